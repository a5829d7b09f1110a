/*
 * Dagger factory that builds an AimStateListViewModel from a SavedStateHandle and an io
 * CoroutineDispatcher, each taken from its own provider. create and the constructor only store the
 * providers; nothing is built until get is called.
 */
package aim.ui.list;

import com.valmevik.todolist.aim.ui.list.AimStateListViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@dagger.internal.ScopeMetadata
public final class AnalysisViewModelFactory implements Factory<AimStateListViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Supplies the dispatcher chosen by the Dispatchers qualifier named in the metadata above.
   */
  public final Provider<CoroutineDispatcher> ioProvider;

  public AnalysisViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioProvider = ioProvider;
  }

  public static AnalysisViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    return new AnalysisViewModelFactory(savedStateHandleProvider, ioProvider);
  }

  /**
   * Arguments go in the order savedStateHandle then io, matching AimStateListViewModel's constructor.
   */
  public static AimStateListViewModel newInstance(SavedStateHandle savedStateHandle, CoroutineDispatcher io) {
    return new AimStateListViewModel(savedStateHandle, io);
  }

  @Override
  public AimStateListViewModel get() {
    // Both providers are queried again on every call and the view model is made fresh each time,
    // so this factory caches nothing.
    return newInstance(savedStateHandleProvider.get(), ioProvider.get());
  }
}
