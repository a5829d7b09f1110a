/*
 * Empty marker class that installs the websocket.di WebSocketModule into SingletonComponent,
 * sharing its simple name.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.valmevik.todolist.websocket.di.WebSocketModule")
public class WebSocketModule {}
