/*
 * Holds one banner indicator's label and its selection state.
 */
package user.vip

data class VipBannerIndication(
    val isSelected: Boolean,
    val text: String,
)
