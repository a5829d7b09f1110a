package aim.template;

import Zq.e_2;
import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

import androidx.lifecycle.SavedStateHandle;

import aim.data.AimTemplateRepository;

import com.valmevik.todolist.aim.ui.v2.b;

/**
 * A provider-backed factory for b. Nothing is cached, so each get builds a new instance.
 */
@x_2
@w_2
@e_2
public final class AimViewModelFactory implements h_2<b> {
  public final t_2<SavedStateHandle> savedStateHandleProvider;

  public final t_2<AimTemplateRepository> aimTemplateRepoProvider;

  public final t_2<AimTodoTemplateGenerator> todoTemplateGeneratorProvider;

  public AimViewModelFactory(t_2<SavedStateHandle> savedStateHandleProvider,
      t_2<AimTemplateRepository> aimTemplateRepoProvider,
      t_2<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.aimTemplateRepoProvider = aimTemplateRepoProvider;
    this.todoTemplateGeneratorProvider = todoTemplateGeneratorProvider;
  }

  @Override
  public b get() {
    // The providers are queried in argument order on every call.
    return newInstance(savedStateHandleProvider.get(), aimTemplateRepoProvider.get(), todoTemplateGeneratorProvider.get());
  }

  public static AimViewModelFactory create(t_2<SavedStateHandle> savedStateHandleProvider,
      t_2<AimTemplateRepository> aimTemplateRepoProvider,
      t_2<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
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
