/*
 * Declares a marker interface with three nested final classes that each expose one shared instance
 * and a stability flag of zero; they hold no state or behaviour beyond those constants.
 */
package com.valmevik.todolist.activity.todolist;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

public interface TodolistComposableSingletons {
    /**
     * Compose runtime metadata marking this class's stability as inferred; the other two nested
     * classes repeat the same pattern.
     */
    @StabilityInferred(parameters = 1)
    static final class TodolistLambdaOne implements TodolistComposableSingletons {
        public static final int stabilityFlag = 0;

        /**
         * Created eagerly when the nested class is initialized, so every read of instance returns
         * the same object.
         */
        @NotNull
        public static final TodolistComposableSingletons.TodolistLambdaOne instance =
                new TodolistComposableSingletons.TodolistLambdaOne();
    }

    @StabilityInferred(parameters = 1)
    static final class TodolistLambdaTwo implements TodolistComposableSingletons {
        public static final int stabilityFlag = 0;

        @NotNull
        public static final TodolistComposableSingletons.TodolistLambdaTwo instance =
                new TodolistComposableSingletons.TodolistLambdaTwo();
    }

    @StabilityInferred(parameters = 1)
    static final class TodolistLambdaThree implements TodolistComposableSingletons {
        public static final int stabilityFlag = 0;

        @NotNull
        public static final TodolistComposableSingletons.TodolistLambdaThree instance =
                new TodolistComposableSingletons.TodolistLambdaThree();
    }
}
