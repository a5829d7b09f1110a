/*
 * An anchored popup that offers today, tomorrow or another date and reports the chosen day to
 * onDateSelected as a Long. The companion show attaches it to an anchor view with no blur, shadow
 * or animation, and the back key does not close it. The today and tomorrow rows report at once and
 * close the popup. The "other" row opens a CalendarDialog and closes the popup straight away, so
 * that date arrives later through the dialog's callback.
 */
package com.valmevik.todolist.collectionbox

import com.lxj.xpopup.enums.PopupAnimation
import android.content.Context
import android.view.View
import app.helpers.DateTimeUtil
import app.widget8.CalendarDialog
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.PopupSelectDateBinding
import widget.ext.setOnClickListenerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView

/**
 * 选择日期的弹窗。
 */
class SelectDatePopup @JvmOverloads constructor(
    context: Context,
    private val onDateSelected: (Long) -> Unit = {}
) : AttachPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_select_date

    override fun onCreate() {
        super.onCreate()

        with(PopupSelectDateBinding.bind(popupImplView)) {
            // 今天
            todayTv.setOnClickListenerView {
                // The value is reported before dismiss(), so the callback runs while the popup is
                // still showing.
                onDateSelected.invoke(DateTimeUtil.todayStartSeconds())
                dismiss()
            }
            // 明天
            tomorrowTv.setOnClickListenerView {
                // Same order as today: report the value from tomorrowStartSeconds(), then close.
                onDateSelected.invoke(DateTimeUtil.tomorrowStartSeconds())
                dismiss()
            }
            // 其它
            otherTv.setOnClickListenerView {
                // 配置 dialog
                CalendarDialog(context,
                    true,
                    false,
                    { startDate, _ ->
                        onDateSelected.invoke(DateTimeUtil.startOfDayEpochSeconds(startDate!!))
                    },
                    {}).apply {
                    // 展示 dialog
                    show()
                    // 默认选中当前日期
                    scrollToDate(System.currentTimeMillis())
                }

                // This runs right after the dialog is shown, so the popup is gone while the
                // calendar stays open. onDateSelected is then called only from the dialog's first
                // lambda.
                dismiss()
            }
        }
    }

    companion object {
        /**
         * 以 View 为中心显示选择日期的弹窗。
         *
         * @param context 上下文
         * @param anchor 中心锚点
         * @param onDateSelected 选择回调
         */
        fun show(context: Context, anchor: View, onDateSelected: (Long) -> Unit) {
            // Every setting is fixed here, and callers pass only the anchor and callback.
            // dismissOnBackPressed(false) keeps the back key from closing the popup.
            XPopup.Builder(context)
                .atView(anchor)
                .fillContent(true)
                .hasBlurBg(false)
                .hasShadowBg(false)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(false)
                .asCustom(SelectDatePopup(context, onDateSelected))
                .show()
        }
    }
}
