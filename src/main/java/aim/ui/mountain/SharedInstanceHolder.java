package aim.ui.mountain;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SharedInstanceHolder {
    /**
     * Keeps MilepostViewModel's type referenced under shrinking. Nothing in this class assigns the
     * field, so it stays null here.
     */
    @KeepFieldType
    public static MilepostViewModel instance = null;
    // Class name used as the lazy map key for the view model.
    public static String tag = "aim.ui.mountain.MilepostViewModel";

    public SharedInstanceHolder() {
    }
}
