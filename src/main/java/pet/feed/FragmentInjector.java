package pet.feed;

import Kq.OriginatingElement;

import Mq.GeneratedEntryPoint;

import vq.InstallIn;

import app.components.FragmentComponent;

/**
 * Entry point used to inject {@link FeedHomeFragment}.
 */
@OriginatingElement(
    topLevelClass = FeedHomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
  /**
   * HiltFragmentBase.inject reaches this by casting the generated component.
   */
  void inject(FeedHomeFragment fragment);
}
