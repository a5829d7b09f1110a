package app.di.settings;

import codegen.OriginatingElement;

import components.ViewModelComponent;

import core.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Entry point whose inject3 fills SettingFragment's members. HiltSettingsFragment.inject calls it.
 */
@OriginatingElement(
        topLevelClass = SettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(ViewModelComponent.class)
public interface SettingsComponent {
    void inject3(SettingFragment fragment);
}
