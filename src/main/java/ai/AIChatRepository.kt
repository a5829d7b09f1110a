/*
 * Turns two server calls, a paged chat history fetch and a chat message send, into cold flows that
 * run the request on Dispatchers.IO once collected and report the outcome as a Result rather than
 * throwing.
 */
package ai

import api.NetworkClient
import app.response.ChatMessageHistoryResponse
import app.response.ChatMessageResponse
import app.response.HistoryChat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object AIChatRepository {
    const val EMPTY = ""
    const val CREATE_TODOS = "create_todos"

    // 获取聊天记录 (分页)
    fun queryAIChatHistoryMessage(pageIndex: Int, pageSize: Int): Flow<Result<ChatMessageHistoryResponse>> {
        return flow {
            val response = NetworkClient.instance.fetchChatHistory(pageIndex, pageSize)
            // Success needs a non-null response with code 200 and non-null data; any other case
            // fails with the server message, which is null when no response came back.
            if (response != null && response.code == 200 && response.data != null) {
                emit(Result.success(response.data))
            } else {
                emit(Result.failure(Throwable(response?.message)))
            }
        }.catch { e ->
            emit(Result.failure(e))
        }.flowOn(Dispatchers.IO)
    }

    // 发送消息
    fun sendAIChatMessage(
        message: String,
        filePath: String? = null,
        msgCode: String,
        queryTagType: List<HistoryChat>? = null
    ): Flow<Result<ChatMessageResponse>> {
        return flow {
            val response = NetworkClient.instance.sendChatPayload(message, filePath, msgCode, queryTagType)
            // Same rule as the history query; errors thrown by the request are caught below and
            // also emitted as failures.
            if (response != null && response.code == 200 && response.data != null) {
                emit(Result.success(response.data))
            } else {
                emit(Result.failure(Throwable(response?.message)))
            }
        }.catch { e ->
            emit(Result.failure(e))
        }.flowOn(Dispatchers.IO)
    }
}
