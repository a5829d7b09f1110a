/*
 * Hilt entry point in the fragment component; BaseFragment casts its generated component to this
 * to inject a DateViewFragment.
 */
package dateview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DateViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewModelInjectorHost {
  void inject(DateViewFragment dateViewFragment);
}
