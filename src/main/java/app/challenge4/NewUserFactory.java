/*
 * Dagger factory that builds a new JoinZaldeTorEventUseCase from a challenge repository and a
 * new-user expedition repository. create only stores the two providers. get pulls a value from
 * each provider and passes them to newInstance, which calls the constructor directly, so this
 * class keeps no instance.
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
public final class NewUserFactory implements Factory<JoinZaldeTorEventUseCase> {
    /**
     * Nothing is fetched from this provider until get runs.
     */
    public final Provider<ChallengeRepository> repositoryProvider;

    public final Provider<NewUserExpeditionRepository> newUserRepoProvider;

    public NewUserFactory(Provider<ChallengeRepository> repositoryProvider,
                          Provider<NewUserExpeditionRepository> newUserRepoProvider) {
        this.repositoryProvider = repositoryProvider;
        this.newUserRepoProvider = newUserRepoProvider;
    }

    @Override
    public JoinZaldeTorEventUseCase get() {
        // Both providers are asked on each call. The argument order must match the
        // JoinZaldeTorEventUseCase constructor.
        return newInstance(repositoryProvider.get(), newUserRepoProvider.get());
    }

    public static NewUserFactory create(Provider<ChallengeRepository> repositoryProvider,
                                         Provider<NewUserExpeditionRepository> newUserRepoProvider) {
        return new NewUserFactory(repositoryProvider, newUserRepoProvider);
    }

    /**
     * Static entry point that skips the providers, so callers that already hold both dependencies
     * can build the use case; the arguments are the repository first, then the new-user
     * repository.
     */
    public static JoinZaldeTorEventUseCase newInstance(ChallengeRepository repository,
                                                             NewUserExpeditionRepository newUserRepo) {
        return new JoinZaldeTorEventUseCase(repository, newUserRepo);
    }
}
