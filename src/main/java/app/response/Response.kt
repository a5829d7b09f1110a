/*
 * Decodes the config's homeFloatJson string into a HomeFloat with Gson.
 */
package app.response

import app.log.LogUtils
import com.google.gson.Gson

fun IndexResponse.Config.parseResponse(): IndexResponse.HomeFloat? {
    return try {
        Gson().fromJson(homeFloatJson, IndexResponse.HomeFloat::class.java)
    } catch (e: Throwable) {
        LogUtils.logErrorWithTag("_TL_", "Ignore throwable and get: ", e)
        null
    }
}
