package app.education

import domain.DiscountInfo
import domain.PackageDomain
import domain.PackageInfo
import domain.PackageState
import domain.PaymentInfo
import domain.TaskDomain

internal fun EducationEventInfoNetwork.toTaskDomain() = TaskDomain(
    taskStatus = taskStatus,
    platform = platform,
    taskId = taskId,
)

internal fun EducationInfoNetwork.toRewardDomain() = PaymentInfo(
    show = show
)

internal fun GetReturningPackageResponse.toPackageDomain() = PackageDomain(
    state = when(state) {
        // Any state other than 1, including unknown codes, maps to NONE.
        1 -> PackageState.SHOWN
        else -> PackageState.NONE
    },
    info = info?.toPackageInfoDomain(),
)

internal fun ReturningPackageInfoNetwork.toPackageInfoDomain() = PackageInfo(
    id = id,
    received = status == 1,
    prizeList = prizeList
)

internal fun UserDiscountInfoNetwork.toDiscountDomain() = DiscountInfo(
    vipDays = vipDays,
    vipText = vipText.orEmpty(),
    productTitle = productTitle.orEmpty(),
    discountText = discountText.orEmpty(),
    discountTips = discountTips.orEmpty(),
    isHome = isHomePop == 1,
    discountRate = discountRate
)
