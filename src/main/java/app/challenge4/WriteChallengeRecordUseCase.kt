/*
 * Uploads the record's local images, then writes the clock record with the returned image
 * addresses and passes back the repository's result.
 */
package app.challenge4

import app.land.ChallengeRepository
import com.valmevik.todolist.land.model.ZaldeTorClockedInfo
import javax.inject.Inject

/**
 * 写入挑战打卡记录。
 *
 * 先上传图片，再通过 `ChallengeRepository.writeRecord(...)` 写入记录。
 */
class WriteChallengeRecordUseCase @Inject constructor(
    private val challengeRepository: ChallengeRepository,
    private val uploadImageService: ChallengeUploadImageService
) {

    /**
     * 执行一次写记录业务。
     *
     * 图片上传由 [uploadImageService] 处理，上传后的图片地址随记录一起写入。
     */
    suspend operator fun invoke(parameter: WriteChallengeRecordParameter): ZaldeTorClockedInfo {
        // The upload runs before the write so the record carries the returned addresses; if the
        // upload throws, no record is written.
        val networkImages = uploadImageService.upload(parameter.images)
        return challengeRepository.writeRecord(
            clockId = parameter.clockId,
            networkImages = networkImages,
            message = parameter.message,
            isVisible = parameter.isVisible
        )
    }
}
