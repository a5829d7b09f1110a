/*
 * Dagger factory that builds FocusRoomViewModel from five dependency providers. get resolves every
 * provider at call time and passes the results to newInstance, which calls the constructor
 * directly, so each get yields a new view model; create only wraps the providers. Whether the
 * dependencies themselves are shared depends on the scopes behind the providers, not on this
 * class.
 */
package focus.room.playground;

import app.analysis.inject.StateProvider;

import focus.room.repository.RoomRepository;

import pet.repository.PetRepository;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import com.valmevik.todolist.focus.room.feature.room.FocusRoomViewModel;

@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Scopes")
@DaggerGenerated
public final class FocusRoomViewModelFactory implements Factory<FocusRoomViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * Receives the constructor's roomEventObservableProvider; the field and parameter names differ
   * but hold the same provider.
   */
  public final Provider<StateProvider> roomEventProvider;

  public final Provider<PetRepository> petRepositoryProvider;

  /**
   * Filled from the constructor's appCoroutineScopeProvider.
   */
  public final Provider<CoroutineScope> appScopeProvider;

  public FocusRoomViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<StateProvider> roomEventObservableProvider,
      Provider<PetRepository> petRepositoryProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.roomEventProvider = roomEventObservableProvider;
    this.petRepositoryProvider = petRepositoryProvider;
    this.appScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public FocusRoomViewModel get() {
    // The argument order must match newInstance: saved state, room repository, event source, pet
    // repository, app scope. All five types differ, so a reordering here fails to compile rather
    // than sending a value to the wrong parameter.
    return newInstance(savedStateHandleProvider.get(), roomRepositoryProvider.get(), roomEventProvider.get(), petRepositoryProvider.get(), appScopeProvider.get());
  }

  public static FocusRoomViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<StateProvider> roomEventObservableProvider,
      Provider<PetRepository> petRepositoryProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    return new FocusRoomViewModelFactory(savedStateHandleProvider, roomRepositoryProvider, roomEventObservableProvider, petRepositoryProvider, appCoroutineScopeProvider);
  }

  /**
   * Static entry point that works without a factory instance, for callers that already hold the
   * five dependencies.
   */
  public static FocusRoomViewModel newInstance(SavedStateHandle savedStateHandle,
      RoomRepository roomRepository, StateProvider roomEventObservable,
      PetRepository petRepository, CoroutineScope appCoroutineScope) {
    return new FocusRoomViewModel(savedStateHandle, roomRepository, roomEventObservable, petRepository, appCoroutineScope);
  }
}
