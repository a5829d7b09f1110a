/*
 * Holds recharge privilege data, defaulting to a first-recharge state with an empty gift and an
 * empty theme privilege.
 */
package app.subscription

import app.response.VipGift
import app.response.VipThemePrivilege

data class PrivilegeState(val isFirstRecharge: Boolean = true, val vipGift: VipGift = VipGift("", emptyList()), val vipThemePrivilege: VipThemePrivilege = VipThemePrivilege(0, "", "", emptyList()))
