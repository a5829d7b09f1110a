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
    public final int typeC;
    public final int typeD;
    public final int typeG;
    public final int typeH;
    public final int typeI;
    public final int combinedType;

    public InsetsTypes() {
        int identity;
        int identity2;
        int identity3;
        identity = InsetsType.identity(WindowInsetsCompat.Type.statusBars());
        typeH = identity;
        identity2 = InsetsType.identity(WindowInsetsCompat.Type.navigationBars());
        typeG = identity2;
        identity3 = InsetsType.identity(WindowInsetsCompat.Type.systemBars());
        typeI = identity3;
        typeD = InsetsType.identity(WindowInsetsCompat.Type.ime());
        typeC = InsetsType.identity(WindowInsetsCompat.Type.displayCutout());
        // Bitwise OR of typeI, typeD and typeC. typeH and typeG are left out. Java won't compile a
        // read of these finals before they are assigned, so this line has to stay after them.
        combinedType = InsetsType.orImpl(InsetsType.orImpl(typeI, typeD), typeC);
    }

    public final int getTypeC() {
        return this.typeC;
    }

    public final int getTypeD() {
        return this.typeD;
    }

    public final int getTypeG() {
        return this.typeG;
    }

    public final int getCombinedType() {
        return this.combinedType;
    }

    public final int getTypeH() {
        return this.typeH;
    }

    public final int getTypeI() {
        return this.typeI;
    }

    /**
     * Returns the argument unchanged; no check that it is a known type.
     */
    public final int toInsetsType(int type) {
        return InsetsType.identity(type);
    }
}
