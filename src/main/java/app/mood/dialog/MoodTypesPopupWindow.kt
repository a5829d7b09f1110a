/*
 * Shows a popup listing mood labels as tappable colored text tags. Assigning moodTypes clears the
 * inflated root and adds one tag per label through addMoodTag. Tapping a tag passes its label to
 * onMoodSelected and then dismisses the popup. backgroundRes and popupWidth apply their values to
 * the root view and the window when set.
 */
package app.mood.dialog

import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.mood3.MoodLabel
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.PopupMoodTypesBinding

class MoodTypesPopupWindow(private val context: Context) :
    SafePopupWindow(context) {

    private val binding: PopupMoodTypesBinding =
        PopupMoodTypesBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )

    // 使用 var 声明 moodTypes
    var moodTypes: List<MoodLabel>? = null
        set(value) {
            field = value
            value?.let {
                // Old tags are removed first so that a new list replaces the tags instead of
                // adding to them; assigning null keeps the current tags.
                binding.root.removeAllViews()
                it.forEach { mood ->
                    addMoodTag(mood)
                }
            }
        }

    // 使用 var 声明 onMoodSelected
    var onMoodSelected: ((MoodLabel) -> Unit)? = null

    // 使用 var 声明 backgroundRes
    var backgroundRes: Int = R.drawable.shape_mood_types_bg
        set(value) {
            field = value
            binding.root.setBackgroundResource(value)
        }

    // 使用 var 声明 popupWidth
    var popupWidth: Int = width
        set(value) {
            field = value
            width = value
        }

    init {
        // 设置窗口属性
        apply {
            setOutsideTouchable(true)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // 初始背景设置
        backgroundRes = R.drawable.shape_mood_types_bg
        contentView = binding.root
        // The window's own background is transparent, so the root's backgroundRes drawable is what
        // shows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Calling this directly adds one tag after the existing ones without clearing them.
     */
    fun addMoodTag(moodType: MoodLabel) {
        val textView = TextView(context).apply {
            background = MoodDialog.createBackground(moodType.color)
            text = moodType.title
            setPadding(
                intDpToPx(16),  // 添加左右内边距
                intDpToPx(2),
                intDpToPx(16),
                intDpToPx(2)
            )
            setTextColor(Color.parseColor("#FFFFFF"))  // 设置文字颜色为白色
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)  // 设置字体大小为12sp

            // 设置字体（API 26+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                typeface = context.resources.getFont(R.font.f_regular)
                includeFontPadding = false
            }

            // The callback runs before dismiss, so the listener gets the label while the popup is
            // still showing.
            setOnClickListener {
                onMoodSelected?.invoke(moodType)
                dismiss()
            }
        }

        binding.root.addView(
            textView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, // 宽度自适应
                ViewGroup.LayoutParams.WRAP_CONTENT  // 高度自适应
            )
        )
    }
}
