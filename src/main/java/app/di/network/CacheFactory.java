/*
 * Dagger factory that builds a RoomDataStore from the application Context and the UserContext. A
 * component can wire the providers once through create, or call newInstance with values it already
 * holds. get reads both providers on every call, so each call constructs a new RoomDataStore and
 * nothing is cached in this class.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import android.content.Context;

import user.UserContext;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class CacheFactory implements Factory<RoomDataStore> {
    public final Provider<Context> applicationContextProvider;
    public final Provider<UserContext> userContextProvider;

    public CacheFactory(Provider<Context> applicationContextProvider,
                        Provider<UserContext> userContextProvider) {
        this.applicationContextProvider = applicationContextProvider;
        this.userContextProvider = userContextProvider;

    }

    public static CacheFactory create(Provider<Context> applicationContextProvider,
                                            Provider<UserContext> userContextProvider) {
        return new CacheFactory(applicationContextProvider,
                userContextProvider);
    }

    /**
     * The arguments follow the RoomDataStore constructor order: context first, then user context.
     */
    public static RoomDataStore newInstance(Context applicationContext, UserContext userContext) {
        return new RoomDataStore(applicationContext,userContext);
    }

    @Override
    public RoomDataStore get() {
        return newInstance(applicationContextProvider.get(),userContextProvider.get());
    }
}
