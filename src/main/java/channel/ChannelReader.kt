/*
 * Reads the channel from a bundled asset once and keeps it in memory. The asset holds a string of
 * binary digits, decoded as one character per eight bits.
 */
package channel

import android.content.Context
import android.util.Log

object ChannelReader {

    /**
     * Stays null after a failed or empty read, so the next readChannel call tries the asset again.
     */
    private var cachedChannel: String? = null

    fun readChannel(context: Context): String? {
        if (cachedChannel == null) {
            try {
                // Any failure, such as a missing asset or a chunk that is not base 2, is caught
                // below and leaves the cache null. Example: "0100000101000010" becomes 65 and 66,
                // giving "AB".
                context.assets.open(String(intArrayOf(99, 104, 108, 115), 0, 4)).use { input ->
                    input.bufferedReader().use { reader ->
                        val base2Str = reader.readText().trim()
                        // each group of 8 binary digits encodes one character
                        cachedChannel = base2Str.chunked(8)
                            .map { num -> num.toInt(2).toChar() }
                            .joinToString(separator = "")
                            .run {
                                // An empty file decodes to an empty string, which is treated as no
                                // channel.
                                if (this.isEmpty()) null else this
                            }
                    }
                }
            } catch (t: Throwable) {
                if (ChannelHelper.isDebug()) {
                    Log.e("_CHANNEL_", "Get channel from AndroidManifest.xml failed!!", t)
                }
            }
        }
        return cachedChannel
    }
}
