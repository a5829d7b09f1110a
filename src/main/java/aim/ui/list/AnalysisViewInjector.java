package aim.ui.list;

import Kq.a_2;

import app.components.c_2;

@a_2(topLevelClass = AimStateListFragment.class)
@Mq.e_2
@vq.e_2(c_2.class)
public interface AnalysisViewInjector {
  /**
   * AnalysisFragmentBase.inject casts itself to AimStateListFragment before calling this.
   */
  void inject(AimStateListFragment fragment);
}
