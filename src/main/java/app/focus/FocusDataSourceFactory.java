/*
 * Dagger factory that constructs FocusViewModel from three providers: the application context, an
 * I/O coroutine dispatcher and the focus privilege repository. create wraps the providers. get
 * resolves each provider on every call and passes the results to the constructor through
 * newInstance, so each call yields a new view model. The qualifier metadata lists the two
 * qualifiers carried by the context and dispatcher bindings.
 */
package app.focus;

import android.content.Context;

import app.repository.di.FocusPrivilegeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.valmevik.todolist.analysis.di.qualifier.Dispatchers"
})
@DaggerGenerated
public final class FocusDataSourceFactory implements Factory<FocusViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider;

  public FocusDataSourceFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.focusPrivilegeRepositoryProvider = focusPrivilegeRepositoryProvider;
  }

  @Override
  public FocusViewModel get() {
    // Providers are resolved left to right. An exception from any of them propagates before the
    // view model is constructed.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), focusPrivilegeRepositoryProvider.get());
  }

  public static FocusDataSourceFactory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider) {
    return new FocusDataSourceFactory(contextProvider, ioDispatcherProvider, focusPrivilegeRepositoryProvider);
  }

  // Lets callers that already hold resolved dependencies construct the view model directly,
  // without going through the providers.
  public static FocusViewModel newInstance(Context context, CoroutineDispatcher ioDispatcher,
      FocusPrivilegeRepository focusPrivilegeRepository) {
    return new FocusViewModel(context, ioDispatcher, focusPrivilegeRepository);
  }
}
