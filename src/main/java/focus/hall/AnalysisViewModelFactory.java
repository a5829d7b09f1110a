/*
 * Dagger factory that builds a new FocusHallViewModel each time get is called. It holds five
 * providers, resolves each in turn during get, and passes the results to newInstance, which calls
 * the view model's constructor in the same order. create and newInstance are static, so generated
 * wiring can build the factory or the view model without holding an instance.
 */
package focus.hall;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.analysis.inject.StateProvider;

import kotlinx.coroutines.CoroutineScope;

import focus.room.repository.RoomRepository;

import app.focus.room.JoinFocusRoomUseCase;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Scopes")
@ScopeMetadata
public final class AnalysisViewModelFactory implements Factory<FocusHallViewModel> {

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RoomRepository> roomRepositoryProvider;

  /**
   * Supplies the StateProvider passed as the view model's third argument.
   */
  public final Provider<StateProvider> roomEventObservableProvider;

  public final Provider<JoinFocusRoomUseCase> joinFocusRoomProvider;

  public final Provider<CoroutineScope> appCoroutineScopeProvider;

  public AnalysisViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<StateProvider> roomEventObservableProvider,
      Provider<JoinFocusRoomUseCase> joinFocusRoomProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.roomEventObservableProvider = roomEventObservableProvider;
    this.joinFocusRoomProvider = joinFocusRoomProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
  }

  @Override
  public FocusHallViewModel get() {
    // Providers are resolved in argument order on each call, so unscoped dependencies are new for
    // each view model while scoped ones are shared.
    return newInstance(savedStateHandleProvider.get(), roomRepositoryProvider.get(), roomEventObservableProvider.get(), joinFocusRoomProvider.get(), appCoroutineScopeProvider.get());
  }

  public static AnalysisViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<StateProvider> roomEventObservableProvider,
      Provider<JoinFocusRoomUseCase> joinFocusRoomProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider) {
    // Same as the constructor; kept static so callers need not write new themselves.
    return new AnalysisViewModelFactory(savedStateHandleProvider, roomRepositoryProvider, roomEventObservableProvider, joinFocusRoomProvider, appCoroutineScopeProvider);
  }

  public static FocusHallViewModel newInstance(SavedStateHandle savedStateHandle,
      RoomRepository roomRepository, StateProvider roomEventObservable,
      JoinFocusRoomUseCase joinFocusRoom, CoroutineScope appCoroutineScope) {
    // Direct constructor call with no caching, so repeated calls return distinct view models.
    return new FocusHallViewModel(savedStateHandle, roomRepository, roomEventObservable, joinFocusRoom, appCoroutineScope);
  }
}
