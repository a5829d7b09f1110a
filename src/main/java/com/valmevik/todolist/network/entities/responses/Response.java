package com.valmevik.todolist.network.entities.responses;

import v5.e_2;

/**
 * 响应实体
 */
public abstract class Response {

    public Response() {
    }

    // Constructor variant taking a default-constructor marker
    public Response(e_2 marker) {
        // The marker is never read, so null works; same as the no-argument constructor.
        this();
    }
}
