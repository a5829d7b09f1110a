/*
 * Returns the fetchMessages(1, 20) result only when Preference reports an authorized user.
 */
package jobs

import api.NetworkClient
import app.message.response.GetMessageResponse
import com.valmevik.todolist.Preference

class FetchMessageLambda {
    suspend fun run(): GetMessageResponse? {
        // When unauthorized, it returns null and sends no request.
        if (!Preference.isAuthorized()) {
            return null
        }
        return NetworkClient.instance.fetchMessages(1, 20)
    }
}
