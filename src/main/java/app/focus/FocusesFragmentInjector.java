package app.focus;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated class from Hilt to be used in
 * {@link FocusesFragment}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FocusesFragment.class
)
public interface FocusesFragmentInjector {

  /**
   * Fills the fragment's injected fields from the FragmentComponent.
   * HiltFragmentBase.injectIfNeeded calls it.
   */
  void injectFragment(FocusesFragment fragment);
}
