/*
 * Hilt entry point, installed in the fragment component, through which TaskListDetailHiltFragment
 * injects a TaskListDetailDialog's members.
 */
package dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass=TaskListDetailDialog.class)
public interface TaskListDetailDialogInjector {

    public void inject(TaskListDetailDialog taskListDetailDialog);
}
