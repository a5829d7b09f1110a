package aim.template;

import Zq.e_2;
import Zq.k_2;
import Zq.t_2;
import Zq.w_2;

import com.valmevik.todolist.aim.ui.v2.AimDetailsV2Activity;

import inject.g_2;

@w_2
@e_2
public final class AimDetailsV2MembersInjector implements g_2<AimDetailsV2Activity> {
  public final t_2<AimTodoTemplateGenerator> todoTemplateGeneratorProvider;

  public AimDetailsV2MembersInjector(
      t_2<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
    this.todoTemplateGeneratorProvider = todoTemplateGeneratorProvider;
  }

  public static g_2<AimDetailsV2Activity> create(
      t_2<AimTodoTemplateGenerator> todoTemplateGeneratorProvider) {
    return new AimDetailsV2MembersInjector(todoTemplateGeneratorProvider);
  }

  @Override
  public void a(AimDetailsV2Activity instance) {
    injectTodoTemplateGenerator(instance, todoTemplateGeneratorProvider.get());
  }

  @k_2("com.valmevik.todolist.aim.ui.v2.AimDetailsV2Activity.todoTemplateGenerator")
  public static void injectTodoTemplateGenerator(AimDetailsV2Activity instance,
      AimTodoTemplateGenerator todoTemplateGenerator) {
    instance.todoTemplateGenerator = todoTemplateGenerator;
  }
}
