/*
 * Dagger-generated factory that builds a JoinFocusRoomUseCase from a RoomRepository and a
 * PetRepository. The providers are stored at construction and resolved only inside get(), so each
 * get() asks both providers for instances and constructs a new use case. newInstance lets a caller
 * that already holds the repositories skip the providers.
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
public final class PetListViewModelFactory implements Factory<JoinFocusRoomUseCase> {
    /**
     * Kept unresolved so get() can ask for an instance each time; whether the repository is shared
     * depends on the provider's own binding, not on this factory.
     */
    public final Provider<RoomRepository> roomRepositoryProvider;
    public final Provider<PetRepository> petRepositoryProvider;

    public PetListViewModelFactory(Provider<RoomRepository> roomRepositoryProvider, Provider<PetRepository> petRepositoryProvider) {
        this.roomRepositoryProvider = roomRepositoryProvider;
        this.petRepositoryProvider = petRepositoryProvider;
    }

    public static PetListViewModelFactory create(Provider<RoomRepository> roomRepositoryProvider, Provider<PetRepository> petRepositoryProvider) {
        return new PetListViewModelFactory(roomRepositoryProvider, petRepositoryProvider);
    }

    public static JoinFocusRoomUseCase newInstance(RoomRepository roomRepository, PetRepository petRepository) {
        return new JoinFocusRoomUseCase(roomRepository, petRepository);
    }

    @Override
    public JoinFocusRoomUseCase get() {
        return newInstance(this.roomRepositoryProvider.get(), this.petRepositoryProvider.get());
    }
}
