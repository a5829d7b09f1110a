package returnuser;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Generated entry point through which the fragment component injects members into
 * {@link ReceiveReturningRewardDialog}.
 */
@OriginatingElement(
    topLevelClass = ReceiveReturningRewardDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReceiveReturningRewardDialogInjector {

  /**
   * Injects members into {@code receiveReturningRewardDialog}.
   */
  void inject(ReceiveReturningRewardDialog receiveReturningRewardDialog);
}
