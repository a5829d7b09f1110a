package app.notice.dialog;

import reminder2.ReminderLaterUseCase;

import codegen.Generated;
import codegen.InjectedFieldSignature;
import codegen.Provider;
import codegen.QualifierMetadata;

import inject.Consumer;

@Generated
@QualifierMetadata
public final class ReminderPlanItemLaterFactory implements Consumer<ReminderPlanItemFragment> {
  public final Provider<ReminderLaterUseCase> reminderLaterUseCaseProvider;

  public ReminderPlanItemLaterFactory(Provider<ReminderLaterUseCase> reminderLaterUseCaseProvider) {
    this.reminderLaterUseCaseProvider = reminderLaterUseCaseProvider;
  }

  public static Consumer<ReminderPlanItemFragment> create(
      Provider<ReminderLaterUseCase> reminderLaterUseCaseProvider) {
    return new ReminderPlanItemLaterFactory(reminderLaterUseCaseProvider);
  }

  @InjectedFieldSignature("com.valmevik.todolist.notice.dialog.ReminderPlanItemFragment.reminderLaterUseCase")
  public static void injectReminderLaterUseCase(ReminderPlanItemFragment instance,
      ReminderLaterUseCase reminderLaterUseCase) {
    instance.reminderLaterUseCase = reminderLaterUseCase;
  }

  @Override
  public void accept(ReminderPlanItemFragment instance) {
    injectReminderLaterUseCase(instance, reminderLaterUseCaseProvider.get());
  }
}
