/*
 * Hilt module that gives the singleton component one WebSocket client, with the sync receiver and
 * then the focus-room receiver added to it.
 */
package messaging.di;

import app.message2.RoomWebSocketMessageReceiver;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import sync.core.SyncMessageReceiver;

import todolist.websocket.TodolistWebSocketClient;

/**
 * Builds the app's WebSocket client with its two receivers: sync messages first, then focus-room
 * messages.
 */
@Module
@InstallIn(SingletonComponent.class)
public class MessageBusModule {
    @Provides
    @Singleton
    public TodolistWebSocketClient provideMessageBus(SyncMessageReceiver syncMessageReceiver,
            RoomWebSocketMessageReceiver roomMessageReceiver) {
        TodolistWebSocketClient client = new TodolistWebSocketClient();
        client.addMessageReceiver(syncMessageReceiver);
        client.addMessageReceiver(roomMessageReceiver);
        return client;
    }
}
