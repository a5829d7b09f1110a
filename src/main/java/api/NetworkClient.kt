/*
 * Wraps each backend endpoint in a suspend method that builds a request body, posts it through one
 * shared OkHttp client, and hands back the parsed ReturnValues envelope, its data, or a value
 * derived from it. Every method except downloadFile reaches the inline post, either directly or
 * through another method here. post captures the reply type with a TypeToken and calls send, which
 * picks the host from Config, runs on the IO dispatcher and turns any thrown error into a logged
 * null. Methods differ mainly in how they treat that null: some return it, some take only data,
 * some map it to failed(), and some reduce it to a Boolean or an empty list.
 */
package api

import app.challenge2.ChallengeEncourageResponse
import app.challenge3.UploadImageRequest
import app.challenge3.ClockChallengeRequest
import app.challenge3.EventDetailsResponse
import app.challenge3.EventListResponse
import app.challenge3.ExitChallengeRequest
import app.challenge3.FinishChallengeEventRequest
import app.challenge3.GetChallengeClockedRecordPageRequest
import app.challenge3.GetChallengeClockedRecordPageResponse
import app.challenge3.GetEventDetailsRequest
import app.challenge3.GetEventListRequest
import app.challenge3.GetHotChallengeResponse
import app.challenge3.GetInvolvedChallengeDetailsResponse
import app.challenge3.GetInvolvedChallengeRequest
import app.challenge3.GetInvolvedChallengeResponse
import app.challenge3.GetInvolvedDetailsRequest
import app.challenge3.GetZaldeTorCardResponse
import app.challenge3.IncreaseChallengeClockedCountRequest
import app.challenge3.IncreaseChallengeClockedCountResponse
import app.challenge3.JoinChallengeEventResponse
import app.challenge3.JoinChallengeRequest
import app.challenge3.ModifyClockedInfoRequest
import app.challenge3.ModifyClockedInfoResponse
import app.challenge3.RankInfoResponse
import app.challenge3.SettingChallengeCfgRequest
import app.challenge3.SettingChallengeCfgResponse
import app.challenge3.UnlockChallengeRequest
import app.challenge3.ZaldeTorLikeRequest
import app.challenge3.ZaldeTorLikeResponse
import com.valmevik.todolist.land.network.ClockChallengeEventResponse
import com.valmevik.todolist.land.network.FinishChallengeEventResponse
import com.valmevik.todolist.land.network.UserRankInfoResponse
import app.challenge2.ChallengeSignInResponse
import app.challenge2.ExitChallengeResponse
import app.challenge2.GetChallengeClockInLogsResponse
import app.challenge2.GetChallengeDetailInfoResponse
import app.challenge2.GetChallengeListResponse
import app.challenge2.GetChallengeMessageResponse
import app.challenge2.GetLevelUpRewardResponse
import app.challenge2.JoinChallengeResponse
import app.education.GetEducationCodeResponse
import app.education.GetReturningRewardRequest
import app.education.SendEducationEmailCodeRequest
import app.education.SubmitEducationCodeRequest
import app.education.GetEducationEventInfoResponse
import app.education.GetEducationInfoResponse
import app.education.GetReturningPackageResponse
import app.education.GetReturningRewardResponse
import app.education.GetUserDiscountInfoResponse
import app.focus2.GetFocusPrivilegeStateResponse
import app.focus2.GetFocusProductsResponse
import app.log.LogUtils
import app.message.response.GetBatchMessageRewardResponse
import app.message.response.GetMessageResponse
import app.message.response.ReadMessageResponse
import app.mood3.DiaryTemplateResponse
import app.mood3.ExperienceCountResponse
import app.mood3.ExperiencesResponse
import app.mood3.MoodLabelsResponse
import app.mood3.MoodsResponse
import app.mood3.UpdateExperienceResponse
import app.mood3.UploadExperienceImageResponse
import app.mood3.UploadImageResponse
import app.network.pet.UsedPropsResponse
import app.network.pet.MementoListResponse
import app.network.pet.PetActionResponse
import app.request.AIChatMessageRequest
import app.request.AIChatQueryRequest
import app.request.AuthorizeScanLoginRequest
import app.request.BindMethodRequest
import app.request.BuildOrderRequest
import app.request.CommonRequest
import app.request.CreateFeedbackRequest
import app.request.DeleteDeviceRequest
import app.request.DownloadFocusSettingRequest
import app.request.FinishDailyTaskRequest
import app.request.FocusesMusicRequest
import app.request.GetDressListRequest
import app.request.GetNoticesRequest
import app.request.GetRewardRequest
import app.request.GetTaskRequest
import app.request.GetUserInfoRequest
import app.request.IndexRequest
import app.request.InspirationDetailsRequest
import app.request.LoginMethodsRequest
import app.request.LoginRequest
import app.request.LogoffRequest
import app.request.MemberDoubleVipRequest
import app.request.PageRequest
import app.request.QueryOrderRequest
import app.request.SensitiveRequest
import app.request.SetNewUserChallengeRequest
import app.request.SubmitResearchResultRequest
import app.request.SubmitResearchResultRequest.ResearchAnswer
import app.request.TodolistPullRequest
import app.request.UnbindMethodRequest
import app.request.UpdateUserInfoRequest
import app.request.UploadAvatarRequest
import app.request.UserAvailableMaterialRequest
import app.request.VerifyRequest
import app.request.ViewFeedbackRequest
import app.request.ViewScanLoginRequest
import app.request.VipProductsRequest
import app.request.WxChatRequest
import app.request.WxChatResponse
import app.response.BindMethodResponse
import app.response.ChatMessageHistoryResponse
import app.response.ChatMessageResponse
import app.response.CommonResponse
import app.response.ContributionRecordResponse
import app.response.ContributionIndexResponse
import app.response.GetMyOrderResponse
import app.response.ContributionLotteryResponse
import app.response.CreateFeedbackResponse
import app.response.DiamondBillResponse
import app.response.DiamondProductResponse
import app.response.DownloadFocusSettingResponse
import app.response.FeedbackCategoryListResponse
import app.response.FeedbackListResponse
import app.response.FinishDailyTaskResponse
import app.response.FocusMusic
import app.response.FocusMusicResponse
import app.response.GetDailyTaskV3Response
import app.response.GetDevicesResponse
import app.response.GetDressListResponse
import app.response.GetHolidaysResponse
import app.response.GetNoticesResponse
import app.response.GetOldProposalResponse
import app.response.GetResearchOptionsResponse
import app.response.GetResearchProposalResponse
import app.response.GetSyviNexDetailResponse
import app.response.GetUserInfoResponse
import app.response.IndexResponse
import app.response.IpAddress
import app.response.LoginMethodsResponse
import app.response.LoginResponse
import app.response.PopTipsResponse
import app.response.QueryOrderResponse
import app.response.ReturnValues
import app.response.CreateOrderResponse
import app.response.WxPayInfo
import app.response.SensitiveResponse
import app.response.SetNewUserChallengeResponse
import app.response.ShrimpBillResponse
import app.response.SubmitContributionResponse
import app.response.TodolistPullResponse
import app.response.UnbindMethodResponse
import app.response.UpdateUserInfoResponse
import app.response.UserAvailableMaterialResponse
import app.response.UserInfo
import app.response.VerifyResponse
import app.response.VipProductsResponse
import app.response.VipSubscriptionResponse
import app.response.WebSocketAccessCodeResponse
import app.response2.GetPackageRewardInfoResponse
import app.response2.GetTaskRewardResponse
import app.response2.GetTimeLimitedTaskResponse
import app.response2.NewUserResponse
import app.response2.PopupTaskResponse
import app.response2.SignInTaskResponse
import app.room.model.CreateRoomRequest
import app.room.model.CreateRoomResponse
import app.room.model.FinishFocusRoomResponse
import app.room.model.UnlockRoomSeatResponse
import app.square.SquareTemplateCategoryResponse
import app.square.SquareTemplateDetailsResponse
import app.square.SquareTemplatesResponse
import app.square.SubmissionIndexResponse
import app.sync.PushConcentrationResponse
import app.target.UseAimTemplateResponseV2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.network.TodolistNetwork
import com.valmevik.todolist.network.entities.responses.InspirationDetailsResponse
import com.valmevik.todolist.network.entities.responses.InspirationTplResponse
import com.valmevik.todolist.network.entities.responses.ViewScanLoginResponse
import com.valmevik.todolist.network.entities.responses.target.GetAimTemplateDetailsResponseV2
import com.valmevik.todolist.network.entities.responses.target.GetAimTemplateListResponseV2
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import com.valmevik.todolist.pet.core.network.model.MemberDoubleVipResponse
import expedition.ExpeditionResponse
import expedition.GetExpeditionRewardResponse
import java.io.File
import java.lang.reflect.Type
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import theme.trial.GetSyvinexOnTrialResponse
import theme.trial.TrySyvinexOnTrialResponse

