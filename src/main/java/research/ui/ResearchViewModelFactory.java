/*
 * Dagger factory for ResearchMainViewModel, whose constructor takes a SavedStateHandle and then a
 * CoroutineDispatcher. create() wraps the two providers in a new factory each time. newInstance
 * builds the view model from values already in hand, and get() ends in that same call.
 */
package research.ui;

import androidx.lifecycle.SavedStateHandle;

import com.valmevik.todolist.research.ui.ResearchMainViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds ResearchMainViewModel from two providers. Each get() asks both providers again, so the view
 * model gets whatever instances they hand out at that moment.
 */
@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class ResearchViewModelFactory implements Factory<ResearchMainViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> ioProvider;

  public ResearchViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public ResearchMainViewModel get() {
    // The handle provider is asked first; if it throws, the dispatcher provider is never asked and
    // no view model is built.
    return newInstance(savedStateHandleProvider.get(), ioProvider.get());
  }

  public static ResearchViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    return new ResearchViewModelFactory(savedStateHandleProvider, ioProvider);
  }

  /**
   * Each call constructs a new view model; nothing is cached.
   */
  public static ResearchMainViewModel newInstance(SavedStateHandle savedStateHandle, CoroutineDispatcher io) {
    return new ResearchMainViewModel(savedStateHandle, io);
  }
}
