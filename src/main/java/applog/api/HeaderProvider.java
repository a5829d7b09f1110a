package applog.api;

import java.util.HashMap;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * May return null instead of a map. Installed through AppLog.setHeaderProvider.
 */
public interface HeaderProvider {
    @Nullable
    HashMap<String, String> buildHeaders(@ExperimentalAnnotation FocusViewModel viewModel);
}
