/*
 * Supplies the IO, Default and Main dispatchers and two app-wide scopes, each under its own
 * qualifier. Injected code picks a dispatcher or scope by annotation instead of naming Dispatchers
 * directly. The APP_IO scope is built on the IO dispatcher provided here.
 */
package app.di.providers;

import app.qualifiers.Dispatcher;
import app.qualifiers.DispatcherType;
import app.qualifiers.ScopeQualifier;
import app.qualifiers.ScopeType;

import com.valmevik.todolist.App;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The coroutine dispatchers and the app-wide scopes, by qualifier.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class CoroutinesModule {
    /**
     * The provider methods are static, so Dagger never needs this instance; the private
     * constructor stops other code from making more of them.
     */
    public static final CoroutinesModule INSTANCE = new CoroutinesModule();

    private CoroutinesModule() {
    }

    @Provides
    @Dispatcher(dispatcher = DispatcherType.IO)
    public static CoroutineDispatcher provideIoDispatcher() {
        return Dispatchers.getIO();
    }

    @Provides
    @Dispatcher(dispatcher = DispatcherType.DEFAULT)
    public static CoroutineDispatcher provideDefaultDispatcher() {
        return Dispatchers.getDefault();
    }

    @Provides
    @Dispatcher(dispatcher = DispatcherType.MAIN)
    public static CoroutineDispatcher provideMainDispatcher() {
        return Dispatchers.getMain();
    }

    /**
     * The scope comes straight from App, so its job and lifetime are whatever App gives it.
     */
    @Provides
    @ScopeQualifier(scope = ScopeType.APP)
    public static CoroutineScope provideApplicationScope() {
        return App.getAppScope();
    }

    /**
     * Unscoped, so each injection builds a new scope with its own SupervisorJob. A failing child
     * leaves its siblings running, and cancelling one injected scope does not affect another.
     */
    @Provides
    @ScopeQualifier(scope = ScopeType.APP_IO)
    public static CoroutineScope provideScope(@Dispatcher(dispatcher = DispatcherType.IO) CoroutineDispatcher dispatcher) {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
    }
}
