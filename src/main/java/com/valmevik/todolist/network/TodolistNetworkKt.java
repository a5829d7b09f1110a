/*
 * Holds the global switch for the network layer's Log output; as a static boolean it starts false.
 */
package com.valmevik.todolist.network;

public final class TodolistNetworkKt {

    /**
     * 是否输出网络日志。
     */
    public static boolean LOGOUT;

    public static final boolean getLOGOUT() {
        return LOGOUT;
    }

    public static final void setLOGOUT(boolean value) {
        LOGOUT = value;
    }
}
