package keyboard

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.valmevik.todolist.databinding.ActivityEditTodoBinding

/**
 * Keeps the edit screen's content above the soft keyboard: the root gets the keyboard's height as
 * bottom padding while it is shown.
 */
object KeyboardAdjuster {
    fun attach(activity: Activity, binding: ActivityEditTodoBinding) {
        val root = binding.root
        val basePadding = root.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            val ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight,
                basePadding + if (ime > nav) ime - nav else 0)
            insets
        }
    }
}
