package aim.template;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.valmevik.todolist.aim.ui.v2.AimDetailsV2Activity;

import dagger.MembersInjector;

@QualifierMetadata
@DaggerGenerated
public final class AimDetailsV2MembersInjector implements MembersInjector<AimDetailsV2Activity> {
  public final Provider<AimTodoTemplateGenerator> todoTemplateGeneratorProvider;

  public AimDetailsV2MembersInjector(
      Provider<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
    this.todoTemplateGeneratorProvider = todoTemplateGeneratorProvider;
  }

  public static MembersInjector<AimDetailsV2Activity> create(
      Provider<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
    return new AimDetailsV2MembersInjector(todoTemplateGeneratorProvider);
  }

  @Override
  public void injectMembers(AimDetailsV2Activity instance) {
    // The provider is asked on every call, so injecting the same activity twice overwrites the
    // field with the provider's second result.
    injectTodoTemplateGenerator(instance, todoTemplateGeneratorProvider.get());
  }

  @InjectedFieldSignature("com.valmevik.todolist.aim.ui.v2.AimDetailsV2Activity.todoTemplateGenerator")
  public static void injectTodoTemplateGenerator(AimDetailsV2Activity instance,
      AimTodoTemplateGenerator todoTemplateGenerator) {
    // A plain field write: the field must be visible from this package, and a null instance throws
    // NullPointerException.
    instance.todoTemplateGenerator = todoTemplateGenerator;
  }
}
