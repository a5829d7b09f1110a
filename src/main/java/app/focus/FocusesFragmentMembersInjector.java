/*
 * Fills three fields of a FocusesFragment: a RoomRepository, a StateProvider stored as
 * focusRoomEventObservable, and the focus privilege repository. injectMembers pulls one value from
 * each provider and writes it through a static setter. The order is room repository, then
 * observable, then privilege repository. The static setters also let other code assign a single
 * field directly. Because they write the fragment's fields without accessors, those fields must be
 * visible to this package.
 */
package app.focus;

import app.analysis.inject.StateProvider;
import app.repository.di.FocusPrivilegeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import focus.room.repository.RoomRepository;

@DaggerGenerated
@QualifierMetadata
public final class FocusesFragmentMembersInjector implements MembersInjector<FocusesFragment> {
  public final Provider<RoomRepository> roomRepositoryProvider;

  public final Provider<StateProvider> focusRoomEventObservableProvider;

  public final Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider;

  public FocusesFragmentMembersInjector(Provider<RoomRepository> roomRepositoryProvider,
      Provider<StateProvider> focusRoomEventObservableProvider,
      Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
    this.focusRoomEventObservableProvider = focusRoomEventObservableProvider;
    this.focusPrivilegeRepositoryProvider = focusPrivilegeRepositoryProvider;
  }

  @Override
  public void injectMembers(FocusesFragment instance) {
    // Providers are called on each injection, so injecting the same fragment twice replaces its
    // fields with whatever the providers return then. If a provider throws, fields assigned before
    // it stay assigned.
    injectRoomRepository(instance, roomRepositoryProvider.get());
    injectFocusRoomEventObservable(instance, focusRoomEventObservableProvider.get());
    injectFocusPrivilegeRepository(instance, focusPrivilegeRepositoryProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<FocusesFragment> create(
      Provider<RoomRepository> roomRepositoryProvider,
      Provider<StateProvider> focusRoomEventObservableProvider,
      Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider) {
    return new FocusesFragmentMembersInjector(roomRepositoryProvider, focusRoomEventObservableProvider, focusPrivilegeRepositoryProvider);
  }

  /**
   * The annotation records the fully qualified field this setter writes, tying the setter to that
   * field.
   */
  @InjectedFieldSignature("com.valmevik.todolist.focus.common.FocusesFragment.focusPrivilegeRepository")
  public static void injectFocusPrivilegeRepository(FocusesFragment instance,
      FocusPrivilegeRepository focusPrivilegeRepository) {
    instance.focusPrivilegeRepository = focusPrivilegeRepository;
  }

  @InjectedFieldSignature("com.valmevik.todolist.focus.common.FocusesFragment.focusRoomEventObservable")
  public static void injectFocusRoomEventObservable(FocusesFragment instance,
      StateProvider focusRoomEventObservable) {
    instance.focusRoomEventObservable = focusRoomEventObservable;
  }

  @InjectedFieldSignature("com.valmevik.todolist.focus.common.FocusesFragment.roomRepository")
  public static void injectRoomRepository(FocusesFragment instance,
      RoomRepository roomRepository) {
    instance.roomRepository = roomRepository;
  }
}
