/*
 * Dagger members injector that fills a DelayCalendarDialog's getDelayLimitOnRepeatPlanUseCase
 * field. create and the constructor only keep the provider. injectMembers asks the provider for an
 * instance on each call and passes it to the static setter, which can also be called on its own.
 */
package dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import app.scheduling.DelayLimitOnRepeatPlanUseCase;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class DelayCalendarDialogMembersInjector implements MembersInjector<DelayCalendarDialog> {

    public final Provider<DelayLimitOnRepeatPlanUseCase> delayLimitOnRepeatPlanUseCaseProvider;

    public DelayCalendarDialogMembersInjector(
        Provider<DelayLimitOnRepeatPlanUseCase> delayLimitOnRepeatPlanUseCaseProvider) {
        this.delayLimitOnRepeatPlanUseCaseProvider = delayLimitOnRepeatPlanUseCaseProvider;
    }

    public static MembersInjector<DelayCalendarDialog> create(
        Provider<DelayLimitOnRepeatPlanUseCase> delayLimitOnRepeatPlanUseCaseProvider) {
        return new DelayCalendarDialogMembersInjector(delayLimitOnRepeatPlanUseCaseProvider);
    }

    @Override
    public void injectMembers(DelayCalendarDialog instance) {
        // get runs on every injection, so whether dialogs share one instance depends on how the
        // use case is bound.
        injectDelayLimitOnRepeatPlanUseCase(instance, delayLimitOnRepeatPlanUseCaseProvider.get());
    }

    @InjectedFieldSignature("com.valmevik.todolist.activity.dialog.DelayCalendarDialog.getDelayLimitOnRepeatPlanUseCase")
    public static void injectDelayLimitOnRepeatPlanUseCase(DelayCalendarDialog instance,
        DelayLimitOnRepeatPlanUseCase getDelayLimitOnRepeatPlanUseCase) {
        // The field is assigned directly, so it must stay visible to this class in the dialog
        // package.
        instance.getDelayLimitOnRepeatPlanUseCase = getDelayLimitOnRepeatPlanUseCase;
    }
}
