package com.valmevik.todolist.activity.todolist;

import Zu.l_2;

import z1.v_2;

public interface TodolistComposableSingletons {
    @v_2(parameters = 1)
    static final class TodolistLambdaOne implements TodolistComposableSingletons {
        public static final int stabilityFlag = 0;

        @l_2
        public static final TodolistComposableSingletons.TodolistLambdaOne instance =
                new TodolistComposableSingletons.TodolistLambdaOne();
    }

    @v_2(parameters = 1)
    static final class TodolistLambdaTwo implements TodolistComposableSingletons {
        public static final int stabilityFlag = 0;

        @l_2
        public static final TodolistComposableSingletons.TodolistLambdaTwo instance =
                new TodolistComposableSingletons.TodolistLambdaTwo();
    }

    @v_2(parameters = 1)
    static final class TodolistLambdaThree implements TodolistComposableSingletons {
        public static final int stabilityFlag = 0;

        @l_2
        public static final TodolistComposableSingletons.TodolistLambdaThree instance =
                new TodolistComposableSingletons.TodolistLambdaThree();
    }
}
