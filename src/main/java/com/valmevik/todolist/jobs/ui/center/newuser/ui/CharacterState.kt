/*
 * Keeps a character's position, facing and animation mode in Compose state holders, so composables
 * that read x, y, faceTo or mode recompose when these change. The setters are private, so changes
 * go only through updateFaceTo, moveTo and updateMode.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class CharacterState(
    x: Int,
    y: Int,
    faceTo: FaceTo,
    initialMode: Mode
) {
    /**
     * mutableIntStateOf stores the coordinate as a primitive Int and avoids boxing it on each
     * write.
     */
    private val xPosition = mutableIntStateOf(x)
    private val yPosition = mutableIntStateOf(y)
    private val faceToState = mutableStateOf(faceTo)
    private val modeState = mutableStateOf(initialMode)

    var x: Int
        get() = xPosition.intValue
        private set(value) {
            xPosition.intValue = value
        }
    var y: Int
        get() = yPosition.intValue
        private set(value) {
            yPosition.intValue = value
        }
    var faceTo: FaceTo
        get() = faceToState.value
        private set(value) {
            faceToState.value = value
        }
    var mode: Mode
        get() = modeState.value
        private set(value) {
            modeState.value = value
        }

    fun updateFaceTo(faceTo: FaceTo) {
        this.faceTo = faceTo
    }

    /**
     * Writes x, y and facing as three separate state writes rather than one atomic update.
     */
    fun moveTo(x: Int, y: Int, faceTo: FaceTo) {
        this.x = x
        this.y = y
        this.faceTo = faceTo
    }

    fun updateMode(mode: Mode) {
        this.mode = mode
    }

    override fun toString(): String =
        "CharacterState(x=$x, y=$y, faceTo=$faceTo, mode=$mode)"

    /**
     * Sealed, so a `when` over FaceTo can be exhaustive with no else branch.
     */
    sealed interface FaceTo {
        object Left : FaceTo
        object Right : FaceTo
    }

    /**
     * animationPath is an asset-relative JSON animation. variant defaults to null, and none of the
     * four modes sets it.
     */
    sealed class Mode(val animationPath: String, val variant: String? = null) {
        object Walking : Mode("anim/job/expedition/walking.json")
        object Digging : Mode("anim/job/expedition/digging.json")
        object Standing : Mode("anim/job/expedition/standing.json")
        object Happy : Mode("anim/job/expedition/happy.json")

    }
}
