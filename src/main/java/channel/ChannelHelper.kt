/*
 * Works out the app's distribution channel name. Every path starts from the raw value that
 * ChannelReader reads and caches. resolveChannel may swap that value for a sub-channel from a
 * platform SDK or NTAnalytics when it matches one of the subcontract names, and it falls back to
 * "Develop" when nothing was read. The is* predicates test only the raw value, never the resolved
 * sub-channel. The shared debug flag gates the logging here, in ChannelReader and in Logger.
 */
package channel

import android.content.Context
import android.text.TextUtils
import android.util.Log
import cn.nt.lib.analytics.NTAnalytics
import com.bytedance.hume.readapk.HumeSDK
import com.kwai.monitor.payload.TurboHelper
import java.util.Locale

object ChannelHelper {

	private const val CHANNEL_DOUYIN = "DOUYIN"
	private const val CHANNEL_KUAISHOU = "KUAISHOU"
	/**
	 * Raw channel names that trigger a sub-channel lookup. They are matched ignoring case, so a
	 * raw value of "douyin" also qualifies.
	 */
	private val subcontractChannels = HashSet<String>()

	/**
	 * Logging stays on until setDebug(false) is called. The flag only controls Log output and
	 * never changes a returned value.
	 */
	private var debug = true

	init {
		subcontractChannels.add(CHANNEL_DOUYIN)
		subcontractChannels.add(CHANNEL_KUAISHOU)
	}

	@JvmStatic
	fun prepare() {
	}

	@JvmStatic
	fun getChannel(context: Context): String {
		// Uses resolveChannel's defaults, so the sub-channel lookup is on and audit mode is off.
		return resolveChannel(context)
	}

	@JvmStatic
	fun getChannelWithoutSub(context: Context, includeSub: Boolean): String {
		// Passes includeSub straight through, so false returns the raw channel (or "Develop")
		// without any SDK call.
		return resolveChannel(context, includeSub)
	}

	/**
	 * The result is the sub-channel if one was found, else the raw channel, else "Develop".
	 * isAuditMode is only invoked when the raw channel is non-null and includeSub is true.
	 * Example: for raw "KUAISHOU", if TurboHelper returns "ks_01" the result is "ks_01"; if
	 * TurboHelper throws and NTAnalytics returns "", the result is "KUAISHOU".
	 */
	@JvmStatic
	fun resolveChannel(
		context: Context,
		includeSub: Boolean = true,
		isAuditMode: () -> Boolean = { false }
	): String {
		// The value is cached after the first non-null read, so later calls do no asset I/O unless
		// the read came back null.
		var channel = ChannelReader.readChannel(context)

		Logger.logInfo("Get channel $channel from internal.")

		if (channel == null) {
			if (isDebug()) {
				Log.w("_CHANNEL_", "Get channel from internal is null!", null)
			}
		} else {
			// Either condition skips every SDK call and keeps the raw channel.
			if (!includeSub || isAuditMode()) {
				if (isDebug()) {
					Log.d("_CHANNEL_", "Get sub channel reject by conditions.")
				}
			} else {
				var sub: String? = null

				// The loop breaks after the first match, so at most one entry is handled. A raw
				// value outside the set leaves channel unchanged.
				for (scc in subcontractChannels) {
					if (scc.equals(channel, true)) {
						if (isDebug()) {
							Log.d("_CHANNEL_", "Channel $channel is a subcontract and try to get sub channel by it.")
						}
						// 抖音快手分包渠道号需要从SDK获取
						when (scc.uppercase(Locale.getDefault())) {
							CHANNEL_DOUYIN -> try {
									sub = HumeSDK.getChannel(context)
									Logger.logInfo("Get channel $sub from DY.")
								} catch (t: Throwable) {
									if (isDebug()) {
										Log.w("_CHANNEL_", "Get channel from DY failed!", t)
									}
								}
							CHANNEL_KUAISHOU -> try {
									sub = TurboHelper.getChannel(context)
									Logger.logInfo("Get channel $sub from KS.")
								} catch (t: Throwable) {
									if (isDebug()) {
										Log.w("_CHANNEL_", "Get channel from KS failed!", t)
									}
								}
						}
						// Runs when the platform SDK threw, returned null or returned empty. The
						// exceptions above are swallowed, so this fallback is still reached in
						// those cases.
						if (TextUtils.isEmpty(sub)) {
							try {
								sub = NTAnalytics.getChannel()
								Logger.logInfo("Get channel $sub from NTAnalytics.")
							} catch (t: Throwable) {
								if (isDebug()) {
									Log.w("_CHANNEL_", "Get the channel from company sdk error: ", t)
								}
								try {
									sub = NTAnalytics.getChannel()
									Logger.logInfo("Get channel $sub from QGAnalytics.")
								} catch (t2: Throwable) {
									if (isDebug()) {
										Log.w("_CHANNEL_", "Get the channel from company sdk error: ", t2)
									}
								}
							}
						}

						// Turns an empty sub-channel into null so the elvis below keeps the raw
						// channel rather than returning an empty string.
						if (sub.isNullOrEmpty()) {
							sub = null
						}

						Logger.logInfo("Get sub channel $sub by subcontract channel $channel.")

						channel = sub ?: channel
						break
					}
				}
			}
		}

		// channel is null here only when ChannelReader returned null.
		return channel ?: "Develop"
	}

	/**
	 * Like the other is* checks below, this compares the raw cached channel ignoring case, so a
	 * resolved sub-channel never affects the answer. A null channel yields false.
	 */
	@JvmStatic
	fun isBaidu(context: Context): Boolean {
		val channel = ChannelReader.readChannel(context)
		return channel != null && "baidu".equals(channel, true)
	}

	@JvmStatic
	fun isDouyin(context: Context): Boolean {
		val channel = ChannelReader.readChannel(context)
		return channel != null && "DOUYIN".equals(channel, true)
	}

	@JvmStatic
	fun isHonor(context: Context): Boolean {
		val channel = ChannelReader.readChannel(context)
		return channel != null && "honor".equals(channel, true)
	}

	@JvmStatic
	fun isHuawei(context: Context): Boolean {
		val channel = ChannelReader.readChannel(context)
		return channel != null && "huawei".equals(channel, true)
	}

	@JvmStatic
	fun isKuaishou(context: Context): Boolean {
		val channel = ChannelReader.readChannel(context)
		return channel != null && "KUAISHOU".equals(channel, true)
	}

	@JvmStatic
	fun isMeizu(context: Context): Boolean {
		val channel = ChannelReader.readChannel(context)
		return channel != null && "meizu".equals(channel, true)
	}

	@JvmStatic
	fun isOppo(context: Context): Boolean {
		val channel = ChannelReader.readChannel(context)
		return channel != null && "oppo".equals(channel, true)
	}

	@JvmStatic
	fun isSamsung(context: Context): Boolean {
		val channel = ChannelReader.readChannel(context)
		return channel != null && "samsung".equals(channel, true)
	}

	@JvmStatic
	fun isVivo(context: Context): Boolean {
		val channel = ChannelReader.readChannel(context)
		return channel != null && "vivo".equals(channel, true)
	}

	@JvmStatic
	fun isXiaomi(context: Context): Boolean {
		val channel = ChannelReader.readChannel(context)
		return channel != null && "xiaomi".equals(channel, true)
	}

	@JvmStatic
	fun isQqYingyongbao(context: Context): Boolean {
		val channel = ChannelReader.readChannel(context)
		return channel != null && "qqyingyongbao".equals(channel, true)
	}

	fun setDebug(d: Boolean) {
		debug = d
	}

	fun isDebug(): Boolean {
		return debug
	}
}
