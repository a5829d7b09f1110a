// Stand-in for ByteDance Rangers AppLog (com.bytedance.applog:RangersAppLog-Lite-cn, not served): the parameter of a view-exposure check.
package com.bytedance.applog.exposure;

import android.view.View;

public class ViewExposureParam {
    private final View view;

    public ViewExposureParam(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
