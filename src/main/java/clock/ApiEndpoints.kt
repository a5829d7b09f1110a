package clock

import com.valmevik.todolist.user.login.LoginManager
import javax.inject.Inject
import user.UserContext

/**
 * The UserContext that TimeModule binds: the user id LoginManager holds.
 */
class ApiEndpoints @Inject constructor() : UserContext {
    override fun userId(): Int = LoginManager.getUserId()
}
