/*
 * Dagger factory for ContributionViewModel that holds providers for the saved-state handle, the
 * network client and the IO coroutine dispatcher. get() pulls one value from each provider and
 * passes them to newInstance. Because it builds a new view model every time, instance sharing is
 * left to the surrounding scope. The static create method wraps the three providers, and
 * newInstance lets callers construct directly from ready values.
 */
package contribution;

import api.NetworkClient;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class ViewModelFactory implements Factory<ContributionViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<NetworkClient> serviceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkClient> serviceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.serviceProvider = serviceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ContributionViewModel get() {
    // Providers are called in constructor order: handle, then client, then dispatcher.
    return newInstance(savedStateHandleProvider.get(), serviceProvider.get(), ioDispatcherProvider.get());
  }

  public static ViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NetworkClient> serviceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ViewModelFactory(savedStateHandleProvider, serviceProvider, ioDispatcherProvider);
  }

  public static ContributionViewModel newInstance(SavedStateHandle savedStateHandle,
      NetworkClient service, CoroutineDispatcher ioDispatcher) {
    return new ContributionViewModel(savedStateHandle, service, ioDispatcher);
  }
}
