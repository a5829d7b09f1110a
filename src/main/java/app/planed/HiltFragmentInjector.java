package app.planed;

@Kq.a_2(topLevelClass = PlanedHolderFragment.class)
@Mq.e_2
@vq.e_2(xq.c_2.class)
public interface HiltFragmentInjector {
  /**
   * BaseBindingHiltFragment.inject casts itself to PlanedHolderFragment before calling this.
   */
  void inject(PlanedHolderFragment fragment);
}
