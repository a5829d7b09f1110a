/*
 * Pairs a path length with the direction the character faces along it.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

data class CharacterDirection(
    val pathLength: Float,
    val faceTo: CharacterState.FaceTo
)
