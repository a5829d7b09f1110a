/*
 * Holds the network settings as one value: version, channel, host, sync host, app id, secret, AES
 * key and IV. Every field is private and read through its own getter, and only the version can
 * change after construction.
 */
package app.network

data class TodolistNetworkConfig(
    private var version: Int = 100,
    private val channel: String = "",
    private val host: String = "",
    private val hostOfSync: String = "",
    private val appId: String = "YOUR_APP_ID",
    private val secret: String = "YOUR_APP_SECRET",
    private val password: String = "YOUR_AES_KEY",
    private val iv: String = "YOUR_AES_IV",
) {
    fun getVersionCode(): Int {
        return version
    }

    /**
     * Version is a constructor property of this data class, so changing it also changes equals,
     * hashCode and copy results for this instance.
     */
    fun setVersionCode(version: Int) {
        this.version = version
    }

    /**
     * Returns the appId field.
     */
    fun getAppKey(): String {
        return appId
    }

    fun getChannelName(): String {
        return channel
    }

    fun getHostName(): String {
        return host
    }

    fun getSyncHostName(): String {
        return hostOfSync
    }

    fun getIvValue(): String {
        return iv
    }

    fun getPasswordValue(): String {
        return password
    }

    fun getSecretValue(): String {
        return secret
    }
}
