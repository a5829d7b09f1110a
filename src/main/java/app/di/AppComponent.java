/*
 * Hilt module installed in the singleton component; requests for TipRemoteSource are served by the
 * TipSource binding, shared as one instance per component.
 */
package app.di;

import app.tips.data.TipSource;
import app.tips.data.TipRemoteSource;

import org.jetbrains.annotations.NotNull;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.InstallIn;

/**
 * Single factory method turning TipSource into a TipRemoteSource.
 */
@Module
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface AppComponent {

    @Binds
    @Singleton
    @NotNull
    TipRemoteSource create(@NotNull TipSource dependencies);
}
