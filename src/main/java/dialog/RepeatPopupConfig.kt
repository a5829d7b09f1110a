package dialog

import android.content.Context
import android.view.View
import com.valmevik.todolist.database.bean.TodoBean
import kotlinx.coroutines.CoroutineScope

data class RepeatPopupConfig(val context: Context, val scope: CoroutineScope, var todo: TodoBean?, val anchor: View?) {

	var enabled = false

	var frequency = 0

	var interval = 0

	var count = 0

	var startIndex = 1

	var defaultIndex = 3
}
