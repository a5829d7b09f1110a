// Stand-in for the ShanYan one-key login SDK (com.chuanglan shanyan_sdk, shipped by hand, not served): the init callback.
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
