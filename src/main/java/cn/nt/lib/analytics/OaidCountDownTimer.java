/*
 * Polls for an OAID for 5000 ms at 500 ms ticks, started by OaidTimerStarter after initOaid. A
 * tick cancels the timer when the isOaidInit flag is set, or once a synchronous or cached OAID_CN
 * value is found and handed to OaidStore. onFinish runs only if no tick cancelled the timer. It
 * records cacheOaid(0, "") when the SDK callback never arrived and support is unknown or no OAID
 * is stored.
 */
package cn.nt.lib.analytics;

import android.os.CountDownTimer;
import android.text.TextUtils;

public final class OaidCountDownTimer extends CountDownTimer {

    public OaidCountDownTimer() {
        super(5000, 500);
    }

    @Override
    public void onFinish() {
        Logger.log("oaid获取onFinish，isOaidInit: " + DeviceIdHelper.isOaidInit);
        // Example: the flag is false, support is still -1 and any OAID is stored, so the fallback
        // is recorded anyway because the two stored checks are joined by "or".
        if (!DeviceIdHelper.isOaidInit && (PrefsManager.getInstance().prefs.getInt("NT_ANALYTICS_DEVICE_SUPPORT_OAID", -1) == -1
                || PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_OAID", "").isEmpty())) {
            Logger.logError("无回调，该设备不支持获取oaid", null);
            OaidStore.cacheOaid(0, "");
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Logger.log("oaid获取CountDownTimer.onTick， millisUntilFinished：" + millisUntilFinished + ", isOaidInit: " + DeviceIdHelper.isOaidInit);
        if (DeviceIdHelper.isOaidInit) {
            // cancel() does not end this call, so the rest of this tick still runs and may cache
            // an OAID_CN value again.
            cancel();
        }
        final String oaidCn = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_OAID_CN", "");
        // The synchronous value takes priority over NT_ANALYTICS_DEVICE_OAID_CN when both are
        // present.
        String syncOaidCn = DeviceIdHelper.getSyncOaidCn();
        if (!TextUtils.isEmpty(syncOaidCn)) {
            Logger.log("oaid获取CountDownTimer.onTick， 获取到oaid");
            OaidStore.cacheOaid(1, syncOaidCn);
            cancel();
        } else {
            if (!TextUtils.isEmpty(oaidCn)) {
                OaidStore.cacheOaid(1, oaidCn);
                cancel();
            }
        }
    }
}
