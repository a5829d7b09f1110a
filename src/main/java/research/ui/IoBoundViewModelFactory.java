/*
 * Dagger factory for ResearchReporterViewModel, whose only dependency is a CoroutineDispatcher.
 * get() asks the stored provider for a dispatcher each time and passes it to newInstance, which
 * builds a new view model on every call. create() wraps a provider in a new factory.
 */
package research.ui;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@DaggerGenerated
public final class IoBoundViewModelFactory implements Factory<ResearchReporterViewModel> {
  /**
   * Final, so every get() for the life of this factory draws from this same provider.
   */
  public final Provider<CoroutineDispatcher> ioProvider;

  public IoBoundViewModelFactory(Provider<CoroutineDispatcher> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public ResearchReporterViewModel get() {
    return newInstance(ioProvider.get());
  }

  public static IoBoundViewModelFactory create(Provider<CoroutineDispatcher> ioProvider) {
    return new IoBoundViewModelFactory(ioProvider);
  }

  public static ResearchReporterViewModel newInstance(CoroutineDispatcher io) {
    return new ResearchReporterViewModel(io);
  }
}
