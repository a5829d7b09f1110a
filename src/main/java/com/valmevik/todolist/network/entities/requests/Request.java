/*
 * Abstract base for request entities; it sets the Android platform code to 2 and creates one
 * Companion instance when the class loads.
 */
package com.valmevik.todolist.network.entities.requests;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 请求实体
 *
 */
public abstract class Request {
    public static final int OS_ANDROID = 2;

    public Request() {
    }

    // Constructor variant taking a default-constructor marker
    public Request(DefaultConstructorMarker marker) {
        // The marker argument is ignored; this only delegates to the no-argument constructor.
        this();
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        new Companion((DefaultConstructorMarker) null);
    }
}
