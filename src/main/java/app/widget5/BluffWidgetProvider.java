/*
 * Maps an integer code to a new BluffWidgetResource wrapping one drawable id.
 */
package app.widget5;

import androidx.annotation.NonNull;
import app.res.ResourceIds;

public final class BluffWidgetProvider {
    @NonNull
    public static final BluffWidgetProvider INSTANCE = new BluffWidgetProvider();

    @NonNull
    public final BluffWidgetResource getBluffResource(int i) {
        // Codes 1, 2 and 3 pick bluff_1 to bluff_3; any other code, such as 0 or 5, gets
        // bluff_default.
        return i != 1 ? i != 2 ? i != 3 ? new BluffWidgetResource(ResourceIds.Drawables.bluff_default) : new BluffWidgetResource(ResourceIds.Drawables.bluff_3) : new BluffWidgetResource(ResourceIds.Drawables.bluff_2) : new BluffWidgetResource(ResourceIds.Drawables.bluff_1);
    }
}
