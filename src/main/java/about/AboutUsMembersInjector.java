/*
 * Dagger members injector for AboutUsActivity. It keeps a provider of FeedbackApi, and each
 * injectMembers call asks that provider for an instance and writes it into the activity's
 * feedbackRepository field.
 */
package about;

import feedback.data.FeedbackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.valmevik.todolist.user.about.AboutUsActivity;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class AboutUsMembersInjector implements MembersInjector<AboutUsActivity> {
    public final Provider<FeedbackApi> feedbackRepositoryProvider;

    public AboutUsMembersInjector(Provider<FeedbackApi> feedbackRepositoryProvider) {
        this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    }

    public static MembersInjector<AboutUsActivity> create(Provider<FeedbackApi> feedbackRepositoryProvider) {
        return new AboutUsMembersInjector(feedbackRepositoryProvider);
    }

    @InjectedFieldSignature("com.valmevik.todolist.user.about.AboutUsActivity.feedbackRepository")
    public static void injectFeedbackRepository(
        AboutUsActivity instance, FeedbackApi feedbackRepository) {
        // The field is assigned directly, so it must be non-private and is filled only after the
        // activity object already exists.
        instance.feedbackRepository = feedbackRepository;
    }

    @Override
    public void injectMembers(AboutUsActivity instance) {
        // get() runs once per injection. Every activity passed in receives whatever instance the
        // provider returns at that moment.
        injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    }
}
