/*
 * Shows a limited-time discount dialog with a sale price, a struck-through marked price and a
 * countdown. The companion's show() builds the dialog and hands it price, mark price, title and a
 * callback before showing it. When the view is created, it binds the prices and renders two
 * outlined Compose texts. It also wires the stay and exit buttons and starts a countdown coroutine
 * on the view lifecycle. The countdown updates the text once per second and dismisses the dialog
 * when its flow finishes.
 */
package user.vip

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.anim.playSlideIn
import app.common.nonNullArgument
import com.valmevik.todolist.database.TodolistDatabase
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.theme2.ColorPalette
import app.theme2.TodolistTheme
import theme.BaseTextStyle as baseTextStyle
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogVipLimitedTimeDiscountRetentionBinding
import dialog.BaseDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch
import widget.ext.setOnClickListenerDebounced
import java.util.concurrent.TimeUnit
import kotlin.math.floor

/**
 * 限时优惠弹窗
 */
class LimitedTimeDiscountDialog :
  BaseDialog<DialogVipLimitedTimeDiscountRetentionBinding>(DialogVipLimitedTimeDiscountRetentionBinding::inflate) {

  companion object {
    /**展示弹框
     * @param price 限时优惠价格
     * @param markPrice 标价
     * @param title 限时优惠的标题
     * */
    fun show(fm: FragmentManager, price: String, markPrice: String, title: String, cb: () -> Unit) {
      // The fields are set before showDialogSafely, so onViewCreated can read them.
      LimitedTimeDiscountDialog().apply {
        this.price = price
        this.markPrice = markPrice
        this.title = title
        this.onDismiss = cb
      }.showDialogSafely(fm, "VipLimitedTimeDiscountDialog")
    }
  }

  /**
   * The argument delegates default to an empty string, so unset values show as empty text rather
   * than failing.
   */
  private var title: String by nonNullArgument("")
  private var subtitle: String by nonNullArgument("")
  private var price: String by nonNullArgument("") // 限时优惠价格
  private var markPrice: String by nonNullArgument("") // 原价（划线价）

  /**
   * Only show() sets this callback. Only the exit button invokes it; stay and the countdown end
   * just dismiss.
   */
  private var onDismiss: () -> Unit = {}

  private var countdownJob: Job? = null

  @Composable
  private fun renderFirstBorderText() {
    TodolistTheme {
      renderPriceText()
    }
  }

  @Composable
  private fun renderPriceText() {
    // Converting dp to sp through the density keeps the text size in dp terms, so it ignores the
    // user's font scale.
    renderBorderText(
      stringResource(R.string.task_free_limited_offer_origin),
      style = baseTextStyle.copy(
        color = ColorPalette.palette01,
        fontSize = with(LocalDensity.current) { 17.dp.toSp() }
      ),
      width = 2.dp,
      strokeColor = Color.White,
    )
  }

  @Composable
  private fun renderCountdownHint() {
    // The hint resource is formatted with the title passed to show().
    renderBorderText(
      stringResource(R.string.task_free_limited_offer_hint, title),
      modifier = Modifier.fillMaxWidth(),
      style = baseTextStyle.copy(
        color = Color(0xFFD65650),
        fontSize = with(LocalDensity.current) { 22.dp.toSp() }
      ),
      width = 2.dp,
      strokeColor = Color.White,
    )
  }

  /**
   * 带描边的文字
   */
  @Composable
  fun renderBorderText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    width: Dp = 0.dp,
    strokeColor: Color = Color.Unspecified
  ) {
    // Stroke takes pixels, so the dp width is converted with the current density.
    val strokeWidth = with(LocalDensity.current) {
      width.toPx()
    }
    // The Box stacks both Texts. The stroked copy is drawn first in strokeColor, and the filled
    // copy lies on top, leaving a visible outline. maxLines = 1 on both keeps their layouts
    // identical.
    Box(modifier = modifier) {
      Text(
        text = text,
        maxLines = 1,
        style = style.copy(
          color = strokeColor,
          drawStyle = Stroke(
            width = strokeWidth,
            cap = StrokeCap.Round,
            join = StrokeJoin.Round
          )
        )
      )
      Text(
        text = text,
        maxLines = 1,
        style = style
      )
    }
  }


  private fun onStayClicked(v: View) {
    // This dismisses without calling onDismiss.
    dismissSafely()
  }

  private fun onExitClicked(v: View) {
    // This runs the callback but does not dismiss the dialog itself.
    onDismiss.invoke()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    countdownJob?.cancel()
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.content.playSlideIn {}
    // The marked price is struck through and the exit label underlined, keeping any flags already
    // set.
    binding.tvPriceOriginal.paintFlags =
      binding.tvPriceOriginal.paintFlags or (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
    binding.exit.paintFlags = binding.exit.paintFlags or (Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)

    binding.tvPrice.text = price
    // The marked price gets a yuan sign prefix, while the sale price is shown as given.
    binding.tvPriceOriginal.text = "¥$markPrice"

    binding.bordertext1.setContent { renderFirstBorderText() }
    binding.bordertext2.setContent { renderCountdownHint() }
    binding.stay.setOnClickListenerDebounced { onStayClicked(it) }
    binding.exit.setOnClickListenerDebounced { onExitClicked(it) }
    // 开启倒计时
    countdownJob = viewLifecycleOwner.lifecycleScope.launch {
      // Both ends are converted from milliseconds to seconds. beginTs falls back to 0 when there
      // is no record.
      val endTs = TimeUnit.MILLISECONDS.toSeconds(VipExpiryChecker.INSTANCE.getTierOneTime())
      val beginTs =
        (TodolistDatabase.getVipTimeRecord()?.FixTime ?: 0L) / 1000

      // For example, end 10000 and begin 6400 give diff 3600. If diff is negative, downTo(0) is
      // empty and the flow completes at once, so onCompletion dismisses immediately.
      val diff = endTs - beginTs
      LogUtils.logInfoWithTag(
        "INAN_SUBSCRIPTION",
        "countdown_view: end=$endTs, begin=$beginTs, diff=$diff"
      )
      // The flow emits diff, diff-1 … 0 one second apart, which is diff+1 ticks. Each tick shows
      // diff minus the seconds elapsed since beginTs by the wall clock, ignoring the emitted
      // value. For example, with diff 3600 and 100 s elapsed, it shows 3500.
      flow {
        for (i in diff.downTo(0)) {
          this.emit(i)
          delay(1000)
        }
      }
        .onEmpty {
        }
        .onCompletion {
          // 倒计时结束时关闭弹窗
          this@LimitedTimeDiscountDialog.dismissSafely()
        }
        .catch { throwable ->
          throwable.printStackTrace()
          // Errors are only logged. onCompletion still runs on error or cancellation, so the
          // dialog is dismissed then as well.
          LogUtils.logVerbose("vip 倒计时: ${throwable.message}")
        }
        .cancellable()
        .collect {
          // 按当前时间计算剩余秒数
          updateCountdownText(
            (diff - (System.currentTimeMillis() / 1000 - beginTs)).toDouble()
          )
        }
    }


  }


  fun updateCountdownText(totalSeconds: Double) {
    // For example, 3725 gives hours 1, minutes floor(125/60)=2 and seconds 125%60=5. Hours are not
    // capped, so 100 hours prints three digits.
    val hours = floor(totalSeconds / 3600).toInt().toString()
    val minutes = floor(
      (totalSeconds.rem(3600) / 60)
    ).toInt().toString()
    val seconds = floor(totalSeconds.rem(3600).rem(60)).toInt().toString()


    // Only one-character values are zero-padded, giving "01", "02", "05".
    val hoursText = if (hours.length == 1) "0$hours" else hours
    val minutesText = if (minutes.length == 1) "0$minutes" else minutes
    val secondsText = if (seconds.length == 1) "0$seconds" else seconds

    binding.countdown.text = getString(R.string.task_free_limited_offer_countdown, hoursText, minutesText, secondsText)
  }


}
