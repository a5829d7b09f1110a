package app.di.network;

import codegen.Factory;
import codegen.Generated;
import codegen.Provider;
import codegen.QualifierMetadata;
import codegen.ScopeMetadata;

import android.content.Context;

import user.UserContext;

@Generated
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

    public static RoomDataStore newInstance(Context applicationContext, UserContext userContext) {
        return new RoomDataStore(applicationContext,userContext);
    }

    @Override
    public RoomDataStore get() {
        return newInstance(applicationContextProvider.get(),userContextProvider.get());
    }
}
