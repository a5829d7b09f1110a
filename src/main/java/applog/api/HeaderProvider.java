/*
 * Builds a header map from a FocusViewModel, where null is an allowed result; AppLog installs it
 * with setHeaderProvider.
 */
package applog.api;

import java.util.HashMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface HeaderProvider {
    @Nullable
    HashMap<String, String> buildHeaders(@NonNull FocusViewModel viewModel);
}
