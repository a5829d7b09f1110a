package app.di;

import app.tips.data.TipDependencies;
import app.tips.data.TipRemoteSource;

import org.jetbrains.annotations.NotNull;

import javax.inject.Singleton;

import inject.a_2;
import inject.h_2;

import dagger.hilt.InstallIn;

/**
 * Single factory method turning TipDependencies into a TipRemoteSource.
 */
@h_2
@InstallIn(dagger.hilt.components.SingletonComponent.class)
public interface AppComponent {

    @a_2
    @Singleton
    @NotNull
    TipRemoteSource create(@NotNull TipDependencies dependencies);
}
