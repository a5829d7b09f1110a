/*
 * Supplies a FocusModeProvider from PreferenceStore.provideSecondRepository, which takes no
 * inputs. The metadata marks Singleton scope, so caching belongs to the component; this stateless
 * factory is itself one shared instance.
 */
package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.focus.mode.FocusModeProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SecondRepositoryFactory implements Factory<FocusModeProvider> {

    public static final class Holder {
        public static final SecondRepositoryFactory INSTANCE = new SecondRepositoryFactory();
    }

    public static SecondRepositoryFactory create() {
        return Holder.INSTANCE;
    }

    public static FocusModeProvider provideSecondRepository() {
        // Throws instead of returning null if the module yields null.
        return Preconditions.checkNotNullFromProvides(PreferenceStore.INSTANCE.provideSecondRepository());
    }

    @Override
    public FocusModeProvider get() {
        return provideSecondRepository();
    }
}
