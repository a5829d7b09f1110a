// Stand-in for Umeng Share (com.umeng.umsdk:share-core / share-wx, not served by the registry): the share settings.
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }

    public boolean isNeedAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
