/*
 * Shows a horizontally scrolling row of repeat-type labels, laid out as two container children per
 * option, so an option's type is its child index divided by two. Writing checkedType restyles
 * every label and reports the type. Types listed in the device config's comma-separated
 * vipRepeatTypes get a VIP start icon for users who are not VIP. Tapping such a label opens the
 * VIP products screen instead of selecting it.
 */
package com.valmevik.todolist.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.core.view.children
import app.log.LogUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewSelectRepeatTypeBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import viewext.setStartDrawableRes
import app.ext.dpToPx
import widget.ext.setTextColorFromString

class RepeatTypeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs), View.OnClickListener {
    private val binding = ViewSelectRepeatTypeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The value must be a valid TextView index. Every write restyles the labels and fires
     * onTypeCheckChanged, even when the value is unchanged. The initial 0 skips this setter, so
     * nothing is reported at construction.
     */
    var checkedType = 0
        set(value) {
            LogUtils.logVerboseWithTag("INAN_FOCUS_ROOM", "RepeatTypeSelectView checkedType:$value")
            field = value
            // Among TextViews only, the index equals the type. For example, type 3 is the fourth
            // TextView, which is container child 6.
            updateSelection(binding.container.children.filterIsInstance<TextView>().toList().get(value))
            onTypeCheckChanged?.invoke(value)
        }

    var onTypeCheckChanged: ((type: Int) -> Unit)? = null
    var fromDetails = false
    init {
        isHorizontalScrollBarEnabled = false
        // Uses raw container child 0, which updateSelection casts to TextView.
        updateSelection(binding.container.children.toList().get(checkedType))
        binding.container.children.filterIsInstance<TextView>().forEach {
            it.setOnClickListener(this)
        }
    }

    /**
     * v must be a TextView. All labels are reset to the unselected style first, and then only v is
     * highlighted.
     */
    private fun updateSelection(v: View?) {
        val vipRepeatTypes =
            Preference.getDeviceConfig()?.config?.vipRepeatTypes?.split(",")
        binding.container.children.filterIsInstance<TextView>().forEach {
            // two container children per repeat option
            val type: Int = binding.container.children.indexOf(it) / 2
            // Type 0 is never marked. A config of "2,5" marks types 2 and 5, and a missing config
            // marks none.
            val originIsVip = type != 0 && vipRepeatTypes != null && vipRepeatTypes.contains(
                type.toString()
            );
            // VIP users get no icon on any label.
            val isVip = originIsVip && !LoginManager.isVip()
            it.setBackgroundResource(R.drawable.bg_radius_10_fill_eeeeee)
            it.setCompoundDrawablePadding(5.dpToPx())
            it.setStartDrawableRes(if (isVip) R.drawable.icon_m_vip else 0)
            it.setTextColorFromString("#C9C9C9")
        }
        v as TextView
        v.setBackgroundResource(R.drawable.bg_radius_10_solid_f7d65d)
        v as TextView
        // A start icon exists only on a locked VIP option, and here it is swapped for its selected
        // variant.
        if (v.compoundDrawables[0] != null) {
            v.setStartDrawableRes(R.drawable.icon_m_vip_selected)
        }
        v.setTextColorFromString("#28292F")

    }

    private fun scrollToEnd() {
        var width: Int = binding.root.getWidth()
        binding.root.scrollTo(width, binding.root.getScrollY())
    }

    /**
     * Posting delays the scroll until the view has been laid out and its width is known.
     */
    fun scheduleScrollToEnd() {
        binding.root.post(::scrollToEnd)
    }

    companion object {
        const val TYPE_0 = 0
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_5 = 5
        const val TYPE_6 = 6

    }

    /**
     * A start icon marks a locked option. Tapping it opens the VIP screen with one of two source
     * labels chosen by fromDetails and leaves the selection unchanged. Any other tap selects the
     * type at the child index divided by two.
     */
    override fun onClick(v: View) {
        val drawableStart = (v as? TextView)?.compoundDrawables?.get(0)
        if (drawableStart != null) {//是vip项目
            VipProductsV2Activity.start(
                v.context,
                if (fromDetails) "常驻_编辑计划_重复" else "常驻_新计划_重复"
            )
        } else {
            checkedType = binding.container.children.indexOf(v) / 2
        }
    }

}
