/*
 * Hilt module, installed in the application-wide singleton component, that tells the injector
 * which concrete class to supply for each of four interface types. Each @Binds method is abstract:
 * Hilt builds the parameter class itself, so that class must be injectable, and hands it out
 * wherever the return type is requested. @Singleton makes each one a single shared instance for
 * the component's lifetime.
 */
package injection;

import app.analysis.inject.RoomEventManager;
import app.message2.FocusNotifier;
import app.message2.RoomMessagePublisher;
import app.message2.RoomWebSocketMessageNotifier;
import app.repository.RoomNetworkApi;
import app.repository.TodolistServiceRepository;

import focus.room.repository.RoomRepository;
import focus.room.repository.RoomRepositoryImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
public interface BindingModule {

    @Singleton
    @Binds
    @NotNull
    FocusNotifier provideService(@NotNull RoomWebSocketMessageNotifier roomWebSocketMessageNotifier);

    @Binds
    @Singleton
    @NotNull
    RoomMessagePublisher provideRepository(@NotNull RoomEventManager roomEventManager);

    @Singleton
    @Binds
    @NotNull
    RoomNetworkApi provideMapper(@NotNull TodolistServiceRepository todolistServiceRepository);

    @Singleton
    @Binds
    @NotNull
    RoomRepository bindRoomRepository(@NotNull RoomRepositoryImpl roomRepositoryImpl);
}
