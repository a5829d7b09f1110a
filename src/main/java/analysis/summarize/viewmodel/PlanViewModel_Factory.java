/*
 * Builds PlanStatsViewModel instances for Dagger from eight providers: a saved-state handle, a
 * coroutine dispatcher, a range-selection use case, the plan repository, a plans-by-date-range
 * flow use case and three plan chart transformers. Creating the factory through create() or the
 * constructor only stores providers. get() resolves each provider once per call, in field order,
 * and passes the values to newInstance(), the one place that calls the PlanStatsViewModel
 * constructor.
 */
package analysis.summarize.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import analysis.usecase.GetPlansByDateRangeFlow;
import analysis.usecase.GetRangeSelectionUseCase;
import app.analysis.chart.PlanToHorizontalBarDataTransformer;
import app.analysis.chart.PlanToLineDataTransformer;
import app.analysis.chart.PlanToPieDataTransformer;
import androidx.lifecycle.SavedStateHandle;
import cat.PlanRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@dagger.internal.ScopeMetadata
public final class PlanViewModel_Factory implements Factory<PlanStatsViewModel> {
    /**
     * Providers rather than values: whether a dependency is shared or made fresh per view model
     * comes from its own binding.
     */
    public final Provider<SavedStateHandle> stateHandleProvider;
    public final Provider<CoroutineDispatcher> ioProvider;
    public final Provider<GetRangeSelectionUseCase> getRangeSelectionUseCaseProvider;
    public final Provider<PlanRepository> planRepoProvider;
    public final Provider<GetPlansByDateRangeFlow> getPlansByDateRangeFlowProvider;
    /**
     * The transformer order here is line, pie, then horizontal bar, and that same order runs
     * through the constructor, get(), create() and newInstance(); keep all of them aligned when
     * adding or moving one.
     */
    public final Provider<PlanToLineDataTransformer> lineDataTransformerProvider;
    public final Provider<PlanToPieDataTransformer> pieDataTransformerProvider;
    public final Provider<PlanToHorizontalBarDataTransformer> barDataTransformerProvider;

    public PlanViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
                                 Provider<CoroutineDispatcher> ioProvider, Provider<GetRangeSelectionUseCase> getRangeSelectionUseCaseProvider, Provider<PlanRepository> planRepoProvider, Provider<GetPlansByDateRangeFlow> getPlansByDateRangeFlowProvider, Provider<PlanToLineDataTransformer> lineDataTransformerProvider, Provider<PlanToPieDataTransformer> pieDataTransformerProvider, Provider<PlanToHorizontalBarDataTransformer> barDataTransformerProvider) {
        // Only stores references; no provider is invoked, so creating the factory builds none of
        // the dependencies.
        this.stateHandleProvider = stateHandleProvider;
        this.ioProvider = ioProvider;
        this.getRangeSelectionUseCaseProvider = getRangeSelectionUseCaseProvider;
        this.planRepoProvider = planRepoProvider;
        this.getPlansByDateRangeFlowProvider = getPlansByDateRangeFlowProvider;
        this.lineDataTransformerProvider = lineDataTransformerProvider;
        this.pieDataTransformerProvider = pieDataTransformerProvider;
        this.barDataTransformerProvider = barDataTransformerProvider;
    }

    @Override
    public PlanStatsViewModel get() {
        // Every call produces a new PlanStatsViewModel with freshly resolved arguments; a provider
        // that throws stops the call before the constructor runs.
        return newInstance(stateHandleProvider.get(), ioProvider.get(), getRangeSelectionUseCaseProvider.get(), planRepoProvider.get(), getPlansByDateRangeFlowProvider.get(), lineDataTransformerProvider.get(), pieDataTransformerProvider.get(), barDataTransformerProvider.get());
    }

    public static PlanViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
                                               Provider<CoroutineDispatcher> ioProvider, Provider<GetRangeSelectionUseCase> getRangeSelectionUseCaseProvider, Provider<PlanRepository> planRepoProvider, Provider<GetPlansByDateRangeFlow> getPlansByDateRangeFlowProvider, Provider<PlanToLineDataTransformer> lineDataTransformerProvider, Provider<PlanToPieDataTransformer> pieDataTransformerProvider, Provider<PlanToHorizontalBarDataTransformer> barDataTransformerProvider) {
        // Static entry point with no checks, so a null provider surfaces only as a
        // NullPointerException once get() runs.
        return new PlanViewModel_Factory(stateHandleProvider, ioProvider, getRangeSelectionUseCaseProvider, planRepoProvider, getPlansByDateRangeFlowProvider, lineDataTransformerProvider, pieDataTransformerProvider, barDataTransformerProvider);
    }

    public static PlanStatsViewModel newInstance(SavedStateHandle stateHandle,
                                                 CoroutineDispatcher io, GetRangeSelectionUseCase getRangeSelectionUseCase, PlanRepository planRepo, GetPlansByDateRangeFlow getPlansByDateRangeFlow, PlanToLineDataTransformer lineDataTransformer, PlanToPieDataTransformer pieDataTransformer, PlanToHorizontalBarDataTransformer barDataTransformer) {
        // Usable without providers when the dependencies are already in hand, and keeps the
        // constructor call in one spot shared with get().
        return new PlanStatsViewModel(stateHandle, io, getRangeSelectionUseCase, planRepo, getPlansByDateRangeFlow, lineDataTransformer, pieDataTransformer, barDataTransformer);
    }
}
