package app.di3;

import androidx.lifecycle.SavedStateHandle;

import app.analysis.inject.StateProvider;
import app.focus.room.JoinFocusRoomOfflineUseCase;
import app.focus.room.JoinFocusRoomUseCase;
import app.repository.di.FocusPrivilegeRepository;

import focus.room.repository.RoomRepository;

import network.di.VipProductRepository;

import pet.repository.PetRepository;

import todolist.websocket.TodolistWebSocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.valmevik.todolist.activity.todolist.TodolistViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TodolistViewModelFactory implements Factory<TodolistViewModel> {
  /**
   * Only stored, never read here; providers are asked for values in get, not when the factory is
   * built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<TodolistWebSocketClient> webSocketClientProvider;

  public final Provider<JoinFocusRoomUseCase> joinFocusRoomProvider;

  public final Provider<JoinFocusRoomOfflineUseCase> joinFocusRoomOfflineProvider;

  /**
   * Field name and type disagree; the type StateProvider is what decides which binding is
   * supplied.
   */
  public final Provider<StateProvider> roomEventObservableProvider;

  public final Provider<RoomRepository> roomRepositoryProvider;

  public final Provider<PetRepository> petRepositoryProvider;

  public final Provider<VipProductRepository> vipProductRepositoryProvider;

  public final Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider;

  /**
   * Assigns each provider to its field one to one; no provider is called here.
   */
  public TodolistViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TodolistWebSocketClient> webSocketClientProvider,
      Provider<JoinFocusRoomUseCase> joinFocusRoomProvider,
      Provider<JoinFocusRoomOfflineUseCase> joinFocusRoomOfflineProvider,
      Provider<StateProvider> roomEventObservableProvider,
      Provider<RoomRepository> roomRepositoryProvider, Provider<PetRepository> petRepositoryProvider,
      Provider<VipProductRepository> vipProductRepositoryProvider,
      Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.webSocketClientProvider = webSocketClientProvider;
    this.joinFocusRoomProvider = joinFocusRoomProvider;
    this.joinFocusRoomOfflineProvider = joinFocusRoomOfflineProvider;
    this.roomEventObservableProvider = roomEventObservableProvider;
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.petRepositoryProvider = petRepositoryProvider;
    this.vipProductRepositoryProvider = vipProductRepositoryProvider;
    this.focusPrivilegeRepositoryProvider = focusPrivilegeRepositoryProvider;
  }

  /**
   * Static entry point that Dagger uses in place of the constructor; each call returns a new
   * factory, with nothing cached between calls.
   */
  public static TodolistViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TodolistWebSocketClient> webSocketClientProvider,
      Provider<JoinFocusRoomUseCase> joinFocusRoomProvider,
      Provider<JoinFocusRoomOfflineUseCase> joinFocusRoomOfflineProvider,
      Provider<StateProvider> roomEventObservableProvider,
      Provider<RoomRepository> roomRepositoryProvider, Provider<PetRepository> petRepositoryProvider,
      Provider<VipProductRepository> vipProductRepositoryProvider,
      Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider) {
    return new TodolistViewModelFactory(savedStateHandleProvider, webSocketClientProvider, joinFocusRoomProvider, joinFocusRoomOfflineProvider, roomEventObservableProvider, roomRepositoryProvider, petRepositoryProvider, vipProductRepositoryProvider, focusPrivilegeRepositoryProvider);
  }

  public static TodolistViewModel newInstance(SavedStateHandle savedStateHandle,
      TodolistWebSocketClient webSocketClient, JoinFocusRoomUseCase joinFocusRoom,
      JoinFocusRoomOfflineUseCase joinFocusRoomOffline, StateProvider roomEventObservable,
      RoomRepository roomRepository, PetRepository petRepository,
      VipProductRepository vipProductRepository,
      FocusPrivilegeRepository focusPrivilegeRepository) {
    return new TodolistViewModel(savedStateHandle, webSocketClient, joinFocusRoom, joinFocusRoomOffline, roomEventObservable, roomRepository, petRepository, vipProductRepository, focusPrivilegeRepository);
  }

  @Override
  public TodolistViewModel get() {
    return newInstance(savedStateHandleProvider.get(), webSocketClientProvider.get(), joinFocusRoomProvider.get(), joinFocusRoomOfflineProvider.get(), roomEventObservableProvider.get(), roomRepositoryProvider.get(), petRepositoryProvider.get(), vipProductRepositoryProvider.get(), focusPrivilegeRepositoryProvider.get());
  }
}
