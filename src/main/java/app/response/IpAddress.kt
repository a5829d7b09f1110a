package app.response

import Pe.c_2

data class IpAddress(
    @c_2("location") val location: Location2
) {
    data class Location2(
        @c_2("ip") val ip: String,
        @c_2("country") val country: String,
        @c_2("province") val province: String,
        @c_2("city") val city: String,
        @c_2("county") val county: String,
        @c_2("area") val area: String,
        @c_2("idp") val isp: String
    ) {
        /**
         * This prints the name Location rather than Location2, so logs won't match the class name.
         */
        override fun toString(): String =
            "Location(ip=$ip, country=$country, province=$province, city=$city, county=$county, area=$area, isp=$isp)"
    }
}
