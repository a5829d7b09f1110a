/*
 * Dagger factory that builds a GetFirstUnfinishedPlanUseCase around a GetOrCreateUseCase taken
 * from its single provider on each get call. create wraps the provider, and newInstance takes a
 * use case that is already resolved.
 */
package providers;

import analysis.usecase.GetOrCreateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrCreateFactory implements Factory<GetFirstUnfinishedPlanUseCase> {
  public final Provider<GetOrCreateUseCase> getOrCreateProvider;

  public GetOrCreateFactory(Provider<GetOrCreateUseCase> getOrCreateProvider) {
    this.getOrCreateProvider = getOrCreateProvider;
  }

  @Override
  public GetFirstUnfinishedPlanUseCase get() {
    // The provider is called again on each get, so whether instances share one GetOrCreateUseCase
    // depends on the provider supplied.
    return newInstance(getOrCreateProvider.get());
  }

  public static GetOrCreateFactory create(Provider<GetOrCreateUseCase> getOrCreateProvider) {
    return new GetOrCreateFactory(getOrCreateProvider);
  }

  public static GetFirstUnfinishedPlanUseCase newInstance(GetOrCreateUseCase getOrCreate) {
    return new GetFirstUnfinishedPlanUseCase(getOrCreate);
  }
}
