package aim.ui.list;

import Kq.a_2;

import app.components.c_2;

@a_2(topLevelClass = AimListFragment.class)
@Mq.e_2
@vq.e_2(c_2.class)
public interface AnalysisComponentInjector {
  /**
   * AnalysisBindingHiltFragment.inject casts itself to AimListFragment before calling this.
   */
  void injectAimListFragment(AimListFragment fragment);
}
