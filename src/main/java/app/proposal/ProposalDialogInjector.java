package app.proposal;

import dagger.hilt.android.components.FragmentComponent;

@internal.GeneratedEntryPoint
@codegen.OriginatingElement(topLevelClass = ReportManager.class)
@module.InstallIn(FragmentComponent.class)
public interface ProposalDialogInjector {

    /**
     * Fills the injected fields of the given dialog; it is reached through the generated component
     * in injectIfNeeded.
     */
    void inject(ReportManager dialog);

}
