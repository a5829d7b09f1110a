/*
 * Immutable value holding two int counts, a boolean flag and a long date value. Changes go through
 * copy, which returns a new instance. The static mask-driven copy first swaps chosen arguments for
 * the source's fields and then delegates to it. equals, hashCode and toString all cover the same
 * four fields, so equal instances hash alike.
 */
package action.material;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class AdoptionReminderInfo {

    public static final int STABLE_FLAG = 0;

    public final int countOfAdoption;

    public final int countOfInquiry;

    public final boolean doNotDisturb;

    public final long lastInquiryDate;

    /**
     * Stores the arguments as given with no range checks, so negative counts or a zero date are
     * accepted.
     */
    public AdoptionReminderInfo(int countOfAdoption, int countOfInquiry, boolean doNotDisturb, long lastInquiryDate) {
        this.countOfAdoption = countOfAdoption;
        this.countOfInquiry = countOfInquiry;
        this.doNotDisturb = doNotDisturb;
        this.lastInquiryDate = lastInquiryDate;
    }

    public final int getCountOfAdoption() {
        return countOfAdoption;
    }

    public final int getCountOfInquiry() {
        return countOfInquiry;
    }

    public final boolean isDoNotDisturb() {
        return doNotDisturb;
    }

    public final long getLastInquiryDate() {
        return lastInquiryDate;
    }

    /**
     * Second set of accessors that return the same fields as the getters above; both sets stay in
     * step because the fields are final.
     */
    public final int getAdoptionCount() {
        return countOfAdoption;
    }

    public final int getInquiryCount() {
        return countOfInquiry;
    }

    public final boolean getDoNotDisturbFlag() {
        return doNotDisturb;
    }

    public final long getLastInquiry() {
        return lastInquiryDate;
    }

    @NonNull
    public final AdoptionReminderInfo copy(int countOfAdoption, int countOfInquiry, boolean doNotDisturb, long lastInquiryDate) {
        return new AdoptionReminderInfo(countOfAdoption, countOfInquiry, doNotDisturb, lastInquiryDate);
    }

    // Copies the instance; each field whose bit is set in mask is taken from the source.
    public static AdoptionReminderInfo copy(AdoptionReminderInfo adoptionReminderInfo, int countOfAdoption, int countOfInquiry, boolean doNotDisturb, long lastInquiryDate, int mask, Object ignored) {
        // Example: mask 5 (bits 1 and 4) keeps the source's countOfAdoption and doNotDisturb,
        // while countOfInquiry and lastInquiryDate come from the arguments; mask 0 uses only the
        // arguments.
        if ((mask & 1) != 0) {
            countOfAdoption = adoptionReminderInfo.countOfAdoption;
        }
        if ((mask & 2) != 0) {
            countOfInquiry = adoptionReminderInfo.countOfInquiry;
        }
        if ((mask & 4) != 0) {
            doNotDisturb = adoptionReminderInfo.doNotDisturb;
        }
        if ((mask & 8) != 0) {
            lastInquiryDate = adoptionReminderInfo.lastInquiryDate;
        }
        // The trailing Object argument is not read, and the result is always a new instance built
        // by the instance copy.
        return adoptionReminderInfo.copy(countOfAdoption, countOfInquiry, doNotDisturb, lastInquiryDate);
    }

    @Override
    @NonNull
    public String toString() {
        return "AdoptionReminderInfo(countOfAdoption=" + countOfAdoption + ", countOfInquiry=" + countOfInquiry + ", doNotDisturb=" + doNotDisturb + ", lastInquiryDate=" + lastInquiryDate + ')';
    }

    @Override
    public int hashCode() {
        // Folds the fields left to right with multiplier 31, over the same fields that equals
        // compares.
        return (((((Integer.hashCode(countOfAdoption) * 31) + Integer.hashCode(countOfInquiry)) * 31) + Boolean.hashCode(doNotDisturb)) * 31) + Long.hashCode(lastInquiryDate);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdoptionReminderInfo)) {
            return false;
        }
        AdoptionReminderInfo adoptionreminderinfo = (AdoptionReminderInfo) other;
        // Compares every field by value, including the long date, in declaration order.
        if (countOfAdoption != adoptionreminderinfo.countOfAdoption) {
            return false;
        }
        if (countOfInquiry != adoptionreminderinfo.countOfInquiry) {
            return false;
        }
        if (doNotDisturb != adoptionreminderinfo.doNotDisturb) {
            return false;
        }
        if (lastInquiryDate != adoptionreminderinfo.lastInquiryDate) {
            return false;
        }
        return true;
    }
}
