/*
 * Startup entry point whose only step is initializing Logger with the given Context.
 */
package app.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import logging.Logger;

public class AppInitializer {
    public static void init(@NonNull Context context) {
        Logger.init(context);
    }
}
