/*
 * Gson decodes the membership products payload into this single immutable value, matching each
 * property to its JSON key through SerializedName, and the class extends BaseResponse. Every
 * property except activeEndTime and activeTarget is nullable, so an absent key yields null; those
 * two hold primitive Long and Int values that read 0 when their keys are missing.
 */
package app.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.valmevik.todolist.network.entities.responses.SubscriptionInfo
import com.valmevik.todolist.network.entities.responses.VipProduct

/**
 * The JSON key, not the property name, binds each field, so summer_card fills
 * summerExclusiveProduct and banner fills banners; renaming a key string breaks decoding silently.
 */
@StabilityInferred(parameters = 0)
data class VipProductsResponse(
    @SerializedName("banner")
    val banners: List<VipBanner>?,
    @SerializedName("mailbox")
    val mailbox: VipMailbox?,
    @SerializedName("gift_img")
    val giftImg: String?,
    @SerializedName("vip_ragent")
    val vipRagent: String?,
    @SerializedName("subscription_agent")
    val subscriptionAgent: String?,
    @SerializedName("vip_gift")
    val vipGift: VipGift?,
    @SerializedName("vip_privilege")
    val vipThemePrivilege: VipThemePrivilege?,
    @SerializedName("summer_card")
    val summerExclusiveProduct: VipProduct?,
    @SerializedName("list")
    val list: List<VipProduct>?,
    @SerializedName("subscription_info")
    val subscriptionInfo: SubscriptionInfo?,
    @SerializedName("active_product")
    val activeProduct: VipProduct?,
    @SerializedName("active_end_time")
    val activeEndTime: Long,
    @SerializedName("active_banner")
    val activeBanner: String?,
    @SerializedName("active_target")
    val activeTarget: Int,
    @SerializedName("server_time")
    val serverTime: Long?,
) : BaseResponse()
