/*
 * Picks a reminder to show: code 0 chooses by the current hour of day, and every other code
 * chooses from a fixed group. Nine static lists of ReminderWidgetResource are built once at class
 * load: five for parts of the day with four entries each, and four numbered groups, the first with
 * four entries and the rest with three. Each call draws one entry uniformly at random with
 * Random.Default, so repeated calls may return the same entry.
 */
package app.widget5;

import kotlin.collections.CollectionsKt;

import androidx.annotation.NonNull;
import kotlin.random.Random;
import app.res.ResourceIds;

import java.util.Calendar;
import java.util.List;

/**
 * Keeps no per-instance state; INSTANCE and the static lists are shared by all callers.
 */
public final class ReminderWidgetProvider {
    @NonNull
    public static final ReminderWidgetProvider INSTANCE = new ReminderWidgetProvider();
    /**
     * Entries used for hours 0 to 3; the fourth entry passes 0 as its text id.
     */
    @NonNull
    public static final List<ReminderWidgetResource> lateNightWidgets;
    /**
     * Entries used for hours 4 to 9.
     */
    @NonNull
    public static final List<ReminderWidgetResource> earlyMorningWidgets;
    /**
     * Entries used for hours 10 to 16.
     */
    @NonNull
    public static final List<ReminderWidgetResource> afternoonWidgets;
    /**
     * Entries used for hours 17 to 21.
     */
    @NonNull
    public static final List<ReminderWidgetResource> eveningWidgets;
    /**
     * Entries used for hours 22 and 23; the first two pass 0 as their text id.
     */
    @NonNull
    public static final List<ReminderWidgetResource> nightWidgets;
    /**
     * Four entries, returned for code 1.
     */
    @NonNull
    public static final List<ReminderWidgetResource> groupOne;
    /**
     * Three entries, returned for code 2.
     */
    @NonNull
    public static final List<ReminderWidgetResource> groupTwo;
    /**
     * Three entries, returned for code 3.
     */
    @NonNull
    public static final List<ReminderWidgetResource> groupThree;
    /**
     * Three entries, returned for code 4 and for any code not handled earlier.
     */
    @NonNull
    public static final List<ReminderWidgetResource> groupFour;

