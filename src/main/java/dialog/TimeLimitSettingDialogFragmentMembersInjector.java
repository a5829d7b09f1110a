/*
 * Dagger members injector that gives a TimeLimitSettingDialogFragment two scheduling use cases,
 * each from its own provider. create and the constructor only store the providers. injectMembers
 * gets one instance from each provider and writes it through the matching static setter, the
 * delay-limit use case first and the start-time correction second. Each setter assigns its field
 * directly and can be called alone.
 */
package dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import app.scheduling.CorrectStartTimeUseCase;
import app.scheduling.DelayLimitOnRepeatPlanUseCase;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class TimeLimitSettingDialogFragmentMembersInjector implements MembersInjector<TimeLimitSettingDialogFragment> {

    /**
     * Source of the delay-limit use case, asked once in every injectMembers call.
     */
    public final Provider<DelayLimitOnRepeatPlanUseCase> delayLimitOnRepeatPlanUseCaseProvider;

    /**
     * Source of the CorrectStartTimeUseCase written to the getCorrectStartTimeOnRepeatRuleUseCase
     * field.
     */
    public final Provider<CorrectStartTimeUseCase> correctStartTimeOnRepeatRuleUseCaseProvider;

    public TimeLimitSettingDialogFragmentMembersInjector(
        Provider<DelayLimitOnRepeatPlanUseCase> delayLimitOnRepeatPlanUseCaseProvider,
        Provider<CorrectStartTimeUseCase> correctStartTimeOnRepeatRuleUseCaseProvider) {
        this.delayLimitOnRepeatPlanUseCaseProvider = delayLimitOnRepeatPlanUseCaseProvider;
        this.correctStartTimeOnRepeatRuleUseCaseProvider = correctStartTimeOnRepeatRuleUseCaseProvider;
    }

    public static MembersInjector<TimeLimitSettingDialogFragment> create(
        Provider<DelayLimitOnRepeatPlanUseCase> delayLimitOnRepeatPlanUseCaseProvider,
        Provider<CorrectStartTimeUseCase> correctStartTimeOnRepeatRuleUseCaseProvider) {
        return new TimeLimitSettingDialogFragmentMembersInjector(delayLimitOnRepeatPlanUseCaseProvider, correctStartTimeOnRepeatRuleUseCaseProvider);
    }

    @Override
    public void injectMembers(TimeLimitSettingDialogFragment instance) {
        // Both providers are asked on every call, so injecting twice may hand over new instances
        // unless the bindings are scoped.
        injectDelayLimitOnRepeatPlanUseCase(instance, delayLimitOnRepeatPlanUseCaseProvider.get());
        injectCorrectStartTimeOnRepeatRuleUseCase(instance, correctStartTimeOnRepeatRuleUseCaseProvider.get());
    }

    @InjectedFieldSignature("com.valmevik.todolist.activity.dialog.TimeLimitSettingDialogFragment.getCorrectStartTimeOnRepeatRuleUseCase")
    public static void injectCorrectStartTimeOnRepeatRuleUseCase(TimeLimitSettingDialogFragment instance,
        CorrectStartTimeUseCase getCorrectStartTimeOnRepeatRuleUseCase) {
        // Assigns the field directly, so it must stay visible within the dialog package.
        instance.getCorrectStartTimeOnRepeatRuleUseCase = getCorrectStartTimeOnRepeatRuleUseCase;
    }

    @InjectedFieldSignature("com.valmevik.todolist.activity.dialog.TimeLimitSettingDialogFragment.getDelayLimitOnRepeatPlanUseCase")
    public static void injectDelayLimitOnRepeatPlanUseCase(TimeLimitSettingDialogFragment instance,
        DelayLimitOnRepeatPlanUseCase getDelayLimitOnRepeatPlanUseCase) {
        // Assigns the field directly; it is independent of the other setter and can run in either
        // order.
        instance.getDelayLimitOnRepeatPlanUseCase = getDelayLimitOnRepeatPlanUseCase;
    }
}
