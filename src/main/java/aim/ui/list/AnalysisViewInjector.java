/*
 * Hilt entry point in the fragment component through which AnalysisFragmentBase injects an
 * AimStateListFragment.
 */
package aim.ui.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = AimStateListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface AnalysisViewInjector {
  void inject(AimStateListFragment fragment);
}
