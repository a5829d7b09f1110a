package messaging.di;

import sync.core.SyncMessageReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.message2.RoomWebSocketMessageReceiver;

import todolist.websocket.TodolistWebSocketClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessageBusFactory implements Factory<TodolistWebSocketClient> {
    public final MessageBusModule module;

    public final Provider<SyncMessageReceiver> syncMessageReceiverProvider;

    public final Provider<RoomWebSocketMessageReceiver> roomMessageReceiverProvider;

    public MessageBusFactory(MessageBusModule module,
          Provider<SyncMessageReceiver> syncMessageReceiverProvider,
          Provider<RoomWebSocketMessageReceiver> roomMessageReceiverProvider) {
        this.module = module;
        this.syncMessageReceiverProvider = syncMessageReceiverProvider;
        this.roomMessageReceiverProvider = roomMessageReceiverProvider;
    }

    @Override
    public TodolistWebSocketClient get() {
        // Both receivers are resolved on every call, before the module method runs.
        return provideInstance(module, syncMessageReceiverProvider.get(), roomMessageReceiverProvider.get());
    }

    public static MessageBusFactory create(MessageBusModule module,
          Provider<SyncMessageReceiver> syncMessageReceiverProvider,
          Provider<RoomWebSocketMessageReceiver> roomMessageReceiverProvider) {
        return new MessageBusFactory(module, syncMessageReceiverProvider, roomMessageReceiverProvider);
    }

    /**
     * A null returned by the module method throws here instead of reaching dependents.
     */
    public static TodolistWebSocketClient provideInstance(MessageBusModule instance,
          SyncMessageReceiver syncMessageReceiver, RoomWebSocketMessageReceiver roomMessageReceiver) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideMessageBus(syncMessageReceiver, roomMessageReceiver));
    }
}
