/*
 * Builds AnalysisRepeatPlanViewModel instances for Dagger from four providers: a saved-state
 * handle, a coroutine dispatcher, a repeat-plans flow use case and a start-time correction use
 * case. The constructor and create() only store the providers. get() resolves each provider once
 * per call, in declaration order, and passes the values to newInstance(), which alone calls the
 * view model constructor.
 */
package analysis.summarize.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import analysis.usecase.GetRepeatPlansFlow;
import app.scheduling.CorrectStartTimeUseCase;
import androidx.lifecycle.SavedStateHandle;

@dagger.internal.DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@dagger.internal.ScopeMetadata
public final class RepeatPlanViewModel_Factory implements Factory<AnalysisRepeatPlanViewModel> {
    /**
     * Fields hold providers, so whether each dependency is shared or reused follows that
     * provider's binding, not this factory.
     */
    public final Provider<SavedStateHandle> stateHandleProvider;

    public final Provider<CoroutineDispatcher> ioProvider;

    public final Provider<GetRepeatPlansFlow> getRepeatPlansFlowProvider;

    public final Provider<CorrectStartTimeUseCase> getCorrectStartTimeOnRepeatRuleUseCaseProvider;

    public RepeatPlanViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
                                       Provider<CoroutineDispatcher> ioProvider, Provider<GetRepeatPlansFlow> getRepeatPlansFlowProvider,
                                       Provider<CorrectStartTimeUseCase> getCorrectStartTimeOnRepeatRuleUseCaseProvider) {
        this.stateHandleProvider = stateHandleProvider;
        this.ioProvider = ioProvider;
        this.getRepeatPlansFlowProvider = getRepeatPlansFlowProvider;
        this.getCorrectStartTimeOnRepeatRuleUseCaseProvider = getCorrectStartTimeOnRepeatRuleUseCaseProvider;
    }

    @Override
    public AnalysisRepeatPlanViewModel get() {
        // Each call builds a new view model; the argument order must keep matching newInstance's
        // parameters.
        return newInstance(stateHandleProvider.get(), ioProvider.get(), getRepeatPlansFlowProvider.get(), getCorrectStartTimeOnRepeatRuleUseCaseProvider.get());
    }

    public static RepeatPlanViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
                                                     Provider<CoroutineDispatcher> ioProvider, Provider<GetRepeatPlansFlow> getRepeatPlansFlowProvider,
                                                     Provider<CorrectStartTimeUseCase> getCorrectStartTimeOnRepeatRuleUseCaseProvider) {
        // No checks here, so a null provider shows up as a NullPointerException only once get()
        // runs.
        return new RepeatPlanViewModel_Factory(stateHandleProvider, ioProvider, getRepeatPlansFlowProvider, getCorrectStartTimeOnRepeatRuleUseCaseProvider);
    }

    public static AnalysisRepeatPlanViewModel newInstance(SavedStateHandle stateHandle,
                                                          CoroutineDispatcher io, GetRepeatPlansFlow getRepeatPlansFlow,
                                                          CorrectStartTimeUseCase getCorrectStartTimeOnRepeatRuleUseCase) {
        // Builds from ready values, without any provider, for callers that already hold the
        // dependencies.
        return new AnalysisRepeatPlanViewModel(stateHandle, io, getRepeatPlansFlow, getCorrectStartTimeOnRepeatRuleUseCase);
    }
}
