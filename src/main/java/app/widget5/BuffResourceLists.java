/*
 * Defines four fixed lists of drawable ids, each in numbered order from item 1 to item 28, built
 * once when the class is first loaded. The static fields and their getters hand out the same list
 * objects, so code can read them through INSTANCE or through the class. Index n of each list holds
 * item n + 1, so index 0 is _1 and index 27 is _28.
 */
package app.widget5;

import kotlin.collections.CollectionsKt;

import androidx.annotation.NonNull;
import app.res.ResourceIds;

import java.util.List;

/**
 * Holds no state of its own; every list is a static field set in the static block below.
 */
public final class BuffResourceLists {
    @NonNull
    public static final BuffResourceLists INSTANCE = new BuffResourceLists();
    /**
     * Ids first_group_1 to first_group_28 in ascending order; valid indices run 0 to 27.
     */
    @NonNull
    public static final List<Integer> firstGroupIds;
    /**
     * Ids second_group_1 to second_group_28, with the same order and size as firstGroupIds, so one
     * index addresses the same position in every group.
     */
    @NonNull
    public static final List<Integer> secondGroupIds;
    /**
     * Ids third_group_1 to third_group_28, 28 entries like the other groups.
     */
    @NonNull
    public static final List<Integer> thirdGroupIds;
    /**
     * Ids fourth_group_1 to fourth_group_28; all four lists share the length 28.
     */
    @NonNull
    public static final List<Integer> fourthGroupIds;

