/*
 * Builds AimDetailsViewModel from providers of a SavedStateHandle, an AimTemplateRepository and an
 * AimTodoTemplateGenerator: get fetches one value from each, and newInstance passes them to the
 * constructor in that order.
 */
package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import aim.data.AimTemplateRepository;

import com.valmevik.todolist.aim.ui.v2.AimDetailsViewModel;

/**
 * A provider-backed factory for AimDetailsViewModel. Nothing is cached, so each get builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AimViewModelFactory implements Factory<AimDetailsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AimTemplateRepository> aimTemplateRepoProvider;

  /**
   * Kept as a provider so the generator is fetched on every get; whether that yields a fresh
   * generator depends on the provider.
   */
  public final Provider<AimTodoTemplateGenerator> todoTemplateGeneratorProvider;

  /**
   * The arguments are not checked, so a null provider surfaces only when get reaches it.
   */
  public AimViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AimTemplateRepository> aimTemplateRepoProvider,
      Provider<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aimTemplateRepoProvider = aimTemplateRepoProvider;
    this.todoTemplateGeneratorProvider = todoTemplateGeneratorProvider;
  }

  @Override
  public AimDetailsViewModel get() {
    // Inputs are fetched left to right; a provider that throws stops construction, and the
    // exception propagates.
    return newInstance(savedStateHandleProvider.get(), aimTemplateRepoProvider.get(), todoTemplateGeneratorProvider.get());
  }

  public static AimViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AimTemplateRepository> aimTemplateRepoProvider,
      Provider<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
    // Returns a new factory per call; no instance is shared between callers.
    return new AimViewModelFactory(savedStateHandleProvider, aimTemplateRepoProvider, todoTemplateGeneratorProvider);
  }

  /**
   * Builds AimDetailsViewModel directly from dependencies already in hand. The argument order follows AimDetailsViewModel's
   * constructor.
   */
  public static AimDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      AimTemplateRepository aimTemplateRepo, AimTodoTemplateGenerator todoTemplateGenerator) {
    return new AimDetailsViewModel(savedStateHandle, aimTemplateRepo, todoTemplateGenerator);
  }
}
