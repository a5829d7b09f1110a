// Stand-in for the Ocean Engine conversion SDK (com.bytedance.ads:BDConvert, not served by the registry): it keeps
// the AppLog instance it is bound to; no click id is read or reported.
package com.bytedance.ads.convert;

import android.content.Context;

import com.bytedance.applog.IAppLogInstance;

public final class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();
    private IAppLogInstance appLog;

    private BDConvert() {
    }

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IAppLogInstance appLogInstance) {
        this.appLog = appLogInstance;
    }
}
