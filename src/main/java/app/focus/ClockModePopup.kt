/*
 * Shows a popup whose RecyclerView lists clock modes. submitItems feeds the adapter, and tapping
 * an item passes its type to onItemClick and then dismisses the popup. The window starts at
 * WRAP_CONTENT; updateSize measures the content view and writes the measured pixel size back, so
 * call it once the content is in place and before the popup is shown.
 */
package app.focus

import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.focus.mode.ClockModeItem
import app.focus.mode.FocusClockAdapter
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.databinding.PopupFocusSelectClockModeBinding
import view.SpacingItemDecoration

/**
 * 计时模式选择弹窗：列表展示各种计时器类型，选择后回调对应类型编码。
 *
 * - 面板宽度不强制，通过测量根布局的 wrap_content 来自适应。
 * - `updateSize()` 会把测量出的宽高写回 PopupWindow。
 */
class ClockModePopup(
    // =========================
    // Popup 外部依赖
    // =========================
    private val context: Context,
    // 点击某个计时模式后的回调，弹窗随后自行关闭
    private val onItemClick: (Int) -> Unit
) : SafePopupWindow(context) {
    // 弹窗视图绑定
    private lateinit var mLayout: PopupFocusSelectClockModeBinding
    // 计时模式列表适配器，选中事件交给 onClockModeTypeSelected 处理
    private val adapter = FocusClockAdapter(::onClockModeTypeSelected)

    /**
     * Property initializers run before this block, so adapter already exists when initView
     * attaches it; moving the adapter field below this block would attach null.
     */
    init {
        initView()
    }

    /**
     * 描述：初始化弹窗视图，设置布局参数和适配器
     */
    private fun initView() {
        // 使用 ViewBinding 将 XML 转视图对象
        mLayout = PopupFocusSelectClockModeBinding.inflate(LayoutInflater.from(context), null, false)
        // 设置 PopupWindow 内容视图，并配置流程标志
        contentView = mLayout.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A non-null background drawable is what lets outside touches dismiss the popup on older
        // Android versions.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Being focusable lets the popup receive key and touch events, and with outside touches
        // enabled a tap outside closes it.
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true

        // 设置列表间距与适配器
        mLayout.recyclerview.addItemDecoration(SpacingItemDecoration(intDpToPx(12), orientation = SpacingItemDecoration.HORIZONTAL))
        mLayout.recyclerview.adapter = adapter
    }

    /**
     * 描述：根据内容尺寸更新弹窗宽高，让面板大小自适应
     */
    fun updateSize() {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        // 以屏幕宽度为上限测量内容视图
        val widthSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST)
        // Width is capped at the screen width, and height is left unconstrained so the content
        // reports its full height; content wanting 1500 px on a 1080 px screen measures at most
        // 1080.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentView.measure(widthSpec, heightSpec)
        // 根据测量出来的大小再更新 popup 宽高
        width = contentView.measuredWidth
        height = contentView.measuredHeight
    }

    private fun onClockModeTypeSelected(
        item: ClockModeItem
    ) {
        onItemClick(item.type) // 把点击的计时模式类型回传给外部
        // The caller's callback runs first, then the popup closes, so the callback still sees the
        // popup showing.
        dismiss()
    }

    /**
     * 描述：对外提供刷新接口，外部可实时更新可选的计时模式
     */
    fun submitItems(items: List<ClockModeItem>) {
        adapter.submitList(items)
    }
}
