/*
 * Holds twelve optional values: seven strings, four string lists and one DressBgColor. Every field
 * is public and starts as null. Each field has a getter and a setter that read or assign it
 * directly, so field access and accessor calls are interchangeable. Nothing is validated or
 * defaulted, so callers must handle null for any entry that was never set.
 */
package app.syvinex;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SyviNex {

    public static final int $stable = 8;
    /**
     * Each list field keeps the exact reference assigned to it. Changes a caller makes to its own
     * list after assignment therefore show up here too.
     */
    @Nullable
    public List<String> bottomTabIcons;
    @Nullable
    public String categoryPullBackground;
    @Nullable
    public DressBgColor dressBgColor;
    @Nullable
    public String datelessTopBackground;
    @Nullable
    public String datelessBackground;
    @Nullable
    public String mineBottomImage;
    @Nullable
    public String planPullBackground;
    @Nullable
    public String planTopBackground;
    /**
     * Stored apart from planTopBackground. The two are set and read independently, and nothing in
     * this class prefers one over the other.
     */
    @Nullable
    public String planTopBackgroundGif;
    @Nullable
    public List<String> popupWindowBackgrounds;
    @Nullable
    public List<String> quadrantBackgrounds;
    @Nullable
    public List<String> singleListBackgrounds;

    /**
     * Each getter returns the stored value or reference unchanged, including null when the field
     * was never assigned.
     */
    @Nullable
    public final List<String> getBottomTabIcons() {
        return bottomTabIcons;
    }

    @Nullable
    public final String getCategoryPullBackground() {
        return categoryPullBackground;
    }

    @Nullable
    public final String getDatelessTopBackground() {
        return datelessTopBackground;
    }

    @Nullable
    public final DressBgColor getDressBgColor() {
        return dressBgColor;
    }

    @Nullable
    public final String getDatelessBackground() {
        return datelessBackground;
    }

    @Nullable
    public final String getMineBottomImage() {
        return mineBottomImage;
    }

    @Nullable
    public final String getPlanPullBackground() {
        return planPullBackground;
    }

    @Nullable
    public final String getPlanTopBackground() {
        return planTopBackground;
    }

    @Nullable
    public final String getPlanTopBackgroundGif() {
        return planTopBackgroundGif;
    }

    @Nullable
    public final List<String> getPopupWindowBackgrounds() {
        return popupWindowBackgrounds;
    }

    @Nullable
    public final List<String> getQuadrantBackgrounds() {
        return quadrantBackgrounds;
    }

    @Nullable
    public final List<String> getSingleListBackgrounds() {
        return singleListBackgrounds;
    }

    /**
     * Setters accept null, which returns the field to its unset state. No setter checks or copies
     * its argument.
     */
    public final void setBottomTabIcons(@Nullable List<String> bottomTabIcons) {
        this.bottomTabIcons = bottomTabIcons;
    }

    public final void setCategoryPullBackground(@Nullable String categoryPullBackground) {
        this.categoryPullBackground = categoryPullBackground;
    }

    public final void setDatelessTopBackground(@Nullable String datelessTopBackground) {
        this.datelessTopBackground = datelessTopBackground;
    }

    public final void setDressBgColor(@Nullable DressBgColor dressBgColor) {
        this.dressBgColor = dressBgColor;
    }

    public final void setDatelessBackground(@Nullable String datelessBackground) {
        this.datelessBackground = datelessBackground;
    }

    public final void setMineBottomImage(@Nullable String mineBottomImage) {
        this.mineBottomImage = mineBottomImage;
    }

    public final void setPlanPullBackground(@Nullable String planPullBackground) {
        this.planPullBackground = planPullBackground;
    }

    public final void setPlanTopBackground(@Nullable String planTopBackground) {
        this.planTopBackground = planTopBackground;
    }

    // datelessBackground is not part of the string form
    @Override
    @NotNull
    public String toString() {
        // Fields print in a fixed order that differs from the order they are declared, and unset
        // fields print as the text null. With nothing set, the result starts
        // "SyviNex(bottomTabIcons=null, quadrantBackgrounds=null," and continues the same way
        // through "dressBgColor=null)".
        return "SyviNex(bottomTabIcons=" + bottomTabIcons + ", quadrantBackgrounds=" + quadrantBackgrounds
                + ", singleListBackgrounds=" + singleListBackgrounds
                + ", popupWindowBackgrounds=" + popupWindowBackgrounds + ", planPullBackground=" + planPullBackground
                + ", planTopBackgroundGif=" + planTopBackgroundGif + ", planTopBackground=" + planTopBackground
                + ", categoryPullBackground=" + categoryPullBackground + ", mineBottomImage=" + mineBottomImage
                + ", datelessTopBackground=" + datelessTopBackground + ", dressBgColor=" + dressBgColor + ")";
    }

    public final void setPlanTopBackgroundGif(@Nullable String planTopBackgroundGif) {
        this.planTopBackgroundGif = planTopBackgroundGif;
    }

    public final void setPopupWindowBackgrounds(@Nullable List<String> popupWindowBackgrounds) {
        this.popupWindowBackgrounds = popupWindowBackgrounds;
    }

    public final void setQuadrantBackgrounds(@Nullable List<String> quadrantBackgrounds) {
        this.quadrantBackgrounds = quadrantBackgrounds;
    }

    public final void setSingleListBackgrounds(@Nullable List<String> singleListBackgrounds) {
        this.singleListBackgrounds = singleListBackgrounds;
    }

}
