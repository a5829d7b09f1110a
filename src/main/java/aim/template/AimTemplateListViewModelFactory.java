package aim.template;

import Zq.e_2;
import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

import androidx.lifecycle.SavedStateHandle;

import aim.data.AimTemplateRepository;

import com.valmevik.todolist.aim.ui.v2.c;

import providers.ObserveTemplatesGroupByTags;

/**
 * A provider-backed factory for c. Nothing is cached, so each get builds a new instance.
 */
@x_2
@w_2
@e_2
public final class AimTemplateListViewModelFactory implements h_2<c> {
  public final t_2<SavedStateHandle> savedStateHandleProvider;

  public final t_2<AimTemplateRepository> templateRepoProvider;

  public final t_2<ObserveTemplatesGroupByTags> observeTemplatesGroupByTagsProvider;

  public AimTemplateListViewModelFactory(t_2<SavedStateHandle> savedStateHandleProvider,
      t_2<AimTemplateRepository> templateRepoProvider,
      t_2<ObserveTemplatesGroupByTags> observeTemplatesGroupByTagsProvider) {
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
      t_2<SavedStateHandle> savedStateHandleProvider,
      t_2<AimTemplateRepository> templateRepoProvider,
      t_2<ObserveTemplatesGroupByTags> observeTemplatesGroupByTagsProvider) {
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
