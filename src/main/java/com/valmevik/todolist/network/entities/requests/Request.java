package com.valmevik.todolist.network.entities.requests;

import v5.e_2;

/**
 * 请求实体
 *
 */
public abstract class Request {
    public static final int OS_ANDROID = 2;

    public Request() {
    }

    // Constructor variant taking a default-constructor marker
    public Request(e_2 marker) {
        this();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }

    static {
        // Builds a Companion and discards it; null is fine because the marker is never read.
        new Companion((e_2) null);
    }
}
