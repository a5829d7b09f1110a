/*
 * Members injector that sets the reminderLaterUseCase field of a ReminderPlanItemFragment from a
 * provider. accept asks the provider for a value on each call and writes it through the static
 * inject method. A component can also call that method directly with a value it already has.
 */
package app.notice.dialog;

import reminder2.ReminderLaterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import inject.Consumer;

@DaggerGenerated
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
    // Assigns the field directly, so the field must not be private. The value is stored exactly as
    // passed, including null.
    instance.reminderLaterUseCase = reminderLaterUseCase;
  }

  @Override
  public void accept(ReminderPlanItemFragment instance) {
    injectReminderLaterUseCase(instance, reminderLaterUseCaseProvider.get());
  }
}
