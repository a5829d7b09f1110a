/*
 * Holds the upgrade-share food material strings; the list may be null.
 */
package action.material

data class UpgradeShareFoodActionMaterial(
    val food: List<String>?
)
