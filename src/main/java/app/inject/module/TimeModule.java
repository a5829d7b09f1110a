/*
 * Tells the app-wide Hilt component to supply one shared UserContext by binding it to the injected
 * ApiEndpoints, which must therefore implement UserContext.
 */
package app.inject.module;

import org.jetbrains.annotations.NotNull;

import clock.ApiEndpoints;

import user.UserContext;

import javax.inject.Singleton;

import dagger.Module;

import dagger.hilt.InstallIn;

@Module
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface TimeModule {
    @Singleton
    @dagger.Binds
    @NotNull
    UserContext provideZonedClock(@NotNull ApiEndpoints x);
}
