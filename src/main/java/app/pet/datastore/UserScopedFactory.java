/*
 * Builds PetReminderPreferenceDataStore objects for dependency injection from an
 * application-context provider and a UserContext provider. The constructor only stores the
 * providers; get() reads each one at request time and passes both, context first, to
 * newInstance(), which just calls the store's constructor.
 */
package app.pet.datastore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import user.UserContext;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UserScopedFactory implements Factory<PetReminderPreferenceDataStore> {
  public final Provider<Context> applicationContextProvider;

  public final Provider<UserContext> userContextProvider;

  public UserScopedFactory(Provider<Context> applicationContextProvider,
      Provider<UserContext> userContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.userContextProvider = userContextProvider;
  }

  @Override
  public PetReminderPreferenceDataStore get() {
    // The class keeps no instance of its own, so each call reads both providers afresh and returns
    // a new store.
    return newInstance(applicationContextProvider.get(), userContextProvider.get());
  }

  public static UserScopedFactory create(Provider<Context> applicationContextProvider,
      Provider<UserContext> userContextProvider) {
    return new UserScopedFactory(applicationContextProvider, userContextProvider);
  }

  public static PetReminderPreferenceDataStore newInstance(Context applicationContext,
      UserContext userContext) {
    return new PetReminderPreferenceDataStore(applicationContext, userContext);
  }
}
