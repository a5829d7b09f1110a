package gate

import androidx.fragment.app.FragmentActivity
import app.popup2.VipChecker

/**
 * Membership checks of the edit screen, over [VipChecker]. Each returns what VipChecker decides;
 * a non-member is sent to the login or membership page.
 */
object FeatureGate {
    /** True when a non-member already has the maximum of sub plans (the limit tip is shown). */
    fun isSubTodoLimitReached(activity: FragmentActivity, count: Int): Boolean =
        VipChecker.checkSubPlanLimit(activity, count)

    /** True when reminders may be used; otherwise opens the membership page if [openDialog]. */
    fun canUseReminder(activity: FragmentActivity, openDialog: Boolean, isV22: Boolean): Boolean =
        VipChecker.checkVipFeatureFlag1(activity, openDialog, isV22)

    /** True when repeats may be used; otherwise opens the membership page if [openDialog]. */
    fun canUseRepeat(activity: FragmentActivity, openDialog: Boolean, isV22: Boolean): Boolean =
        VipChecker.checkVipFeatureFlag2(activity, openDialog, isV22)

    /** True when the user is not a member (the login or membership page was opened). */
    fun blockIfNotVip(activity: FragmentActivity, popupType: Int): Boolean =
        VipChecker.checkVipAccessForActivity(activity, popupType)
}
