/*
 * Hilt entry point installed in FragmentComponent; the generated fragment component implements it
 * so ContributionRecordDialog can have its fields injected.
 */
package contribution;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContributionRecordDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContributionRecordDialogInjector {
  void injectContributionRecordDialog(ContributionRecordDialog contributionRecordDialog);
}
