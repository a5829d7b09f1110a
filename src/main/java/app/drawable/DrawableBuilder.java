package app.drawable;

import Zu.l_2;

import android.graphics.drawable.Drawable;

public interface DrawableBuilder {
    /**
     * Returns the built Drawable; the return type is annotated with l_2.
     */
    @l_2 Drawable build();
}
