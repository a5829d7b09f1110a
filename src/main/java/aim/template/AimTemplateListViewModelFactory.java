/*
 * Builds AimTemplateListV2ViewModel from three providers: get pulls a SavedStateHandle, an
 * AimTemplateRepository and an ObserveTemplatesGroupByTags and hands them to newInstance, which
 * calls the constructor. create is the static way to wrap the providers in a factory.
 */
package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import aim.data.AimTemplateRepository;

import com.valmevik.todolist.aim.ui.v2.AimTemplateListV2ViewModel;

import providers.ObserveTemplatesGroupByTags;

/**
 * A provider-backed factory for AimTemplateListV2ViewModel. Nothing is cached, so each get builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AimTemplateListViewModelFactory implements Factory<AimTemplateListV2ViewModel> {
  /**
   * Providers are stored rather than values, so each get fetches its inputs afresh.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AimTemplateRepository> templateRepoProvider;

  public final Provider<ObserveTemplatesGroupByTags> observeTemplatesGroupByTagsProvider;

  /**
   * The arguments are stored unchecked, so a null provider fails only when get first uses it.
   */
  public AimTemplateListViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AimTemplateRepository> templateRepoProvider,
      Provider<ObserveTemplatesGroupByTags> observeTemplatesGroupByTagsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.templateRepoProvider = templateRepoProvider;
    this.observeTemplatesGroupByTagsProvider = observeTemplatesGroupByTagsProvider;
  }

  @Override
  public AimTemplateListV2ViewModel get() {
    // The providers are asked in constructor order; if any of them throws, no view model is built
    // and the exception reaches the caller.
    return newInstance(savedStateHandleProvider.get(), templateRepoProvider.get(), observeTemplatesGroupByTagsProvider.get());
  }

  public static AimTemplateListViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AimTemplateRepository> templateRepoProvider,
      Provider<ObserveTemplatesGroupByTags> observeTemplatesGroupByTagsProvider) {
    // Returns a new factory on each call; no shared instance is kept.
    return new AimTemplateListViewModelFactory(savedStateHandleProvider, templateRepoProvider, observeTemplatesGroupByTagsProvider);
  }

  /**
   * Builds AimTemplateListV2ViewModel directly from dependencies already in hand, with no providers involved. The argument
   * order follows AimTemplateListV2ViewModel's constructor.
   */
  public static AimTemplateListV2ViewModel newInstance(SavedStateHandle savedStateHandle,
      AimTemplateRepository templateRepo,
      ObserveTemplatesGroupByTags observeTemplatesGroupByTags) {
    return new AimTemplateListV2ViewModel(savedStateHandle, templateRepo, observeTemplatesGroupByTags);
  }
}
