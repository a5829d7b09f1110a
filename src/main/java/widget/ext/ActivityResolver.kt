package widget.ext

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import androidx.annotation.RequiresPermission

/*
 * Resolve for Context
 */

/**
 * Get activity automatically
 */
fun Context.findActivity(): Activity? {
	if (this is Activity) return this
	var context = this
	// Unwraps wrapper layers; application or service contexts end the loop and return null.
	while (context is ContextWrapper) {
		if (context is Activity) return context
		context = context.baseContext
	}
	return null
}

/**
 * The activity this context belongs to (same as [findActivity]).
 */
fun Context.getActivity(): Activity? = findActivity()

/**
 * Copy the specify text to clipboard
 */
fun Context.copyToClipboard(text: String, label: String) {
	val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
	cmb.setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * Get the phone's screen height
 */
val Context.screenHeight: Int
	get() = Resources.getSystem().displayMetrics.heightPixels

/**
 * Get the phone's screen width
 */
val Context.screenWidth: Int
	get() = Resources.getSystem().displayMetrics.widthPixels

/**
 * Check the network is available
 * @RequiresPermission ACCESS_NETWORK_STATE permission
 */
@RequiresPermission(ACCESS_NETWORK_STATE)
fun Context.isNetworkAvailable(): Boolean {
	val conMan = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
	val netInfo = conMan.activeNetworkInfo
	// A null activeNetworkInfo means there is no default network, which counts as unavailable.
	return netInfo != null && netInfo.isAvailable && netInfo.isConnected
}

/**
 * Open Url with ACTION_VIEW
 */
fun Context.openUrl(url: String) {
	val intent = Intent()
		.apply { this.action = Intent.ACTION_VIEW }
		.apply { this.data = Uri.parse(url) }
	// No NEW_TASK flag, so this is meant to be called on an Activity context; it throws if no app
	// handles the URL.
	startActivity(intent)
}

/**
 * Open google play market
 */
fun Context.openMarket(packageName: String = this.packageName) {
	val uri = Uri.parse("market://details?id=$packageName")
	val goToMarket = Intent(Intent.ACTION_VIEW, uri)
	// NEW_TASK lets this start from any context, including non-Activity ones.
	goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
	// Throws ActivityNotFoundException when no installed app handles market: URIs.
	startActivity(goToMarket)
}

/**
 * Send email
 */
fun Context.sendEmail(email: String, subject: String? = "") {
	// ACTION_SENDTO with a mailto URI limits the choice to email apps.
	val data = Uri.parse("mailto:${email}")
	Intent(Intent.ACTION_SENDTO, data).apply {
		// The same address is also added as CC.
		putExtra(Intent.EXTRA_CC, arrayOf(email))
		putExtra(Intent.EXTRA_SUBJECT, subject)
	}.let(this::startActivity)
}
