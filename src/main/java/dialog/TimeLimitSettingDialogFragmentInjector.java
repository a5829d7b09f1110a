/*
 * Hilt entry point, installed in the fragment component, through which
 * TimeLimitSettingHiltFragment injects a TimeLimitSettingDialogFragment's members.
 */
package dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass=TimeLimitSettingDialogFragment.class)
public interface TimeLimitSettingDialogFragmentInjector {

    public void inject(TimeLimitSettingDialogFragment timeLimitSettingDialogFragment);
}
