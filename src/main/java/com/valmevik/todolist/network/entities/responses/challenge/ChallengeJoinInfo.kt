/*
 * Holds one member's record in a challenge, which Gson decodes from the JSON keys named in each
 * SerializedName and which passes between Android components as a Parcelable that Parcelize
 * generates from the primary constructor. All sixteen properties are non-null Long or Int values,
 * so no field needs a null case. The hand-written equals, hashCode and toString all walk the same
 * properties in declaration order. A new constructor property travels in the parcel automatically
 * but stays out of equality, hashing and the string until it is added to all three.
 */
package com.valmevik.todolist.network.entities.responses.challenge

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用户-挑战信息
 */
@Parcelize
data class ChallengeJoinInfo(
        @SerializedName("id") val id: Long,
        @SerializedName("member_id") val memberId: Long,
        @SerializedName("challenge_id") val challengeId: Long,
        @SerializedName("level") val level: Int,
        @SerializedName("clockin_days") val clockinDays: Int,
        @SerializedName("sustain_days") val sustainDays: Int,
        @SerializedName("skill_check") val skillCheck: Int,
        @SerializedName("status") val status: Int,
        @SerializedName("plan_level") val planLevel: Int,
        @SerializedName("create_time") val createTime: Long,
        @SerializedName("exit_time") val exitTime: Long,
        @SerializedName("next_level_days") val nextLevelDays: Int,
        @SerializedName("exp_days") val expDays: Int,
        @SerializedName("surpass_rate") val surpassRate: Int,
        @SerializedName("serial_no") val serialNo: Int,
        @SerializedName("reminder_time") val reminderTime: Long
) : Parcelable {

        /**
         * Returns 0 because the parcel carries no file descriptors, only the numeric fields that
         * Parcelize writes.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * Checks identity first as a shortcut, and any object that is not a ChallengeJoinInfo,
         * including null, is unequal. Otherwise it returns false at the first differing property,
         * in the same order hashCode folds them.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ChallengeJoinInfo) return false

                if (id != other.id) return false
                if (memberId != other.memberId) return false
                if (challengeId != other.challengeId) return false
                if (level != other.level) return false
                if (clockinDays != other.clockinDays) return false
                if (sustainDays != other.sustainDays) return false
                if (skillCheck != other.skillCheck) return false
                if (status != other.status) return false
                if (planLevel != other.planLevel) return false
                if (createTime != other.createTime) return false
                if (exitTime != other.exitTime) return false
                if (nextLevelDays != other.nextLevelDays) return false
                if (expDays != other.expDays) return false
                if (surpassRate != other.surpassRate) return false
                if (serialNo != other.serialNo) return false
                if (reminderTime != other.reminderTime) return false

                return true
        }

        /**
         * Each step computes 31 * result + the hash of the next property, and Int overflow wraps.
         * An Int hashes to itself and a small non-negative Long to its own value, so for id 1 and
         * memberId 2 the first two steps give 31 * 1 + 2 = 33.
         */
        override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + memberId.hashCode()
                result = 31 * result + challengeId.hashCode()
                result = 31 * result + level.hashCode()
                result = 31 * result + clockinDays.hashCode()
                result = 31 * result + sustainDays.hashCode()
                result = 31 * result + skillCheck.hashCode()
                result = 31 * result + status.hashCode()
                result = 31 * result + planLevel.hashCode()
                result = 31 * result + createTime.hashCode()
                result = 31 * result + exitTime.hashCode()
                result = 31 * result + nextLevelDays.hashCode()
                result = 31 * result + expDays.hashCode()
                result = 31 * result + surpassRate.hashCode()
                result = 31 * result + serialNo.hashCode()
                result = 31 * result + reminderTime.hashCode()
                return result
        }

        /**
         * Lists all sixteen properties by name, and the Long time fields print as raw numbers.
         */
        override fun toString(): String {
                return "ChallengeJoinInfo(id=$id, memberId=$memberId, challengeId=$challengeId, level=$level, clockinDays=$clockinDays, sustainDays=$sustainDays, skillCheck=$skillCheck, status=$status, planLevel=$planLevel, createTime=$createTime, exitTime=$exitTime, nextLevelDays=$nextLevelDays, expDays=$expDays, surpassRate=$surpassRate, serialNo=$serialNo, reminderTime=$reminderTime)"
        }
}
