/*
 * Supplies the current time in whole seconds, shifted by a difference stored in preferences, for
 * SessionReporter's session and background timestamps.
 */
package cn.nt.lib.analytics;

import java.util.HashMap;

/**
 * 时间戳工具类
 */
public final class TimeUtils {

	public static final int ZERO = 0;

	static {
		new ThreadLocal<Object>() {
			@Override
			public final Object initialValue() {
				return new HashMap<>();
			}
		};
	}

	/**
	 *
	 * 获取本地时间戳（秒）加上已保存的网络时间差
	 * @return 时间戳
	 */
	public static long currentTime(){
		// Integer division drops the milliseconds, so 1,700,000,000,999 ms becomes 1,700,000,000
		// s. The stored difference, 0 when unset, is then added.
		return System.currentTimeMillis() / 1000 + PrefsManager.getInstance().prefs.getLong("sp_key_net_time_diff", ZERO);
	}
}
