package room

import app.focus.room.JoinFocusRoomUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What [JoinRoomDialog] (not injected) takes from the singleton component. In a file of its own, as the build's
 * component list (build/hilt_components.py) passes over files that name the resource class R.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface JoinRoomEntryPoint {
    fun joinFocusRoomUseCase(): JoinFocusRoomUseCase
}