/**
 * The app's backend client. Every call posts one JSON body to a path under the configured host; the
 * [TodolistServiceInterceptor] adds the headers, signs and AES-encodes it, and unwraps the reply.
 * A call that fails to reach the server or to parse gives null.
 */
object NetworkClient : TodoApiService {
    /**
     * Exposes the object to Java as the static field NetworkClient.instance. It is the same object
     * as NetworkClient itself, so Kotlin and Java callers share the lazy client and the Gson
     * below.
     */
    @JvmField
    val instance: NetworkClient = this

    /**
     * Static accessor for Java code that returns the same single object as instance; it never
     * builds a second client.
     */
    @JvmStatic
    fun getInstance(): NetworkClient = this

    /** The host and keys of the interceptor, read from [TodolistNetwork.config]. */
    val config = Config

    object Config {
        val baseUrl: String get() = TodolistNetwork.config.getHostName()
        /**
         * Used only for paths that start with v2/sync/, as chosen in send; every other path goes
         * to baseUrl.
         */
        val syncBaseUrl: String get() = TodolistNetwork.config.getSyncHostName()
        val appId: String get() = TodolistNetwork.config.getAppKey()
        val versionCode: Int get() = TodolistNetwork.config.getVersionCode()
        val channelCode: String get() = TodolistNetwork.config.getChannelName()
        val cipherKey: String get() = TodolistNetwork.config.getPasswordValue()
        val cipherIv: String get() = TodolistNetwork.config.getIvValue()
        val signSecret: String get() = TodolistNetwork.config.getSecretValue()
    }

    /** The reply of the version check: the newest version, null when the app is up to date. */
    data class NewVersionResponse(
        @SerializedName("new_version") val newVersion: IndexResponse.Version?,
        @SerializedName("server_time") val serverTime: Long
    )

    /**
     * One media type serves every request body. OkHttp's toRequestBody encodes the JSON string
     * with the charset named in it.
     */
    private val mediaType = "application/json; charset=UTF-8".toMediaType()

