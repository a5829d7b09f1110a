package app.analysis.di;

import newuser.repository.NewUserExpeditionRepository;

import Os.K_2;

import Zq.e_2;
import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

import app.land.ChallengeRepository;

@e_2
@w_2({"com.valmevik.todolist.analysis.di.qualifier.Dispatchers", "com.valmevik.todolist.analysis.di.qualifier.Produce"})
@x_2
public final class ServiceProviderFactory implements h_2<NewUserClockInfoUseCase> {
    public final t_2<ChallengeRepository> challengeRepoProvider;
    public final t_2<K_2> ioProvider;
    public final t_2<NewUserExpeditionRepository> newUserRepoProvider;

    // Argument order is io, new-user repo, challenge repo, unlike the field declaration order;
    // create() and newInstance() keep the same order.
    public ServiceProviderFactory(t_2<K_2> ioProvider, t_2<NewUserExpeditionRepository> newUserRepoProvider, t_2<ChallengeRepository> challengeRepoProvider) {
        this.ioProvider = ioProvider;
        this.newUserRepoProvider = newUserRepoProvider;
        this.challengeRepoProvider = challengeRepoProvider;
    }

    public static ServiceProviderFactory create(t_2<K_2> ioProvider, t_2<NewUserExpeditionRepository> newUserRepoProvider, t_2<ChallengeRepository> challengeRepoProvider) {
        return new ServiceProviderFactory(ioProvider, newUserRepoProvider, challengeRepoProvider);
    }

    public static NewUserClockInfoUseCase newInstance(K_2 io, NewUserExpeditionRepository newUserRepo, ChallengeRepository challengeRepo) {
        return new NewUserClockInfoUseCase(io, newUserRepo, challengeRepo);
    }

    @Override
    public NewUserClockInfoUseCase get() {
        // Each call asks every supplier again and returns a new use case; nothing is cached here.
        return newInstance(this.ioProvider.get(), this.newUserRepoProvider.get(), this.challengeRepoProvider.get());
    }
}
