package com.valmevik.todolist.network.entities.responses;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 响应实体
 */
public abstract class Response {

    public Response() {
    }

    // Constructor variant taking a default-constructor marker
    public Response(DefaultConstructorMarker marker) {
        // The marker is never read, so null works; same as the no-argument constructor.
        this();
    }
}
