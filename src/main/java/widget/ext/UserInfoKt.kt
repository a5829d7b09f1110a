package widget.ext

import app.response.UserInfo

/**
 * VIP widgets are open to a user whose profile says VIP.
 */
fun UserInfo?.hasVipEnabledWidget(): Boolean = this?.isVip == true
