/*
 * Builds an AimTodoTemplateGenerator from a GetOrCreateUseCase: get asks the held provider for the
 * use case, and newInstance passes it to the generator's constructor, giving a new generator on
 * every get.
 */
package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analysis.usecase.GetOrCreateUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodoTemplateGeneratorFactory implements Factory<AimTodoTemplateGenerator> {
  public final Provider<GetOrCreateUseCase> getOrCreateTodoProvider;

  public TodoTemplateGeneratorFactory(Provider<GetOrCreateUseCase> getOrCreateTodoProvider) {
    this.getOrCreateTodoProvider = getOrCreateTodoProvider;
  }

  @Override
  public AimTodoTemplateGenerator get() {
    return newInstance(getOrCreateTodoProvider.get());
  }

  public static TodoTemplateGeneratorFactory create(
      Provider<GetOrCreateUseCase> getOrCreateTodoProvider) {
    // Returns a new factory per call, holding the provider without checking it for null.
    return new TodoTemplateGeneratorFactory(getOrCreateTodoProvider);
  }

  public static AimTodoTemplateGenerator newInstance(GetOrCreateUseCase getOrCreateTodo) {
    return new AimTodoTemplateGenerator(getOrCreateTodo);
  }
}
