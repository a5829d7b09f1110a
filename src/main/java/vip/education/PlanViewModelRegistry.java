/*
 * Same layout as PlanViewModelHolder, with the same class-name string and a kept field typed
 * VipApplyEducationDiscountViewModel.
 */
package vip.education;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PlanViewModelRegistry {
    public static String storeClassName = "jp.O";
    @KeepFieldType
    public static VipApplyEducationDiscountViewModel planStoreViewModel;
}
