/*
 * Hilt entry point in the fragment component through which AnalysisBindingHiltFragment injects an
 * AimListFragment instance.
 */
package aim.ui.list;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = AimListFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface AnalysisComponentInjector {
  void injectAimListFragment(AimListFragment fragment);
}
