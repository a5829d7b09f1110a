/*
 * Maps each Int to its challenge-event flow and drops the previous flow when a new value arrives.
 */
package com.valmevik.todolist.pet.feature.activity

import app.flow.unpackFromResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

fun Flow<Int>.challengeFlatMap(activity: PetActivity) = flatMapLatest {
    activity.zaldeTorRepository.observeChallengeEvent(it).unpackFromResult()
}
