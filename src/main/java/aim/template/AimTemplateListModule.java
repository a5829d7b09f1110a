package aim.template;

import androidx.lifecycle.ViewModel;

import br.d_2;
import br.f_2;

import com.valmevik.todolist.aim.ui.v2.c;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import vq.e_2;

/**
 * Registers c in the Hilt view model key set and view model map.
 */
@Kq.a_2(
    topLevelClass = c.class
)
public final class AimTemplateListModule {
  @tq.h_2
  @e_2(xq.b_2.class)
  public static final class ListProvideEnabledModule {
    /**
     * The key set only needs the entry to exist, so the returned true is a placeholder.
     */
    @tq.i_2
    @d_2
    @HiltViewModelMap.KeySet
    @f_2(c.class)
    public static boolean provide() {
      return true;
    }
  }

  @tq.h_2
  @e_2(xq.f_2.class)
  public abstract static class ListBindViewModelModule {
    /**
     * Declared abstract because the binding is only declared here.
     */
    @tq.a_2
    @d_2
    @HiltViewModelMap
    @f_2(c.class)
    public abstract ViewModel bind(c vm);
  }
}
