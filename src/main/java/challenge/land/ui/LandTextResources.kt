/*
 * Bundles six Android string resource IDs (title, button, message, positive, negative, hint) into
 * fixed sets, so a screen picks one set object and reads all its texts from it.
 */
package challenge.land.ui

import com.valmevik.todolist.R

/**
 * Fields hold resource IDs rather than text, so they must be resolved through Android resources
 * before display; messageRes takes the body strings.
 */
sealed class LandTextResources(
    val titleRes: Int,
    val buttonRes: Int,
    val messageRes: Int,
    val positiveRes: Int,
    val negativeRes: Int,
    val hintRes: Int,
) {
    /**
     * Set one takes every string from the _1 group.
     */
    object TextsSetOne : LandTextResources(
        R.string.challenge_land_init_title_1,
        R.string.challenge_land_init_button_1,
        R.string.challenge_land_init_body_1,
        R.string.challenge_land_init_positive_1,
        R.string.challenge_land_init_negative_1,
        R.string.challenge_land_init_hint_1,
    )

    /**
     * Set two takes every string from the _2 group, with no sharing.
     */
    object TextsSetTwo : LandTextResources(
        R.string.challenge_land_init_title_2,
        R.string.challenge_land_init_button_2,
        R.string.challenge_land_init_body_2,
        R.string.challenge_land_init_positive_2,
        R.string.challenge_land_init_negative_2,
        R.string.challenge_land_init_hint_2,
    )

    // Shares the positive and negative texts of the first set.
    object TextsSetThree : LandTextResources(
        R.string.challenge_land_init_title_3,
        R.string.challenge_land_init_button_3,
        R.string.challenge_land_init_body_3,
        R.string.challenge_land_init_positive_1,
        R.string.challenge_land_init_negative_1,
        R.string.challenge_land_init_hint_3,
    )
}
