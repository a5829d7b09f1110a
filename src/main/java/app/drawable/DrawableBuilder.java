package app.drawable;

import org.jetbrains.annotations.NotNull;

import android.graphics.drawable.Drawable;

public interface DrawableBuilder<T extends Drawable> {
    /**
     * Returns the built Drawable; the return type is annotated with @NotNull.
     */
    @NotNull T build();
}
