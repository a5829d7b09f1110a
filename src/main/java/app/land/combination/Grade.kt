package app.land.combination

import androidx.annotation.StringDef

/**
 * A challenge land grade: "S", "A", "B" or "C" (ChallengeCharacterProvider picks the land
 * character by it).
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION, AnnotationTarget.LOCAL_VARIABLE)
@StringDef(Grade.S, Grade.A, Grade.B, Grade.C)
annotation class Grade {
    companion object {
        const val S = "S"
        const val A = "A"
        const val B = "B"
        const val C = "C"
    }
}
