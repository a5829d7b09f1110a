/*
 * Supplies InspirationRepository by adapting a DefaultInspirationRepository through
 * PreferenceStore.provideThirdRepository. get reads the concrete repository from the stored
 * provider on each call; the Singleton scope in the metadata leaves caching to the component, not
 * to this class.
 */
package app.di.providers;

import app.inspiration.DefaultInspirationRepository;
import app.inspiration.InspirationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ThirdRepositoryFactory implements Factory<InspirationRepository> {
    /**
     * Source of the concrete repository handed to the module.
     */
    public final Provider<DefaultInspirationRepository> repositoryProvider;

    public ThirdRepositoryFactory(Provider<DefaultInspirationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ThirdRepositoryFactory create(Provider<DefaultInspirationRepository> repositoryProvider) {
        return new ThirdRepositoryFactory(repositoryProvider);
    }

    public static InspirationRepository provideThirdRepository(DefaultInspirationRepository defaultInspirationRepository) {
        // The module's result is checked for null; a null return throws instead of reaching
        // consumers.
        return Preconditions.checkNotNullFromProvides(PreferenceStore.INSTANCE.provideThirdRepository(defaultInspirationRepository));
    }

    @Override
    public InspirationRepository get() {
        return provideThirdRepository(this.repositoryProvider.get());
    }
}
