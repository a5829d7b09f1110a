/*
 * Gson-mapped sign-in statistics for one member, read from the keys member_id, signin_num,
 * signin_sup_nun and mau_days. memberId and mauDays are final, while signinNum and signinSupNun
 * have setters and can change after construction. equals, hashCode and toString read all four
 * fields, and copy$default fills the masked arguments from the source object.
 */
package app.response2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class SignInUserCount {

    public static final int $stable = 8;

        /**
         * 人员ID
         */
        @com.google.gson.annotations.SerializedName("member_id")
        public final int memberId;
        /**
         * This field is not final: setSigninNum writes to it, so a later read may differ from the
         * value Gson parsed.
         */
        @com.google.gson.annotations.SerializedName("signin_num")
        public int signinNum;
        @com.google.gson.annotations.SerializedName("signin_sup_nun")
        public int signinSupNun;
        /**
         * 月总活跃天数
         */
        @com.google.gson.annotations.SerializedName("mau_days")
        public final int mauDays;

    public SignInUserCount(int memberId, int signinNum, int signinSupNun, int mauDays) {

        this.memberId = memberId;
        this.signinNum = signinNum;
        this.signinSupNun = signinSupNun;
        this.mauDays = mauDays;
    }

    /**
     * 人员ID
     *
     * @return int
     */
    public final int getMemberId() {
        return this.memberId;
    }

    public final int getSigninNum() {
        return this.signinNum;
    }

    public final int getSigninSupNun() {
        return this.signinSupNun;
    }

    /**
     * 月总活跃天数
     *
     * @return int
     */
    public final int getMauDays() {
        return this.mauDays;
    }

    /**
     * The setters change fields that equals and hashCode read. An instance must not be mutated
     * while it is a key in a HashMap or an element of a HashSet, or lookups will miss it.
     */
    public final void setSigninNum(int signinNum) {
        this.signinNum = signinNum;
    }

    public final void setSigninSupNun(int signinSupNun) {
        this.signinSupNun = signinSupNun;
    }

    public final int component1() {
        return this.memberId;
    }

    public final int component2() {
        return this.signinNum;
    }

    public final int component3() {
        return this.signinSupNun;
    }

    public final int component4() {
        return this.mauDays;
    }

    @NotNull
    public final SignInUserCount copy(int memberId, int signinNum, int signinSupNun, int mauDays) {
        return new SignInUserCount(memberId, signinNum, signinSupNun, mauDays);
    }

    // 掩码中置位的参数取原对象的值
    public static SignInUserCount copy$default(SignInUserCount signInUserCount, int memberId, int signinNum,
            int signinSupNun, int mauDays, int mask, Object marker) {
        // Example: mask 0x06 sets bits 1 and 2, so signinNum and signinSupNun come from the source
        // while memberId and mauDays use the passed values. The marker argument is ignored.
        return signInUserCount.copy((mask & 1) != 0 ? signInUserCount.memberId : memberId,
                (mask & 2) != 0 ? signInUserCount.signinNum : signinNum,
                (mask & 4) != 0 ? signInUserCount.signinSupNun : signinSupNun,
                (mask & 8) != 0 ? signInUserCount.mauDays : mauDays);
    }



    @Override
    @NotNull
    public String toString() {
        return "SignInUserCount(memberId=" + memberId + ", signinNum=" + signinNum + ", signinSupNun=" + signinSupNun + ", mauDays=" + mauDays + ")";
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based chain as FocusCard. Integer.hashCode returns the int itself, so
        // the result depends only on the field values and their order.
        var _hashCode = Integer.hashCode(memberId);
        _hashCode = 31 * _hashCode + Integer.hashCode(signinNum);
        _hashCode = 31 * _hashCode + Integer.hashCode(signinSupNun);
        _hashCode = 31 * _hashCode + Integer.hashCode(mauDays);
        return _hashCode;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SignInUserCount)) return false;
        SignInUserCount that = (SignInUserCount) other;
        if (memberId != that.memberId) return false;
        if (signinNum != that.signinNum) return false;
        if (signinSupNun != that.signinSupNun) return false;
        return mauDays == that.mauDays;
    }
}
