/*
 * Wraps ChallengeSignInInfo as a Timestamped value, passing its sign-in time to the parent, and
 * returns the wrapped info unchanged.
 */
package app.challenge.di

import app.challenge2.getSignInTime
import app.mood.Timestamped
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeSignInInfo

data class ChallengeScheme(private val info: ChallengeSignInInfo) :
    Timestamped(info.getSignInTime()) {
    fun getSignInInfo() = info
}
