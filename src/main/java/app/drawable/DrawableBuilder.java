package app.drawable;

import org.jetbrains.annotations.NotNull;

import android.graphics.drawable.Drawable;

public interface DrawableBuilder {
    /**
     * Returns the built Drawable; the return type is annotated with l_2.
     */
    @NotNull Drawable build();
}
