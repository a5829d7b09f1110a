/*
 * Finishes a payment in several steps. It queries the order on the IO dispatcher and stops on a
 * null or non-200 reply. It then clears the payment cache, refreshes and saves the user info,
 * hands the order reply to the receiver, resets the pending order, and finally turns off
 * refreshing and restores the pay title.
 */
package com.valmevik.todolist.user.vip

import analytics.PaymentCache
import app.ui.AppState
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.log.LogUtils
import model.ApiResponse
import model.OrderInfo
import repository.OrderRepository
import app.ui.ext.showToast

class PaymentSuccessHandler(private val activity: VipProductsActivity, private val receiver: VipProductsActivity.PaymentSuccessReceiver) {

    suspend fun handle() {
        val response : ApiResponse<OrderInfo>? = withContext(Dispatchers.IO) {
            OrderQueryTask(receiver).query()
        }
        LogUtils.logDebugWithTag("_TL_VIP_", "Query order: $response")
        // A null reply ends the handling here, with no toast and no UI change.
        if (response == null) return


        // A non-200 reply only shows its message; the cache, user info and UI state stay as they
        // were.
        if (response.code != 200) {
            showToast(response.message)
            return
        }
        PaymentCache.clear()


        // This call runs in the caller's context, unlike the order query above.
        val refreshResponse = OrderRepository.refreshUserInfo()

        // A failed or null refresh is skipped without error, and the order result is still
        // delivered below.
        if (refreshResponse != null && refreshResponse.code == 200) {
            LogUtils.logDebugWithTag("_TL_VIP_", "Refresh user info: $refreshResponse")
            LoginManager.saveUserInfo(Gson().toJson(refreshResponse.data))
        }

        receiver.onPaymentResult(response)

        AppState.resetPendingOrder(-1L)

        // copy keeps every other UI field and changes only the refreshing flag.
        activity.updateUiState(activity.uiState.copy(isRefreshing = false))

        activity.viewModel.state().setTitle(activity.getString(R.string.vip_pay_now2))
    }

}
