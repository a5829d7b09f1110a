package user.vip;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Y_2;

import nullability.NonNull;

import compose.StabilityInferred;

/**
 * VIP支付页面的ViewModel，管理支付按钮文本
 */
@StabilityInferred(parameters = 0)
public final class VipPayViewModel extends ViewModel {
    public static final int STABILITY_BITS = 8;
    /**
     * Starts as 立即支付, so observers see that text until it is replaced.
     */
    @NonNull
    public final Y_2<String> payButtonText = new Y_2<>("立即支付");

    @NonNull
    public final Y_2<String> getPayButtonText() {
        return this.payButtonText;
    }
}
