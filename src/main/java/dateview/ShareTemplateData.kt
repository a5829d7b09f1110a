/*
 * Immutable data shown on a share template: a time label and plan count from the caller, plus the
 * current year and the logged-in user's photo and nickname, which are read from LoginManager when
 * create runs. A missing photo becomes an empty string.
 */
package dateview

import androidx.compose.runtime.Immutable
import app.calendar.getYear
import com.valmevik.todolist.user.login.LoginManager
import java.util.Calendar

@Immutable
data class ShareTemplateData(
    val time: String,
    val planCount: Int,
    val year: Int,
    val avatar: String,
    val nickname: String,
) {
    companion object {
        fun create(time: String, count: Int) =
            ShareTemplateData(
                time,
                count,
                Calendar.getInstance().getYear(),
                LoginManager.getPhoto() ?: "",
                LoginManager.getNickname()
            )
    }
}
