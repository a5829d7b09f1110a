// Stand-in for the ShanYan one-key login SDK (com.chuanglan shanyan_sdk, shipped by hand, not served): the login callback.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
