package app.inject.module;

import org.jetbrains.annotations.NotNull;

import clock.ApiEndpoints;

import clock.UserContext;

import javax.inject.Singleton;

import inject.h_2;

import dagger.hilt.InstallIn;

@h_2
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface TimeModule {
    /**
     * Singleton scope: one UserContext per component, reused by every later injection.
     */
    @Singleton
    @dagger.Binds
    @NotNull
    UserContext provideZonedClock(@NotNull ApiEndpoints x);
}
