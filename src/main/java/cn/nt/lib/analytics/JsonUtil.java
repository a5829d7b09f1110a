/*
 * Thin Gson wrappers that swallow errors: fromJson yields null for empty input or a parse failure,
 * and toJson yields "" on failure.
 */
package cn.nt.lib.analytics;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonUtil {
    public static Object fromJson(Class objClass, String json) {
        if (!TextUtils.isEmpty(json)) {
            GsonBuilder builder = new GsonBuilder();
            Gson gson = builder.create();
            try {
                return gson.fromJson(json, objClass);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static <T> String toJson(T object) {
        String result = "";
        GsonBuilder builder = new GsonBuilder();
        // serializeNulls keeps unset fields in the output as JSON null, so request bodies list
        // every field.
        Gson gson = builder.serializeNulls().create();
        try {
            result = gson.toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
