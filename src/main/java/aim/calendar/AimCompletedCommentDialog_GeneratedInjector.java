/*
 * Lets the fragment component be cast to an injector for one dialog type; the base class makes
 * this cast on first attach.
 */
package aim.calendar;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_AimCompletedCommentDialog injects AimCompletedCommentDialog's fields.
 */
@OriginatingElement(topLevelClass = AimCompletedCommentDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AimCompletedCommentDialog_GeneratedInjector {
    /**
     * Fills the dialog's injected fields from the component's bindings.
     */
    void injectAimCompletedCommentDialog(AimCompletedCommentDialog aimCompletedCommentDialog);
}
