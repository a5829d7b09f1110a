/*
 * Holds three drawable resource ids (a finished-state selector, an add icon and a delete icon) as
 * an immutable value. The fields are final, equality and hashing compare all three ids, and
 * changed variants come from copy or copyDefault instead of mutation.
 */
package app.subplan;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.DrawableRes;

/**
 * 子计划绘制的一系列drawable资源
 */
@StabilityInferred(parameters = 1)
public final class PlanDrawableConfig {
    public final int finishedDrawableSelector;
    public final int addDrawableRes;
    public final int deleteDrawableRes;


    public PlanDrawableConfig(@DrawableRes int finishedDrawableSelector, @DrawableRes int addDrawableRes, @DrawableRes int deleteDrawableRes) {
        this.finishedDrawableSelector = finishedDrawableSelector;
        this.addDrawableRes = addDrawableRes;
        this.deleteDrawableRes = deleteDrawableRes;
    }

    /**
     * component1 to component3 return the ids in constructor order for positional unpacking, and
     * the getters below return the same values.
     */
    public final int component1() {
        return this.finishedDrawableSelector;
    }

    public final int component2() {
        return this.addDrawableRes;
    }

    public final int component3() {
        return this.deleteDrawableRes;
    }

    public final int getFinishedDrawableSelector() {
        return this.finishedDrawableSelector;
    }

    public final int getAddDrawableRes() {
        return this.addDrawableRes;
    }

    public final int getDeleteDrawableRes() {
        return this.deleteDrawableRes;
    }

    @NotNull
    public final PlanDrawableConfig copy(@DrawableRes int finishedDrawableSelector, @DrawableRes int addDrawableRes, @DrawableRes int deleteDrawableRes) {
        return new PlanDrawableConfig(finishedDrawableSelector, addDrawableRes, deleteDrawableRes);
    }

    /**
     * Each set bit of mask takes that id from config instead of the argument: 1 for
     * finishedDrawableSelector, 2 for addDrawableRes and 4 for deleteDrawableRes. Mask 5 keeps
     * config's selector and delete icon but uses the given addDrawableRes, and mask 0 uses all
     * three arguments. config must be non-null, because copy is always called on it.
     */
    public static PlanDrawableConfig copyDefault(PlanDrawableConfig config, int
            finishedDrawableSelector, int addDrawableRes, int deleteDrawableRes, int mask, Object unused) {
        if ((mask & 1) != 0) {
            finishedDrawableSelector = config.finishedDrawableSelector;
        }

        if ((mask & 2) != 0) {
            addDrawableRes = config.addDrawableRes;
        }

        if ((mask & 4) != 0) {
            deleteDrawableRes = config.deleteDrawableRes;
        }

        return config.copy(finishedDrawableSelector, addDrawableRes, deleteDrawableRes);
    }

    @NotNull
    public String toString() {
        return "AddSubPlanConfiguration(finishedDrawableSelector=" + this.finishedDrawableSelector + ", AddDrawableRes=" + this.addDrawableRes + ", deleteDrawableRes=" + this.deleteDrawableRes + ")";
    }

    public int hashCode() {
        // Combines the ids in field order with multiplier 31, which keeps it consistent with
        // equals.
        return (Integer.hashCode(this.finishedDrawableSelector) * 31 + Integer.hashCode(this.addDrawableRes)) * 31 + Integer.hashCode(this.deleteDrawableRes);
    }

    public boolean equals(@Nullable Object other) {
        // Identity returns true at once. Otherwise only a PlanDrawableConfig with all three ids
        // equal matches, and null fails the instanceof test.
        if (this != other) {
            if (other instanceof PlanDrawableConfig) {
                PlanDrawableConfig that = (PlanDrawableConfig) other;
                if (this.finishedDrawableSelector == that.finishedDrawableSelector && this.addDrawableRes == that.addDrawableRes && this.deleteDrawableRes == that.deleteDrawableRes) {

                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public static final int STABLE_VERSION = 0;
}
