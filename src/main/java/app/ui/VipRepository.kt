/*
 * Wraps member double VIP network calls in cold flows that each emit one Result, run their
 * requests on the IO dispatcher and turn any thrown exception into a failure. Two of the functions
 * also make a second request and, on code 200, pass its data as JSON to LoginManager.saveUserInfo
 * from a main-scope coroutine that the flow does not wait for. Nothing runs until a collector
 * subscribes, and each collection repeats the requests.
 */
package app.ui

import com.valmevik.todolist.R
import api.NetworkClient
import app.extension.getStringById
import app.response.OrderGift
import app.response.QueryOrderResponse
import com.google.gson.Gson
import com.valmevik.todolist.pet.core.network.model.MemberDoubleVipInfo
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

object VipRepository {

    fun getMyMemberDoubleVipInfo(): Flow<Result<MemberDoubleVipInfo>> {
        return flow {
            val resp = NetworkClient.instance.fetchDoubleVipInfo()
            // A null response, a non-200 code or a missing activeDouble each yields a failure
            // holding a NullPointerException with no message.
            if (resp == null || resp.code != 200 || resp.data?.activeDouble == null) {
                emit(Result.failure(NullPointerException()))
                return@flow
            }
            emit(Result.success(resp.data.activeDouble!!))
        }.catch { emit(Result.failure(it)) }
            .flowOn(Dispatchers.IO)
    }

    fun giveMemberDoubleVip(memberDoubleVipCode: String?): Flow<Result<QueryOrderResponse>> {
        return flow {
            val queryOrderResp = NetworkClient.instance.fetchDeviceList(memberDoubleVipCode)
            val vipFightAdResp = NetworkClient.instance.fetchRecommendations()
            if (vipFightAdResp?.code == 200) {
                // The save runs on its own main-scope coroutine, so the result below is emitted
                // without waiting for it, and the catch further down does not cover errors thrown
                // there.
                MainScope().launch {
                    LoginManager.saveUserInfo(Gson().toJson(vipFightAdResp.data))
                }
            }
            // The failure text prefers the server's message and falls back to the localized retry
            // string only when the response or its message is null.
            if (queryOrderResp == null || queryOrderResp.code != 200 || queryOrderResp.data == null) {
                emit(
                    Result.failure(
                        NullPointerException(
                            queryOrderResp?.message ?: (
                                R.string.request_failure_please_try_again
                            ).getStringById()
                        )
                    )
                )
                return@flow
            }
            if (queryOrderResp.data?.gift == null) {
                // Filling a null gift with OrderGift(0, emptyList()) lets collectors read gift
                // without a null check, and it changes the response object before it is emitted.
                queryOrderResp.data?.gift = OrderGift(0, emptyList())
            }
            emit(Result.success(queryOrderResp.data))
        }.catch { emit(Result.failure(it)) }
            .flowOn(Dispatchers.IO)
    }

    fun receiveBrateTia(loginString: String?): Flow<Result<String?>> {
        return flow {
            val resp = NetworkClient.instance.fetchSearchResults(loginString)
            val vipFightAdResp = NetworkClient.instance.fetchRecommendations()
            if (vipFightAdResp?.code == 200) {
                MainScope().launch {
                    LoginManager.saveUserInfo(Gson().toJson(vipFightAdResp.data))
                }
            }
            // Only the code is checked here, not data, and success carries resp.message, which may
            // be null.
            if (resp == null || resp.code != 200) {
                emit(
                    Result.failure(
                        NullPointerException(
                            resp?.message ?: (
                                R.string.request_failure_please_try_again
                            ).getStringById()
                        )
                    )
                )
                return@flow
            }
            emit(Result.success(resp.message))
        }.catch { emit(Result.failure(it)) }
            .flowOn(Dispatchers.IO)
    }
}
