package dialog

import android.content.Context
import android.view.View
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.CoroutineScope

data class RepeatPopupConfig(val context: Context, val scope: CoroutineScope, var bean: TodoBean?, val anchor: View?) {

	var isVip = false

	var xOffset = 0

	var yOffset = 0

	var prevCompletions = 0

	var popupWidth = 1

	var whichType = 3
}
