/*
 * Reports whether the device clock falls inside a fixed promotion window.
 */
package app.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Calendar;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PromoCampaign {
    public static final int $stable = 0;
    @NotNull
    public static final PromoCampaign INSTANCE = new PromoCampaign();

    private PromoCampaign() {
    }

    // Fixed window: 2024-02-09 00:00 to 2024-02-24 23:59:59 in UTC+8.
    public final boolean isInCampaignPeriod() {
        // The start bound is inclusive and the end bound exclusive; a device with a wrong clock
        // gets a wrong answer.
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        return 1707408000000L <= currentTimeMillis && currentTimeMillis < 1708790399999L;
    }
}
