package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import aim.data.AimTemplateRepository;

import com.valmevik.todolist.aim.ui.v2.b;

/**
 * A provider-backed factory for b. Nothing is cached, so each get builds a new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AimViewModelFactory implements Factory<b> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AimTemplateRepository> aimTemplateRepoProvider;

  public final Provider<AimTodoTemplateGenerator> todoTemplateGeneratorProvider;

  public AimViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AimTemplateRepository> aimTemplateRepoProvider,
      Provider<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aimTemplateRepoProvider = aimTemplateRepoProvider;
    this.todoTemplateGeneratorProvider = todoTemplateGeneratorProvider;
  }

  @Override
  public b get() {
    // The providers are queried in argument order on every call.
    return newInstance(savedStateHandleProvider.get(), aimTemplateRepoProvider.get(), todoTemplateGeneratorProvider.get());
  }

  public static AimViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AimTemplateRepository> aimTemplateRepoProvider,
      Provider<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
    return new AimViewModelFactory(savedStateHandleProvider, aimTemplateRepoProvider, todoTemplateGeneratorProvider);
  }

  /**
   * Builds b directly from dependencies already in hand. The argument order follows b's
   * constructor.
   */
  public static b newInstance(SavedStateHandle savedStateHandle,
      AimTemplateRepository aimTemplateRepo, AimTodoTemplateGenerator todoTemplateGenerator) {
    return new b(savedStateHandle, aimTemplateRepo, todoTemplateGenerator);
  }
}
