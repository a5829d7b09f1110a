/*
 * Dagger-generated factory for JoinFocusRoomOfflineUseCase that takes the same two repository
 * providers as PetListViewModelFactory and follows the same flow: store the providers, resolve
 * them in get(), and pass the results to newInstance.
 */
package app.focus.room;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import focus.room.repository.RoomRepository;

import pet.repository.PetRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PetViewModelFactory implements Factory<JoinFocusRoomOfflineUseCase> {
    public final Provider<RoomRepository> roomRepositoryProvider;
    public final Provider<PetRepository> petRepositoryProvider;

    public PetViewModelFactory(Provider<RoomRepository> roomRepositoryProvider, Provider<PetRepository> petRepositoryProvider) {
        this.roomRepositoryProvider = roomRepositoryProvider;
        this.petRepositoryProvider = petRepositoryProvider;
    }

    public static PetViewModelFactory create(Provider<RoomRepository> roomRepositoryProvider, Provider<PetRepository> petRepositoryProvider) {
        return new PetViewModelFactory(roomRepositoryProvider, petRepositoryProvider);
    }

    public static JoinFocusRoomOfflineUseCase newInstance(RoomRepository roomRepository, PetRepository petRepository) {
        return new JoinFocusRoomOfflineUseCase(roomRepository, petRepository);
    }

    @Override
    public JoinFocusRoomOfflineUseCase get() {
        // Resolves the room repository before the pet repository, matching the constructor's
        // argument order. Each call builds a fresh use case object, because the empty
        // ScopeMetadata means no caching happens here.
        return newInstance(this.roomRepositoryProvider.get(), this.petRepositoryProvider.get());
    }
}
