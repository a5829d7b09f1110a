/*
 * Fills three fields of a SquareDetailsActivity from providers: the repeat-children use case, the
 * template use cases and the start-time correction use case. Each field has its own static inject
 * method that writes it directly. accept calls those methods in field order and takes a value from
 * each provider at that moment.
 */
package app.square.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.scheduling.CorrectStartTimeUseCase;

import com.valmevik.todolist.square.ui.details.SquareDetailsActivity;

import inject.Consumer;

import template.usecase.GetAllRepeatChildrenUseCase;
import template.usecase.TemplateUseCases;

@DaggerGenerated
@QualifierMetadata
public final class SquareDetailsActivityMembersInjector implements Consumer<SquareDetailsActivity> {
  public final Provider<GetAllRepeatChildrenUseCase> getAllRepeatChildrenUseCaseProvider;

  /**
   * This provider feeds the squareInteraction field even though the names differ; both have the
   * type TemplateUseCases.
   */
  public final Provider<TemplateUseCases> squareInteractionProvider;

  /**
   * This provider feeds the getCorrectStartTimeOnRepeatRuleUseCase field; both have the type
   * CorrectStartTimeUseCase.
   */
  public final Provider<CorrectStartTimeUseCase> getCorrectStartTimeProvider;

  public SquareDetailsActivityMembersInjector(
      Provider<GetAllRepeatChildrenUseCase> getAllRepeatChildrenUseCaseProvider,
      Provider<TemplateUseCases> squareInteractionProvider,
      Provider<CorrectStartTimeUseCase> getCorrectStartTimeProvider) {
    this.getAllRepeatChildrenUseCaseProvider = getAllRepeatChildrenUseCaseProvider;
    this.squareInteractionProvider = squareInteractionProvider;
    this.getCorrectStartTimeProvider = getCorrectStartTimeProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. The three provider types all differ,
   * so passing them in the wrong order fails to compile.
   */
  public static Consumer<SquareDetailsActivity> create(
      Provider<GetAllRepeatChildrenUseCase> getAllRepeatChildrenUseCaseProvider,
      Provider<TemplateUseCases> squareInteractionProvider,
      Provider<CorrectStartTimeUseCase> getCorrectStartTimeProvider) {
    return new SquareDetailsActivityMembersInjector(getAllRepeatChildrenUseCaseProvider, squareInteractionProvider, getCorrectStartTimeProvider);
  }

  @InjectedFieldSignature("com.valmevik.todolist.square.ui.details.SquareDetailsActivity.getAllRepeatChildrenUseCase")
  public static void injectGetAllRepeatChildrenUseCase(SquareDetailsActivity instance,
      GetAllRepeatChildrenUseCase getAllRepeatChildrenUseCase) {
    instance.getAllRepeatChildrenUseCase = getAllRepeatChildrenUseCase;
  }

  @InjectedFieldSignature("com.valmevik.todolist.square.ui.details.SquareDetailsActivity.squareInteraction")
  public static void injectSquareInteraction(SquareDetailsActivity instance,
      TemplateUseCases squareInteraction) {
    instance.squareInteraction = squareInteraction;
  }

  @InjectedFieldSignature("com.valmevik.todolist.square.ui.details.SquareDetailsActivity.getCorrectStartTimeOnRepeatRuleUseCase")
  public static void injectGetCorrectStartTimeOnRepeatRuleUseCase(SquareDetailsActivity instance,
      CorrectStartTimeUseCase getCorrectStartTimeOnRepeatRuleUseCase) {
    instance.getCorrectStartTimeOnRepeatRuleUseCase = getCorrectStartTimeOnRepeatRuleUseCase;
  }

  @Override
  public void accept(SquareDetailsActivity instance) {
    // Each provider is called just before its field is written. If a provider throws, the fields
    // already set keep their values and the later ones stay unset.
    injectGetAllRepeatChildrenUseCase(instance, getAllRepeatChildrenUseCaseProvider.get());
    injectSquareInteraction(instance, squareInteractionProvider.get());
    injectGetCorrectStartTimeOnRepeatRuleUseCase(instance, getCorrectStartTimeProvider.get());
  }
}
