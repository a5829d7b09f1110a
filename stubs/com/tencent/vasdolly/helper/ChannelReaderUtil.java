// Stand-in for VasDolly's com.tencent.vasdolly.helper.ChannelReaderUtil (com.tencent.vasdolly:helper,
// not served by the registry). The channel is written into a signed APK; a build without one has
// none, so this answers null as VasDolly does then.
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        return null;
    }
}
