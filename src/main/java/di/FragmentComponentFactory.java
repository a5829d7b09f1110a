package di;

import app.focus2.FocusRepository;
import app.focus2.TodolistRepositoryImpl;

import org.jetbrains.annotations.NotNull;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.InstallIn;

import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public interface FragmentComponentFactory {

    @Singleton
    @Binds
    @NotNull
    FocusRepository focusRepository(@NotNull TodolistRepositoryImpl context);
}
