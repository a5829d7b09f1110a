/*
 * A ConstraintLayout that shows the current category or target choice and, when tapped, opens a
 * CategoryChoosePopup as a dropdown under itself. A pick in the popup goes to onCategoryPicked or
 * onTargetPicked, then to updateSelection, which stores selectedId and redraws the labels, then to
 * onSelected, and finally closes the popup. The values null and "" stand for the two default beans
 * and are drawn from fixed text. Any other id is looked up in the database on a coroutine in the
 * view's lifecycle scope. The arrow is at 180° while closed and at 0° while the popup is open.
 */
package com.valmevik.todolist.appwidget.ui.popup

import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.databinding.ViewCategoryChooserBinding
import app.log.LogUtils
import kotlinx.coroutines.launch
import dialog2.CategoryChoosePopup
import com.valmevik.todolist.database.TodolistDatabase
import widget.ext.StringUtils

class CategoryChooser @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), View.OnClickListener {
    private val binding = ViewCategoryChooserBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Encoded selection: null and "" map to the two default beans, and any other string is a
     * category or target id; onClick reads it to set checkedId.
     */
    private var selectedId: String? = null

    /**
     * Called after the view is updated, with the same encoded id; setSelectId does not call it.
     */
    var onSelected: (String?) -> Unit = { }

    /**
     * Copied into each new popup in onClick, so a change only takes effect the next time the popup
     * opens.
     */
    var markMargin: Float = floatDpToPx(15f)

    var showAllItem: Boolean = true

    init {

        binding.ivArrow.rotation = 180f
        setOnClickListener(this)
    }

    private fun resetArrowRotation() {
        binding.ivArrow.rotation = 180f
    }

    private fun onCategoryPicked(
        popup: CategoryChoosePopup,
        bean: TodoCatBean
    ) {
        // Maps a bean to the encoded id: DEFAULT_CAT_SECOND gives null, DEFAULT_CAT_FIRST gives
        // "", and any other bean gives its own id; onClick maps the same values back.
        val cid = when (bean) {
            TodoCatBean.DEFAULT_CAT_SECOND -> null
            TodoCatBean.DEFAULT_CAT_FIRST -> ""
            else -> bean.id
        }
        updateSelection(cid)
        onSelected(cid)
        popup.dismiss()
    }

    private fun onTargetPicked(
        popup: CategoryChoosePopup,
        target: Target
    ) {
        val id = target.id
        updateSelection(id)
        onSelected(id)
        popup.dismiss()
    }

    /**
     * Updates only the display and never fires onSelected, so an owner can set a value without
     * getting a callback.
     */
    fun setSelectId(id: String?) {
        updateSelection(id)
    }

    private fun updateSelection(cid: String?) {
        this.selectedId = cid

        when (cid) {
            null -> {
                binding.ivIcon.visibility = View.INVISIBLE
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvContent.text = "全部"
                binding.tvTitle.setText("全")
            }
            "" -> {
                binding.ivIcon.visibility = View.INVISIBLE
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvContent.text = "无分类"
                binding.tvTitle.setText("无")
            }
            else -> {
                // If the view has no lifecycle owner yet, nothing launches and the labels keep
                // their old content.
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    val cat = TodolistDatabase
                        .getInformationFromCategoryOrTargetByTodoCid(cid)
                        ?: return@launch
                    // Drops a stale result: if another selection was made while this lookup ran,
                    // only the newest one may draw.
                    if (selectedId != cid) return@launch
                    LogUtils.logInfoWithTag("ChooserTrace", "CategoryChooser onInternalChanged: cat=$cat")
                    // A non-empty first value is an icon source loaded by Glide; otherwise the
                    // title shows the first character of second, so a second of "Work" shows "W".
                    val isNotEmpty = StringUtils.isNotEmpty(cat.first)
                    binding.ivIcon.visibility = if (isNotEmpty) View.VISIBLE else View.INVISIBLE
                    binding.tvTitle.visibility = if (!isNotEmpty) View.VISIBLE else View.INVISIBLE
                    if (isNotEmpty) {
                        Glide.with(this@CategoryChooser)
                            .load(cat.first)
                            .into(binding.ivIcon)
                    } else {
                        binding.tvTitle.setText(cat.second!!.substring(0, 1))
                    }

                    binding.tvContent.text = cat.second
                }
            }
        }
    }

    override fun onClick(v: View?) {
        binding.ivArrow.rotation = 0f

        val popup = CategoryChoosePopup(context)
        popup.from = 0
        popup.popupWidth = width
        popup.popupHeight = intDpToPx(170)
        popup.maxHeight = intDpToPx(170)
        popup.showAllItem = showAllItem
        popup.markMargin = markMargin
        popup.elevated = true
        // Reverses the mapping in onCategoryPicked so the popup marks the entry that matches the
        // current selection.
        popup.checkedId = when (selectedId) {
            null -> TodoCatBean.DEFAULT_CAT_SECOND.id
            "" -> TodoCatBean.DEFAULT_CAT_FIRST.id
            else -> selectedId!!
        }
        // Runs however the popup closes, so the arrow always returns to its closed angle.
        popup.setOnDismissListener { resetArrowRotation() }
        popup.onTodoBeanSelected = { bean -> onCategoryPicked(popup, bean) }
        popup.onTargetBeanSelected = { target -> onTargetPicked(popup, target) }
        popup.showAsDropDown(this, 0, 0, Gravity.LEFT)
    }
}
