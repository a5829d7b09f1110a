package com.valmevik.todolist.pet.feature.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

// Emits the response only when the server reports success, otherwise null.
fun petStatusFlow() = flow {
    // Emits exactly once; a fetch exception is not emitted but propagates downstream.
    emit(
        withContext(Dispatchers.IO) {
            fetchPetStatus()
        }?.takeIf { data ->
            data.code == 200
        }
    )
}
