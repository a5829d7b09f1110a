package aim.ui.mountain;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the same key string as SharedInstanceHolder.tag. Change both together.
 */
@IdentifierNameString
@DaggerGenerated
public final class SharedInstanceHolderB {
    @KeepFieldType
    public static MilepostViewModel instance = null;
    // Class name used as the lazy map key for the view model.
    public static String tag = "aim.ui.mountain.MilepostViewModel";

    public SharedInstanceHolderB() {
    }
}
