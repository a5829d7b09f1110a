/*
 * Hilt entry point installed in FragmentComponent; HiltSettingsFragment.inject casts its component
 * to this type to inject SettingFragment.
 */
package app.di.settings;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = SettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsComponent {
    void inject3(SettingFragment fragment);
}
