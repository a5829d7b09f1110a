// Stand-in for Rangers AppLog (not served by the registry): the static entry that NTAnalytics.initBdConvert uses.
// init keeps the config; no event is collected or sent.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static volatile InitConfig config;
    private static volatile boolean encryptAndCompress;

    private static final IAppLogInstance INSTANCE = new IAppLogInstance() {
        @Override
        public InitConfig getInitConfig() {
            return config;
        }

        @Override
        public boolean hasStarted() {
            return config != null;
        }
    };

    private AppLog() {
    }

    public static IAppLogInstance getInstance() {
        return INSTANCE;
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }
}
