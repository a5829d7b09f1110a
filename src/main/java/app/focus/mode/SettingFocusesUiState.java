/*
 * Immutable UI state that pairs a selected mode number with a VIP flag, with copy, copyDefault,
 * equals, hashCode and toString. getMode and isVipState return the same fields as getSelectedMode
 * and isVip.
 */
package app.focus.mode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingFocusesUiState {
    public final int selectedMode;
    public final boolean isVip;

    public SettingFocusesUiState(int selectedMode, boolean isVip) {
        this.selectedMode = selectedMode;
        this.isVip = isVip;
    }

    /**
     * Bit 1 of i keeps origin's selectedMode and bit 2 keeps its isVip; arg is unused. Example: i
     * = 2 gives the passed selectedMode with origin's isVip, and i = 3 returns a state equal to
     * origin.
     */
    public static SettingFocusesUiState copyDefault(SettingFocusesUiState origin, int selectedMode, boolean isVip, int i, Object arg) {
        if ((i & 1) != 0) selectedMode = origin.selectedMode;
        if ((i & 2) != 0) isVip = origin.isVip;
        return origin.copy(selectedMode, isVip);
    }


    public final int getSelectedMode() {
        return this.selectedMode;
    }
    public final boolean isVip() {
        return this.isVip;
    }

    @NotNull
    public final SettingFocusesUiState copy(int selectedMode, boolean isVip) {
        return new SettingFocusesUiState(selectedMode, isVip);
    }

    /**
     * Uses the same two fields equals compares. Example: selectedMode 2 with isVip true gives 2 *
     * 31 + 1231 = 1293.
     */
    @Override
    public int hashCode() {
        int i = Integer.hashCode(this.selectedMode);
        i = i * 31 + Boolean.hashCode(this.isVip);
        return i;
    }

    @Override
    @NotNull
    public String toString() {
        return "SettingFocusesUiState(selectedMode=" + this.selectedMode + ", isVip=" + this.isVip + ')';
    }

    public final int getMode() {
        return this.selectedMode;
    }


    public final boolean isVipState() {
        return this.isVip;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingFocusesUiState)) return false;
        SettingFocusesUiState state = (SettingFocusesUiState)other;
        if (this.selectedMode != state.selectedMode) return false;
        if (this.isVip != state.isVip) return false;
        return true;
    }
}
