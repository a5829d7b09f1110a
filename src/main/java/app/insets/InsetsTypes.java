package app.insets;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.core.view.WindowInsetsCompat;

/**
 * Wraps the window-inset type masks read from WindowInsetsCompat.Type. They are read once in the constructor and
 * never change afterwards.
 */
@StabilityInferred(parameters = 1)
public final class InsetsTypes {
    public static final int $stable = 0;
    public final int displayCutout;
    public final int ime;
    public final int navigationBars;
    public final int statusBars;
    public final int systemBars;
    public final int combinedType;

    public InsetsTypes() {
        statusBars = InsetsType.identity(WindowInsetsCompat.Type.statusBars());
        navigationBars = InsetsType.identity(WindowInsetsCompat.Type.navigationBars());
        systemBars = InsetsType.identity(WindowInsetsCompat.Type.systemBars());
        ime = InsetsType.identity(WindowInsetsCompat.Type.ime());
        displayCutout = InsetsType.identity(WindowInsetsCompat.Type.displayCutout());
        // Bitwise OR of systemBars, ime and displayCutout. statusBars and navigationBars are left
        // out. Java won't compile a read of these finals before they are assigned, so this line
        // has to stay after them.
        combinedType = InsetsType.orImpl(InsetsType.orImpl(systemBars, ime), displayCutout);
    }

    public final int getDisplayCutout() {
        return this.displayCutout;
    }

    public final int getIme() {
        return this.ime;
    }

    public final int getNavigationBars() {
        return this.navigationBars;
    }

    public final int getCombinedType() {
        return this.combinedType;
    }

    public final int getStatusBars() {
        return this.statusBars;
    }

    public final int getSystemBars() {
        return this.systemBars;
    }

    /**
     * Returns the argument unchanged; no check that it is a known type.
     */
    public final int toInsetsType(int type) {
        return InsetsType.identity(type);
    }
}
