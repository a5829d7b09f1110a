package app.di3;

import analysis.usecase.PlanIoUseCase;

import app.repository.di.FocusPrivilegeRepository;

import feedback.data.FeedbackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import com.valmevik.todolist.activity.todolist.TodolistActivity;

import reminder2.SdkContext;

@DaggerGenerated
@QualifierMetadata
public final class TodolistActivityMembersInjector implements MembersInjector<TodolistActivity> {
  public final Provider<SdkContext> enqueueReminderAtTodayUseCaseProvider;

  public final Provider<PlanIoUseCase> moveDeferredPlanFlowUseCaseProvider;

  public final Provider<FeedbackApi> feedbackRepositoryProvider;

  public final Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public TodolistActivityMembersInjector(
      Provider<SdkContext> enqueueReminderAtTodayUseCaseProvider,
      Provider<PlanIoUseCase> moveDeferredPlanFlowUseCaseProvider,
      Provider<FeedbackApi> feedbackRepositoryProvider,
      Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider) {
    this.enqueueReminderAtTodayUseCaseProvider = enqueueReminderAtTodayUseCaseProvider;
    this.moveDeferredPlanFlowUseCaseProvider = moveDeferredPlanFlowUseCaseProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.focusPrivilegeRepositoryProvider = focusPrivilegeRepositoryProvider;
  }

  /**
   * Static factory used in place of the constructor; each call returns a new injector.
   */
  public static MembersInjector<TodolistActivity> create(
      Provider<SdkContext> enqueueReminderAtTodayUseCaseProvider,
      Provider<PlanIoUseCase> moveDeferredPlanFlowUseCaseProvider,
      Provider<FeedbackApi> feedbackRepositoryProvider,
      Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider) {
    return new TodolistActivityMembersInjector(enqueueReminderAtTodayUseCaseProvider, moveDeferredPlanFlowUseCaseProvider, feedbackRepositoryProvider, focusPrivilegeRepositoryProvider);
  }

  @Override
  public void injectMembers(TodolistActivity instance) {
    // Each call asks every provider for a value again; whether that gives a new object or a shared
    // one depends on the provider. The four steps run in this order, so if a later provider
    // throws, the fields written before it stay set.
    injectEnqueueReminderAtTodayUseCase(instance, enqueueReminderAtTodayUseCaseProvider.get());
    injectMoveDeferredPlanFlowUseCase(instance, moveDeferredPlanFlowUseCaseProvider.get());
    injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    injectFocusPrivilegeRepository(instance, focusPrivilegeRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.valmevik.todolist.activity.todolist.TodolistActivity.enqueueReminderAtTodayUseCase")
  public static void injectEnqueueReminderAtTodayUseCase(TodolistActivity instance,
      SdkContext enqueueReminderAtTodayUseCase) {
    instance.enqueueReminderAtTodayUseCase = enqueueReminderAtTodayUseCase;
  }

  @InjectedFieldSignature("com.valmevik.todolist.activity.todolist.TodolistActivity.moveDeferredPlanFlowUseCase")
  public static void injectMoveDeferredPlanFlowUseCase(TodolistActivity instance,
      PlanIoUseCase moveDeferredPlanFlowUseCase) {
    // Same rule as the other setters: the target field must be public and keep this exact name.
    instance.moveDeferredPlanFlowUseCase = moveDeferredPlanFlowUseCase;
  }

  @InjectedFieldSignature("com.valmevik.todolist.activity.todolist.TodolistActivity.feedbackRepository")
  public static void injectFeedbackRepository(TodolistActivity instance,
      FeedbackApi feedbackRepository) {
    instance.feedbackRepository = feedbackRepository;
  }

  @InjectedFieldSignature("com.valmevik.todolist.activity.todolist.TodolistActivity.focusPrivilegeRepository")
  public static void injectFocusPrivilegeRepository(TodolistActivity instance,
      FocusPrivilegeRepository focusPrivilegeRepository) {
    instance.focusPrivilegeRepository = focusPrivilegeRepository;
  }
}
