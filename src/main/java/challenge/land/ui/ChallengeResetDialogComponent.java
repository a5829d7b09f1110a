/*
 * Hilt entry point in FragmentComponent; BaseHiltFragment.inject casts the generated component to
 * this type to fill ChallengeResetDialog's fields.
 */
package challenge.land.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = ChallengeResetDialog.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ChallengeResetDialogComponent  {
  void inject(ChallengeResetDialog challengeResetDialog);
}
