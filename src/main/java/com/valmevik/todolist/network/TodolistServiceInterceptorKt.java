/*
 * Converts Base64 text to and from a form that uses _, - and . in place of +, / and =. The two
 * methods undo each other on Base64 input, because Base64 never contains those three characters.
 */
package com.valmevik.todolist.network;

public final class TodolistServiceInterceptorKt {

    /**
     * 替换 Base64 中的特殊字符。
     */
    public static final String encryptReplace(String s) {
        return s.replace("+", "_")
                .replace("/", "-")
                .replace("=", ".");
    }

    /**
     * 替换字符。
     */
    public static final String decryptReplace(String s) {
        return s.replace("_", "+")
                .replace("-", "/")
                .replace(".", "=");
    }
}
