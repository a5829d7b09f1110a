/*
 * Holds the pay button label as LiveData, starting from a fixed default text. The getter returns
 * that same object, so a setValue from any caller reaches every observer.
 */
package user.vip;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * VIP支付页面的ViewModel，管理支付按钮文本
 */
@StabilityInferred(parameters = 0)
public final class VipPayViewModel extends ViewModel {
    public static final int STABILITY_BITS = 8;
    @NonNull
    public final MutableLiveData<String> payButtonText = new MutableLiveData<>("立即支付");

    @NonNull
    public final MutableLiveData<String> getPayButtonText() {
        return this.payButtonText;
    }
}
