/*
 * Holds the chat screen's message list and drives it from coroutines on the main scope: history
 * pages are fetched backwards by message id and prepended, while sends append a user item plus a
 * pending placeholder that the reply later replaces. The list always starts with one trailing item
 * of type 6, and appends insert before it so that it stays last. Callers watch the page-event flow
 * to know when to refresh, with 1 for a plain refresh and 2 for a history load shown with loading.
 * Loading and pet-config states are exposed as read-only StateFlows.
 */
package chat.viewmodel

import app.ui.anim.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.CoroutineContext
import action.material.DialoguePetActionMaterial
import ai.AIChatRepository
import android.util.Log
import app.analytics2.EventTracker
import app.response.ChatMessage
import app.response.HistoryChat
import app.todolist.ai.MessageItem
import app.todolist.ai.getMessage
import com.valmevik.todolist.App
import pet.repository.PetRepository
import widget.ext.StringUtils
import java.util.ArrayList

class ChatViewModel : CoroutineScope {
    private val scope: CoroutineScope
    /**
     * Set for the whole life of a send, from before the user item is appended until the reply flow
     * completes, so a second send during that time is dropped.
     */
    private var sending = false
    /**
     * Paging cursor for history requests; it starts at 0 and then holds the id of the last element
     * of the most recent page.
     */
    private var lastMessageId: Int = 0
    private var messages: MutableList<MessageItem>
    private var repository: AIChatRepository = AIChatRepository

    /**
     * Overwritten with the response's freeMessageNum after every successful history query.
     */
    private var currentPage = 3

    private var pageSize = 10
    /**
     * Cleared once a page returns fewer than 10 entries; it is never set back to true here.
     */
    private var hasMore = true
    private val pageEvents by lazy { MutableSharedFlow<Int>() }
    private val loadingState by lazy { MutableStateFlow(false) }
    private val dao: PetRepository = App.appComponent().petRepository()

    private val petState by lazy { MutableStateFlow<DialoguePetActionMaterial?>(null) }

    init {
        scope = MainScope()
        messages = mutableListOf(MessageItem(_itemType = 6))
    }

    companion object {
        const val TAG = "ChatViewModel"
        const val MAX_DIALOGUE_ITEMS = 5
        const val MAX_HISTORY_SIZE = 10
        const val ROLE_USER = 1
        const val ROLE_ASSISTANT = 2
        const val STATE_IDLE = 1
        const val STATE_LOADING = 2
        const val STATE_ERROR = 3
    }
    /**
     * Delegating to MainScope means every launch in this class runs on the main dispatcher, so the
     * unsynchronized list and flags are touched from one thread.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    fun getCurrentPage(): Int {
        return currentPage
    }

    fun buildRecentContext(): List<HistoryChat> {
        val recentContext = ArrayList<HistoryChat>()
        var index = messages.size - 1

        while (index >= 0) {
            val messageItem = messages[index]
            if (StringUtils.isNotEmpty(messageItem.getMessage().sendMsg)) {
                if (messageItem.getMessage().todoMap != null) {
                    recentContext.add(
                        0,
                        HistoryChat(
                            messageItem.getMessage().sendMsg!!,
                            null,
                            messageItem.getMessage().todoMap
                        )
                    )
                } else {
                    recentContext.add(
                        0,
                        HistoryChat(
                            messageItem.getMessage().sendMsg!!,
                            messageItem.getMessage().content,
                            null
                        )
                    )
                }

                // 达到最大条目数就停止
                if (recentContext.size >= MAX_DIALOGUE_ITEMS) {
                    break
                }
            }
            index--
        }

        return recentContext
    }

    fun getMessages(): MutableList<MessageItem> {
        return messages
    }

    fun setMessages(messages: MutableList<MessageItem>) {
        this.messages = messages
    }

    fun getLastPromptText(): String? {
        // Takes the newest item whose plan flag is enabled, and null if there is none.
        return messages.lastOrNull { it.isPlanEnabled() }?.getMessage()?.content
    }

    fun getPageSize(): Int {
        return pageSize
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    fun observePageEvents(): SharedFlow<Int> {
        return pageEvents.asSharedFlow()
    }

    fun observeLoadingState(): StateFlow<Boolean> {
        return loadingState.asStateFlow()
    }

    /**
     * Items are fetched in pages of 10 starting after lastMessageId. Each entry is inserted at
     * index 0, so the last entry of a page ends up first in the list.
     */
    fun queryAIChatHistoryMessage(showLoading: Boolean) = launch {
        if (!hasMore) {
            Log.i(TAG, "没更多消息了")
            return@launch
        }

        repository.queryAIChatHistoryMessage(lastMessageId, 10).collectLatest { result ->
            result.getOrNull()?.let { response ->
                response.list?.let { list ->
                    if (list.size < 10) {
                        hasMore = false
                    }
                    setPageSize(list.size)
                    Log.i(TAG, "list = ${list.size}")
                    if (list.isNotEmpty()) {
                        lastMessageId = list[list.lastIndex].id
                        // Tracks whether the previously processed entry was an assistant plan
                        // (type 4). A following user entry is then built with the plan flag set.
                        var lastIsMap = false;
                        for (chatMessage in list) {
                            Log.i(TAG, "message id = ${chatMessage.id} type: ${chatMessage.type} ")
                            when (chatMessage.type) {
                                ROLE_USER -> {
                                    prependMessage(
                                        MessageItem(
                                            _itemType = ROLE_USER,
                                            _plan = lastIsMap,
                                            _message = chatMessage
                                        )
                                    )
                                    lastIsMap = false
                                }

                                ROLE_ASSISTANT -> {
                                    if (chatMessage.todoMap != null) {
                                        prependMessage(
                                            MessageItem(
                                                _itemType = 4,
                                                _message = chatMessage
                                            )
                                        )
                                        lastIsMap = true
                                    } else {
                                        prependMessage(
                                            MessageItem(
                                                _itemType = 2,
                                                _message = chatMessage
                                            )
                                        )
                                        lastIsMap = false
                                    }

                                }

                                // Type 3 entries are shown with the same view type, 2, as plain
                                // assistant replies.
                                3 -> {
                                    prependMessage(
                                        MessageItem(
                                            _itemType = 2,
                                            _message = chatMessage
                                        )
                                    )
                                    lastIsMap = false

                                }

                                else -> lastIsMap = false
                            }

                        }
                        if (showLoading) {
                            pageEvents.emit(2)
                        } else {
                            pageEvents.emit(1)
                        }
                    }
                }
                setCurrentPage(response.freeMessageNum)
            } ?: run {
                App.context.showToast("当前网络异常，请检查网络后重试")
            }
        }
    }

