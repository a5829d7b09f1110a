package app.widget5;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Value type holding drawable, string and colour ids. Equality and hashing use all three fields.
 */
public final class ReminderWidgetResource {
    public final int image;
    public final int text;
    public final int color;

    public ReminderWidgetResource(@DrawableRes int i, @StringRes int i2, @ColorRes int i3) {
        this.image = i;
        this.text = i2;
        this.color = i3;
    }

    /**
     * Each set bit in i4 keeps the current field: 1 keeps image, 2 keeps text, 4 keeps color. For
     * example, i4 = 5 keeps image and color and takes the new text from i2.
     */
    public static ReminderWidgetResource copy$default(ReminderWidgetResource reminderWidgetResource, int i, int i2, int i3, int i4, Object obj) {
        if ((i4 & 1) != 0) {
            i = reminderWidgetResource.image;
        }
        if ((i4 & 2) != 0) {
            i2 = reminderWidgetResource.text;
        }
        if ((i4 & 4) != 0) {
            i3 = reminderWidgetResource.color;
        }
        return reminderWidgetResource.copy(i, i2, i3);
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
    public final ReminderWidgetResource copy(@DrawableRes int i, @StringRes int i2, @ColorRes int i3) {
        return new ReminderWidgetResource(i, i2, i3);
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
        // Standard 31-based combine. Integer.hashCode returns the value itself, so image 1, text 2
        // and color 3 give (1*31 + 2)*31 + 3 = 1026.
        return (((Integer.hashCode(this.image) * 31) + Integer.hashCode(this.text)) * 31) + Integer.hashCode(this.color);
    }

    @Override
    @NonNull
    public String toString() {
        return "ReminderWidgetResource(img=" + this.image + ", text=" + this.text + ", color=" + this.color + ")";
    }
}
