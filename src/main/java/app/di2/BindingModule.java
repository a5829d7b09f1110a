/*
 * Tells Hilt to satisfy PetLocalStore requests inside fragments with the injected JsonUtil, giving
 * one instance per fragment component.
 */
package app.di2;

import androidx.annotation.NonNull;

import data.PetLocalStore;

import data.JsonUtil;

import dagger.hilt.android.scopes.FragmentScoped;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@Module
@InstallIn(FragmentComponent.class)
public interface BindingModule {
    @NonNull
    @FragmentScoped
    @Binds
    PetLocalStore provideRepository(@NonNull JsonUtil jsonUtil);
}
