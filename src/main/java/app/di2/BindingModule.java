package app.di2;

import androidx.annotation.NonNull;

import data.PetLocalStore;

import data.JsonUtil;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Installed in FragmentModule; provideRepository exposes the given JsonUtil as the PetLocalStore
 * binding.
 */
@Module
@InstallIn(FragmentComponent.class)
public interface BindingModule {
    @NonNull
    @Singleton
    @Binds
    PetLocalStore provideRepository(@NonNull JsonUtil jsonUtil);
}
