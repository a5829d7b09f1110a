package app.di.providers;

import androidx.compose.runtime.internal.StabilityInferred;

import api.NetworkClient;
import api.TodoApiService;
import app.api.TodoApiServiceImpl;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 1)
public abstract class NetworkBindingsModule {
    public static final int VERSION = 0;

    @Singleton
    @Binds
    @NotNull
    public abstract TodoApiService bindTodoApiService(@NotNull TodoApiServiceImpl todoApiServiceImpl);

    /**
     * NetworkClient is a Kotlin object: the one instance.
     */
    @Singleton
    @Provides
    @NotNull
    public static NetworkClient provideNetworkClient() {
        // Singleton scope caches the first value returned, so getInstance runs once per component.
        return NetworkClient.INSTANCE.getInstance();
    }
}
