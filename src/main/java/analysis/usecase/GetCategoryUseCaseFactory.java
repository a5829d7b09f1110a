package analysis.usecase;

import cat.TodoCatLoader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCategoryUseCaseFactory implements Factory<GetCategoryFromTodoUseCase> {
  public final Provider<TodoCatLoader> catRepoProvider;

  public GetCategoryUseCaseFactory(Provider<TodoCatLoader> catRepoProvider) {
    this.catRepoProvider = catRepoProvider;
  }

  public static GetCategoryUseCaseFactory create(Provider<TodoCatLoader> catRepoProvider) {
    return new GetCategoryUseCaseFactory(catRepoProvider);
  }

  public static GetCategoryFromTodoUseCase newInstance(TodoCatLoader catRepo) {
    return new GetCategoryFromTodoUseCase(catRepo);
  }

  @Override
  public GetCategoryFromTodoUseCase get() {
    // Each call builds a fresh GetCategoryFromTodoUseCase around the loader the provider returns.
    return newInstance(catRepoProvider.get());
  }
}