    /**
     * Shared by send in both directions: request bodies are written with it and replies are read
     * with it. Each adapter is registered for both the primitive and the boxed type because Gson
     * looks those up as separate types. Registering only one would leave fields of the other kind
     * on Gson's default handling. It is built without serializeNulls, so map entries with a null
     * value, such as those from fields, are left out of the JSON.
     */
    @PublishedApi
    internal val gson: Gson = GsonBuilder()
        .registerTypeAdapter(Boolean::class.javaPrimitiveType!!, BooleanAdapter())
        .registerTypeAdapter(Boolean::class.javaObjectType, BooleanAdapter())
        .registerTypeAdapter(Int::class.javaPrimitiveType!!, IntegerAdapter())
        .registerTypeAdapter(Int::class.javaObjectType, IntegerAdapter())
        .create()

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().addInterceptor(TodolistServiceInterceptor()).build()
    }

    @PublishedApi
    internal suspend fun <T> send(path: String, body: Any, type: Type): ReturnValues<T>? =
        withContext(Dispatchers.IO) {
            // Everything from URL building to parsing sits inside runCatching. A network error, a
            // missing body, malformed JSON or a type mismatch all end as a logged null rather than
            // an exception reaching the caller.
            runCatching {
                // Chooses the host by path prefix. For example, "v2/sync/concentrate.html" starts
                // with v2/sync/ and becomes syncBaseUrl + "/v2/sync/concentrate.html", while
                // "v2/file/upload.html" does not and goes to baseUrl. Paths are written without a
                // leading slash because the slash is added here.
                val url = (if (path.startsWith("v2/sync/")) config.syncBaseUrl else config.baseUrl) + "/" + path
                // Every endpoint is a POST. The body object is serialized with the shared gson, so
                // the keys of a map built by fields become the JSON keys as written.
                val request = Request.Builder().url(url).post(gson.toJson(body).toRequestBody(mediaType)).build()
                // use closes the response once the body has been read, which returns the
                // connection to the pool. The body is read as one string and parsed in one step.
                // The HTTP status is not checked here, so any reply with a JSON body is parsed.
                client.newCall(request).execute().use { response ->
                    gson.fromJson<ReturnValues<T>>(response.body!!.string(), type)
                }
            }.onFailure {
                // Logs under a fixed tag, with the path in the message and the exception attached,
                // so the failing endpoint can be found. getOrNull then turns the failure into
                // null.
                LogUtils.logErrorWithTag("_TL_NW_", "请求 $path 失败！！", it)
            }.getOrNull()
        }

    /**
     * reified T lets the anonymous TypeToken capture ReturnValues<T> with the caller's concrete
     * type; for example, post<LoginResponse> gives Gson the type ReturnValues<LoginResponse>.
     * Calls that pass no body send a fresh CommonRequest().
     */
    @PublishedApi
    internal suspend inline fun <reified T> post(path: String, body: Any = CommonRequest()): ReturnValues<T>? =
        send(path, body, object : TypeToken<ReturnValues<T>>() {}.type)

    /**
     * Fallback for methods whose return type is non-null: code 0, no data and a fixed message.
     * Callers of those methods detect failure by the code or by null data, never by a null result.
     */
    private fun <T> failed(): ReturnValues<T> = ReturnValues(0, null, "获取服务器数据失败")

    /**
     * Builds ad-hoc bodies as a map with a "timestamp" entry of the current epoch milliseconds
     * added last. mapOf keeps the last value for a repeated key, so a caller pair named timestamp
     * would be replaced. For example, fields("id" to 7) serializes as {"id":7,"timestamp":...},
     * and a pair whose value is null is dropped by gson.
     */
    private fun fields(vararg pairs: Pair<String, Any?>): Map<String, Any?> =
        mapOf(*pairs, "timestamp" to System.currentTimeMillis())

    /**
     * Reads the whole file into memory and encodes it as Base64. NO_WRAP keeps the result on one
     * line, with no newline characters inside the JSON string.
     */
    private fun base64(file: File): String = android.util.Base64.encodeToString(file.readBytes(), android.util.Base64.NO_WRAP)

    // ---- User and account ----

    suspend fun requestRegister(
        type: String, id: String, birthday: String, sex: Int, nickname: String, photo: String,
        imei: String, push: String, mobile: String? = null, code: String? = null
    ): UserInfo? {
        // Registration and login share this quick-login path. SessionStore.activateTime is read at
        // call time and sent along with the caller's device and profile fields.
        val response = post<LoginResponse>(
            "v1/login/quick.html",
            LoginRequest(type, id, birthday, sex, nickname, photo, imei, SessionStore.activateTime, push, mobile, code)
        )
        // No reply, or a reply without data, gives null and leaves the stored token unchanged.
        val data = response?.data ?: return null
        // The token is stored only when the reply carries one. info is returned either way and may
        // itself be null.
        data.authtoken?.let { SessionStore.updateToken(it) }
        return data.info
    }

    /**
     * Requests an SMS code of the login type and returns the token from the reply, or null on any
     * failure. verifyCredentials is the same call with a type chosen by the caller.
     */
    suspend fun verify(mobile: String): String? =
        post<VerifyResponse>("v1/login/sendsms.html", VerifyRequest(mobile, VerifyRequest.TYPE_LOGIN))?.data?.token

    suspend fun verifyCredentials(mobile: String, type: String): String? =
        post<VerifyResponse>("v1/login/sendsms.html", VerifyRequest(mobile, type))?.data?.token

    /**
     * Re-wraps the reply so that the code and message survive while data becomes the UserInfo
     * built by getUserInfo(). The result is null only when the request itself failed.
     */
    suspend fun fetchRecommendations(): ReturnValues<UserInfo>? =
        post<GetUserInfoResponse>("v1/member/view.html", GetUserInfoRequest())?.let { ReturnValues(it.code, it.data?.getUserInfo(), it.message) }

    /**
     * Four image parameters feed one request field, and the first non-null of avatar, headImg,
     * headImage and picture wins. For example, updateUserInfo(headImg = "a", picture = "b") sends
     * "a". The reply is re-wrapped with data set to the returned info.
     */
    suspend fun updateUserInfo(
        nickname: String? = null, avatar: String? = null, headImg: String? = null, headImage: String? = null,
        picture: String? = null, pushId: String? = null, sex: Int? = null, birthday: String? = null
    ): ReturnValues<UserInfo>? =
        post<UpdateUserInfoResponse>(
            "v1/member/update.html",
            UpdateUserInfoRequest(nickname, sex, birthday, pushId, avatar ?: headImg ?: headImage ?: picture)
        )?.let { ReturnValues(it.code, it.data?.info, it.message) }

    suspend fun logoff(): ReturnValues<Any>? = post("v1/login/logoff.html", LogoffRequest())

    suspend fun fetchLoginMethods(): ReturnValues<LoginMethodsResponse>? = post("v1/member/connect.html", LoginMethodsRequest())

    suspend fun bindMethod(request: BindMethodRequest): ReturnValues<BindMethodResponse>? = post("v1/member/bind.html", request)

    suspend fun unbindMethod(request: UnbindMethodRequest): ReturnValues<UnbindMethodResponse>? = post("v1/member/unbind.html", request)

    /**
     * fetchUserAvailableMaterials and uploadReport post the same request type to the same
     * materials path and parse the same reply.
     */
    suspend fun fetchUserAvailableMaterials(request: UserAvailableMaterialRequest): ReturnValues<UserAvailableMaterialResponse>? =
        post("v1/member/materials.html", request)

    suspend fun uploadReport(request: UserAvailableMaterialRequest): ReturnValues<UserAvailableMaterialResponse>? =
        post("v1/member/materials.html", request)

    /**
     * downloadFocusSetting and fetchSettings are the same call: a fresh
     * DownloadFocusSettingRequest sent to the setting-download path.
     */
    suspend fun downloadFocusSetting(): ReturnValues<DownloadFocusSettingResponse>? =
        post("v1/member/setting-download.html", DownloadFocusSettingRequest())

    suspend fun fetchSettings(): ReturnValues<DownloadFocusSettingResponse>? =
        post("v1/member/setting-download.html", DownloadFocusSettingRequest())

    /**
     * content may be any object and gson nests it inside the map. A null setting drops the content
     * key, so only type and timestamp are sent. updateItemField sends exactly the same body to the
     * same path.
     */
    suspend fun uploadSetting(type: String, setting: Any?): ReturnValues<Any>? =
        post("v1/member/setting-upload.html", fields("type" to type, "content" to setting))

    suspend fun updateItemField(type: String, setting: Any?): ReturnValues<Any>? =
        post("v1/member/setting-upload.html", fields("type" to type, "content" to setting))

    // ---- App config ----

    suspend fun fetchAppConfig(): IndexResponse? = post<IndexResponse>("v1/config/index.html", IndexRequest())?.data

    /**
     * Posts the default CommonRequest body. A failed request also gives null, so fetchNewVersion,
     * which reads newVersion from this, gets null both on failure and when no newer version is
     * reported.
     */
    suspend fun checkNewVersion(): NewVersionResponse? = post<NewVersionResponse>("v1/config/version.html")?.data

    suspend fun fetchNewVersion(): IndexResponse.Version? = checkNewVersion()?.newVersion

    suspend fun fetchIpAddress(): ReturnValues<IpAddress>? = post("v1/config/ip.html")

    /**
     * orEmpty turns both a failed request and a reply without a list into an empty list, so
     * callers never see null here.
     */
    suspend fun fetchHolidays(): List<GetHolidaysResponse.Holiday> =
        post<GetHolidaysResponse>("v1/config/holidays.html")?.data?.list.orEmpty()

    suspend fun fetchPopTips(): ReturnValues<PopTipsResponse>? = post("v1/config/pop-tips.html")

    suspend fun fetchWxChat(imei: String): ReturnValues<WxChatResponse>? = post("v1/config/wxchat.html", WxChatRequest(imei))

    /**
     * fetchPurchaseInfo and checkSensitiveText post the same SensitiveRequest to the same path and
     * return the same type.
     */
    suspend fun fetchPurchaseInfo(request: SensitiveRequest): ReturnValues<SensitiveResponse>? = post("v1/config/sensitive.html", request)

    suspend fun checkSensitiveText(request: SensitiveRequest): ReturnValues<SensitiveResponse>? = post("v1/config/sensitive.html", request)

    suspend fun fetchWebSocketAccessCode(): ReturnValues<WebSocketAccessCodeResponse>? = post("v1/socket/token.html")

    /**
     * Sends FocusesMusicRequest with the fixed argument 0. The music list comes back unwrapped,
     * and is null on failure or when the reply has no musics.
     */
    suspend fun fetchFocusMusics(): List<FocusMusic>? =
        post<FocusMusicResponse>("v1/focus/music.html", FocusesMusicRequest(0))?.data?.musics

    /** Downloads a file by its full address; the body is read by the caller. */
    suspend fun downloadFile(url: String): Response<ResponseBody> = withContext(Dispatchers.IO) {
        // Unlike the posting methods, this call is not wrapped in runCatching, so a connection
        // error is thrown to the caller. The url is used exactly as given, without the configured
        // host.
        val raw = client.newCall(Request.Builder().url(url).get().build()).execute()
        // A successful status is wrapped as a Retrofit success holding the still-open body, which
        // the caller must read and close. Any other status becomes a Retrofit error response built
        // from the raw body.
        if (raw.isSuccessful) Response.success(raw.body, raw) else Response.error(raw.body!!, raw)
    }

    // ---- Backup, focus and files ----

    suspend fun pullTodolist(): ReturnValues<TodolistPullResponse>? = post("v1/todo/backdown.html", TodolistPullRequest())

    /**
     * Pushes focus records to the sync host, because the path starts with v2/sync/. It returns
     * whether the server answered with code 200, paired with the same list that was passed in
     * rather than a list from the reply. A failed request gives (false, focusList).
     */
    suspend fun updateFocusList(focusList: List<Focus>): Pair<Boolean, List<Focus>> {
        val response = post<PushConcentrationResponse>("v2/sync/concentrate.html", fields("add" to focusList))
        return Pair(response?.code == 200, focusList)
    }

    /**
     * Non-null result: a failed request becomes failed(), so callers check the code rather than
     * test for null.
     */
    suspend fun uploadFile(request: UploadImageRequest): ReturnValues<UploadImageResponse> =
        post<UploadImageResponse>("v2/file/upload.html", request) ?: failed()

    /**
     * Sends the file inline as Base64 together with its extension, falling back to png when the
     * extension is empty. For example, "photo.jpg" sends jpg and "photo" sends png.
     */
    override suspend fun uploadAvatar(file: File): ReturnValues<UploadImageResponse>? =
        post("v2/file/upload.html", UploadAvatarRequest(base64(file), file.extension.ifEmpty { "png" }))

    /**
     * Same upload body and path as uploadAvatar; only the type the reply is parsed into differs.
     */
    suspend fun uploadImage(file: File): ReturnValues<UploadExperienceImageResponse>? =
        post("v2/file/upload.html", UploadAvatarRequest(base64(file), file.extension.ifEmpty { "png" }))

    /**
     * Sends the file inline as Base64 with its size in bytes from file.length(), and passes the
     * other values through as given. The extension has no fallback here, so a file name without a
     * dot sends an empty ext.
     */
    suspend fun uploadAudio(focusId: Any, coverPath: String, time: Any, videoTime: Any, file: File): ReturnValues<UploadImageResponse>? =
        post(
            "v1/focus/video.html",
            fields("focus_id" to focusId, "cover_url" to coverPath, "time" to time, "video_time" to videoTime,
                "video_size" to file.length(), "filebody" to base64(file), "ext" to file.extension)
        )

    // ---- VIP and payment ----

    override suspend fun fetchSettingsSummary(): ReturnValues<VipProductsResponse>? = post("v1/vip/products.html", VipProductsRequest(0))

    /**
     * Creates an order with the payment channel "wxpay" and parses the order's pay data as
     * WxPayInfo. A new random UUID is generated on each call, so a repeated call never sends the
     * same value in that field.
     */
    suspend fun fetchCheckInDetail(productId: Int, couponId: Int, exchangeType: String): ReturnValues<CreateOrderResponse<WxPayInfo>>? =
        post("v1/order/create.html", BuildOrderRequest(productId, couponId, "wxpay", exchangeType, UUID.randomUUID().toString()))

    /**
     * Same order call with the channel "alipay"; here the order's pay data is parsed as a plain
     * String.
     */
    suspend fun fetchWorkRecords(productId: Int, couponId: Int, exchangeType: String): ReturnValues<CreateOrderResponse<String>>? =
        post("v1/order/create.html", BuildOrderRequest(productId, couponId, "alipay", exchangeType, UUID.randomUUID().toString()))

    /**
     * Looks up an order by id. A failed request becomes failed() with code 0 instead of null.
     */
    suspend fun fetchMemberLand(orderId: Long): ReturnValues<QueryOrderResponse> =
        post<QueryOrderResponse>("v1/order/query.html", QueryOrderRequest(orderId)) ?: failed()

    /** The member's paid orders. */
    suspend fun fetchMyOrders(): ReturnValues<GetMyOrderResponse>? = post("v1/order/my.html")

    suspend fun fetchDoubleVipInfo(): ReturnValues<MemberDoubleVipResponse>? = post("v1/vip/double-info.html")

    suspend fun fetchDeviceList(code: String?): ReturnValues<QueryOrderResponse>? = post("v1/vip/double-receive.html", MemberDoubleVipRequest(code))

    /**
     * A null code is dropped from the body by gson, which leaves only the timestamp.
     */
    suspend fun fetchSearchResults(code: String?): ReturnValues<Any>? = post("v1/vip/card-receive.html", fields("code" to code))

    suspend fun fetchLinkedAccounts(): ReturnValues<VipSubscriptionResponse>? = post("v1/vip/subscription.html")

    suspend fun fetchFocusCategories(): ReturnValues<Any>? = post("v1/vip/unsign.html")

    /**
     * Returns only the data of the diamond products reply, or null on failure or when data is
     * missing.
     */
    suspend fun fetchLoginStatus(): DiamondProductResponse? = post<DiamondProductResponse>("v1/diamond/products.html")?.data

    /**
     * page and row are passed through PageRequest, and only the data is returned; fetchTaskHistory
     * does the same against the jifen bills path.
     */
    suspend fun fetchTimeline(page: Int, row: Int): DiamondBillResponse? =
        post<DiamondBillResponse>("v1/diamond/bills.html", PageRequest(page, row))?.data

    suspend fun fetchTaskHistory(page: Int, row: Int): ShrimpBillResponse? =
        post<ShrimpBillResponse>("v1/jifen/bills.html", PageRequest(page, row))?.data

    // ---- Themes ----

    suspend fun fetchUserPoints(id: Any): ReturnValues<GetSyviNexDetailResponse>? = post("v1/dress/view.html", fields("id" to id))

    suspend fun fetchCourseList(request: GetDressListRequest): ReturnValues<GetDressListResponse>? = post("v1/dress/list.html", request)

    suspend fun tryThemeOnTrial(dressId: Any): ReturnValues<TrySyvinexOnTrialResponse>? =
        post("v1/dress/try.html", fields("dress_id" to dressId))

    /**
     * Same request as tryThemeOnTrial, except that a failed request becomes failed() instead of
     * null.
     */
    suspend fun fetchPaymentMethods(dressId: Any): ReturnValues<TrySyvinexOnTrialResponse> =
        post<TrySyvinexOnTrialResponse>("v1/dress/try.html", fields("dress_id" to dressId)) ?: failed()

    /**
     * Returns true only for a reply with code 200; a failed request or any other code gives false.
     * A null trialName drops the title key from the body.
     */
    suspend fun setThemeOnTrialResult(tryId: String, trialName: String?, dressId: Any, trialDressId: String): Boolean =
        post<Any>(
            "v1/dress/try-result.html",
            fields("try_id" to tryId, "title" to trialName, "dress_id" to dressId, "trial_id" to trialDressId)
        )?.code == 200

    suspend fun fetchThemeTrialInfo(): ReturnValues<GetSyvinexOnTrialResponse>? = post("v1/dress/trial-info.html")

    // ---- Tasks and rewards ----

    suspend fun fetchDailyTasks(): ReturnValues<GetDailyTaskV3Response>? = post("v1/task/daily.html")

    suspend fun fetchSignInTasks(): ReturnValues<SignInTaskResponse>? = post("v1/task/signin-list.html")

    suspend fun fetchTimeLimitedTasks(): ReturnValues<GetTimeLimitedTaskResponse>? = post("v1/task/limited.html")

    suspend fun fetchNewUserTask(): ReturnValues<NewUserResponse>? = post("v1/task/newbie.html")

    /**
     * fetchPopupResult and fetchPetList share the popup path but send different keys: type in one
     * and id in the other.
     */
    suspend fun fetchPopupResult(type: Int): ReturnValues<PopupTaskResponse>? = post("v1/task/popup.html", fields("type" to type))

    suspend fun fetchPetList(id: Any): ReturnValues<PopupTaskResponse>? = post("v1/task/popup.html", fields("id" to id))

    /**
     * fetchShareLink, finishTaskForSignin, fetchTaskList, fetchTimeSpan and fetchTaskWorkDays all
     * post GetTaskRequest(taskId) to the reward path. They differ only in result shape: the raw
     * envelope or null, data only, or failed() on failure.
     */
    suspend fun fetchShareLink(taskId: Int): ReturnValues<GetTaskRewardResponse>? = post("v1/task/reward.html", GetTaskRequest(taskId))

    suspend fun finishTaskForSignin(taskId: Int): ReturnValues<GetTaskRewardResponse>? = post("v1/task/reward.html", GetTaskRequest(taskId))

    suspend fun fetchTaskList(taskId: Int): GetTaskRewardResponse? = post<GetTaskRewardResponse>("v1/task/reward.html", GetTaskRequest(taskId))?.data

    suspend fun fetchTimeSpan(taskId: Int): ReturnValues<GetTaskRewardResponse>? = post("v1/task/reward.html", GetTaskRequest(taskId))

    suspend fun fetchTaskWorkDays(taskId: Int): ReturnValues<GetTaskRewardResponse> =
        post<GetTaskRewardResponse>("v1/task/reward.html", GetTaskRequest(taskId)) ?: failed()

    /**
     * Same reward path, but the body also carries index through GetRewardRequest.
     */
    suspend fun fetchNotifications(taskId: Int, index: Int): ReturnValues<GetTaskRewardResponse> =
        post<GetTaskRewardResponse>("v1/task/reward.html", GetRewardRequest(taskId, index)) ?: failed()

    /**
     * packageId travels in GetTaskRequest, the same request type the task calls use.
     */
    suspend fun fetchPackageRewardInfo(packageId: Int): ReturnValues<GetPackageRewardInfoResponse> =
        post<GetPackageRewardInfoResponse>("v1/task/package.html", GetTaskRequest(packageId)) ?: failed()

    suspend fun fetchMemberLevels(): ReturnValues<CommonResponse> = post<CommonResponse>("v1/task/purchase.html") ?: failed()

    /**
     * All ids go in one request, and a failed request becomes failed().
     */
    suspend fun finishDailyTasks(taskIds: List<Int>): ReturnValues<FinishDailyTaskResponse> =
        post<FinishDailyTaskResponse>("v1/task/finish.html", FinishDailyTaskRequest(taskIds)) ?: failed()

    suspend fun commentTask(taskId: Any, content: String): ReturnValues<Any>? =
        post("v1/task/comment.html", fields("task_id" to taskId, "content" to content))

    // ---- Messages and notices ----

    suspend fun fetchMessages(page: Int, row: Int): GetMessageResponse? =
        post<GetMessageResponse>("v1/message/list.html", PageRequest(page, row))?.data

    /**
     * Posts the message id to the view path and returns only the data, or null on failure.
     */
    suspend fun readMessage(messageId: Int): ReadMessageResponse? =
        post<ReadMessageResponse>("v1/message/view.html", fields("id" to messageId))?.data

    suspend fun fetchMessageReward(messageId: Int): GetBatchMessageRewardResponse? =
        post<GetBatchMessageRewardResponse>("v1/message/reward.html", fields("id" to messageId))?.data

    /**
     * fetchNoticesValue and fetchOrderDetail send the caller's request to the same notice list
     * path and return the same type.
     */
    suspend fun fetchNoticesValue(request: GetNoticesRequest): ReturnValues<GetNoticesResponse>? = post("v1/notice/list.html", request)

    suspend fun fetchOrderDetail(request: GetNoticesRequest): ReturnValues<GetNoticesResponse>? = post("v1/notice/list.html", request)

    // ---- Challenges ----

    suspend fun fetchVipReminder(): GetChallengeListResponse? = post<GetChallengeListResponse>("v1/challenge/list.html")?.data

    /**
     * Same call as fetchVipReminder: both return the data of the challenge list reply.
     */
    suspend fun memberChallengeList(): GetChallengeListResponse? = post<GetChallengeListResponse>("v1/challenge/list.html")?.data

    suspend fun fetchChallengeDetailInfo(challengeId: Any): GetChallengeDetailInfoResponse? =
        post<GetChallengeDetailInfoResponse>("v1/challenge/view.html", fields("challenge_id" to challengeId))?.data

    /**
     * plan_level is sent as given. Only the data is returned, so a reply carrying an error code
     * and no data also reads as null.
     */
    suspend fun joinChallengeRequest(challengeId: Any, planLevel: Int): JoinChallengeResponse? =
        post<JoinChallengeResponse>("v1/challenge/join.html", fields("challenge_id" to challengeId, "plan_level" to planLevel))?.data

    suspend fun exitChallenge(challengeId: Any): ExitChallengeResponse? =
        post<ExitChallengeResponse>("v1/challenge/exit.html", fields("challenge_id" to challengeId))?.data

    suspend fun signInChallenge(challengeId: Any): ReturnValues<ChallengeSignInResponse>? =
        post("v1/challenge/signin.html", fields("challenge_id" to challengeId))

    suspend fun encourageChallenge(challengeId: Any): ReturnValues<ChallengeEncourageResponse>? =
        post("v1/challenge/encourage.html", fields("challenge_id" to challengeId))

    suspend fun fetchChallengeMessages(challengeId: Any): GetChallengeMessageResponse? =
        post<GetChallengeMessageResponse>("v1/challenge/messages.html", fields("challenge_id" to challengeId))?.data

    /**
     * begin_time and end_time accept any type and are serialized as given, so the unit or format
     * is whatever the caller passes.
     */
    suspend fun fetchChallengeClockInLogs(challengeId: Any, beginTime: Any, endTime: Any): GetChallengeClockInLogsResponse? =
        post<GetChallengeClockInLogsResponse>(
            "v1/challenge/logs.html", fields("challenge_id" to challengeId, "begin_time" to beginTime, "end_time" to endTime)
        )?.data

    suspend fun fetchLevelUpReward(prizeId: Long): GetLevelUpRewardResponse? =
        post<GetLevelUpRewardResponse>("v1/challenge/prize.html", fields("prize_id" to prizeId))?.data

    /**
     * Delegates to fetchLevelUpReward, so it posts prize_id to the prize path and returns the same
     * data.
     */
    suspend fun fetchChallengeDetail(prizeId: Long): GetLevelUpRewardResponse? = fetchLevelUpReward(prizeId)

    /**
     * challengeId may be null, in which case the challenge_id key is dropped from the body.
     */
    suspend fun modifyMemberReminder(challengeId: Any?, time: Any): ReturnValues<Any>? =
        post("v1/challenge/remind.html", fields("challenge_id" to challengeId, "remind_time" to time))

    suspend fun updateMemberStatus(challengeId: Any?, status: Long): ReturnValues<Any>? =
        post("v1/challenge/remind.html", fields("challenge_id" to challengeId, "remind_time" to status))

    // ---- Challenge land (ZaldeTor) ----

    suspend fun fetchLandRanks(): ReturnValues<RankInfoResponse>? = post("v1/land/ranks.html")

    suspend fun fetchLandUserRank(): ReturnValues<UserRankInfoResponse>? = post("v1/land/user-rank.html")

    suspend fun fetchLandCard(): ReturnValues<GetZaldeTorCardResponse>? = post("v1/land/card.html")

    suspend fun fetchLandEvents(level: String): ReturnValues<EventListResponse>? = post("v1/land/list.html", GetEventListRequest(level))

    suspend fun fetchLandHotEvents(): ReturnValues<GetHotChallengeResponse>? = post("v1/land/hot.html")

    suspend fun fetchLandInvolved(status: Int): ReturnValues<GetInvolvedChallengeResponse>? =
        post("v1/land/involved.html", GetInvolvedChallengeRequest(status))

    suspend fun fetchLandEventDetails(activityId: Int): ReturnValues<EventDetailsResponse>? =
        post("v1/land/view.html", GetEventDetailsRequest(activityId))

    suspend fun fetchLandInvolvedDetails(joinId: Int): ReturnValues<GetInvolvedChallengeDetailsResponse>? =
        post("v1/land/involved-view.html", GetInvolvedDetailsRequest(joinId))

    /**
     * Paged records of one activity; type, page and size are passed to
     * GetChallengeClockedRecordPageRequest as given.
     */
    suspend fun fetchLandRecords(activityId: Int, type: String, page: Int, size: Int): ReturnValues<GetChallengeClockedRecordPageResponse>? =
        post("v1/land/records.html", GetChallengeClockedRecordPageRequest(activityId, type, page, size))

    suspend fun joinLandEvent(activityId: Int): ReturnValues<JoinChallengeEventResponse>? =
        post("v1/land/join.html", JoinChallengeRequest(activityId))

    /**
     * Exiting parses into the same response type as joinLandEvent.
     */
    suspend fun exitLandEvent(joinId: Int): ReturnValues<JoinChallengeEventResponse>? = post("v1/land/exit.html", ExitChallengeRequest(joinId))

    suspend fun finishLandEvent(joinId: Int): ReturnValues<FinishChallengeEventResponse>? =
        post("v1/land/finish.html", FinishChallengeEventRequest(joinId))

    /**
     * Takes the full clock request from the caller and adds nothing beyond the post.
     */
    suspend fun clockLandEvent(request: ClockChallengeRequest): ReturnValues<ClockChallengeEventResponse>? = post("v1/land/clock.html", request)

    suspend fun modifyLandRecord(request: ModifyClockedInfoRequest): ReturnValues<ModifyClockedInfoResponse>? =
        post("v1/land/modify.html", request)

    suspend fun increaseLandCounter(clockedId: Int): ReturnValues<IncreaseChallengeClockedCountResponse>? =
        post("v1/land/counter.html", IncreaseChallengeClockedCountRequest(clockedId))

    suspend fun likeLandRecord(clockedId: Int): ReturnValues<ZaldeTorLikeResponse>? = post("v1/land/like.html", ZaldeTorLikeRequest(clockedId))

    suspend fun unlockLandEvent(activityId: Int): ReturnValues<Any>? = post("v1/land/unlock.html", UnlockChallengeRequest(activityId))

    suspend fun settingLandEvent(request: SettingChallengeCfgRequest): ReturnValues<SettingChallengeCfgResponse>? =
        post("v1/land/setting.html", request)

    // ---- New users ----

    suspend fun fetchExpedition(): ExpeditionResponse? = post<ExpeditionResponse>("v1/newbie/expedition.html")?.data

    suspend fun fetchExpeditionReward(): ReturnValues<GetExpeditionRewardResponse>? = post("v1/newbie/expedition-reward.html")

    suspend fun setNewUserChallenge(challengeId: Int): ReturnValues<SetNewUserChallengeResponse>? =
        post("v1/newbie/challenge-set.html", SetNewUserChallengeRequest(challengeId))

    /**
     * Parsed into the nested NewUserChallengesResponse declared below.
     */
    suspend fun fetchNewUserChallenges(): ReturnValues<NewUserChallengesResponse>? = post("v1/newbie/challenges.html")

    suspend fun bindNewUserPlan(planId: String): ReturnValues<Any>? = post("v1/newbie/bind-plan.html", fields("plan_id" to planId))

    /** The challenges a new user may choose from. */
    data class NewUserChallengesResponse(
        @SerializedName("list") val list: List<app.response.NewUserChallenge>?,
        @SerializedName("server_time") val serverTime: Long
    )

    // ---- Pet ----

    suspend fun fetchPetInfo(): ReturnValues<PetActionResponse>? = post("v1/pet/actions.html")

    suspend fun fetchPetStatus(): ReturnValues<MementoListResponse>? = post("v1/pet/memento.html")

    /** The props used on the pet since the last visit (PetApi.fetchPetAchievements' answer); the pet itself is PetApi.fetchPetProfile. */
    suspend fun fetchPetAchievements(): ReturnValues<UsedPropsResponse>? = post("v1/pet/uses.html")

    // ---- Goals ----

    suspend fun fetchTargetTemplate(): ReturnValues<GetTargetTemplateResponse>? = post("v1/target/templates.html")

    override suspend fun fetchTargetTemplates(): ReturnValues<GetAimTemplateListResponseV2>? = post("v1/target/template-list.html")

    /**
     * The id goes into a fields map, so it is sent under the key id together with a timestamp.
     */
    override suspend fun fetchAimTemplateDetails(templateId: Int): ReturnValues<GetAimTemplateDetailsResponseV2>? =
        post("v1/target/template-view.html", fields("id" to templateId))

    /**
     * useAimTemplate and fetchFocusCount send the same id body to the template-use path;
     * fetchFocusCount accepts an id of any type.
     */
    override suspend fun useAimTemplate(templateId: Int): ReturnValues<UseAimTemplateResponseV2>? =
        post("v1/target/template-use.html", fields("id" to templateId))

    suspend fun fetchFocusCount(templateId: Any): ReturnValues<UseAimTemplateResponseV2>? =
        post("v1/target/template-use.html", fields("id" to templateId))

    // ---- Mood and experiences ----

    suspend fun fetchMoodLabels(): ReturnValues<MoodLabelsResponse>? = post("v1/mood/labels.html")

    /**
     * The dates are sent as the caller's strings; uploadProfileImage forwards its arguments here
     * unchanged.
     */
    suspend fun getMoods(beginDate: String, endDate: String): ReturnValues<MoodsResponse>? =
        post("v1/mood/list.html", fields("begin_date" to beginDate, "end_date" to endDate))

    suspend fun uploadProfileImage(beginDate: String, endDate: String): ReturnValues<MoodsResponse>? = getMoods(beginDate, endDate)

    /**
     * date is sent under record_date and state under mood.
     */
    suspend fun updateMood(date: String, state: Int): ReturnValues<Any>? =
        post("v1/mood/update.html", fields("record_date" to date, "mood" to state))

    suspend fun fetchExperiences(beginDate: String, endDate: String): ReturnValues<ExperiencesResponse>? =
        post("v1/experience/list.html", fields("begin_date" to beginDate, "end_date" to endDate))

    /**
     * A one-day range: getExperiences(d) is fetchExperiences(d, d), with a failed request turned
     * into failed().
     */
    suspend fun getExperiences(date: String): ReturnValues<ExperiencesResponse> = fetchExperiences(date, date) ?: failed()

    /**
     * The request type is referenced by its full package name, requests.UpdateExperienceRequest,
     * and a failed request becomes failed().
     */
    suspend fun uploadEventRecord(request: requests.UpdateExperienceRequest): ReturnValues<UpdateExperienceResponse> =
        post<UpdateExperienceResponse>("v1/experience/update.html", request) ?: failed()

    suspend fun deleteExperience(id: Any): ReturnValues<Any>? = post("v1/experience/delete.html", fields("id" to id))

    /**
     * fetchExperienceCount and loadNewUserTutorialInfo post to the same count path and parse the
     * same reply.
     */
    suspend fun fetchExperienceCount(): ReturnValues<ExperienceCountResponse>? = post("v1/experience/count.html")

    suspend fun loadNewUserTutorialInfo(): ReturnValues<ExperienceCountResponse>? = post("v1/experience/count.html")

    suspend fun fetchDiaryTemplates(): ReturnValues<DiaryTemplateResponse>? = post("v1/experience/templates.html")

    // ---- Content ----

    override suspend fun fetchInspirationTemplate(): InspirationTplResponse? = post<InspirationTplResponse>("v1/inspiration/templates.html")?.data

    override suspend fun fetchInspirationDetails(templateId: Int): ReturnValues<InspirationDetailsResponse>? =
        post("v1/inspiration/details.html", InspirationDetailsRequest(templateId))

    override suspend fun fetchOldProposal(): ReturnValues<GetOldProposalResponse>? = post("v1/research/old-proposal.html")

    suspend fun fetchResearchProposal(): ReturnValues<GetResearchProposalResponse>? = post("v1/research/proposal.html")

    /**
     * Same options path for both lists, with type 0 here and type 1 in fetchFriends. A failed
     * request or a missing list gives an empty list.
     */
    suspend fun fetchTodoCategories(): List<GetResearchOptionsResponse.ResearchOptionNetwork> =
        post<GetResearchOptionsResponse>("v1/research/options.html", fields("type" to 0))?.data?.list.orEmpty()

    suspend fun fetchFriends(): List<GetResearchOptionsResponse.ResearchOptionNetwork> =
        post<GetResearchOptionsResponse>("v1/research/options.html", fields("type" to 1))?.data?.list.orEmpty()

    /**
     * syncOrderBatch and syncLocalChanges wrap their list in the same SubmitResearchResultRequest
     * and post it to the research submit path.
     */
    suspend fun syncOrderBatch(answers: List<ResearchAnswer>): ReturnValues<Any>? =
        post("v1/research/submit.html", SubmitResearchResultRequest(answers))

    suspend fun syncLocalChanges(sections: List<ResearchAnswer>): ReturnValues<Any>? =
        post("v1/research/submit.html", SubmitResearchResultRequest(sections))

    suspend fun fetchSquareCategories(): ReturnValues<SquareTemplateCategoryResponse>? = post("v1/square/categories.html")

    /**
     * The page goes under the key p. A null categoryId or custom is dropped from the body, so the
     * server sees only the keys that were set.
     */
    suspend fun fetchSquareTemplates(page: Int, categoryId: Any?, custom: Any?): ReturnValues<SquareTemplatesResponse>? =
        post("v1/square/templates.html", fields("p" to page, "category_id" to categoryId, "custom" to custom))

    suspend fun fetchSquareTemplatesByIds(templateIds: Any?): ReturnValues<SquareTemplatesResponse>? =
        post("v1/square/templates.html", fields("ids" to templateIds))

    /**
     * A failed request becomes failed() instead of null.
     */
    suspend fun fetchSquareTemplateDetails(id: Int): ReturnValues<SquareTemplateDetailsResponse> =
        post<SquareTemplateDetailsResponse>("v1/square/details.html", fields("id" to id)) ?: failed()

    suspend fun useSquareTemplate(templateId: Any): ReturnValues<Any>? = post("v1/square/use.html", fields("id" to templateId))

    suspend fun fetchSubmissionIndex(): ReturnValues<SubmissionIndexResponse>? = post("v1/square/submission-index.html")

    /**
     * phone is sent under the key mobile; the other arguments keep their own names.
     */
    suspend fun submitSquareSubmission(name: String, phone: String, email: String, content: String): ReturnValues<SubmitContributionResponse>? =
        post("v1/square/submission.html", fields("name" to name, "mobile" to phone, "email" to email, "content" to content))

    // ---- Devices and scan login ----

    override suspend fun fetchDevices(): ReturnValues<GetDevicesResponse>? = post("v1/member/devices.html")

    override suspend fun deleteDevice(deviceId: Int): ReturnValues<Any>? = post("v1/member/device-delete.html", DeleteDeviceRequest(deviceId))

    /**
     * Posts the scanned code to the view path; authorizeScanLogin posts a code to the authorize
     * path in the same way.
     */
    override suspend fun fetchScanLoginStatus(code: String): ReturnValues<ViewScanLoginResponse>? =
        post("v1/scanlogin/view.html", ViewScanLoginRequest(code))

    override suspend fun authorizeScanLogin(code: String): ReturnValues<Any>? = post("v1/scanlogin/authorize.html", AuthorizeScanLoginRequest(code))

    // ---- Focus products and rooms ----

    override suspend fun fetchFocusCards(): ReturnValues<GetFocusProductsResponse> = post<GetFocusProductsResponse>("v1/focus/products.html") ?: failed()

    /**
     * fetchFocusCards and this call both turn a failed request into failed(), so neither returns
     * null.
     */
    override suspend fun fetchFocusStats(): ReturnValues<GetFocusPrivilegeStateResponse> = post<GetFocusPrivilegeStateResponse>("v1/focus/privilege.html") ?: failed()

    override suspend fun createRoom(request: CreateRoomRequest): ReturnValues<CreateRoomResponse> =
        post<CreateRoomResponse>("v1/room/create.html", request) ?: failed()

    override suspend fun unlockRoomSeat(id: Int): ReturnValues<UnlockRoomSeatResponse> =
        post<UnlockRoomSeatResponse>("v1/room/unlock-seat.html", fields("id" to id)) ?: failed()

    /**
     * timeLine is sent under the key time_line, and a failed request becomes failed().
     */
    override suspend fun finishFocusRoom(timeLine: Int): ReturnValues<FinishFocusRoomResponse> =
        post<FinishFocusRoomResponse>("v1/room/finish.html", fields("time_line" to timeLine)) ?: failed()

    // ---- Feedback and contribution ----

    override suspend fun fetchContributionRecords(): ReturnValues<ContributionRecordResponse>? = post("v1/contribution/records.html")

    suspend fun fetchContributionIndex(): ReturnValues<ContributionIndexResponse>? = post("v1/contribution/index.html")

    suspend fun drawContributionLottery(id: Int): ReturnValues<ContributionLotteryResponse>? =
        post("v1/contribution/lottery.html", fields("id" to id))

    suspend fun submitContributionCode(code: String): ReturnValues<SubmitContributionResponse>? =
        post("v1/contribution/submit.html", fields("code" to code))

    override suspend fun fetchFeedbackCategories(): ReturnValues<FeedbackCategoryListResponse>? = post("v1/feedback/categories.html")

    override suspend fun fetchFeedbacks(page: Int, row: Int): ReturnValues<FeedbackListResponse>? =
        post("v1/feedback/list.html", PageRequest(page, row))

    override suspend fun viewFeedback(feedbackId: Int): ReturnValues<Any>? = post("v1/feedback/view.html", ViewFeedbackRequest(feedbackId))

    /**
     * The arguments reach CreateFeedbackRequest in the order cateId, contact, content, photos,
     * which differs from this method's parameter order. Keep that order in line with the request
     * class when editing either side.
     */
    override suspend fun createFeedback(cateId: Int, content: String, contact: String, photos: List<String>): ReturnValues<CreateFeedbackResponse>? =
        post("v1/feedback/create.html", CreateFeedbackRequest(cateId, contact, content, photos))

    // ---- Offers and education ----

    override suspend fun fetchUserDiscountInfo(): ReturnValues<GetUserDiscountInfoResponse>? = post("v1/vip/discount.html")

    override suspend fun fetchGiftList2(): ReturnValues<GetReturningPackageResponse>? = post("v1/vip/returning.html")

    /**
     * packageId is a Long here and is passed through GetReturningRewardRequest.
     */
    override suspend fun fetchLandRewards(packageId: Long): ReturnValues<GetReturningRewardResponse>? =
        post("v1/vip/returning-reward.html", GetReturningRewardRequest(packageId))

    override suspend fun fetchFeedbackList(): ReturnValues<GetEducationInfoResponse>? = post("v1/education/info.html")

    override suspend fun fetchNotifyList(): ReturnValues<GetEducationEventInfoResponse>? = post("v1/education/event.html")

    /**
     * email is passed by name to SendEducationEmailCodeRequest, so it does not depend on the
     * constructor's parameter order.
     */
    override suspend fun fetchArticleDetail(email: String): ReturnValues<GetEducationCodeResponse>? =
        post("v1/education/send-code.html", SendEducationEmailCodeRequest(email = email))

    /**
     * SubmitEducationCodeRequest receives token, verificationCode and email in that order, the
     * reverse of this method's parameters.
     */
    override suspend fun bindThirdParty(email: String, verificationCode: String, token: String): ReturnValues<Any>? =
        post("v1/education/verify.html", SubmitEducationCodeRequest(token, verificationCode, email))

    // ---- AI ----

    suspend fun sendChatPayload(
        message: String, planMessage: String?, messageCode: String, history: List<app.response.HistoryChat>?
    ): ReturnValues<ChatMessageResponse>? =
        post("v1/ai/chat.html", AIChatMessageRequest(message, planMessage.orEmpty(), messageCode, history))

    /**
     * Pages chat history with lastId and row through AIChatQueryRequest, and returns the envelope
     * or null on failure.
     */
    suspend fun fetchChatHistory(lastId: Int, row: Int): ReturnValues<ChatMessageHistoryResponse>? =
        post("v1/ai/history.html", AIChatQueryRequest(lastId, row))
}
