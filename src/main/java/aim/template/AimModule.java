package aim.template;

import androidx.lifecycle.ViewModel;

import br.d_2;
import br.f_2;

import com.valmevik.todolist.aim.ui.v2.b;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import vq.e_2;

/**
 * Registers b in the Hilt view model key set and view model map.
 */
@Kq.a_2(
    topLevelClass = b.class
)
public final class AimModule {
  @tq.h_2
  @e_2(xq.b_2.class)
  public static final class AimProvideEnabledModule {
    /**
     * The key set only needs the entry to exist, so the returned true is a placeholder.
     */
    @tq.i_2
    @d_2
    @HiltViewModelMap.KeySet
    @f_2(b.class)
    public static boolean provide() {
      return true;
    }
  }

  @tq.h_2
  @e_2(xq.f_2.class)
  public abstract static class AimBindViewModelModule {
    /**
     * Declared abstract because the binding is only declared here.
     */
    @tq.a_2
    @d_2
    @HiltViewModelMap
    @f_2(b.class)
    public abstract ViewModel bind(b vm);
  }
}
