/*
 * Bridges the VoidCallback that initOaid fires after a meaningful OAID arrives to the pemCallback
 * of an NTAnalyticsCallback. Nothing happens when that field is null.
 */
package cn.nt.lib.analytics;

public final class OaidCallbackAdapter implements VoidCallback {

    public final NTAnalytics.NTAnalyticsCallback target;

    public OaidCallbackAdapter(NTAnalytics.NTAnalyticsCallback target) {
        this.target = target;
    }

    @Override
    public void onComplete() {
        AnalyticsOaidPemCallBack callback = this.target.pemCallback;
        if (callback != null)
            callback.onGetOaidPemSucess();
    }
}
