package app.chat

import android.content.Context
import app.request.WxChatResponse

/**
 * One link of the customer-service chain (ConstantMethod.autoSelectCustomerServiceMethod): a handler
 * opens the chat its way or hands the response to [next].
 */
interface ChatHandler {
    var next: ChatHandler?

    fun openChat(context: Context, response: WxChatResponse?)
}
