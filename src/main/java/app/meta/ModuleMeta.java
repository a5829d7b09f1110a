package app.meta;

import components.FragmentComponent;

import hilt.InstallIn;

import inject.Module;

import compose.StabilityInferred;

/**
 * Installed in the fragment component, so its bindings reach only fragment-level injection.
 */
@Module
@InstallIn(FragmentComponent.class)
@StabilityInferred(parameters = 1)
public final class ModuleMeta {

    public static final int $stable = 0;

}
