package ui.signin

/**
 * Reward kinds of the sign-in reward dialogs. The names are the type strings RewardToastDialog
 * and TaskCenterSignInCompletedDialog understand.
 */
enum class RewardType {
    SHRIMP,
    DIAMOND,
    SKIN,
    WALLPAPER,
    FOUR_QUADRANTS,
    BOTTOM_ICON,
    HEAD_IMG_ICON,
}
