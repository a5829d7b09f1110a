/*
 * Immutable value type for one focus card, mapped by Gson from the JSON keys create_time,
 * end_time, id, member_id, start_time, type and is_vip. All seven fields are final primitives set
 * once by the constructor. The getters and component1 to component7 read them in declaration
 * order, and copy and copy$default create altered duplicates. equals, hashCode and toString all
 * cover the same seven fields, so two cards with equal values behave as the same key in hash-based
 * collections.
 */
package app.focus2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class FocusCard {

    public static final int $stable = 0;

        /**
         * 创建时间
         */
        @com.google.gson.annotations.SerializedName("create_time")
        public final long createTime;
        /**
         * 结束时间
         */
        @com.google.gson.annotations.SerializedName("end_time")
        public final long endTime;
        /**
         * 专注卡id
         */
        @com.google.gson.annotations.SerializedName("id")
        public final int focusId;
        /**
         * 人员ID
         */
        @com.google.gson.annotations.SerializedName("member_id")
        public final int memberId;
        /**
         * 专注卡开始时间
         */
        @com.google.gson.annotations.SerializedName("start_time")
        public final long startTime;
        @com.google.gson.annotations.SerializedName("type")
        public final int type;
    /**
     * isVip is an int, not a boolean, and equals compares the exact number, so cards with values 1
     * and 2 are not equal.
     */
    @com.google.gson.annotations.SerializedName("is_vip")
        public final int isVip;

    /**
     * There is no validation: endTime may come before startTime and ids may be zero or negative;
     * every value is stored as given.
     */
    public FocusCard(long createTime, long endTime, int focusId, int memberId, long startTime, int type, int isVip) {

        this.createTime = createTime;
        this.endTime = endTime;
        this.focusId = focusId;
        this.memberId = memberId;
        this.startTime = startTime;
        this.type = type;
        this.isVip = isVip;
    }

    /**
     * 创建时间
     *
     * @return long
     */
    public final long getCreateTime() {
        return this.createTime;
    }

    /**
     * 结束时间
     *
     * @return long
     */
    public final long getEndTime() {
        return this.endTime;
    }

    /**
     * 专注卡id
     *
     * @return int
     */
    public final int getFocusId() {
        return this.focusId;
    }

    /**
     * 人员ID
     *
     * @return int
     */
    public final int getMemberId() {
        return this.memberId;
    }

    /**
     * 专注卡开始时间
     *
     * @return long
     */
    public final long getStartTime() {
        return this.startTime;
    }

    public final int getType() {
        return this.type;
    }

    public final int isVip() {
        return this.isVip;
    }

    /**
     * The componentN accessors mirror the constructor parameter order. Adding or reordering fields
     * must keep them aligned with copy and the constructor.
     */
    public final long component1() {
        return this.createTime;
    }

    public final long component2() {
        return this.endTime;
    }

    public final int component3() {
        return this.focusId;
    }

    public final int component4() {
        return this.memberId;
    }

    public final long component5() {
        return this.startTime;
    }

    public final int component6() {
        return this.type;
    }

    public final int component7() {
        return this.isVip;
    }

    @NotNull
    public final FocusCard copy(long createTime, long endTime, int focusId, int memberId, long startTime, int type, int isVip) {
        return new FocusCard(createTime, endTime, focusId, memberId, startTime, type, isVip);
    }

    // 掩码中置位的参数取原对象的值
    public static FocusCard copy$default(FocusCard focusCard, long createTime, long endTime, int focusId, int memberId,
            long startTime, int type, int isVip, int mask, Object marker) {
        // Example: mask 0x05 sets bits 0 and 2, so createTime and focusId come from focusCard
        // while the other five arguments are used as passed. The marker argument is never read.
        return focusCard.copy((mask & 1) != 0 ? focusCard.createTime : createTime,
                (mask & 2) != 0 ? focusCard.endTime : endTime, (mask & 4) != 0 ? focusCard.focusId : focusId,
                (mask & 8) != 0 ? focusCard.memberId : memberId, (mask & 0x10) != 0 ? focusCard.startTime : startTime,
                (mask & 0x20) != 0 ? focusCard.type : type, (mask & 0x40) != 0 ? focusCard.isVip : isVip);
    }



    @Override
    @NotNull
    public String toString() {
        // focusId is printed under the label id, which matches its JSON key rather than the field
        // name.
        return "FocusCard(createTime=" + createTime + ", endTime=" + endTime + ", id=" + focusId + ", memberId=" + memberId + ", startTime=" + startTime + ", type=" + type + ", isVip=" + isVip + ")";
    }

    @Override
    public int hashCode() {
        // Builds a 31-multiplier chain starting from createTime. Long.hashCode folds the high and
        // low 32 bits together with XOR, and int overflow wraps silently, which does no harm to
        // the hash.
        var _hashCode = Long.hashCode(createTime);
        _hashCode = 31 * _hashCode + Long.hashCode(endTime);
        _hashCode = 31 * _hashCode + Integer.hashCode(focusId);
        _hashCode = 31 * _hashCode + Integer.hashCode(memberId);
        _hashCode = 31 * _hashCode + Long.hashCode(startTime);
        _hashCode = 31 * _hashCode + Integer.hashCode(type);
        _hashCode = 31 * _hashCode + Integer.hashCode(isVip);
        return _hashCode;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        // Because the class is final, no subclass can break symmetry.
        if (!(other instanceof FocusCard)) return false;
        FocusCard that = (FocusCard) other;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (createTime != that.createTime) return false;
        if (endTime != that.endTime) return false;
        if (focusId != that.focusId) return false;
        if (memberId != that.memberId) return false;
        if (startTime != that.startTime) return false;
        if (type != that.type) return false;
        return isVip == that.isVip;
    }
}
