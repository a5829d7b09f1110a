/*
 * Creates objects reflectively through no-argument constructors, either from a Class or from a
 * class name. It logs the name at info level on success and at error level with a stack trace on
 * failure. Failures return null instead of propagating.
 */
package util;

import android.util.Log;

public class InstanceFactory {
    public static <T> T createInstance(Class<T> clazz) {
        try {
            T arg = clazz.newInstance();
            Log.i("CLASS", clazz.getName());
            return arg;
        } catch (Exception e) {
            Log.e("CLASS", clazz.getName());
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T createInstanceByName(String classStr) {
        try {
            Class<T> clazz = ((Class<T>) Class.forName(classStr));
            return createInstance(clazz);
        } catch (Exception e) {
            Log.e("CLASS", classStr);
            e.printStackTrace();
        }
        return null;
    }
}
