/*
 * Holds the key format for MdidSdkHelper.InitSdk.
 */
package dev.briroria.android.gradle.plugins.interception

import com.bun.miitmdid.core.MdidSdkHelper

internal object MdidSdkSignatures {
    private val name = MdidSdkHelper::class.java.name
    /**
     * The three %s slots are filled from the call's three arguments.
     */
    val initSdkSignature = "$name.InitSdk(%s, %s, %s)"
}
