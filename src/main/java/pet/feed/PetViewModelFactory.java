/*
 * Dagger factory that builds FeedViewModel from a SavedStateHandle and a PetRepository. Both
 * providers are stored at construction. Each get() queries them, handle first and then repository,
 * and passes the results to newInstance, which only calls the constructor. Any scoping or reuse of
 * either dependency therefore comes from the providers, not from this factory.
 */
package pet.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import pet.repository.PetRepository;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class PetViewModelFactory implements Factory<FeedViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PetRepository> petRepositoryProvider;

  public PetViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PetRepository> petRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public FeedViewModel get() {
    // Builds a new view model on every call, with no caching here.
    return newInstance(savedStateHandleProvider.get(), petRepositoryProvider.get());
  }

  public static PetViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PetRepository> petRepositoryProvider) {
    return new PetViewModelFactory(savedStateHandleProvider, petRepositoryProvider);
  }

  /**
   * Usable directly when a caller already holds both dependencies.
   */
  public static FeedViewModel newInstance(SavedStateHandle savedStateHandle,
      PetRepository petRepository) {
    return new FeedViewModel(savedStateHandle, petRepository);
  }
}
