package com.valmevik.todolist.homefloating

import app.state.HomeFloatingWindowUiState
import com.valmevik.todolist.Preference
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * What the home floating element (HomeFloatingViewV2) shows. The flags live for the process.
 */
object FloatingStateStore {

    object FloatingFlags {
        private val dismissed = MutableStateFlow(false)
        private val bannerHidden = MutableStateFlow(false)
        private val floatingHidden = MutableStateFlow(false)

        /** The user closed the element, or its countdown ran out. */
        fun setDismissed(value: Boolean) {
            dismissed.value = value
        }

        /** The common banner slid aside and only its button shows. */
        fun setBannerHidden(value: Boolean) {
            bannerHidden.value = value
        }

        /** Another window of the home screen took the element's place. */
        fun setFloatingHidden(value: Boolean) {
            floatingHidden.value = value
        }

        /**
         * The element's state, again after every flag change. Members see nothing; otherwise a
         * running trial coupon wins over a running discount coupon, and without either the common
         * banner shows.
         */
        fun stateFlow(): Flow<HomeFloatingWindowUiState> =
            combine(dismissed, bannerHidden, floatingHidden) { isDismissed, isBannerHidden, isFloatingHidden ->
                HomeFloatingWindowUiState(
                    canShow = !isFloatingHidden,
                    isClosed = isDismissed,
                    windowType = currentType(isBannerHidden)
                )
            }

        private fun currentType(isBannerHidden: Boolean): HomeFloatingState {
            if (LoginManager.isVip()) return HomeFloatingState.Hidden.INSTANCE
            val now = System.currentTimeMillis()
            val trialEnd = Preference.vipTrialCouponEndTime
            if (trialEnd > now) return HomeFloatingState.Trial(trialEnd)
            val discountEnd = Preference.vipSecondDiscountCouponEndTime
            if (discountEnd > now) return HomeFloatingState.Discount(discountEnd)
            return HomeFloatingState.Common(isBannerHidden)
        }
    }
}
