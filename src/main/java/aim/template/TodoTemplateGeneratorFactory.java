package aim.template;

import Zq.e_2;
import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

import analysis.usecase.GetOrCreateUseCase;

/**
 * Builds a new AimTodoTemplateGenerator on every get, using whatever use case the provider returns
 * at that moment.
 */
@x_2
@w_2
@e_2
public final class TodoTemplateGeneratorFactory implements h_2<AimTodoTemplateGenerator> {
  public final t_2<GetOrCreateUseCase> getOrCreateTodoProvider;

  public TodoTemplateGeneratorFactory(t_2<GetOrCreateUseCase> getOrCreateTodoProvider) {
    this.getOrCreateTodoProvider = getOrCreateTodoProvider;
  }

  @Override
  public AimTodoTemplateGenerator get() {
    return newInstance(getOrCreateTodoProvider.get());
  }

  public static TodoTemplateGeneratorFactory create(
      t_2<GetOrCreateUseCase> getOrCreateTodoProvider) {
    return new TodoTemplateGeneratorFactory(getOrCreateTodoProvider);
  }

  /**
   * Lets callers construct the generator directly, without a provider.
   */
  public static AimTodoTemplateGenerator newInstance(GetOrCreateUseCase getOrCreateTodo) {
    return new AimTodoTemplateGenerator(getOrCreateTodo);
  }
}
