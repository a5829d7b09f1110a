package app.di2;

import nullability.NonNull;

import data.PetLocalStore;

import data.JsonUtil;

import javax.inject.Singleton;

import inject.BindsAnnotation;
import inject.ModuleAnnotation;

import install.InstallInAnnotation;

import scope.FragmentModule;

/**
 * Installed in FragmentModule; provideRepository exposes the given JsonUtil as the PetLocalStore
 * binding.
 */
@ModuleAnnotation
@InstallInAnnotation(FragmentModule.class)
public interface BindingModule {
    @NonNull
    @Singleton
    @BindsAnnotation
    PetLocalStore provideRepository(@NonNull JsonUtil jsonUtil);
}
