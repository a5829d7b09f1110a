/*
 * Ends a handler chain by opening the web URL through ConstantMethod; it ignores the response and
 * never passes it to next.
 */
package app.chat

import android.content.Context
import app.request.WxChatResponse
import app.ui.ConstantMethod

/**
 * 默认处理
 */
class DefaultChatHandler(override var next: ChatHandler? = null) : ChatHandler {

    override fun openChat(context: Context, response: WxChatResponse?) {
        ConstantMethod.openWebUrl(context)
    }
}
