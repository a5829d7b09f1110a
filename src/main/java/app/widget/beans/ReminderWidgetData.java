/*
 * Immutable value holding a finished count and three Android resource ids (drawable, string and
 * colour) for a reminder widget. Equality and hashing use all four ints, so two instances with the
 * same numbers are interchangeable. copy builds a new instance, and copy$default fills chosen
 * arguments from an existing instance by bit mask. Each field has two getters that return the same
 * value.
 */
package app.widget.beans;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public final class ReminderWidgetData {
    /**
     * Not a resource id. No range check is made, so a negative count is stored as given.
     */
    public final int finishedCount;
    public final int img;
    public final int text;
    public final int textColor;

    public ReminderWidgetData(int finishedCount, @DrawableRes int img, @StringRes int text, @ColorRes int textColor) {
        this.finishedCount = finishedCount;
        this.img = img;
        this.text = text;
        this.textColor = textColor;
    }

    public final int getFinishedCount() {
        return this.finishedCount;
    }

    public final int getImg() {
        return this.img;
    }

    public final int getText() {
        return this.text;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    @NonNull
    public final ReminderWidgetData copy(int finishedCount, @DrawableRes int img, @StringRes int text, @ColorRes int textColor) {
        return new ReminderWidgetData(finishedCount, img, text, textColor);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReminderWidgetData)) {
            return false;
        }
        ReminderWidgetData reminderWidgetData = (ReminderWidgetData) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.finishedCount != reminderWidgetData.finishedCount) {
            return false;
        }
        if (this.img != reminderWidgetData.img) {
            return false;
        }
        if (this.text != reminderWidgetData.text) {
            return false;
        }
        return this.textColor == reminderWidgetData.textColor;
    }

    public final int getFinishedCountValue() {
        return this.finishedCount;
    }

    public final int getImgId() {
        return this.img;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31. For example, fields 1, 2, 3, 4 give
        // ((1*31+2)*31+3)*31+4 = 31810, and overflow simply wraps.
        return (((((Integer.hashCode(this.finishedCount) * 31) + Integer.hashCode(this.img)) * 31) + Integer.hashCode(this.text)) * 31) + Integer.hashCode(this.textColor);
    }

    public final int getTextId() {
        return this.text;
    }

    public final int getTextColorId() {
        return this.textColor;
    }

    @Override
    @NonNull
    public String toString() {
        // Produces, for example, ReminderWidgetData(finishedCount=1, img=2, text=3, textColor=4).
        StringBuilder sb = new StringBuilder();
        sb.append("ReminderWidgetData(finishedCount=");
        sb.append(this.finishedCount);
        sb.append(", img=");
        sb.append(this.img);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", textColor=");
        sb.append(this.textColor);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Mask 5 (bits 1 and 4) keeps the source's finishedCount and text and uses the passed img and
     * textColor. Mask 0 uses all four arguments. The trailing Object is never read.
     */
    public static ReminderWidgetData copy$default(ReminderWidgetData reminderWidgetData, int finishedCount, int img, int text, int textColor, int mask, Object ignored) {
        // Each set bit of mask takes that argument from the existing instance.
        if ((mask & 1) != 0) {
            finishedCount = reminderWidgetData.finishedCount;
        }
        if ((mask & 2) != 0) {
            img = reminderWidgetData.img;
        }
        if ((mask & 4) != 0) {
            text = reminderWidgetData.text;
        }
        if ((mask & 8) != 0) {
            textColor = reminderWidgetData.textColor;
        }
        return reminderWidgetData.copy(finishedCount, img, text, textColor);
    }
}
