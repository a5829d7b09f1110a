/*
 * Builds a PlanDataGenerator from a GetPlansByDateRangeUseCase. get pulls the use case from the
 * stored provider and passes it to newInstance, so every get call constructs a fresh generator;
 * newInstance also serves callers that already hold the use case.
 */
package app.di.plan;

import analysis.usecase.GetPlansByDateRangeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PlanFactory implements Factory<PlanDataGenerator> {
    public final Provider<GetPlansByDateRangeUseCase> getPlanUseCaseProvider;

    public PlanFactory(Provider<GetPlansByDateRangeUseCase> getPlanUseCaseProvider) {
        this.getPlanUseCaseProvider = getPlanUseCaseProvider;
    }

    public static PlanFactory create(Provider<GetPlansByDateRangeUseCase> getPlanUseCaseProvider) {
        return new PlanFactory(getPlanUseCaseProvider);
    }

    public static PlanDataGenerator newInstance(GetPlansByDateRangeUseCase getPlansByDateRangeUseCase) {
        return new PlanDataGenerator(getPlansByDateRangeUseCase);
    }

    @Override
    public PlanDataGenerator get() {
        // No caching here: two get calls yield two distinct generators.
        return newInstance(this.getPlanUseCaseProvider.get());
    }
}
