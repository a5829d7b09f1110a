/*
 * Hilt installs these bindings in the singleton component, so each injection of RemoteSource,
 * StateProvider or PetPreferenceStore resolves to the class given. @Binds only aliases the
 * implementation's own binding, so that class's scope decides how many instances exist.
 */
package app.data;

import app.analysis.inject.RoomEventManager;
import app.analysis.inject.StateProvider;
import app.timeline.mapping.DefaultTimelineRepository;
import app.qualifiers.MarkerQualifier;
import app.timeline.mapping.RemoteSource;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import pet.repository.PetPreferenceStore;
import pet.repository.PetReminderRepositoryImpl;

/**
 * Binds each repository interface that the injected classes ask for to its one implementation in
 * the app.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class RepositoryModule {
    @Binds
    @MarkerQualifier
    public abstract RemoteSource bindRemoteSource(DefaultTimelineRepository repository);

    @Binds
    public abstract StateProvider bindStateProvider(RoomEventManager roomEventManager);

    @Binds
    public abstract PetPreferenceStore bindPetPreferenceStore(PetReminderRepositoryImpl repository);
}
