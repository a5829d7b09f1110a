package returnuser;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Generated entry point through which the fragment component injects members into
 * {@link ActiveUserDiscountDialog}.
 */
@OriginatingElement(
    topLevelClass = ActiveUserDiscountDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveUserDiscountDialogInjector {

  /**
   * Injects members into {@code activeUserDiscountDialog}.
   */
  void inject(ActiveUserDiscountDialog activeUserDiscountDialog);
}
