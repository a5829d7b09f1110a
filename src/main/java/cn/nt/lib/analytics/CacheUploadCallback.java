/*
 * Handles the result of a batch upload of cached events. On success it drops the owner's in-memory
 * batch. On failure it writes that batch back to the stored log as JSON, so a later report call
 * can pick it up and send it again.
 */
package cn.nt.lib.analytics;

// Callback for batch cache report
public final class CacheUploadCallback implements ResultCallback<BaseResponse> {
    public final SessionReporter owner;

    public CacheUploadCallback(SessionReporter owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        owner.cachedBatch = null;
        Logger.log("中台统计开始上报onSuccess : " + response.toString());
    }

    @Override
    public final void onFailure(String error) {
        Logger.log("中台统计开始上报onFailure : " + error);
        // report cleared the stored log before sending, so this is the only step that puts the
        // batch back after a failed request.
        PrefsManager.getInstance().setLog(JsonUtil.toJson(owner.cachedBatch));
    }
}
