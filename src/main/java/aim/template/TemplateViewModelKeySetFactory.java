package aim.template;

import Zq.e_2;
import Zq.h_2;
import Zq.w_2;
import Zq.x_2;

/**
 * The factory is stateless, so one shared instance serves every create call. InstanceHolder builds
 * that instance on first use.
 */
@x_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@e_2
public final class TemplateViewModelKeySetFactory implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static TemplateViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module so the value has a single source.
   */
  public static boolean provideEnabled() {
    return AimTemplateListModule.ListProvideEnabledModule.provide();
  }

  public static final class InstanceHolder {
    public static final TemplateViewModelKeySetFactory INSTANCE = new TemplateViewModelKeySetFactory();
  }
}
