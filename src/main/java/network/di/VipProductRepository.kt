/*
 * Fetches VIP, discount, package, reward and task data from the API service and maps it to domain
 * objects. It keeps the latest results in state flows, and because the class is a singleton, every
 * caller shares that cached state. Each fetch method calls one endpoint, and a null response ends
 * it quietly. Depending on the method, a non-200 code either returns null or throws ApiException.
 * The two email methods cache nothing: one returns a check token, and the other sends the email,
 * code and token.
 */
package network.di

import api.ApiException
import api.TodoApiService
import app.domain.EducationEventInfo
import app.domain.PaymentInfo
import app.domain.ReturningPackage
import app.domain.UserDiscountInfo
import app.education.toDiscountDomain
import app.education.toPackageDomain
import app.education.toRewardDomain
import app.education.toTaskDomain
import app.response.ProductKind
import com.valmevik.todolist.Preference
import com.valmevik.todolist.network.entities.responses.VipProduct
import com.valmevik.todolist.network.entities.responses.jobs.Prize
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VipProductRepository @Inject constructor(
    private val network: TodoApiService
) {
    /**
     * The mutable flows are private so only this class writes them, while the StateFlow properties
     * below give read-only views.
     */
    private val _educationProduct = MutableStateFlow<VipProduct?>(null)
    private val _userDiscountInfo = MutableStateFlow<UserDiscountInfo?>(null)
    private val _returningPackage = MutableStateFlow<ReturningPackage?>(null)
    private val _educationInfo = MutableStateFlow<PaymentInfo?>(null)
    private val _educationEventInfo = MutableStateFlow<EducationEventInfo?>(null)

    val educationProduct: StateFlow<VipProduct?> = _educationProduct
    val userDiscountInfo: StateFlow<UserDiscountInfo?> = _userDiscountInfo
    val returningPackage: StateFlow<ReturningPackage?> = _returningPackage
    val educationInfo: StateFlow<PaymentInfo?> = _educationInfo
    val educationEventInfo: StateFlow<EducationEventInfo?> = _educationEventInfo

    suspend fun fetchEducationProduct() {
        val response = network.fetchSettingsSummary() ?: return
        if (response.code == 200) {
            val vipResponse = response.data
            // find keeps the first EDUCATION product. A null list or no match stores null, which
            // clears any earlier cached product.
            val educationVip = vipResponse?.list?.find {
                it.productKind == ProductKind.EDUCATION
            }
            _educationProduct.value = educationVip
        }
    }

    suspend fun fetchUserDiscountInfo(): UserDiscountInfo? {
        val response = network.fetchUserDiscountInfo()
        return response?.let {
            if (it.code == 200) {
                val value = it.data?.info?.toDiscountDomain()
                // A successful response with no discount resets both discount-dialog flags in
                // Preference and still publishes null to the flow.
                if (value == null) {
                    Preference.setActiveUserDiscountDialogShown(false)
                    Preference.setPercentageDiscountShowBefore(false)
                }
                _userDiscountInfo.value = value
                value
            } else {
                null
            }
        }
    }

    suspend fun fetchReturningPackage(): ReturningPackage? {
        val response = network.fetchGiftList2() ?: return null

        // Here a non-200 code throws with the server message, while a null body returns null and
        // keeps the previous cached package.
        if (response.code != 200) throw ApiException(response.message)

        val value = response.data?.toPackageDomain()
        if (value != null) {
            _returningPackage.value = value
        }

        return value
    }

    suspend fun getReturningPackageReward(packageId: Long): List<Prize>? {
        val response = network.fetchLandRewards(packageId) ?: return null

        if (response.code != 200) throw ApiException(response.message)

        // Prizes are not cached, and missing data or a missing prize list yields null.
        return response.data?.prizeList
    }

    suspend fun fetchEducationInfo(): PaymentInfo? {
        val response = network.fetchFeedbackList() ?: return null

        // A non-200 code returns null without throwing, and the cache is only overwritten by a
        // non-null mapped value.
        if (response.code == 200) {
            val value = response.data?.info?.toRewardDomain()
            if (value != null) {
                _educationInfo.value = value
            }
            return value
        }
        return null
    }

    suspend fun fetchEducationEventInfo(): EducationEventInfo? {
        val response = network.fetchNotifyList() ?: return null

        // This follows the same rule as the reward info: a non-200 code returns null, and only
        // non-null task info replaces the cached value.
        if (response.code == 200) {
            val value = response.data?.info?.toTaskDomain()
            if (value != null) {
                _educationEventInfo.value = value
            }
            return value
        }
        return null
    }

    suspend fun sendEducationEmailCode(email: String): String? {
        val response = network.fetchArticleDetail(email) ?: return null

        // A 200 response without data returns null, the same result as a null response, while any
        // other code throws.
        if (response.code == 200) {
            return response.data?.checkToken
        }
        throw ApiException(response.message)
    }

    suspend fun verifyEducationEmailCode(email: String, code: String, token: String) {
        val response = network.bindThirdParty(
            email = email,
            verificationCode = code,
            token = token
        ) ?: return

        // A null response returns without error, just as a 200 does.
        if (response.code != 200) throw ApiException(response.message)
    }
}
