/*
 * Joins a room by number through roomRepository. The member sent is the user mapped from the pet
 * store config.
 */
package app.focus.room

import app.common.UseCase
import focus.room.repository.RoomRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import pet.repository.PetRepository
import user.UserInfoMapper

class JoinFocusRoomUseCase @Inject constructor(
    private val roomRepository: RoomRepository,
    private val petRepository: PetRepository,
) : UseCase<JoinFocusRoomUseCase.Param, Unit>() {
    data class Param(val roomNo: Int)

    override suspend fun execute(parameter: Param) {
        val roomNo = parameter.roomNo
        /**
         * first() suspends until the flow emits once. A null or failed result sends null to the
         * mapper.
         */
        val self = petRepository.getPetStoreConfig().first()?.getOrNull()
        roomRepository.joinRoom(roomNo, UserInfoMapper.INSTANCE.toUserInfo(self))
    }
}
