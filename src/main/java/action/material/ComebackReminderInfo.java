/*
 * Immutable value of two int day counts and a boolean reminder flag. New variants come from copy,
 * or from the static copy, which substitutes the source's field for each argument flagged in the
 * mask before delegating to copy. equals, hashCode and toString cover exactly these three fields.
 */
package action.material;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ComebackReminderInfo {

    public static final int STABLE_FLAG = 0;

    public final int daysOfContinuousFeeding;

    public final int intervalDaysOfOpeningTwoLevel;

    public final boolean isRemindBefore;

    /**
     * Keeps the values as passed; nothing checks that the day counts are non-negative.
     */
    public ComebackReminderInfo(int daysOfContinuousFeeding, int intervalDaysOfOpeningTwoLevel, boolean isRemindBefore) {
        this.daysOfContinuousFeeding = daysOfContinuousFeeding;
        this.intervalDaysOfOpeningTwoLevel = intervalDaysOfOpeningTwoLevel;
        this.isRemindBefore = isRemindBefore;

    }

    public final int getDaysOfContinuousFeeding() {
        return daysOfContinuousFeeding;
    }

    public final int getIntervalDaysOfOpeningTwoLevel() {
        return intervalDaysOfOpeningTwoLevel;
    }

    public final boolean isRemindBeforeValue() {
        return isRemindBefore;
    }

    /**
     * Alternate accessors that return the same three fields as the getters above.
     */
    public final int getFeedingDays() {
        return daysOfContinuousFeeding;
    }

    public final int getIntervalDays() {
        return intervalDaysOfOpeningTwoLevel;
    }

    public final boolean getRemindBefore() {
        return isRemindBefore;
    }

    @NonNull
    public final ComebackReminderInfo copy(int daysOfContinuousFeeding, int intervalDaysOfOpeningTwoLevel, boolean isRemindBefore) {
        return new ComebackReminderInfo(daysOfContinuousFeeding, intervalDaysOfOpeningTwoLevel, isRemindBefore);
    }

    // Copies the instance; each field whose bit is set in mask is taken from the source.
    public static ComebackReminderInfo copy(ComebackReminderInfo comebackReminderInfo, int daysOfContinuousFeeding, int intervalDaysOfOpeningTwoLevel, boolean isRemindBefore, int mask, Object ignored) {
        // Example: mask 6 (bits 2 and 4) keeps intervalDaysOfOpeningTwoLevel and isRemindBefore
        // from the source and uses the daysOfContinuousFeeding argument. Mask 7 reproduces the
        // source exactly.
        if ((mask & 1) != 0) {
            daysOfContinuousFeeding = comebackReminderInfo.daysOfContinuousFeeding;
        }
        if ((mask & 2) != 0) {
            intervalDaysOfOpeningTwoLevel = comebackReminderInfo.intervalDaysOfOpeningTwoLevel;
        }
        if ((mask & 4) != 0) {
            isRemindBefore = comebackReminderInfo.isRemindBefore;
        }
        // The Object parameter is never read, and a new instance is returned even when every bit
        // is set.
        return comebackReminderInfo.copy(daysOfContinuousFeeding, intervalDaysOfOpeningTwoLevel, isRemindBefore);
    }

    @Override
    @NonNull
    public String toString() {
        return "ComebackReminderInfo(daysOfContinuousFeeding=" + daysOfContinuousFeeding + ", intervalDaysOfOpeningTwoLevel=" + intervalDaysOfOpeningTwoLevel + ", isRemindBefore=" + isRemindBefore + ')';
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. For example, (1, 2, true) gives (1*31+2)*31+1231
        // = 2254, since Boolean.hashCode(true) is 1231.
        return (((Integer.hashCode(daysOfContinuousFeeding) * 31) + Integer.hashCode(intervalDaysOfOpeningTwoLevel)) * 31) + Boolean.hashCode(isRemindBefore);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComebackReminderInfo)) {
            return false;
        }
        ComebackReminderInfo comebackreminderinfo = (ComebackReminderInfo) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (daysOfContinuousFeeding != comebackreminderinfo.daysOfContinuousFeeding) {
            return false;
        }
        if (intervalDaysOfOpeningTwoLevel != comebackreminderinfo.intervalDaysOfOpeningTwoLevel) {
            return false;
        }
        if (isRemindBefore != comebackreminderinfo.isRemindBefore) {
            return false;
        }
        return true;
    }
}
