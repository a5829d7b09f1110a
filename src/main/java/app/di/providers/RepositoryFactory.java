/*
 * Supplies FeedbackApi by taking a DefaultFeedbackRepository from the stored provider and passing
 * it to PreferenceStore.provideRepository. Its metadata records Singleton scope, so caching is
 * left to the component; this factory itself calls the module on every get.
 */
package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import feedback.data.DefaultFeedbackRepository;
import feedback.data.FeedbackApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RepositoryFactory implements Factory<FeedbackApi> {
    public final Provider<DefaultFeedbackRepository> repositoryProvider;

    public RepositoryFactory(Provider<DefaultFeedbackRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RepositoryFactory create(Provider<DefaultFeedbackRepository> repositoryProvider) {
        return new RepositoryFactory(repositoryProvider);
    }

    public static FeedbackApi provideRepository(DefaultFeedbackRepository defaultFeedbackRepository) {
        // checkNotNullFromProvides throws when the module returns null, so a FeedbackApi from here
        // is never null.
        return Preconditions.checkNotNullFromProvides(PreferenceStore.INSTANCE.provideRepository(defaultFeedbackRepository));
    }

    @Override
    public FeedbackApi get() {
        return provideRepository(this.repositoryProvider.get());
    }
}
