// Stand-in for the ShanYan one-key login SDK (com.chuanglan shanyan_sdk, shipped by hand, not served): the pre-fetch callback.
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
