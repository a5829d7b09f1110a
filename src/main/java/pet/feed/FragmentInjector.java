/*
 * Hilt entry point, installed in the fragment component, that carries out member injection into
 * FeedHomeFragment.
 */
package pet.feed;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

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
   * HiltFragmentBase calls this through its injected flag, so once per instance.
   */
  void inject(FeedHomeFragment fragment);
}
