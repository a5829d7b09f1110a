package todolist.settings;

import app.ui.footer.EmptyViewModel;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DefaultSettingsModule extends EmptyViewModel {
    /**
     * Follows EmptyViewModel.$stable, so it changes whenever that value does.
     */
    public static final int STABLE_VERSION = EmptyViewModel.$stable;
}
