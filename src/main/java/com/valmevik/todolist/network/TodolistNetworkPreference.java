/*
 * Stores the device activation value and the auth token in SharedPreferences through a singleton.
 * mPref is static and must be assigned before any getter or setter runs, or they throw
 * NullPointerException. Writes use apply, so they persist in the background but reads see them at
 * once.
 */
package com.valmevik.todolist.network;

import android.content.SharedPreferences;

import java.util.Objects;

public final class TodolistNetworkPreference {

    public static SharedPreferences mPref;
    public static final TodolistNetworkPreference INSTANCE = new TodolistNetworkPreference();

    public final SharedPreferences getMPref$Todolist_release() {
        return mPref;
    }

    public final void setMPref$Todolist_release(SharedPreferences mPref) {
        TodolistNetworkPreference.mPref = mPref;
    }

    public final long getActivate() {
        return getMPref$Todolist_release().getLong("ACTIVATE", 0L);
    }

    public final void setActivate(long value) {
        getMPref$Todolist_release().edit().putLong("ACTIVATE", value).apply();
    }

    public final String getToken() {
        // A token that was never stored reads as the empty string, which the interceptor still
        // sends as the authtoken header.
        String token = getMPref$Todolist_release().getString("TOKEN", "");
        return Objects.requireNonNull(token);
    }

    public final void setToken(String value) {
        getMPref$Todolist_release().edit().putString("TOKEN", value).apply();
    }
}
