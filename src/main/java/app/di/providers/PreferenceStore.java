/*
 * Maps three interfaces to singletons. The feedback API and the inspiration repository are given
 * the injected default classes. Focus mode is served by a single companion object.
 */
package app.di.providers;

import app.focus.mode.FocusModeProvider;
import app.inspiration.DefaultInspirationRepository;
import app.inspiration.InspirationRepository;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import feedback.data.DefaultFeedbackRepository;
import feedback.data.FeedbackApi;

import javax.inject.Singleton;

/**
 * The feedback, focus-mode and inspiration stores.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class PreferenceStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    private PreferenceStore() {
    }

    @Provides
    @Singleton
    public static FeedbackApi provideRepository(DefaultFeedbackRepository repository) {
        return repository;
    }

    @Provides
    @Singleton
    public static FocusModeProvider provideSecondRepository() {
        return FocusModeProvider.Companion;
    }

    @Provides
    @Singleton
    public static InspirationRepository provideThirdRepository(DefaultInspirationRepository repository) {
        return repository;
    }
}
