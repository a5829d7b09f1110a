// Stand-in for Rangers AppLog (not served by the registry): the instance that AppLog.getInstance returns.
package com.bytedance.applog;

public interface IAppLogInstance {
    InitConfig getInitConfig();

    boolean hasStarted();
}
