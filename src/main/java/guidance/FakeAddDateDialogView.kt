package guidance

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.FakeAddTodoDialogViewBinding

class FakeAddDateDialogView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    FrameLayout(context, attributeSet) {
    var callback: ((TodoBean) -> Unit)? = null

    private val binding = FakeAddTodoDialogViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).apply {
        // The tabs are set to intercept touch events, so they behave as a static picture.
        tabRoot.interceptor.setInterceptTouchEvent(true)
        tabRoot.tab.apply {
            // Index 3 is the fourth tab, the same one getMyRect measures.
            selectTab(getTabAt(3))
        }
        this.edittext.setText(fakeText)
    }

    /**
     * The first child of the TabLayout holds the tab views, so child 3 there is the selected
     * fourth tab. Its global visible rect is returned.
     */
    fun getMyRect(): Rect {
        return binding.tabRoot.tab.getChildAt(0).let {
            (it as ViewGroup).getChildAt(3)
        }.let { child ->
            Rect().also { child.getGlobalVisibleRect(it) }
        }
    }

    companion object {
        const val fakeText = "浅浅的喝个奶茶"
    }


}
