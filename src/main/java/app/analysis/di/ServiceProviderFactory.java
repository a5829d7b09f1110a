/*
 * Builds a NewUserClockInfoUseCase for dependency injection from three providers: a coroutine
 * dispatcher, a new-user expedition repository and a challenge repository. create wraps the
 * providers in a factory. get resolves each provider at call time and passes the results to
 * newInstance, which calls the use case constructor directly.
 */
package app.analysis.di;

import newuser.repository.NewUserExpeditionRepository;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.land.ChallengeRepository;

@DaggerGenerated
@QualifierMetadata({"com.valmevik.todolist.analysis.di.qualifier.Dispatchers", "com.valmevik.todolist.analysis.di.qualifier.Produce"})
@ScopeMetadata
public final class ServiceProviderFactory implements Factory<NewUserClockInfoUseCase> {
    public final Provider<ChallengeRepository> challengeRepoProvider;
    public final Provider<CoroutineDispatcher> ioProvider;
    public final Provider<NewUserExpeditionRepository> newUserRepoProvider;

    // Arguments come in the order dispatcher, new-user repository, challenge repository, and the
    // static create and newInstance keep that same order, so reordering one means reordering all
    // three.
    public ServiceProviderFactory(Provider<CoroutineDispatcher> ioProvider, Provider<NewUserExpeditionRepository> newUserRepoProvider, Provider<ChallengeRepository> challengeRepoProvider) {
        this.ioProvider = ioProvider;
        this.newUserRepoProvider = newUserRepoProvider;
        this.challengeRepoProvider = challengeRepoProvider;
    }

    public static ServiceProviderFactory create(Provider<CoroutineDispatcher> ioProvider, Provider<NewUserExpeditionRepository> newUserRepoProvider, Provider<ChallengeRepository> challengeRepoProvider) {
        return new ServiceProviderFactory(ioProvider, newUserRepoProvider, challengeRepoProvider);
    }

    public static NewUserClockInfoUseCase newInstance(CoroutineDispatcher io, NewUserExpeditionRepository newUserRepo, ChallengeRepository challengeRepo) {
        return new NewUserClockInfoUseCase(io, newUserRepo, challengeRepo);
    }

    @Override
    public NewUserClockInfoUseCase get() {
        // Each call builds a new use case, because newInstance always uses new, and the providers
        // are queried again every time rather than held by this factory.
        return newInstance(this.ioProvider.get(), this.newUserRepoProvider.get(), this.challengeRepoProvider.get());
    }
}
