package app.widget5;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Value type holding one drawable id. Equality and hashing use only that id.
 */
public final class BluffWidgetResource {
    public final int image;

    public BluffWidgetResource(@DrawableRes int i) {
        this.image = i;
    }

    /**
     * Bit 1 of i2 keeps this object's image and ignores i. For example, i2 = 1 copies the current
     * image, and i2 = 0 uses i.
     */
    public static BluffWidgetResource copy$default(BluffWidgetResource bluffWidgetResource, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = bluffWidgetResource.image;
        }
        return bluffWidgetResource.copy(i);
    }

    public final int getImage() {
        return this.image;
    }

    @NonNull
    public final BluffWidgetResource copy(@DrawableRes int i) {
        return new BluffWidgetResource(i);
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
        return this.image == ((BluffWidgetResource) obj).image;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.image);
    }

    @Override
    @NonNull
    public String toString() {
        return "BluffWidgetResource(image=" + this.image + ")";
    }
}
