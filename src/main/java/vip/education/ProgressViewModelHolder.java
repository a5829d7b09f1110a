/*
 * Holds a string that its annotation marks as a class name, beside a field whose
 * VipEducationDiscountPaymentViewModel type is marked to keep.
 */
package vip.education;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProgressViewModelHolder {
    public static String className = "jp.s0";
    @KeepFieldType
    public static VipEducationDiscountPaymentViewModel progressViewModel;
}
