package level

import androidx.annotation.DrawableRes
import app.challenge.ui.ChallengeCharacterProvider
import app.challenge.ui.ZaldeTorLevelResource
import com.valmevik.todolist.R

/** Looks up the resources of a challenge-land level ("A", "B", "C", "S"). */
object ChallengeLandLevels {
    fun resourceOf(level: String?): ZaldeTorLevelResource = ChallengeCharacterProvider.INSTANCE.forGrade(level)
}

/** Background of a condition tag; tags take the styles in turn by position. */
object ConditionTagStyles {
    private val backgrounds = intArrayOf(
        R.drawable.challenge_tag1,
        R.drawable.challenge_tag2,
        R.drawable.challenge_tag3,
        R.drawable.challenge_tag4,
        R.drawable.challenge_tag5,
    )

    @DrawableRes
    fun backgroundOf(index: Int): Int = backgrounds[Math.floorMod(index, backgrounds.size)]
}
