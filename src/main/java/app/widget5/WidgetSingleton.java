/*
 * Provides only a shared INSTANCE; the class declares no other members or state.
 */
package app.widget5;

import androidx.annotation.NonNull;

public final class WidgetSingleton {
    @NonNull
    public static final WidgetSingleton INSTANCE = new WidgetSingleton();
}
