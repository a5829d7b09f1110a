/*
 * Dagger factory that builds b from three providers: a SavedStateHandle, a RandomPicker and a
 * CoroutineDispatcher. get pulls one value from each provider in that order and passes them to b's
 * constructor through newInstance.
 */
package buff;

import androidx.lifecycle.SavedStateHandle;

import app.content2.RandomPicker;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@ScopeMetadata
public final class SentenceViewModelFactory implements Factory<b> {
  /**
   * Providers are stored, not resolved, so no dependency is obtained until get is called.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<RandomPicker> sentenceGetterProvider;

  public final Provider<CoroutineDispatcher> ioProvider;

  public SentenceViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RandomPicker> sentenceGetterProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sentenceGetterProvider = sentenceGetterProvider;
    this.ioProvider = ioProvider;
  }

  /**
   * Returns a new factory over the same three providers, with no caching.
   */
  public static SentenceViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RandomPicker> sentenceGetterProvider,
      Provider<CoroutineDispatcher> ioProvider) {
    return new SentenceViewModelFactory(savedStateHandleProvider, sentenceGetterProvider, ioProvider);
  }

  /**
   * Builds b directly from ready values, bypassing the providers, so each call makes a new b.
   */
  public static b newInstance(SavedStateHandle savedStateHandle, RandomPicker sentenceGetter,
      CoroutineDispatcher io) {
    return new b(savedStateHandle, sentenceGetter, io);
  }

  @Override
  public b get() {
    return newInstance(savedStateHandleProvider.get(), sentenceGetterProvider.get(), ioProvider.get());
  }
}
