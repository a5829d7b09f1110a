// Stand-in for Umeng Share (com.umeng.umsdk:share-core / share-wx, not served by the registry): the WeChat handler that WXCallbackActivity holds.
package com.umeng.socialize.handler;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class UMWXHandler {
    private final IWXAPIEventHandler handler = new IWXAPIEventHandler() {
        @Override
        public void onReq(BaseReq req) {
        }

        @Override
        public void onResp(BaseResp resp) {
        }
    };

    public IWXAPIEventHandler getWXEventHandler() {
        return handler;
    }
}
