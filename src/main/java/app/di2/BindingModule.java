package app.di2;

import androidx.annotation.NonNull;

import data.PetLocalStore;

import data.JsonUtil;

import javax.inject.Singleton;

import inject.BindsAnnotation;
import inject.ModuleAnnotation;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Installed in FragmentModule; provideRepository exposes the given JsonUtil as the PetLocalStore
 * binding.
 */
@ModuleAnnotation
@InstallIn(FragmentComponent.class)
public interface BindingModule {
    @NonNull
    @Singleton
    @BindsAnnotation
    PetLocalStore provideRepository(@NonNull JsonUtil jsonUtil);
}
