/*
 * Hilt entry point, installed in the fragment component, through which DelayCalendarHiltFragment
 * injects a DelayCalendarDialog's members.
 */
package dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass=DelayCalendarDialog.class)
public interface DelayCalendarDialogInjector {

    public void inject(DelayCalendarDialog delayCalendarDialog);
}
