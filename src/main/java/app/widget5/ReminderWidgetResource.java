/*
 * Bundles three Android resource ids, a drawable, a string and a colour, into an immutable value
 * that compares, hashes and prints by all three ids. copy and copy$default build new instances, so
 * a change never alters an existing one.
 */
package app.widget5;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReminderWidgetResource {
    /**
     * Drawable id; also returned by getImage and getImageResId.
     */
    public final int image;
    /**
     * String id, which is 0 for entries without text; returned by getText and getTextResId.
     */
    public final int text;
    /**
     * Colour id; returned by getColor and getColorResId.
     */
    public final int color;

    /**
     * Stores the ids without checks; the resource annotations guide lint and do not reject other
     * ints at run time.
     */
    public ReminderWidgetResource(@DrawableRes int image, @StringRes int text, @ColorRes int color) {
        this.image = image;
        this.text = text;
        this.color = color;
    }

    /**
     * Each set bit in mask keeps the current field: 1 keeps image, 2 keeps text, 4 keeps color. For
     * example, mask = 5 keeps image and color and takes the new text from the text argument.
     */
    public static ReminderWidgetResource copy$default(ReminderWidgetResource reminderWidgetResource, int image, int text, int color, int mask, Object marker) {
        if ((mask & 1) != 0) {
            image = reminderWidgetResource.image;
        }
        if ((mask & 2) != 0) {
            text = reminderWidgetResource.text;
        }
        if ((mask & 4) != 0) {
            color = reminderWidgetResource.color;
        }
        return reminderWidgetResource.copy(image, text, color);
    }

    public final int getImage() {
        return this.image;
    }

    public final int getText() {
        return this.text;
    }

    public final int getColor() {
        return this.color;
    }

    @NonNull
    public final ReminderWidgetResource copy(@DrawableRes int image, @StringRes int text, @ColorRes int color) {
        return new ReminderWidgetResource(image, text, color);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReminderWidgetResource)) {
            return false;
        }
        ReminderWidgetResource reminderWidgetResource = (ReminderWidgetResource) obj;
        // All three ids must match; two entries that differ only in text id are unequal.
        return this.image == reminderWidgetResource.image && this.text == reminderWidgetResource.text && this.color == reminderWidgetResource.color;
    }

    public final int getColorResId() {
        return this.color;
    }

    public final int getImageResId() {
        return this.image;
    }

    public final int getTextResId() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Combines the ids with multiplier 31; for image 1, text 2, colour 3 it gives
        // (1*31+2)*31+3 = 1026.
        return (((Integer.hashCode(this.image) * 31) + Integer.hashCode(this.text)) * 31) + Integer.hashCode(this.color);
    }

    @Override
    @NonNull
    public String toString() {
        return "ReminderWidgetResource(img=" + this.image + ", text=" + this.text + ", color=" + this.color + ")";
    }
}
