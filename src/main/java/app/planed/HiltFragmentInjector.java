/*
 * Hilt entry point in the fragment component through which BaseBindingHiltFragment injects a
 * PlanedHolderFragment.
 */
package app.planed;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PlanedHolderFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface HiltFragmentInjector {
  void inject(PlanedHolderFragment fragment);
}
