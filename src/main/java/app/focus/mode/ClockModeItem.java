/*
 * Immutable value for one clock mode entry: int type, name and img values plus the isLandscape,
 * isCheck and showVipFlag flags. componentN methods and getters return the fields. copy builds a
 * new instance, and copyDefault fills the chosen arguments from an existing instance before
 * calling copy. equals and hashCode both use all six fields.
 */
package app.focus.mode;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ClockModeItem {
    public final int type;
    public final int name;

    public final int img;


    public final boolean isLandscape;
    public final boolean isCheck;
    public final boolean showVipFlag;
    public static final int $stable = 0;

    public ClockModeItem(int type, int name, int img, boolean isLandscape, boolean isCheck, boolean showVipFlag) {
        this.type = type;
        this.name = name;
        this.img = img;
        this.isLandscape = isLandscape;
        this.isCheck = isCheck;
        this.showVipFlag = showVipFlag;
    }

    /**
     * Each set bit in i replaces the matching argument with origin's field. Bits 1, 2, 4, 8, 16
     * and 32 stand for type, name, img, isLandscape, isCheck and showVipFlag in that order, and
     * arg is never read. Example: i = 5 sets bits 1 and 4, so the result keeps origin's type and
     * img and takes name and the three flags from the arguments. With i = 0 every argument is used
     * as passed, and with i = 63 the result equals origin.
     */
    public static ClockModeItem copyDefault(ClockModeItem origin, int type, int name, int img, boolean isLandscape, boolean isCheck, boolean showVipFlag, int i, Object arg) {
        if ((i & 1) != 0) type = origin.type;
        if ((i & 2) != 0) name = origin.name;
        if ((i & 4) != 0) img = origin.img;
        if ((i & 8) != 0) isLandscape = origin.isLandscape;
        if ((i & 16) != 0) isCheck = origin.isCheck;
        if ((i & 32) != 0) showVipFlag = origin.showVipFlag;
        return origin.copy(type, name, img, isLandscape, isCheck, showVipFlag);
    }

    public final int component1() {
        return this.type;
    }

    public final int component2() {
        return this.name;
    }

    public final int component3() {
        return this.img;
    }

    public final boolean component4() {
        return this.isLandscape;
    }

    public final boolean component5() {
        return this.isCheck;
    }

    public final boolean component6() {
        return this.showVipFlag;
    }

    public final int getType() {
        return this.type;
    }

    public final int getName() {
        return this.name;
    }

    public final int getImg() {
        return this.img;
    }


    public final boolean isLandscape() {
        return this.isLandscape;
    }

    public final boolean isCheck() {
        return this.isCheck;
    }

    public final boolean showVipFlag() {
        return this.showVipFlag;
    }

    @NotNull
    public final ClockModeItem copy(int type, int name, int img, boolean isLandscape, boolean isCheck, boolean showVipFlag) {
        return new ClockModeItem(type, name, img, isLandscape, isCheck, showVipFlag);
    }

    /**
     * Folds the six fields in declaration order with multiplier 31, which are the same fields
     * equals compares, so equal items hash alike. Integer.hashCode returns the int unchanged, and
     * Boolean.hashCode gives 1231 for true and 1237 for false. Overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int i = Integer.hashCode(this.type);
        i = i * 31 + Integer.hashCode(this.name);
        i = i * 31 + Integer.hashCode(this.img);
        i = i * 31 + Boolean.hashCode(this.isLandscape);
        i = i * 31 + Boolean.hashCode(this.isCheck);
        i = i * 31 + Boolean.hashCode(this.showVipFlag);
        return i;
    }

    /**
     * Only another ClockModeItem can match, and null fails the instanceof test. Fields are checked
     * in declaration order, and the method returns false at the first difference.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ClockModeItem)) return false;
        ClockModeItem item = (ClockModeItem)other;
        if (this.type != item.type) return false;
        if (this.name != item.name) return false;
        if (this.img != item.img) return false;
        if (this.isLandscape != item.isLandscape) return false;
        if (this.isCheck != item.isCheck) return false;
        if (this.showVipFlag != item.showVipFlag) return false;
        return true;
    }

    @Override
    @NotNull
    public String toString() {
        return "ClockModeItem(type=" + this.type + ", name=" + this.name + ", img=" + this.img + ", isLandscape=" + this.isLandscape + ", isCheck=" + this.isCheck + ", showVipFlag=" + this.showVipFlag + ')';
    }

}
