/*
 * Hilt entry point in the fragment component; BaseTypedFragment casts its generated component to
 * this to inject a DatelessHolderFragment.
 */
package dateview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DatelessHolderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewModelInjector {
  void inject(DatelessHolderFragment datelessHolderFragment);
}
