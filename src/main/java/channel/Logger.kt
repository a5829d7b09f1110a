/*
 * Writes info messages under the "_CHANNEL_" tag only while ChannelHelper's debug flag is on.
 */
package channel

import android.util.Log

internal object Logger {

	fun logInfo(msg: String) {
		if (ChannelHelper.isDebug()) {
			Log.i("_CHANNEL_", msg)
		}
	}
}
