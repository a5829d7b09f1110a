/*
 * Compares stored deadline timestamps, in milliseconds, with the current wall-clock time to tell
 * whether a trial or a tiered discount is still running or has lapsed. Each tier pairs an expired
 * check and an offer check over the same Preference value. A stored zero is treated as no
 * deadline, so both checks return false for it.
 */
package user.vip;

import com.valmevik.todolist.Preference;

import com.valmevik.todolist.user.login.LoginManager;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * VIP过期状态检查器
 */
@StabilityInferred(parameters = 1)
public final class VipExpiryChecker {
    @NonNull
    public static final VipExpiryChecker INSTANCE = new VipExpiryChecker();

    private VipExpiryChecker() {
    }

    /**
     * 检查试用期是否有效
     */
    public final boolean isTrialActive() {
        // A trial counts only for a logged-in non-VIP whose deadline is nonzero and still in the
        // future. Being VIP ends it whatever vipTime holds.
        long vipTime = Preference.INSTANCE.getVipTimeValue();
        LoginManager loginManager = LoginManager.INSTANCE;
        return loginManager.isLoggedIn() && !loginManager.isVip() && vipTime != 0L && System.currentTimeMillis() < vipTime;
    }

    /**
     * 根据时间戳检查是否已过期
     * @param downTime 过期时间戳（毫秒）
     * @return true表示已过期，false表示未过期或时间戳为0
     */
    public final boolean isExpired(long downTime) {
        // Both comparisons are strict. When the current time equals downTime, neither this method
        // nor isOfferActive returns true; for example, downTime 1000 at now 1000 gives false from
        // both.
        return downTime != 0L && System.currentTimeMillis() > downTime;
    }

    /**
     * 检查优惠是否有效（未过期）
     * @param downTime 过期时间戳（毫秒）
     * @return true表示优惠有效，false表示优惠无效
     */
    public final boolean isOfferActive(long downTime) {
        LoginManager loginManager = LoginManager.INSTANCE;
        // Permanent VIPs and users who have paid before never get an active offer, whatever
        // downTime holds.
        return !loginManager.isLifetimeVip() && loginManager.hasNeverPaid() && downTime != 0L && System.currentTimeMillis() < downTime;
    }

    /**
     * 检查第一档优惠是否已过期
     */
    public final boolean isTierOneExpired() {
        return isExpired(Preference.INSTANCE.getVipFirstChargeDownTimeNewVersion());
    }

    /**
     * 检查第一档优惠是否有效
     */
    public final boolean isTierOneOffer() {
        return isOfferActive(Preference.INSTANCE.getVipFirstChargeDownTimeNewVersion());
    }

    /**
     * 检查第二档优惠是否已过期
     */
    public final boolean isTierTwoExpired() {
        return isExpired(Preference.INSTANCE.getVipSecondDiscountCouponEndTime());
    }

    /**
     * 检查第二档优惠是否有效
     */
    public final boolean isTierTwoOffer() {
        return isOfferActive(Preference.INSTANCE.getVipSecondDiscountCouponEndTime());
    }

    /**
     * 检查第三档优惠是否已过期
     */
    public final boolean isTierThreeExpired() {
        return isExpired(Preference.INSTANCE.getVipTrialCouponEndTime());
    }

    /**
     * 检查第三档优惠是否有效
     */
    public final boolean isTierThreeOffer() {
        return isOfferActive(Preference.INSTANCE.getVipTrialCouponEndTime());
    }

    /**
     * 获取第一档优惠的截止时间（毫秒）
     */
    public final long getTierOneTime() {
        return Preference.INSTANCE.getVipFirstChargeDownTimeNewVersion();
    }
}