    static {
        // The Integer array is boxed and handed to listOf; the static block runs once when the
        // class initialises, so every reader sees the finished lists.
        firstGroupIds = CollectionsKt.listOf(new Integer[]{ResourceIds.Drawables.first_group_1, ResourceIds.Drawables.first_group_2,
                ResourceIds.Drawables.first_group_3, ResourceIds.Drawables.first_group_4, ResourceIds.Drawables.first_group_5,
                ResourceIds.Drawables.first_group_6, ResourceIds.Drawables.first_group_7, ResourceIds.Drawables.first_group_8,
                ResourceIds.Drawables.first_group_9, ResourceIds.Drawables.first_group_10, ResourceIds.Drawables.first_group_11,
                ResourceIds.Drawables.first_group_12, ResourceIds.Drawables.first_group_13, ResourceIds.Drawables.first_group_14,
                ResourceIds.Drawables.first_group_15, ResourceIds.Drawables.first_group_16, ResourceIds.Drawables.first_group_17,
                ResourceIds.Drawables.first_group_18, ResourceIds.Drawables.first_group_19, ResourceIds.Drawables.first_group_20,
                ResourceIds.Drawables.first_group_21, ResourceIds.Drawables.first_group_22, ResourceIds.Drawables.first_group_23,
                ResourceIds.Drawables.first_group_24, ResourceIds.Drawables.first_group_25, ResourceIds.Drawables.first_group_26,
                ResourceIds.Drawables.first_group_27, ResourceIds.Drawables.first_group_28});
        // Built the same way as firstGroupIds; keeping the 28 entries in numeric order matters to
        // any caller that picks an item by index.
        secondGroupIds = CollectionsKt.listOf(new Integer[]{ResourceIds.Drawables.second_group_1, ResourceIds.Drawables.second_group_2,
                ResourceIds.Drawables.second_group_3, ResourceIds.Drawables.second_group_4, ResourceIds.Drawables.second_group_5,
                ResourceIds.Drawables.second_group_6, ResourceIds.Drawables.second_group_7, ResourceIds.Drawables.second_group_8,
                ResourceIds.Drawables.second_group_9, ResourceIds.Drawables.second_group_10, ResourceIds.Drawables.second_group_11,
                ResourceIds.Drawables.second_group_12, ResourceIds.Drawables.second_group_13, ResourceIds.Drawables.second_group_14,
                ResourceIds.Drawables.second_group_15, ResourceIds.Drawables.second_group_16, ResourceIds.Drawables.second_group_17,
                ResourceIds.Drawables.second_group_18, ResourceIds.Drawables.second_group_19, ResourceIds.Drawables.second_group_20,
                ResourceIds.Drawables.second_group_21, ResourceIds.Drawables.second_group_22, ResourceIds.Drawables.second_group_23,
                ResourceIds.Drawables.second_group_24, ResourceIds.Drawables.second_group_25, ResourceIds.Drawables.second_group_26,
                ResourceIds.Drawables.second_group_27, ResourceIds.Drawables.second_group_28});
        // Same pattern again; adding or removing an id here changes only this list's length, so
        // index ranges would then differ between groups.
        thirdGroupIds = CollectionsKt.listOf(new Integer[]{ResourceIds.Drawables.third_group_1, ResourceIds.Drawables.third_group_2,
                ResourceIds.Drawables.third_group_3, ResourceIds.Drawables.third_group_4, ResourceIds.Drawables.third_group_5,
                ResourceIds.Drawables.third_group_6, ResourceIds.Drawables.third_group_7, ResourceIds.Drawables.third_group_8,
                ResourceIds.Drawables.third_group_9, ResourceIds.Drawables.third_group_10, ResourceIds.Drawables.third_group_11,
                ResourceIds.Drawables.third_group_12, ResourceIds.Drawables.third_group_13, ResourceIds.Drawables.third_group_14,
                ResourceIds.Drawables.third_group_15, ResourceIds.Drawables.third_group_16, ResourceIds.Drawables.third_group_17,
                ResourceIds.Drawables.third_group_18, ResourceIds.Drawables.third_group_19, ResourceIds.Drawables.third_group_20,
                ResourceIds.Drawables.third_group_21, ResourceIds.Drawables.third_group_22, ResourceIds.Drawables.third_group_23,
                ResourceIds.Drawables.third_group_24, ResourceIds.Drawables.third_group_25, ResourceIds.Drawables.third_group_26,
                ResourceIds.Drawables.third_group_27, ResourceIds.Drawables.third_group_28});
        // Last of the four lists, also 28 entries in order.
        fourthGroupIds = CollectionsKt.listOf(new Integer[]{ResourceIds.Drawables.fourth_group_1, ResourceIds.Drawables.fourth_group_2,
                ResourceIds.Drawables.fourth_group_3, ResourceIds.Drawables.fourth_group_4, ResourceIds.Drawables.fourth_group_5,
                ResourceIds.Drawables.fourth_group_6, ResourceIds.Drawables.fourth_group_7, ResourceIds.Drawables.fourth_group_8,
                ResourceIds.Drawables.fourth_group_9, ResourceIds.Drawables.fourth_group_10, ResourceIds.Drawables.fourth_group_11,
                ResourceIds.Drawables.fourth_group_12, ResourceIds.Drawables.fourth_group_13, ResourceIds.Drawables.fourth_group_14,
                ResourceIds.Drawables.fourth_group_15, ResourceIds.Drawables.fourth_group_16, ResourceIds.Drawables.fourth_group_17,
                ResourceIds.Drawables.fourth_group_18, ResourceIds.Drawables.fourth_group_19, ResourceIds.Drawables.fourth_group_20,
                ResourceIds.Drawables.fourth_group_21, ResourceIds.Drawables.fourth_group_22, ResourceIds.Drawables.fourth_group_23,
                ResourceIds.Drawables.fourth_group_24, ResourceIds.Drawables.fourth_group_25, ResourceIds.Drawables.fourth_group_26,
                ResourceIds.Drawables.fourth_group_27, ResourceIds.Drawables.fourth_group_28});
    }

    /**
     * Returns the static list itself rather than a copy; an index from 0 to 27 gives first_group_1
     * to first_group_28, for example index 4 gives first_group_5.
     */
    @NonNull
    public final List<Integer> getFirstGroupIds() {
        return firstGroupIds;
    }

    /**
     * Same object as secondGroupIds; index 27 gives second_group_28 and index 28 is out of range.
     */
    @NonNull
    public final List<Integer> getSecondGroupIds() {
        return secondGroupIds;
    }

    /**
     * Returns thirdGroupIds as is; it is never null after class initialisation.
     */
    @NonNull
    public final List<Integer> getThirdGroupIds() {
        return thirdGroupIds;
    }

    /**
     * Like the other getters it reads a static field, so any instance, not only INSTANCE, returns
     * the same list.
     */
    @NonNull
    public final List<Integer> getFourthGroupIds() {
        return fourthGroupIds;
    }
}
