/*
 * Gson-serialized form of a pet's action materials: one flat map from string keys to string lists,
 * stored under the JSON name "map".
 */
package app.preference

import com.google.gson.annotations.SerializedName

data class PreferenceActionMaterial(
    @SerializedName("map")
    val map: Map<String, List<String>>
)
