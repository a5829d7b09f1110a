// Stand-in for HiddenApiBypass (org.lsposed.hiddenapibypass, served, but it works through ART's internal
// object layout, which the JVM under Robolectric doesn't have: its class initialiser fails there). On the JVM
// no hidden-API policy applies, so plain reflection reaches the same members.
package org.lsposed.hiddenapibypass;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class HiddenApiBypass {
    private HiddenApiBypass() {
    }

    /** The method that {@code clazz} itself declares with this name and these parameter types. */
    public static Method getDeclaredMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes)
            throws NoSuchMethodException {
        return clazz.getDeclaredMethod(methodName, parameterTypes);
    }

    /** The non-static fields that {@code clazz} itself declares. */
    public static List<Field> getInstanceFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) fields.add(field);
        }
        return fields;
    }
}
