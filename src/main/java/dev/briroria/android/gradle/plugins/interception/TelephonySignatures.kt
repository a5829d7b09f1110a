/*
 * Builds the invocation keys for the TelephonyManager hooks. Each key is the class name, then $,
 * then the method.
 */
package dev.briroria.android.gradle.plugins.interception

import android.telephony.TelephonyManager

internal object TelephonySignatures {
    private val name = TelephonyManager::class.java.name
    val deviceIdSignature = "$name\$getDeviceId()"
    /**
     * The WithArg variants put the argument into %s, so each argument value is throttled and
     * cached apart from the no-argument form.
     */
    val deviceIdWithArgSignature = "$name\$getDeviceId(%s)"
    val imeiSignature = "$name\$getImei()"
    val imeiWithArgSignature = "$name\$getImei(%s)"
    val meidSignature = "$name\$getMeid()"
    val meidWithArgSignature = "$name\$getMeid(%s)"
    val simSerialNumberSignature = "$name\$getSimSerialNumber()"
    val subscriberIdSignature = "$name\$getSubscriberId()"
    val line1NumberSignature = "$name\$getLine1Number()"
    val networkOperatorSignature = "$name\$getNetworkOperator()"
    val simOperatorSignature = "$name\$getSimOperator()"
}