    fun setCurrentPage(pageIndex: Int) {
        currentPage = pageIndex
    }

    /**
     * Inserts before the trailing item so the type 6 item stays last. This requires a non-empty
     * list, which holds unless setMessages supplies an empty one.
     */
    private fun appendMessage(messageItem: MessageItem) {
        messages.add(messages.lastIndex, messageItem)
    }

    private fun prependMessage(messageItem: MessageItem) {
        messages.add(0, messageItem)
    }

    private fun removeLastMessage() {
        // With only the trailing item (or none), there is nothing before it to remove.
        if (messages.lastIndex < 1) return;
        // Removes the item just before the trailing one. After a send, that is the type 5 pending
        // placeholder.
        messages.removeAt(messages.lastIndex - 1)
    }

    /**
     * An empty msgCode marks the user item as a plan prompt, which getLastPromptText later finds.
     * createTime is in seconds since the epoch.
     */
    fun sendAIChatMessage(content: String, json: String? = null, msgCode: String) = launch {
        if (sending) {
            Log.i(TAG, "sendAIChatMessage sending")
            return@launch
        }
        sending = true
        loadingState.emit(true)
        val chatMessage = ChatMessage(sendMsg = content, createTime = System.currentTimeMillis() / 1000);
        appendMessage(
            MessageItem(
                _itemType = ROLE_USER,
                _plan = msgCode == "",
                _message = chatMessage
            )
        )
        // The placeholder reuses the user's ChatMessage and stays until the first reply emission
        // removes it.
        appendMessage(MessageItem(_itemType = 5, _message = chatMessage))
        pageEvents.emit(1)


        repository.sendAIChatMessage(content, json, msgCode).collectLatest { result ->
            removeLastMessage()
            val res = result.getOrNull()
            res?.let { response ->
                if (response.message.type == ROLE_ASSISTANT && response.message.todoMap != null) {
                    appendMessage(MessageItem(_itemType = 4, _message = response.message))
                    EventTracker.trackEvent("ai_planmessages")
                } else {
                    appendMessage(MessageItem(_itemType = 2, _message = response.message))
                }
            } ?: run {
                App.context.showToast("当前网络异常，请检查网络后重试")
            }
            // Refresh and loading-off are emitted on failure too, so the UI leaves the loading
            // state either way.
            pageEvents.emit(1)
            loadingState.emit(false)
        }
        // Reached only after the reply flow completes, which reopens sending.
        sending = false
    }

    fun observePetState(): StateFlow<DialoguePetActionMaterial?> {
        return petState.asStateFlow()
    }

    fun getDialoguePet() = launch {
        dao.getPetStoreConfig().collectLatest { result ->
            if (result?.isSuccess == true) {
                petState.value = result?.getOrNull()?.actionMaterial?.dialoguePet
            }
            if (result.exceptionOrNull() != null) {
                petState.value = null
            }
        }
    }
}
