package api

import app.education.GetEducationCodeResponse
import app.education.GetEducationEventInfoResponse
import app.education.GetEducationInfoResponse
import app.education.GetReturningPackageResponse
import app.education.GetReturningRewardResponse
import app.education.GetUserDiscountInfoResponse
import app.focus2.GetFocusPrivilegeStateResponse
import app.focus2.GetFocusProductsResponse
import app.mood3.UploadImageResponse
import app.response.ContributionRecordResponse
import app.response.CreateFeedbackResponse
import app.response.FeedbackCategoryListResponse
import app.response.FeedbackListResponse
import app.response.GetDevicesResponse
import app.response.GetOldProposalResponse
import app.response.ReturnValues
import app.response.VipProductsResponse
import app.room.model.CreateRoomRequest
import app.room.model.CreateRoomResponse
import app.room.model.FinishFocusRoomResponse
import app.room.model.UnlockRoomSeatResponse
import app.target.UseAimTemplateResponseV2
import com.valmevik.todolist.network.entities.responses.InspirationDetailsResponse
import com.valmevik.todolist.network.entities.responses.InspirationTplResponse
import com.valmevik.todolist.network.entities.responses.ViewScanLoginResponse
import com.valmevik.todolist.network.entities.responses.target.GetAimTemplateDetailsResponseV2
import com.valmevik.todolist.network.entities.responses.target.GetAimTemplateListResponseV2
import java.io.File

/**
 * The backend calls that injected repositories make; [NetworkClient] answers them.
 */
interface TodoApiService {
    /**
     * Sends the image as a File, not as bytes or a path string; the uploaded image's details come
     * back in UploadImageResponse.
     */
    suspend fun uploadAvatar(file: File): ReturnValues<UploadImageResponse>?

    suspend fun fetchSettingsSummary(): ReturnValues<VipProductsResponse>?

    suspend fun fetchOldProposal(): ReturnValues<GetOldProposalResponse>?

    suspend fun fetchInspirationTemplate(): InspirationTplResponse?

    suspend fun fetchInspirationDetails(templateId: Int): ReturnValues<InspirationDetailsResponse>?

    suspend fun fetchTargetTemplates(): ReturnValues<GetAimTemplateListResponseV2>?

    suspend fun fetchAimTemplateDetails(templateId: Int): ReturnValues<GetAimTemplateDetailsResponseV2>?

    suspend fun useAimTemplate(templateId: Int): ReturnValues<UseAimTemplateResponseV2>?

    suspend fun fetchDevices(): ReturnValues<GetDevicesResponse>?

    suspend fun deleteDevice(deviceId: Int): ReturnValues<Any>?

    suspend fun fetchScanLoginStatus(code: String): ReturnValues<ViewScanLoginResponse>?

    suspend fun authorizeScanLogin(code: String): ReturnValues<Any>?

    suspend fun fetchFocusCards(): ReturnValues<GetFocusProductsResponse>

    /**
     * fetchFocusCards above, this call and the three below have no nullable return type, so their
     * callers read the wrapper without the null check the other calls need.
     */
    suspend fun fetchFocusStats(): ReturnValues<GetFocusPrivilegeStateResponse>

    /**
     * Takes one CreateRoomRequest object, so a new room field changes that request type rather
     * than this signature.
     */
    suspend fun createRoom(request: CreateRoomRequest): ReturnValues<CreateRoomResponse>

    /**
     * The seat is named only by its Int id; the reply comes back as a non-null
     * UnlockRoomSeatResponse wrapper.
     */
    suspend fun unlockRoomSeat(id: Int): ReturnValues<UnlockRoomSeatResponse>

    /**
     * Sends timeLine as a plain Int and gets back a non-null FinishFocusRoomResponse wrapper.
     */
    suspend fun finishFocusRoom(timeLine: Int): ReturnValues<FinishFocusRoomResponse>

    /**
     * From here to the end the results are nullable again, like the calls before the focus group.
     */
    suspend fun fetchContributionRecords(): ReturnValues<ContributionRecordResponse>?

    suspend fun fetchFeedbackCategories(): ReturnValues<FeedbackCategoryListResponse>?

    suspend fun fetchFeedbacks(page: Int, row: Int): ReturnValues<FeedbackListResponse>?

    suspend fun viewFeedback(feedbackId: Int): ReturnValues<Any>?

    suspend fun createFeedback(cateId: Int, content: String, contact: String, photos: List<String>): ReturnValues<CreateFeedbackResponse>?

    suspend fun fetchUserDiscountInfo(): ReturnValues<GetUserDiscountInfoResponse>?

    suspend fun fetchGiftList2(): ReturnValues<GetReturningPackageResponse>?

    suspend fun fetchLandRewards(packageId: Long): ReturnValues<GetReturningRewardResponse>?

    suspend fun fetchFeedbackList(): ReturnValues<GetEducationInfoResponse>?

    suspend fun fetchNotifyList(): ReturnValues<GetEducationEventInfoResponse>?

    suspend fun fetchArticleDetail(email: String): ReturnValues<GetEducationCodeResponse>?

    suspend fun bindThirdParty(email: String, verificationCode: String, token: String): ReturnValues<Any>?
}
