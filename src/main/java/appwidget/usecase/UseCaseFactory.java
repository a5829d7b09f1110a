/*
 * Dagger factory that builds a GetNearestChildPlanUseCase from a GetOrCreateUseCase. get pulls the
 * dependency from the stored provider and hands it to newInstance, which calls the use case
 * constructor.
 */
package appwidget.usecase;

import analysis.usecase.GetOrCreateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseFactory implements Factory<GetNearestChildPlanUseCase> {
  public final Provider<GetOrCreateUseCase> getOrCreateUseCaseProvider;

  public UseCaseFactory(Provider<GetOrCreateUseCase> getOrCreateUseCaseProvider) {
    this.getOrCreateUseCaseProvider = getOrCreateUseCaseProvider;
  }

  @Override
  public GetNearestChildPlanUseCase get() {
    // Nothing is cached here, so each get call constructs a new use case around a freshly provided
    // dependency.
    return newInstance(getOrCreateUseCaseProvider.get());
  }

  public static UseCaseFactory create(Provider<GetOrCreateUseCase> getOrCreateUseCaseProvider) {
    return new UseCaseFactory(getOrCreateUseCaseProvider);
  }

  public static GetNearestChildPlanUseCase newInstance(GetOrCreateUseCase getOrCreateUseCase) {
    return new GetNearestChildPlanUseCase(getOrCreateUseCase);
  }
}
