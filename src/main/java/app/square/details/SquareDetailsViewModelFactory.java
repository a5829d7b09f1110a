/*
 * Dagger factory for SquareSettingViewModel that draws on four providers: saved state, the
 * dispatcher from ioProvider, the template use cases and the start-time correction use case. get
 * takes one value from each provider and passes them to newInstance, which calls the view-model
 * constructor. Each get therefore builds a new view model, and any reuse must come from the
 * component.
 */
package app.square.details;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import app.scheduling.CorrectStartTimeUseCase;

import com.valmevik.todolist.square.ui.details.SquareSettingViewModel;

import template.usecase.TemplateUseCases;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@ScopeMetadata
public final class SquareDetailsViewModelFactory implements Factory<SquareSettingViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<TemplateUseCases> interactionProvider;

  public final Provider<CorrectStartTimeUseCase> getCorrectStartTimeProvider;

  public SquareDetailsViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider, Provider<TemplateUseCases> interactionProvider,
      Provider<CorrectStartTimeUseCase> getCorrectStartTimeProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioProvider = ioProvider;
    this.interactionProvider = interactionProvider;
    this.getCorrectStartTimeProvider = getCorrectStartTimeProvider;
  }

  public static SquareDetailsViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioProvider, Provider<TemplateUseCases> interactionProvider,
      Provider<CorrectStartTimeUseCase> getCorrectStartTimeProvider) {
    return new SquareDetailsViewModelFactory(savedStateHandleProvider, ioProvider, interactionProvider, getCorrectStartTimeProvider);
  }

  /**
   * The arguments follow the SquareSettingViewModel constructor order. This static form lets a
   * caller build the view model from values it already holds, without providers.
   */
  public static SquareSettingViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatcher io, TemplateUseCases interaction,
      CorrectStartTimeUseCase getCorrectStartTimeOnRepeatRuleUseCase) {
    return new SquareSettingViewModel(savedStateHandle, io, interaction, getCorrectStartTimeOnRepeatRuleUseCase);
  }

  @Override
  public SquareSettingViewModel get() {
    // The providers are called in constructor order on every get, and no value is cached between
    // calls.
    return newInstance(savedStateHandleProvider.get(), ioProvider.get(), interactionProvider.get(), getCorrectStartTimeProvider.get());
  }
}
