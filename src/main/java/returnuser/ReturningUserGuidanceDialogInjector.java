package returnuser;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Generated entry point through which the fragment component injects members into
 * {@link ReturningUserGuidanceDialog}.
 */
@OriginatingElement(
    topLevelClass = ReturningUserGuidanceDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReturningUserGuidanceDialogInjector {

  /**
   * Injects members into {@code returningUserGuidanceDialog}.
   */
  void inject(ReturningUserGuidanceDialog returningUserGuidanceDialog);
}
