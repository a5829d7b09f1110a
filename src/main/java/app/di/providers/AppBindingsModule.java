/*
 * Hilt module for the application-wide component that maps two interfaces to concrete classes, so
 * requests for AppRepository or FeedbackCache receive single shared instances of their
 * implementations.
 */
package app.di.providers;

import androidx.compose.runtime.internal.StabilityInferred;

import app.repository.AppRepository;
import app.repository.AppRepositoryImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

import feedback.data.FeedbackCache;
import feedback.data.FeedbackStore;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 1)
public abstract class AppBindingsModule {
    public static final int VERSION = 0;

    @Singleton
    @Binds
    @NotNull
    public abstract AppRepository bindRepository(@NotNull AppRepositoryImpl appRepositoryImpl);

    @Singleton
    @Binds
    @NotNull
    public abstract FeedbackCache bindFeedbackCache(@NotNull FeedbackStore feedbackStore);
}
