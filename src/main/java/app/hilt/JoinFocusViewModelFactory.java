/*
 * Dagger factory that builds a RoomInputNumberViewModel from a SavedStateHandle, a room
 * repository, a StateProvider and a join-focus-room use case. create stores four providers. get
 * reads them in that fixed order and passes the values to newInstance, which calls the ViewModel's
 * constructor, so each get yields a new ViewModel.
 */
package app.hilt;

import androidx.lifecycle.SavedStateHandle;
import app.analysis.inject.StateProvider;
import app.focus.room.JoinFocusRoomUseCase;
import focus.room.repository.RoomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinFocusViewModelFactory implements Factory<RoomInputNumberViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * Supplies the StateProvider that is passed as the third constructor argument.
   */
  public final Provider<StateProvider> roomEventObservableProvider;

  public final Provider<JoinFocusRoomUseCase> joinFocusRoomProvider;

  public JoinFocusViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<StateProvider> roomEventObservableProvider,
      Provider<JoinFocusRoomUseCase> joinFocusRoomProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.roomEventObservableProvider = roomEventObservableProvider;
    this.joinFocusRoomProvider = joinFocusRoomProvider;
  }

  @Override
  public RoomInputNumberViewModel get() {
    // Each call reads every provider once, first to last, and keeps nothing, so two ViewModels
    // share a dependency only if a provider returns the same object.
    return newInstance(savedStateHandleProvider.get(), roomRepositoryProvider.get(), roomEventObservableProvider.get(), joinFocusRoomProvider.get());
  }

  public static JoinFocusViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<StateProvider> roomEventObservableProvider,
      Provider<JoinFocusRoomUseCase> joinFocusRoomProvider) {
    return new JoinFocusViewModelFactory(savedStateHandleProvider, roomRepositoryProvider, roomEventObservableProvider, joinFocusRoomProvider);
  }

  /**
   * Skips the providers for callers that hold resolved dependencies; the arguments go to the
   * constructor unchanged and in the same order.
   */
  public static RoomInputNumberViewModel newInstance(SavedStateHandle savedStateHandle,
      RoomRepository roomRepository, StateProvider roomEventObservable,
      JoinFocusRoomUseCase joinFocusRoom) {
    return new RoomInputNumberViewModel(savedStateHandle, roomRepository, roomEventObservable, joinFocusRoom);
  }
}
