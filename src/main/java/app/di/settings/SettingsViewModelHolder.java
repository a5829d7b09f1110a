package app.di.settings;

import generated.DaggerGenerated;
import generated.IdentifierNameString;
import generated.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingsViewModelHolder {

    public static String className = "Bo.a0";

    @KeepFieldType
    public static SettingsViewModel viewModel;
}
