/*
 * Builds FocusViewModel instances for Dagger from eight providers: a saved-state handle, a
 * coroutine dispatcher, a range-selection use case, the focus repository, a focus use case and
 * three chart-data transformers. The constructor and create() only store the providers, and
 * nothing is resolved until get(). get() pulls one value from each provider in declaration order
 * and hands them to newInstance(), the single place that calls the FocusViewModel constructor.
 */
package analysis.summarize.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import analysis.usecase.FocusUseCase;
import analysis.usecase.GetRangeSelectionUseCase;
import app.analysis.chart.BarChartDataTransformer;
import app.analysis.chart.FocusToPieDataTransformer;
import app.analysis.chart.LineChartDataTransformer;
import androidx.lifecycle.SavedStateHandle;
import app.focus2.FocusRepository;

@dagger.internal.DaggerGenerated
@QualifierMetadata("app.qualifiers.Dispatcher")
@dagger.internal.ScopeMetadata
public final class FocusViewModel_Factory implements Factory<FocusViewModel> {
    /**
     * Each field holds a provider, not a value, so whether a dependency is shared or made fresh
     * per view model is decided by that provider's own binding, not here.
     */
    public final Provider<SavedStateHandle> stateHandleProvider;
    public final Provider<CoroutineDispatcher> ioProvider;
    public final Provider<GetRangeSelectionUseCase> getRangeSelectionUseCaseProvider;
    public final Provider<FocusRepository> focusRepoProvider;
    public final Provider<FocusUseCase> getFocusByDateRangeProvider;
    public final Provider<FocusToPieDataTransformer> pieDataTransformerProvider;
    public final Provider<BarChartDataTransformer> barDataTransformerProvider;
    public final Provider<LineChartDataTransformer> lineDataTransformerProvider;

    public FocusViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
                                  Provider<CoroutineDispatcher> ioProvider, Provider<GetRangeSelectionUseCase> getRangeSelectionUseCaseProvider, Provider<FocusRepository> focusRepoProvider, Provider<FocusUseCase> getFocusByDateRangeProvider, Provider<FocusToPieDataTransformer> pieDataTransformerProvider, Provider<BarChartDataTransformer> barDataTransformerProvider, Provider<LineChartDataTransformer> lineDataTransformerProvider) {
        // Assignments only; no provider is called here, so building the factory resolves none of
        // the dependencies.
        this.stateHandleProvider = stateHandleProvider;
        this.ioProvider = ioProvider;
        this.getRangeSelectionUseCaseProvider = getRangeSelectionUseCaseProvider;
        this.focusRepoProvider = focusRepoProvider;
        this.getFocusByDateRangeProvider = getFocusByDateRangeProvider;
        this.pieDataTransformerProvider = pieDataTransformerProvider;
        this.barDataTransformerProvider = barDataTransformerProvider;
        this.lineDataTransformerProvider = lineDataTransformerProvider;
    }

    @Override
    public FocusViewModel get() {
        // Each call resolves all eight providers again and returns a new FocusViewModel; the
        // arguments must stay in the same order as newInstance's parameters.
        return newInstance(stateHandleProvider.get(), ioProvider.get(), getRangeSelectionUseCaseProvider.get(), focusRepoProvider.get(), getFocusByDateRangeProvider.get(), pieDataTransformerProvider.get(), barDataTransformerProvider.get(), lineDataTransformerProvider.get());
    }

    public static FocusViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
                                                Provider<CoroutineDispatcher> ioProvider, Provider<GetRangeSelectionUseCase> getRangeSelectionUseCaseProvider, Provider<FocusRepository> focusRepoProvider, Provider<FocusUseCase> getFocusByDateRangeProvider, Provider<FocusToPieDataTransformer> pieDataTransformerProvider, Provider<BarChartDataTransformer> barDataTransformerProvider, Provider<LineChartDataTransformer> lineDataTransformerProvider) {
        // Static entry point that only wraps the providers with no checks, so a null provider
        // fails with a NullPointerException only later, when get() calls it.
        return new FocusViewModel_Factory(stateHandleProvider, ioProvider, getRangeSelectionUseCaseProvider, focusRepoProvider, getFocusByDateRangeProvider, pieDataTransformerProvider, barDataTransformerProvider, lineDataTransformerProvider);
    }

    public static FocusViewModel newInstance(SavedStateHandle stateHandle,
                                             CoroutineDispatcher io, GetRangeSelectionUseCase getRangeSelectionUseCase, FocusRepository focusRepo, FocusUseCase getFocusByDateRange, FocusToPieDataTransformer pieDataTransformer, BarChartDataTransformer barDataTransformer, LineChartDataTransformer lineDataTransformer) {
        // Lets callers build the view model from ready values without any provider, and keeps the
        // constructor call in one spot shared with get().
        return new FocusViewModel(stateHandle, io, getRangeSelectionUseCase, focusRepo, getFocusByDateRange, pieDataTransformer, barDataTransformer, lineDataTransformer);
    }
}
