/*
 * Widget sizes as stateless marker types. Each of the four nested classes exposes one shared
 * INSTANCE, so a size is told apart by its type or by identity.
 */
package app.widget.beans;

import androidx.annotation.NonNull;

public interface WidgetSize {

    final class Small implements WidgetSize {
        @NonNull
        public static final Small INSTANCE = new Small();
    }

    final class Medium implements WidgetSize {
        @NonNull
        public static final Medium INSTANCE = new Medium();
    }

    final class Large implements WidgetSize {
        @NonNull
        public static final Large INSTANCE = new Large();
    }

    final class Wide implements WidgetSize {
        @NonNull
        public static final Wide INSTANCE = new Wide();
    }
}
