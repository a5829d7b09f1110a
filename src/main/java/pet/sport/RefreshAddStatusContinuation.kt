package pet.sport

/**
 *  description : 刷新宠物运动列表
 */
class RefreshAddStatusContinuation(private val vm: SportViewModel) : R8Continuation<Result<List<PetSport>>> {
    override suspend fun runWith(result: Result<List<PetSport>>) {
        if (result.isSuccess) {
            // Only a success replaces the list; on failure the old list stays.
            vm.petSportList.value = result.getOrNull()
        }
    }
}
