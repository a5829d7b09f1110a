/*
 * Hilt entry point on the fragment component whose inject call fills the dialog's injected fields.
 */
package app.proposal;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ProposalAnimationDialog.class)
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface ProposalDialogInjector {

    void inject(ProposalAnimationDialog dialog);

}
