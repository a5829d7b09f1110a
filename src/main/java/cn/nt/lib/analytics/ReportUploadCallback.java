/*
 * Handles the result of uploading a single event. Success is only logged. Failure hands the event
 * to the owner's cacheEvent, which appends it to the stored log so a later batch upload can
 * include it.
 */
package cn.nt.lib.analytics;

// Callback for event reporting
public final class ReportUploadCallback implements ResultCallback<ApiResponse> {
    public final SessionReporter owner;
    public final EntityLog event;

    public ReportUploadCallback(SessionReporter owner, EntityLog event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void onSuccess(ApiResponse response) {
        Logger.log("中台统计开始上报onSuccess : " + response.toString());
    }

    @Override
    public final void onFailure(String error) {
        Logger.log("中台统计开始上报onFailure : " + error);
        // The event kept from construction is the same object that was sent, so the cached copy
        // carries every field report filled in.
        owner.cacheEvent(event);
    }
}
