/*
 * Members injector that sets the cancelReminderUseCase field of a ReminderPlanDialogFragment from
 * a provider. accept asks the provider for a value on each call and writes it through the static
 * inject method. A component can also call that method directly with a value it already has.
 */
package app.notice.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import inject.Consumer;

import reminder2.CancelReminderUseCase;

@DaggerGenerated
@QualifierMetadata
public final class ReminderPlanDialogCancelFactory implements Consumer<ReminderPlanDialogFragment> {
  public final Provider<CancelReminderUseCase> cancelReminderUseCaseProvider;

  public ReminderPlanDialogCancelFactory(
      Provider<CancelReminderUseCase> cancelReminderUseCaseProvider) {
    this.cancelReminderUseCaseProvider = cancelReminderUseCaseProvider;
  }

  public static Consumer<ReminderPlanDialogFragment> create(
      Provider<CancelReminderUseCase> cancelReminderUseCaseProvider) {
    return new ReminderPlanDialogCancelFactory(cancelReminderUseCaseProvider);
  }

  @InjectedFieldSignature("com.valmevik.todolist.notice.dialog.ReminderPlanDialogFragment.cancelReminderUseCase")
  public static void injectCancelReminderUseCase(ReminderPlanDialogFragment instance,
      CancelReminderUseCase cancelReminderUseCase) {
    // Assigns the field directly, so the field must not be private. The value is stored exactly as
    // passed, including null.
    instance.cancelReminderUseCase = cancelReminderUseCase;
  }

  @Override
  public void accept(ReminderPlanDialogFragment instance) {
    injectCancelReminderUseCase(instance, cancelReminderUseCaseProvider.get());
  }
}
