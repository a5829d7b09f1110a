/*
 * Settings for MXMAnalytic, where a null channel or name, or a versioncode of 0, means use the
 * installed app's own value.
 */
package analytics.mxm

data class MXMAnalyticConf @JvmOverloads constructor(
        val url: String,
        val appId: String,
        val password: String,
        val iv: String,
        val secure: String,
        val channel: String? = null,
        val versioncode: Int = 0,
        val versionname: String? = null
)
