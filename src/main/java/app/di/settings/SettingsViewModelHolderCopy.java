/*
 * Same members and values as SettingsViewModelHolder, under the same Dagger annotations.
 */
package app.di.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SettingsViewModelHolderCopy {

    public static String className = "Bo.a0";

    @KeepFieldType
    public static SettingsViewModel viewModel;
}