    static {
        // Every entry shares the colour reminder_text; 0 is never a valid Android resource id, so
        // an entry with text 0 carries no string resource.
        lateNightWidgets = CollectionsKt.listOf(new ReminderWidgetResource(ResourceIds.Drawables.reminder_late_night_1, ResourceIds.Strings.reminder_late_night_1, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_late_night_2, ResourceIds.Strings.reminder_late_night_2, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_late_night_3, ResourceIds.Strings.reminder_late_night_3, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_late_night_4, 0, ResourceIds.Colors.reminder_text));
        earlyMorningWidgets = CollectionsKt.listOf(new ReminderWidgetResource(ResourceIds.Drawables.reminder_early_morning_1, ResourceIds.Strings.reminder_early_morning_1, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_early_morning_2, ResourceIds.Strings.reminder_early_morning_2, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_early_morning_3, ResourceIds.Strings.reminder_early_morning_3, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_early_morning_4, ResourceIds.Strings.reminder_early_morning_4, ResourceIds.Colors.reminder_text));
        afternoonWidgets = CollectionsKt.listOf(new ReminderWidgetResource(ResourceIds.Drawables.reminder_afternoon_1, ResourceIds.Strings.reminder_afternoon_1, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_afternoon_2, ResourceIds.Strings.reminder_afternoon_2, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_afternoon_3, ResourceIds.Strings.reminder_afternoon_3, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_afternoon_4, ResourceIds.Strings.reminder_afternoon_4, ResourceIds.Colors.reminder_text));
        eveningWidgets = CollectionsKt.listOf(new ReminderWidgetResource(ResourceIds.Drawables.reminder_evening_1, ResourceIds.Strings.reminder_evening_1, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_evening_2, ResourceIds.Strings.reminder_evening_2, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_evening_3, ResourceIds.Strings.reminder_evening_3, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_evening_4, ResourceIds.Strings.reminder_evening_4, ResourceIds.Colors.reminder_text));
        // Two of these four have text 0, so a random pick from this list yields no string resource
        // half the time on average.
        nightWidgets = CollectionsKt.listOf(new ReminderWidgetResource(ResourceIds.Drawables.reminder_night_1, 0, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_night_2, 0, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_night_3, ResourceIds.Strings.reminder_night_3, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_night_4, ResourceIds.Strings.reminder_night_4, ResourceIds.Colors.reminder_text));
        // The numbered groups use their own drawable and string ids but the same colour as the
        // time-of-day lists.
        groupOne = CollectionsKt.listOf(new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_one_1, ResourceIds.Strings.reminder_group_one_1, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_one_2, ResourceIds.Strings.reminder_group_one_2, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_one_3, ResourceIds.Strings.reminder_group_one_3, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_one_4, ResourceIds.Strings.reminder_group_one_4, ResourceIds.Colors.reminder_text));
        groupTwo = CollectionsKt.listOf(new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_two_1, ResourceIds.Strings.reminder_group_two_1, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_two_2, ResourceIds.Strings.reminder_group_two_2, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_two_3, ResourceIds.Strings.reminder_group_two_3, ResourceIds.Colors.reminder_text));
        groupThree = CollectionsKt.listOf(new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_three_1, ResourceIds.Strings.reminder_group_three_1, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_three_2, ResourceIds.Strings.reminder_group_three_2, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_three_3, ResourceIds.Strings.reminder_group_three_3, ResourceIds.Colors.reminder_text));
        groupFour = CollectionsKt.listOf(new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_four_1, ResourceIds.Strings.reminder_group_four_1, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_four_2, ResourceIds.Strings.reminder_group_four_2, ResourceIds.Colors.reminder_text), new ReminderWidgetResource(ResourceIds.Drawables.reminder_group_four_3, ResourceIds.Strings.reminder_group_four_3, ResourceIds.Colors.reminder_text));
    }

    /**
     * Example: code 0 at 15:30 reads hour 15, fails the 0 to 3 and 4 to 9 checks, falls in 10 to
     * 16 and returns a random afternoon entry.
     */
    @NonNull
    public final ReminderWidgetResource getReminderResource(int i) {
        // HOUR_OF_DAY runs 0 to 23, in the default time zone.
        if (i == 0) {
            // Pick by the current hour of day
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // The nested conditions test ranges in order: under 4 gives late night, under 10 early
            // morning, under 17 afternoon, under 22 evening, and 22 or 23 night.
            return (hour < 0 || hour >= 4) ? (4 > hour || hour >= 10) ? (10 > hour || hour >= 17) ? (17 > hour || hour >= 22) ? CollectionsKt.random(nightWidgets, Random.Default) : CollectionsKt.random(eveningWidgets, Random.Default) : CollectionsKt.random(afternoonWidgets, Random.Default) : CollectionsKt.random(earlyMorningWidgets, Random.Default) : CollectionsKt.random(lateNightWidgets, Random.Default);
        }
        // Codes 1 to 3 each map to their own group; none of the lists is empty, so random never
        // throws here.
        if (i == 1) {
            return CollectionsKt.random(groupOne, Random.Default);
        }
        if (i == 2) {
            return CollectionsKt.random(groupTwo, Random.Default);
        }
        if (i == 3) {
            return CollectionsKt.random(groupThree, Random.Default);
        }
        // This branch and the final return both draw from groupFour, so code 4, negative codes and
        // codes above 4 all get the same group.
        if (i != 4) {
            return CollectionsKt.random(groupFour, Random.Default);
        }
        return CollectionsKt.random(groupFour, Random.Default);
    }
}
