/*
 * Immutable value for one focus mode entry: int mode, name and img values plus the isCheck and
 * showVipFlag flags. Getters and componentN methods read the fields, copy makes a new instance,
 * and copyDefault takes chosen values from an existing instance. equals and hashCode cover all
 * five fields.
 */
package app.focus.mode;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class FocusModeItem {
    public final int mode;
    public final int name;

    public final int img;

    public final boolean isCheck;
    public final boolean showVipFlag;
    public static final int $stable = 0;

    public FocusModeItem(int mode, int name, int img, boolean isCheck, boolean showVipFlag) {
        this.mode = mode;
        this.name = name;
        this.img = img;
        this.isCheck = isCheck;
        this.showVipFlag = showVipFlag;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of i select mode, name, img, isCheck and showVipFlag in turn. Each
     * set bit swaps the passed argument for origin's value, and arg is ignored. Example: i = 3
     * keeps origin's mode and name and uses the passed img, isCheck and showVipFlag. i = 0 uses
     * every argument, and i = 31 yields an item equal to origin.
     */
    public static FocusModeItem copyDefault(FocusModeItem origin, int mode, int name, int img, boolean isCheck, boolean showVipFlag, int i, Object arg) {
        if ((i & 1) != 0) mode = origin.mode;
        if ((i & 2) != 0) name = origin.name;
        if ((i & 4) != 0) img = origin.img;
        if ((i & 8) != 0) isCheck = origin.isCheck;
        if ((i & 16) != 0) showVipFlag = origin.showVipFlag;
        return origin.copy(mode, name, img, isCheck, showVipFlag);
    }

    public final int component1() {
        return this.mode;
    }

    public final int component2() {
        return this.name;
    }

    public final int component3() {
        return this.img;
    }

    public final boolean component4() {
        return this.isCheck;
    }

    public final boolean component5() {
        return this.showVipFlag;
    }

    public final int getMode() {
        return this.mode;
    }

    public final int getName() {
        return this.name;
    }

    public final int getImg() {
        return this.img;
    }


    public final boolean isCheck() {
        return this.isCheck;
    }

    public final boolean showVipFlag() {
        return this.showVipFlag;
    }

    @NotNull
    public final FocusModeItem copy(int mode, int name, int img, boolean isCheck, boolean showVipFlag) {
        return new FocusModeItem(mode, name, img, isCheck, showVipFlag);
    }

    /**
     * Combines the five fields with multiplier 31 in declaration order, matching the fields equals
     * checks, so items that are equal share a hash.
     */
    @Override
    public int hashCode() {
        int i = Integer.hashCode(this.mode);
        i = i * 31 + Integer.hashCode(this.name);
        i = i * 31 + Integer.hashCode(this.img);
        i = i * 31 + Boolean.hashCode(this.isCheck);
        i = i * 31 + Boolean.hashCode(this.showVipFlag);
        return i;
    }

    /**
     * A non-FocusModeItem or null is never equal. Otherwise the method stops at the first field
     * that differs.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof FocusModeItem)) return false;
        FocusModeItem item = (FocusModeItem)other;
        if (this.mode != item.mode) return false;
        if (this.name != item.name) return false;
        if (this.img != item.img) return false;
        if (this.isCheck != item.isCheck) return false;
        if (this.showVipFlag != item.showVipFlag) return false;
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return "FocusModeItem(mode=" + this.mode + ", name=" + this.name + ", img=" + this.img + ", isCheck=" + this.isCheck + ", showVipFlag=" + this.showVipFlag + ')';
    }

}
