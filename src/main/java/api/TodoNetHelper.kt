/*
 * Wraps calls on NetworkClient.instance in suspend functions that build a request object, await
 * the response and return only the useful part of its payload. Five methods treat code 401
 * specially: they pass the response message to refreshLoginInfo and return null or false. Any
 * other code falls through to reading data. A null response from the client always ends in null or
 * false. login, getDressListWithCategory and getUserAvailableMaterial skip the 401 check and
 * return whatever the response carries.
 */
package api

import android.content.Context
import app.request.BindMethodRequest
import app.request.GetDressListRequest
import app.request.SensitiveRequest
import app.request.UnbindMethodRequest
import app.request.UserAvailableMaterialRequest
import app.response.BindMethodResponse
import app.response.Category
import app.response.GetDressListResponse
import app.response.LoginMethod
import app.response.LoginMethodsResponse
import app.response.ReturnValues
import app.response.SensitiveResponse
import app.response.TodolistPullResponse
import app.response.UserAvailableMaterial
import app.response.UserAvailableMaterialResponse
import com.valmevik.todolist.network.entities.responses.Dress

object TodoNetHelper {
    /**
     * 登录绑定
     */
    suspend fun login(context: Context, type: String, unionId: String, nickname: String = "", mobile: String = "", smsCode: String = ""): ReturnValues<BindMethodResponse>? {
        // The context is not used, and the whole ReturnValues, code included, goes back to the
        // caller to judge success.
        val request = BindMethodRequest(type, unionId, nickname, mobile, smsCode)
        return NetworkClient.instance.bindMethod(request)
    }

    /**
     * 登录解绑
     */
    suspend fun unbindLoginMethod(context: Context, type: String): Boolean {
        val request = UnbindMethodRequest(type)
        val response = NetworkClient.instance.unbindMethod(request) ?: return false
        // There are three outcomes: code 200 gives true, any other non-401 code gives false, and
        // 401 calls refreshLoginInfo before the false at the end.
        if (response.code != 401) {
            return response.code == 200
        } else {
            val message = response.message
            refreshLoginInfo(context, message)
        }
        return false
    }

    /**
     * 过滤敏感词
     */
    suspend fun filterSensitiveWords(context: Context, content: String): String? {
        val request = SensitiveRequest(content)
        val response = NetworkClient.instance.fetchPurchaseInfo(request) ?: return null
        if (response.code != 401) {
            // Any code but 401 reads the data, so an error code without data also gives null, and
            // callers can't tell that apart from a failed call. Data of another non-null type
            // would throw on this read.
            return response.data?.content
        } else {
            val message = response.message
            refreshLoginInfo(context, message)
        }
        return null
    }

    /**
     * 获取备份
     */
    suspend fun getBackups(context: Context): List<TodolistPullResponse.FileBean>? {
        // Gives null when the response is missing, carries 401, or has no fileBeans. Otherwise it
        // gives the beans as a list, which may be empty.
        val response = NetworkClient.instance.pullTodolist()
        if (response != null) {
            if (response.code != 401) {
                val data = response.data?.fileBeans
                if (data != null) {
                    return data.toList()
                }
            } else {
                val message = response.message
                refreshLoginInfo(context, message)
            }
        }
        return null
    }

    suspend fun getDressList(context: Context, name: String, page: Int, size: Int): List<Dress>? {
        val request = GetDressListRequest(name, page, size)
        val response = NetworkClient.instance.fetchCourseList(request) ?: return null
        if (response.code != 401) {
            // Missing data or dresses also yields null, the same result as a failed call.
            return response.data?.dresses?.toList()
        } else {
            val message = response.message
            refreshLoginInfo(context, message)
        }
        return null
    }

    suspend fun getDressListWithCategory(name: String, page: Int, size: Int): Pair<List<Category>?, List<Dress>?>? {
        val request = GetDressListRequest(name, page, size)
        val response = NetworkClient.instance.fetchCourseList(request) ?: return null
        // No 401 check is made, so the pair is built from any response that arrives. Either part
        // is null when data or that field is missing, and the pair itself is null only when the
        // client returns null.
        val categories = response.data?.categories?.toList()
        val dresses = response.data?.dresses?.map { dress ->
            dress.isUnlock = dress.isUnlock
            dress
        }?.toList()
        return Pair(categories, dresses)
    }

    suspend fun getLoginMethods(context: Context): Array<LoginMethod?>? {
        val response = NetworkClient.instance.fetchLoginMethods() ?: return null
        if (response.code != 401) {
            // Returns the array field itself, whose element type allows null entries.
            return response.data?.list
        } else {
            val message = response.message
            refreshLoginInfo(context, message)
        }
        return null
    }

    /**
     * 用户可用素材
     */
    suspend fun getUserAvailableMaterial(context: Context, name: String): List<UserAvailableMaterial>? {
        val request = UserAvailableMaterialRequest(name, 1)
        // The response code is not checked, so a 401 still yields whatever materials the data
        // holds, or null.
        val response = NetworkClient.instance.uploadReport(request) ?: return null
        return response.data?.materials
    }

    /**
     * Reached only from the 401 branches, each of which returns null or false right after this
     * call.
     */
    private suspend fun refreshLoginInfo(context: Context, message: String) {
        // Does nothing at present.
    }
}
