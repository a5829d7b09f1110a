/*
 * Declares an empty Dagger module installed in Hilt's FragmentComponent. It contributes no
 * bindings of its own.
 */
package app.meta;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.Module;

import androidx.compose.runtime.internal.StabilityInferred;

@Module
@InstallIn(FragmentComponent.class)
@StabilityInferred(parameters = 1)
public final class ModuleMeta {

    public static final int $stable = 0;

}
