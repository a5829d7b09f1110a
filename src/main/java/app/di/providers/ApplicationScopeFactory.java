/*
 * Supplies the application CoroutineScope by delegating to CoroutinesModule. The factory holds no
 * state, so one shared instance serves all callers, and each get call asks the module again.
 */
package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Scopes")
@ScopeMetadata
public final class ApplicationScopeFactory implements Factory<CoroutineScope> {

    /**
     * Lazy holder: INSTANCE is built when create first touches this class.
     */
    public static final class Holder {
        public static final ApplicationScopeFactory INSTANCE = new ApplicationScopeFactory();
    }

    public static ApplicationScopeFactory create() {
        return Holder.INSTANCE;
    }

    public static CoroutineScope provideApplicationScope() {
        return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideApplicationScope());
    }

    @Override
    public CoroutineScope get() {
        return provideApplicationScope();
    }
}
