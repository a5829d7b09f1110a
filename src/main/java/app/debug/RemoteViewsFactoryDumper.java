/*
 * Reads a private static cache inside RemoteViewsService by reflection and logs each key and value
 * in it, for debugging.
 */
package app.debug;

import app.log.LogUtils;

import android.widget.RemoteViewsService;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RemoteViewsFactoryDumper {
    // Logs the factories cached in RemoteViewsService's private static map.
    public static void printAllFactories() {
        try {
            Field field = RemoteViewsService.class.getDeclaredField("sRemoteViewFactories");
            field.setAccessible(true);
            // The field is static, so get takes null in place of an instance.
            Object result = field.get(null);
            HashMap factories = (HashMap) result;
            LogUtils.logVerboseWithTag("_TL_AWG_", "Found factories cache in RemoteViewsService: ");
            if (factories != null) {
                for (Map.Entry entry : (Set<Map.Entry>) factories.entrySet()) {
                    LogUtils.logInfoWithTag("_TL_AWG_", entry.getKey() + ":" + entry.getValue());
                }
            }
        } catch (Throwable t) {
            // Any failure, such as the field being absent or access being refused, is logged here
            // and not thrown.
            LogUtils.logErrorWithTag("_TL_AWG_", "printAllFactoriesInRemoteViewsService failed", t);
        }
    }
}
