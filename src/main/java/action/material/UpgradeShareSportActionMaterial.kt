/*
 * Holds the upgrade-share sport material strings; the list may be null.
 */
package action.material

data class UpgradeShareSportActionMaterial(
    val sport: List<String>?
)
