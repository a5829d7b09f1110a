/*
 * Holds one chat list row: a type code, a plan flag, the chat message and an id that defaults to a
 * random UUID. Because the id is part of data-class equality, two rows with the same content but
 * generated ids are never equal.
 */
package app.todolist.ai

import app.response.ChatMessage
import java.util.UUID

data class MessageItem(val itemType: Int, val plan: Boolean = false, val message: ChatMessage = ChatMessage(), val id: String = UUID.randomUUID().toString()) {
    /**
     * Leaves id at its default, so each call generates a fresh UUID.
     */
    constructor(_itemType: Int, _plan: Boolean = false, _message: ChatMessage = ChatMessage()) :
        this(itemType = _itemType, plan = _plan, message = _message)

    val itemTypeCode: Int get() = itemType

    val messageModel: ChatMessage get() = message

    val messageId: String get() = id

    fun isPlanEnabled(): Boolean = plan

    companion object{
        // 列表条目类型
        const val ITEM_TYPE_1 = 1
        const val ITEM_TYPE_2 = 2
        const val ITEM_TYPE_4 = 4
        const val ITEM_TYPE_5 = 5
        const val ITEM_TYPE_6 = 6

    }
}

fun MessageItem.getMessage(): ChatMessage = message
