/*
 * Dropdown-style row that shows the selected category's name and icon; a click opens a
 * CategoryPopup as wide as this row's measured width, anchored below it. Choices from the popup
 * come back through onCategorySelected, which updates the row and forwards the category to
 * mCategoryChooseListener. setItems must run before the first click, because the click handler
 * asserts that the list and selection are non-null. The background follows SyviNexManager's
 * categoryPullBackground path and is reloaded by the Refreshable callback and whenever the popup
 * opens or closes.
 */
package app.share

import widget.ext.intDpToPx
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.syvinex.SyviNexManager
import app.syvinex.Refreshable
import app.ui.UserEventReporter
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TodoCatBean
import viewext.TextDrawableTarget

class CategoryChooser2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), CategoryPopup.CategorySelectListener, Refreshable {

    private val label = TextView(context).apply {
        includeFontPadding = false
        setTextColor(Color.parseColor("#28292F"))
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        typeface = ResourcesCompat.getFont(context, R.font.avenir_heavy)
    }

    var mCategoryChooseListener: CategoryPopup.CategorySelectListener? = null
    private lateinit var mArrow: ImageView
    private var beans: Array<TodoCatBean>? = null
    private var selected: TodoCatBean? = null
    private var eventKey: String? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Sets the background right away so the row is styled before setItems is ever called.
        onSyviNexChanged()
        setOnClickListener {
            eventKey?.run { UserEventReporter.reportEvent(this) }
            // mArrow points up while the popup is open, and the dismiss listener sets it back to
            // down.
            mArrow.setImageResource(R.drawable.ms_popup_arrow_up)
            onSyviNexChanged()
            val popup = CategoryPopup(context, measuredWidth)
            popup.setItems(beans!!, selected!!)
            popup.listener = this
            popup.setOnDismissListener {
                onSyviNexChanged()
                mArrow.setImageResource(R.drawable.ms_popup_arrow_down)
            }
            popup.showAsDropDown(this)
        }

        // Weight 1 lets the label take the free width, which pushes both arrow icons to the end of
        // the row.
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(intDpToPx(12), 0, 0, 0)
            weight = 1F
        })

        addView(ImageView(context).apply {
            setImageResource(R.drawable.ms_popup_arrow_right_bold)
        }, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        mArrow = ImageView(context).apply {
            setImageResource(R.drawable.ms_popup_arrow_down)
            scaleType = ImageView.ScaleType.CENTER
            setPadding(intDpToPx(4), intDpToPx(12), intDpToPx(12), intDpToPx(11))
        }
        addView(mArrow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, intDpToPx(10), 0)
        })
    }

    override fun onCategorySelected(cat: TodoCatBean) {
        label.text = cat.name
        loadIcon(label, cat.url)
        selected = cat
        mCategoryChooseListener?.onCategorySelected(cat)
    }

    /**
     * Replaces the list and selection that the next popup shows; a non-null eventKey is reported
     * to UserEventReporter on every click.
     */
    fun setItems(beans: Array<TodoCatBean>, selected: TodoCatBean, eventKey: String? = null) {
        this.label.text = selected.name
        loadIcon(label, selected.url)
        this.beans = beans
        this.selected = selected
        this.eventKey = eventKey
    }

    override fun onSyviNexChanged() {
        val path = SyviNexManager.resources.categoryPullBackground
        if (path.isNullOrBlank()) {
            setBackgroundResource(R.drawable.popup_btn)
        } else {
            val bitmap = BitmapFactory.decodeFile(path)
            // If the file cannot be decoded, decodeFile returns null and the background becomes
            // null rather than the default drawable.
            background = bitmap?.run { BitmapDrawable(resources, this) }
        }
    }

    private fun loadIcon(textView: TextView, url: String?) {
        // A null url clears the compound drawables so that the previous category's icon is not
        // left on the label.
        if (url != null) {
            Glide.with(textView)
                    .load(url)
                    .override(intDpToPx(16))
                    .into(TextDrawableTarget(textView, 0))
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
