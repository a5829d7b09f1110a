/*
 * Returns a SecureRandom integer in the closed range min to max.
 */
package app.ui.ext2;

import java.security.SecureRandom;

/**
 * Random工具类
 */
public final class RandomUtils {
    /**
     * 返回 [min, max] 区间内的随机整数
     */
    public static final int nextIntInRange(int min, int max) {
        // For example, min 3 and max 5 give nextInt(3), which yields 0 to 2, shifted to 3 to 5.
        return new SecureRandom().nextInt(max - min + 1) + min;
    }
}
