/*
 * Holds a JSON response mapped by Gson through the SerializedName keys: a config with bucket and
 * endpoint, an obs holding one credential, and a server time, all of which can pass through an
 * Android Parcel. Each class writes its fields in a fixed order in writeToParcel, and its Creator
 * reads them back in that same order, so the two sides must change together. Nullable nested
 * objects and the Long get an int flag before them, while plain strings rely on Parcel.writeString
 * carrying null itself. The outer creator hands off to the nested CREATOR fields to rebuild config
 * and obs.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * All three properties default to null, so Gson can build an instance with none of the keys
 * present, and the parcel code must cope with every field being absent.
 */
data class HwObsInfoResponse(
    @SerializedName("config") var config: HwObsInfoConfig? = null,
    @SerializedName("obs") var obs: HwObsInfo? = null,
    @SerializedName("server_time") var serverTime: Long? = null
) : Parcelable {

    /**
     * Nothing here writes file descriptors, so no special content is reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a flag: 0 for null, 1 for present
        if (config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The config writes its two strings right after the 1 flag, with no flag or length of
            // its own, so the reader must call its creator straight after reading this flag.
            config?.writeToParcel(dest, flags)
        }
        if (obs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            obs?.writeToParcel(dest, flags)
        }
        if (serverTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, a server time of 1700 is written as the int 1 followed by the long
            // 1700, and the creator reads them back as flag then value.
            dest.writeLong(serverTime!!)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for a class's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<com.valmevik.todolist.network.entities.responses.HwObsInfoResponse> = com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfoResponseCreator()
    }

    /**
     * Both strings go through writeString, which handles null on its own, so this class needs no
     * presence flags.
     */
    data class HwObsInfoConfig(
        @SerializedName("bucket") var bucket: String? = null,
        @SerializedName("endpoint") var endpoint: String? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(bucket)
            dest.writeString(endpoint)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfoConfig> = com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfoConfig.HwObsInfoConfigCreator()
        }

        class HwObsInfoConfigCreator : Parcelable.Creator<com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfoConfig> {
            override fun createFromParcel(parcel: Parcel): com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfoConfig {
                // Kotlin evaluates arguments left to right, so the first string read becomes
                // bucket and the second becomes endpoint, matching the write order.
                return com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfoConfig(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfoConfig?> {
                return arrayOfNulls(size)
            }

        }

    }

    /**
     * Wraps one optional credential, using the same 0/1 flag scheme as the outer response.
     */
    data class HwObsInfo(
        @SerializedName("credential") var credential: Credential? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (credential == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                credential?.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo> = com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo.HwObsInfoCreator()
        }

        /**
         * The four strings are written and read by position only, so reordering either side would
         * silently swap values such as access and secret between properties.
         */
        data class Credential(
            @SerializedName("access") var access: String? = null,
            @SerializedName("expires_at") var expiresAt: String? = null,
            @SerializedName("secret") var secret: String? = null,
            @SerializedName("securitytoken") var securitytoken: String? = null
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(access)
                dest.writeString(expiresAt)
                dest.writeString(secret)
                dest.writeString(securitytoken)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo.Credential> = com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo.Credential.CredentialCreator()
            }

            class CredentialCreator : Parcelable.Creator<com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo.Credential> {
                override fun createFromParcel(parcel: Parcel): com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo.Credential {
                    // Reads in write order: access, expiresAt, secret, then securitytoken.
                    return com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo.Credential(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo.Credential?> {
                    return arrayOfNulls(size)
                }

            }

        }

        class HwObsInfoCreator : Parcelable.Creator<com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo> {
            override fun createFromParcel(parcel: Parcel): com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo {
                // A 0 flag gives a null credential. Any other value makes the Credential creator
                // consume the next four strings.
                return com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo(
                        if (parcel.readInt() == 0) null else com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo.Credential.CREATOR.createFromParcel(
                                parcel
                        )
                )
            }

            override fun newArray(size: Int): Array<com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo?> {
                return arrayOfNulls(size)
            }

        }

    }

    class HwObsInfoResponseCreator : Parcelable.Creator<com.valmevik.todolist.network.entities.responses.HwObsInfoResponse> {
        override fun createFromParcel(parcel: Parcel): com.valmevik.todolist.network.entities.responses.HwObsInfoResponse {
            // Flags are read interleaved with their payloads (flag, config, flag, obs, flag,
            // long), mirroring writeToParcel. Reading all three flags first would misalign every
            // later read.
            return com.valmevik.todolist.network.entities.responses.HwObsInfoResponse(
                    if (parcel.readInt() == 0) null else com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfoConfig.CREATOR.createFromParcel(
                            parcel
                    ),
                    if (parcel.readInt() == 0) null else com.valmevik.todolist.network.entities.responses.HwObsInfoResponse.HwObsInfo.CREATOR.createFromParcel(
                            parcel
                    ),
                    if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<com.valmevik.todolist.network.entities.responses.HwObsInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
