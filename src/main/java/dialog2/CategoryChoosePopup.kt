/*
 * Wraps a category-picking view in a popup window and forwards most of its own settings to that
 * view. The binding is inflated once at construction and its root becomes the popup content. The
 * chooser inside it receives the fragment manager, selection callbacks, checked id and item
 * toggles through property setters or delegated properties. The popup itself keeps only the window
 * size, a transparent window background and the focus and outside-touch behaviour, which the init
 * block applies once every field exists.
 */
package dialog2

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.databinding.DialogChooseCategoryBinding
import com.valmevik.todolist.views.CategoryChooseView
import com.valmevik.todolist.views.MaxSizeFrameLayout
import app.ext.dpToPx

class CategoryChoosePopup(context: Context) : SafePopupWindow(context) {

    /**
     * Inflated with a null parent, so the root gets no layout params from a container and is sized
     * by the popup's width and height instead.
     */
    val binding: DialogChooseCategoryBinding = DialogChooseCategoryBinding
        .inflate(
        LayoutInflater.from(context), null, false
        )

    val categoryView: CategoryChooseView = binding.categoryChooseView

    val contentFrame: MaxSizeFrameLayout = binding.root

    var fragmentManager: FragmentManager? = null
        set(value) {
            field = value
            categoryView.fragmentManager = value
        }

    var onTodoBeanSelected: ((TodoCatBean) -> Unit)? = null
        set(value) {
            field = value
            categoryView.onTodoBeanSelected = value
        }
    /**
     * These three delegate straight to properties on the inner views, so reads and writes reach
     * those views and no copy is held here.
     */
    var onTargetBeanSelected by categoryView::onTargetBeanSelected
    var from by categoryView::from
    var maxHeight by contentFrame::maxHeight

    var markMargin: Float = 0f
        set(value) {
            field = value
            categoryView.markMargin = value
        }

    var transparentBackground: Boolean = false
        set(value) {
            field = value
            // Resource id 0 clears the view's background, and a false value leaves the current
            // background as it is.
            if (value) categoryView.setBackgroundResource(0)
        }

    var elevated: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.categoryChooseView.elevation = 1f
                binding.categoryChooseView.translationZ = 1f
            } else {
                binding.categoryChooseView.elevation = 0f
                binding.categoryChooseView.translationZ = 0f
            }
        }
    var showAllItem: Boolean = false
        set(value) {
            field = value
            categoryView.showAllItem = value
        }
    var showAddItem: Boolean = false
        set(value) {
            field = value
            categoryView.showAddItem = value
        }
    var popupWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
        set(value) {
            field = value
            // Also writes the window's own width, so a later change is applied on the popup's next
            // show or update.
            width = value
        }
    var popupHeight: Int = dpToPx(300)
        set(value) {
            field = value
            height = value
        }
    var checkedId: String = TodoCatBean.defaultCategory().id
        set(value) {
            field = value
            categoryView.checkedId = value
        }

    /**
     * Property initialisers run before this block, so popupWidth and popupHeight already hold
     * their defaults (full parent width and dpToPx(300)) when they are copied to the window.
     */
    init {
        contentView = binding.root
        width = popupWidth
        height = popupHeight

        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
    }
}
