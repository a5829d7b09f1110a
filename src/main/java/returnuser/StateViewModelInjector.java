package returnuser;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Generated entry point through which the fragment component injects members into
 * {@link PercentageDiscountDialog}.
 */
@OriginatingElement(
    topLevelClass = PercentageDiscountDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StateViewModelInjector {

  /**
   * Injects members into {@code percentageDiscountDialog}.
   */
  void inject(PercentageDiscountDialog percentageDiscountDialog);
}
