package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import aim.data.AimTemplateRepository;

import com.valmevik.todolist.aim.ui.v2.c;

import providers.ObserveTemplatesGroupByTags;

/**
 * A provider-backed factory for c. Nothing is cached, so each get builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AimTemplateListViewModelFactory implements Factory<c> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AimTemplateRepository> templateRepoProvider;

  public final Provider<ObserveTemplatesGroupByTags> observeTemplatesGroupByTagsProvider;

  public AimTemplateListViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AimTemplateRepository> templateRepoProvider,
      Provider<ObserveTemplatesGroupByTags> observeTemplatesGroupByTagsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.templateRepoProvider = templateRepoProvider;
    this.observeTemplatesGroupByTagsProvider = observeTemplatesGroupByTagsProvider;
  }

  @Override
  public c get() {
    // The providers are queried in argument order on every call.
    return newInstance(savedStateHandleProvider.get(), templateRepoProvider.get(), observeTemplatesGroupByTagsProvider.get());
  }

  public static AimTemplateListViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AimTemplateRepository> templateRepoProvider,
      Provider<ObserveTemplatesGroupByTags> observeTemplatesGroupByTagsProvider) {
    return new AimTemplateListViewModelFactory(savedStateHandleProvider, templateRepoProvider, observeTemplatesGroupByTagsProvider);
  }

  /**
   * Builds c directly from dependencies already in hand, with no providers involved. The argument
   * order follows c's constructor.
   */
  public static c newInstance(SavedStateHandle savedStateHandle,
      AimTemplateRepository templateRepo,
      ObserveTemplatesGroupByTags observeTemplatesGroupByTags) {
    return new c(savedStateHandle, templateRepo, observeTemplatesGroupByTags);
  }
}
