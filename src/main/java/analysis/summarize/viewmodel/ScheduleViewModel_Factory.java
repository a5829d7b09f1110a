/*
 * Builds AnalysisSummarizeViewModel instances for Dagger from ten providers. After a saved-state
 * handle and a coroutine dispatcher come a plan group (repository, plans-by-date-range flow, pie
 * and horizontal-bar transformers) and a focus group (repository, focus use case, pie and bar
 * transformers). The constructor and create() only store the providers. get() resolves all ten, in
 * field order, on every call and hands the values to newInstance(), the single place that invokes
 * the view model constructor.
 */
package analysis.summarize.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import analysis.usecase.FocusUseCase;
import analysis.usecase.GetPlansByDateRangeFlow;
import app.analysis.chart.BarChartDataTransformer;
import app.analysis.chart.FocusToPieDataTransformer;
import app.analysis.chart.PlanToHorizontalBarDataTransformer;
import app.analysis.chart.PlanToPieDataTransformer;
import androidx.lifecycle.SavedStateHandle;
import app.focus2.FocusRepository;
import cat.PlanRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@dagger.internal.ScopeMetadata
public final class ScheduleViewModel_Factory implements Factory<AnalysisSummarizeViewModel> {
    /**
     * Each field is a provider, so whether a dependency is shared or created anew is decided by
     * its own binding; nothing is resolved until get().
     */
    public final Provider<SavedStateHandle> stateHandleProvider;
    public final Provider<CoroutineDispatcher> ioProvider;
    /**
     * Plan dependencies come first and focus dependencies after them; that grouping is repeated in
     * every parameter list below and must stay consistent.
     */
    public final Provider<PlanRepository> planRepoProvider;
    public final Provider<GetPlansByDateRangeFlow> getPlansByDateRangeFlowProvider;
    public final Provider<PlanToPieDataTransformer> planPieDataTransformerProvider;
    public final Provider<PlanToHorizontalBarDataTransformer> planBarDataTransformerProvider;
    /**
     * The focus group has its own repository, use case and chart transformers, whose types differ
     * from the plan group's.
     */
    public final Provider<FocusRepository> focusRepoProvider;
    public final Provider<FocusUseCase> getFocusByDateRangeFlowProvider;
    public final Provider<FocusToPieDataTransformer> focusPieDataTransformerProvider;
    public final Provider<BarChartDataTransformer> focusBarDataTransformerProvider;

    public ScheduleViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
                                     Provider<CoroutineDispatcher> ioProvider, Provider<PlanRepository> planRepoProvider, Provider<GetPlansByDateRangeFlow> getPlansByDateRangeFlowProvider, Provider<PlanToPieDataTransformer> planPieDataTransformerProvider, Provider<PlanToHorizontalBarDataTransformer> planBarDataTransformerProvider, Provider<FocusRepository> focusRepoProvider, Provider<FocusUseCase> getFocusByDateRangeFlowProvider, Provider<FocusToPieDataTransformer> focusPieDataTransformerProvider, Provider<BarChartDataTransformer> focusBarDataTransformerProvider) {
        // Only stores references; no provider runs here, so building the factory creates none of
        // the dependencies.
        this.stateHandleProvider = stateHandleProvider;
        this.ioProvider = ioProvider;
        this.planRepoProvider = planRepoProvider;
        this.getPlansByDateRangeFlowProvider = getPlansByDateRangeFlowProvider;
        this.planPieDataTransformerProvider = planPieDataTransformerProvider;
        this.planBarDataTransformerProvider = planBarDataTransformerProvider;
        this.focusRepoProvider = focusRepoProvider;
        this.getFocusByDateRangeFlowProvider = getFocusByDateRangeFlowProvider;
        this.focusPieDataTransformerProvider = focusPieDataTransformerProvider;
        this.focusBarDataTransformerProvider = focusBarDataTransformerProvider;
    }

    @Override
    public AnalysisSummarizeViewModel get() {
        // Every call resolves all ten providers again, so two calls give two separate view models;
        // if one provider throws, the providers before it have already been called.
        return newInstance(stateHandleProvider.get(), ioProvider.get(), planRepoProvider.get(), getPlansByDateRangeFlowProvider.get(), planPieDataTransformerProvider.get(), planBarDataTransformerProvider.get(), focusRepoProvider.get(), getFocusByDateRangeFlowProvider.get(), focusPieDataTransformerProvider.get(), focusBarDataTransformerProvider.get());
    }

    public static ScheduleViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
                                                   Provider<CoroutineDispatcher> ioProvider, Provider<PlanRepository> planRepoProvider, Provider<GetPlansByDateRangeFlow> getPlansByDateRangeFlowProvider, Provider<PlanToPieDataTransformer> planPieDataTransformerProvider, Provider<PlanToHorizontalBarDataTransformer> planBarDataTransformerProvider, Provider<FocusRepository> focusRepoProvider, Provider<FocusUseCase> getFocusByDateRangeFlowProvider, Provider<FocusToPieDataTransformer> focusPieDataTransformerProvider, Provider<BarChartDataTransformer> focusBarDataTransformerProvider) {
        // Static entry point with no validation, so a null provider fails only when get() reaches
        // it.
        return new ScheduleViewModel_Factory(stateHandleProvider, ioProvider, planRepoProvider, getPlansByDateRangeFlowProvider, planPieDataTransformerProvider, planBarDataTransformerProvider, focusRepoProvider, getFocusByDateRangeFlowProvider, focusPieDataTransformerProvider, focusBarDataTransformerProvider);
    }

    public static AnalysisSummarizeViewModel newInstance(SavedStateHandle stateHandle,
                                                         CoroutineDispatcher io, PlanRepository planRepo, GetPlansByDateRangeFlow getPlansByDateRangeFlow, PlanToPieDataTransformer planPieDataTransformer, PlanToHorizontalBarDataTransformer planBarDataTransformer, FocusRepository focusRepo, FocusUseCase getFocusByDateRangeFlow, FocusToPieDataTransformer focusPieDataTransformer, BarChartDataTransformer focusBarDataTransformer) {
        // Constructs the view model from ready values without any provider, and is the one spot to
        // update if the view model constructor changes.
        return new AnalysisSummarizeViewModel(stateHandle, io, planRepo, getPlansByDateRangeFlow, planPieDataTransformer, planBarDataTransformer, focusRepo, getFocusByDateRangeFlow, focusPieDataTransformer, focusBarDataTransformer);
    }
}
