/*
 * Builds PetPreferenceDataStore objects for dependency injection from two providers, one for the
 * application context and one for the current UserContext. Nothing is read when the factory is
 * made; get() asks each provider for a value only when a store is requested and hands both to
 * newInstance(), which calls the store's constructor.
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
public final class UserContextFactory implements Factory<PetPreferenceDataStore> {
  public final Provider<Context> applicationContextProvider;

  public final Provider<UserContext> userContextProvider;

  public UserContextFactory(Provider<Context> applicationContextProvider,
      Provider<UserContext> userContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.userContextProvider = userContextProvider;
  }

  @Override
  public PetPreferenceDataStore get() {
    // Nothing is cached: each call reads both providers again and returns a new store.
    return newInstance(applicationContextProvider.get(), userContextProvider.get());
  }

  public static UserContextFactory create(Provider<Context> applicationContextProvider,
      Provider<UserContext> userContextProvider) {
    return new UserContextFactory(applicationContextProvider, userContextProvider);
  }

  public static PetPreferenceDataStore newInstance(Context applicationContext,
      UserContext userContext) {
    return new PetPreferenceDataStore(applicationContext, userContext);
  }
}
