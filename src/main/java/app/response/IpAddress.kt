/*
 * Holds the location object from an IP lookup reply, whose nested Location2 keeps the IP, the
 * place from country down to area, and the ISP, all as strings.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class IpAddress(
    @SerializedName("location") val location: Location2
) {
    data class Location2(
        @SerializedName("ip") val ip: String,
        @SerializedName("country") val country: String,
        @SerializedName("province") val province: String,
        @SerializedName("city") val city: String,
        @SerializedName("county") val county: String,
        @SerializedName("area") val area: String,
        @SerializedName("isp") val isp: String
    ) {
        /**
         * The text says Location rather than Location2, in place of the data class default.
         */
        override fun toString(): String =
            "Location(ip=$ip, country=$country, province=$province, city=$city, county=$county, area=$area, isp=$isp)"
    }
}
