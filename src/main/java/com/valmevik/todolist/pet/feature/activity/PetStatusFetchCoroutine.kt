/*
 * Calls the network client's pet achievements request and returns its result.
 */
package com.valmevik.todolist.pet.feature.activity

import api.NetworkClient

suspend fun fetchPetStatus() = NetworkClient.fetchPetAchievements()
