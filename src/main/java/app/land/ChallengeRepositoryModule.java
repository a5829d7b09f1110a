package app.land;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Binds the challenge-land repository the challenge screens, use cases and the pet home ask for.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class ChallengeRepositoryModule {
    @Binds
    public abstract ChallengeRepository bindChallengeRepository(ChallengeRepositoryImpl repository);
}
