package app.preference

import serialization.FieldAlias

/**
 * Stored form of ActionMaterial as a flat key-to-list map.
 */
data class PreferenceActionMaterial(
    @FieldAlias("map")
    val map: Map<String, List<String>>
)
