/*
 * Dagger factory for ExitChallengeEventUseCase, built from the same two dependencies as the join
 * use case. create only stores the providers. Each get call asks both providers and hands the
 * results to newInstance, so every call yields a new use case object.
 */
package app.challenge4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.land.ChallengeRepository;
import newuser.repository.NewUserExpeditionRepository;

@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Produce")
@DaggerGenerated
public final class ProducedNewUserFactory implements Factory<ExitChallengeEventUseCase> {
    public final Provider<ChallengeRepository> repositoryProvider;

    public final Provider<NewUserExpeditionRepository> newUserRepoProvider;

    public ProducedNewUserFactory(Provider<ChallengeRepository> repositoryProvider,
                                  Provider<NewUserExpeditionRepository> newUserRepoProvider) {
        this.repositoryProvider = repositoryProvider;
        this.newUserRepoProvider = newUserRepoProvider;
    }

    @Override
    public ExitChallengeEventUseCase get() {
        // The providers are read in constructor order, repository first; if either provider
        // throws, no use case is built.
        return newInstance(repositoryProvider.get(), newUserRepoProvider.get());
    }

    public static ProducedNewUserFactory create(Provider<ChallengeRepository> repositoryProvider,
                                                Provider<NewUserExpeditionRepository> newUserRepoProvider) {
        return new ProducedNewUserFactory(repositoryProvider, newUserRepoProvider);
    }

    /**
     * Calls the constructor directly without providers, for callers that already hold both
     * dependencies.
     */
    public static ExitChallengeEventUseCase newInstance(ChallengeRepository repository,
                                                        NewUserExpeditionRepository newUserRepo) {
        return new ExitChallengeEventUseCase(repository, newUserRepo);
    }
}
