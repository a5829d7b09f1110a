/*
 * Extension functions convert Gson network models into domain models. They turn integer flags into
 * enum or Boolean values and nullable strings into empty strings. toPackageDomain calls
 * toPackageInfoDomain for the nested info and leaves it null when the response has none.
 */
package app.education

import app.domain.EducationEventInfo
import app.domain.PackageState
import app.domain.PaymentInfo
import app.domain.ReturningPackage
import app.domain.ReturningPackageInfo
import app.domain.UserDiscountInfo

internal fun EducationEventInfoNetwork.toTaskDomain() = EducationEventInfo(
    marketPrice = marketPrice,
    salePrice = salePrice,
    title = title,
    vipDays = vipDays,
)

internal fun EducationInfoNetwork.toRewardDomain() = PaymentInfo(
    email = email,
    status = status,
)

internal fun GetReturningPackageResponse.toPackageDomain() = ReturningPackage(
    state = when(state) {
        // Only 1 gives SHOWN; 0 and any unexpected value fall back to NONE.
        1 -> PackageState.SHOWN
        else -> PackageState.NONE
    },
    info = info?.toPackageInfoDomain(),
)

internal fun ReturningPackageInfoNetwork.toPackageInfoDomain() = ReturningPackageInfo(
    id = id,
    received = status == 1,
    prizeList = prizeList
)

/**
 * isHome is true only when isHomePop equals exactly 1.
 */
internal fun UserDiscountInfoNetwork.toDiscountDomain() = UserDiscountInfo(
    vipDays = vipDays,
    vipText = vipText.orEmpty(),
    productTitle = productTitle.orEmpty(),
    discountText = discountText.orEmpty(),
    discountTips = discountTips.orEmpty(),
    isHome = isHomePop == 1,
    discountRate = discountRate
)
