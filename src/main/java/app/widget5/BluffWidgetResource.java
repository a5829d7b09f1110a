/*
 * Wraps one drawable resource id as an immutable value whose equality, hash and text form depend
 * only on that id; copy builds a new instance with a replacement id.
 */
package app.widget5;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BluffWidgetResource {
    /**
     * Drawable id fixed at construction; the class offers no way to change it.
     */
    public final int image;

    public BluffWidgetResource(@DrawableRes int image) {
        this.image = image;
    }

    /**
     * Bit 1 of mask keeps this object's image and ignores the image argument. For example, mask = 1
     * copies the current image, and mask = 0 uses the image argument.
     */
    public static BluffWidgetResource copy$default(BluffWidgetResource bluffWidgetResource, int image, int mask, Object marker) {
        if ((mask & 1) != 0) {
            image = bluffWidgetResource.image;
        }
        return bluffWidgetResource.copy(image);
    }

    /**
     * getImage and getImageRes both return this same field.
     */
    public final int getImage() {
        return this.image;
    }

    @NonNull
    public final BluffWidgetResource copy(@DrawableRes int image) {
        return new BluffWidgetResource(image);
    }

    public final int getImageRes() {
        return this.image;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BluffWidgetResource)) {
            return false;
        }
        // Two instances with the same id are equal even when they are different objects.
        return this.image == ((BluffWidgetResource) obj).image;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the id itself, so equal ids give equal hashes.
        return Integer.hashCode(this.image);
    }

    @Override
    @NonNull
    public String toString() {
        return "BluffWidgetResource(image=" + this.image + ")";
    }
}
