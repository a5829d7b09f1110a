/*
 * Holds one challenge as Gson decodes it from JSON, with each property filled from the key named
 * in its SerializedName, and lets the object pass between Android components as a Parcelable that
 * Parcelize generates from the primary constructor. The hand-written equals, hashCode and toString
 * replace the ones the data class would generate, and each walks the same twenty properties in
 * declaration order. A property added to the constructor is carried in the parcel automatically,
 * but equality, hashing and the string ignore it until it is added to all three. eventCode and
 * eventText are the only nullable properties.
 */
package com.valmevik.todolist.network.entities.responses.challenge

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 挑战基本信息结构体
 */
@Parcelize
data class ChallengeInfo(
        @SerializedName("id") val id: Long,
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("location") val location: String,
        @SerializedName("plan_title") val planTitle: String,
        @SerializedName("period") val period: String,
        @SerializedName("open_hours") val openHours: String,
        @SerializedName("rules_text") val rulesText: String,
        @SerializedName("skill_title") val skillTile: String,
        @SerializedName("skill_text") val skillText: String,
        @SerializedName("star_type") val starType: Int,
        @SerializedName("event_code") val eventCode: String?,
        @SerializedName("event_num") val eventNum: Int,
        @SerializedName("event_text") val eventText: String?,
        @SerializedName("add_num") val addNum: Long,
        @SerializedName("cover_img") val coverImg: String,
        @SerializedName("bg_img") val bgImg: String,
        @SerializedName("skill_img") val skillImg: String,
        @SerializedName("clockin_status") val clockinStatus: Int,
        @SerializedName("clockin_peoples") val clockinPeoples: Int
) : Parcelable {

        /**
         * Compile-time string constants that are reached through the class name, as in
         * ChallengeInfo.FINISH_FOCUS, without needing an instance.
         */
        companion object {
                const val LOGIN = "login"
                const val FINISH_FOCUS = "finish_focus"
        }

        /**
         * Returns 0, which reports that the parcel holds no file descriptors; Parcelize supplies
         * the code that writes and reads the fields.
         */
        override fun describeContents(): Int {
               return 0
        }

        /**
         * Checks identity first as a shortcut and rejects anything that is not a ChallengeInfo, so
         * null gives false. It then returns false at the first property that differs; != on
         * eventCode and eventText treats two nulls as equal.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ChallengeInfo) return false

                if (id != other.id) return false
                if (title != other.title) return false
                if (description != other.description) return false
                if (location != other.location) return false
                if (planTitle != other.planTitle) return false
                if (period != other.period) return false
                if (openHours != other.openHours) return false
                if (rulesText != other.rulesText) return false
                if (skillTile != other.skillTile) return false
                if (skillText != other.skillText) return false
                if (starType != other.starType) return false
                if (eventCode != other.eventCode) return false
                if (eventNum != other.eventNum) return false
                if (eventText != other.eventText) return false
                if (addNum != other.addNum) return false
                if (coverImg != other.coverImg) return false
                if (bgImg != other.bgImg) return false
                if (skillImg != other.skillImg) return false
                if (clockinStatus != other.clockinStatus) return false
                if (clockinPeoples != other.clockinPeoples) return false

                return true
        }

        /**
         * Folds each property into the result as 31 * result + hash, in the same order equals
         * compares them, so equal objects always hash alike, and Int overflow simply wraps. A null
         * eventCode or eventText contributes 0. Worked through the first two steps only: id 5
         * hashes to 5, because a small non-negative Long hashes to its own value, and title "a"
         * hashes to 97, giving 31 * 5 + 97 = 252.
         */
        override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + description.hashCode()
                result = 31 * result + location.hashCode()
                result = 31 * result + planTitle.hashCode()
                result = 31 * result + period.hashCode()
                result = 31 * result + openHours.hashCode()
                result = 31 * result + rulesText.hashCode()
                result = 31 * result + skillTile.hashCode()
                result = 31 * result + skillText.hashCode()
                result = 31 * result + starType.hashCode()
                result = 31 * result + (eventCode?.hashCode() ?: 0)
                result = 31 * result + eventNum.hashCode()
                result = 31 * result + (eventText?.hashCode() ?: 0)
                result = 31 * result + addNum.hashCode()
                result = 31 * result + coverImg.hashCode()
                result = 31 * result + bgImg.hashCode()
                result = 31 * result + skillImg.hashCode()
                result = 31 * result + clockinStatus.hashCode()
                result = 31 * result + clockinPeoples.hashCode()
                return result
        }

        /**
         * Prints every property by name, including the full text and image strings, and shows a
         * null eventCode or eventText as null.
         */
        override fun toString(): String {
                return "ChallengeInfo(id=$id, title=$title, description=$description, location=$location, planTitle=$planTitle, period=$period, openHours=$openHours, rulesText=$rulesText, skillTile=$skillTile, skillText=$skillText, starType=$starType, eventCode=$eventCode, eventNum=$eventNum, eventText=$eventText, addNum=$addNum, coverImg=$coverImg, bgImg=$bgImg, skillImg=$skillImg, clockinStatus=$clockinStatus, clockinPeoples=$clockinPeoples)"
        }
}
