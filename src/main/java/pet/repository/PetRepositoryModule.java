package pet.repository;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Binds the pet repository the injected classes (LoginManager through the entry point,
 * TodolistViewModel, the pet and focus-room view models) ask for.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class PetRepositoryModule {
    @Binds
    public abstract PetRepository bindPetRepository(PetRepositoryImpl repository);
}
