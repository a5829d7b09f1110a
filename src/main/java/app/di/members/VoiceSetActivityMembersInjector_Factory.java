/*
 * Injects the enqueueReminderAtTodayUseCase field of a VoiceSetActivity from a provider held since
 * construction. Each injectMembers call asks the provider for a value and hands it to the static
 * setter, which writes the field directly.
 */
package app.di.members;

import com.valmevik.todolist.activity.mineuser.VoiceSetActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import reminder2.EnqueueReminderAtTodayUseCase;

@DaggerGenerated
@QualifierMetadata
public final class VoiceSetActivityMembersInjector_Factory implements MembersInjector<VoiceSetActivity> {
    /**
     * Source of the use case, queried again on every injectMembers call.
     */
    public final Provider<EnqueueReminderAtTodayUseCase> enqueueReminderAtTodayUseCaseProvider;

    public VoiceSetActivityMembersInjector_Factory(Provider<EnqueueReminderAtTodayUseCase> enqueueReminderAtTodayUseCaseProvider) {
        this.enqueueReminderAtTodayUseCaseProvider = enqueueReminderAtTodayUseCaseProvider;
    }

    public static MembersInjector<VoiceSetActivity> create(Provider<EnqueueReminderAtTodayUseCase> enqueueReminderAtTodayUseCaseProvider) {
        return new VoiceSetActivityMembersInjector_Factory(enqueueReminderAtTodayUseCaseProvider);
    }

    @InjectedFieldSignature("com.valmevik.todolist.activity.mineuser.VoiceSetActivity.enqueueReminderAtTodayUseCase")
    public static void injectEnqueueReminderAtTodayUseCase(VoiceSetActivity voiceSetActivity, EnqueueReminderAtTodayUseCase enqueueReminderAtTodayUseCase) {
        // Plain field assignment, so the activity's field must be accessible from this package; a
        // null argument is stored as is.
        voiceSetActivity.enqueueReminderAtTodayUseCase = enqueueReminderAtTodayUseCase;
    }

    @Override
    public void injectMembers(VoiceSetActivity voiceSetActivity) {
        injectEnqueueReminderAtTodayUseCase(voiceSetActivity, this.enqueueReminderAtTodayUseCaseProvider.get());
    }
}
