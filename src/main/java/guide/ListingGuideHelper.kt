/*
 * Runs a one-screen spotlight guide inside the dialog's layout. showGuide inflates the guide stub,
 * then posts work to run after layout. That work draws a dimmed mask with holes around the anchor,
 * animates the step card in, shows the hand after 500 ms, and enables tap-to-close after another
 * 500 ms. A tap animates the card out and calls the stored callback 250 ms later. The callback
 * lives in a single object-wide field, so the latest showGuide call decides what the tap finally
 * runs.
 */
package guide

import app.geometry.HoleOverlayFactory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.ui.picker.ListPopup
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogListingGuideBinding
import com.valmevik.todolist.databinding.GuideListingBinding
import guidance.GuidesSetting
import guidance.playAnimation
import widget.ext.floatDpToPx
import widget.ext.intDpToPx

/**
 * 列表引导
 *
 */
object ListingGuideHelper {

  /**
   * This field is replaced on each successful showGuide, and dismissGuide invokes whatever it
   * holds at tap time.
   */
  private var callback: (() -> Unit) = {}

  fun showGuide(anchorView: View, popupWindow: ListPopup, binding: DialogListingGuideBinding, cb: () -> Unit = {}) {
    // ViewStub.inflate throws once the stub has already been inflated. A repeat call therefore
    // returns early, without replacing the callback or setting the setting flag.
    val stub: View = try {
      binding.guideListing.inflate()
    } catch (e: Throwable) {
      return
    }
    callback = cb
    val view = GuideListingBinding.bind(stub)
    // The empty listener swallows taps so they do not fall through to the views below. It stays in
    // place until AttachClickRunnable installs the real listener about one second later.
    view.root.setOnClickListener { }
    showWhenLaidOut(anchorView, popupWindow, view)
    // The option is marked as seen as soon as the guide is shown, before any animation has run or
    // any tap has happened.
    GuidesSetting.setListingOptionOver(true)
  }

  private fun showWhenLaidOut(anchorView: View, popupWindow: ListPopup, binding: GuideListingBinding) {
    // Posting defers the drawing until the root has been measured. Without it, the root's width
    // and height could be zero, and Bitmap.createBitmap rejects a zero size.
    binding.root.post { showElements(anchorView, binding, popupWindow) }
  }

  private fun showElements(
    view: View,
    binding: GuideListingBinding,
    popupWindow: ListPopup
  ) {
    drawSpotlight(
      context = view.context,
      targetView = view,
      viewMask = binding.viewMask,
      stepContainer = binding.step4ContainerPop,
      guideListingroot = binding.root
    )
    binding.step4ContainerPop?.run {
      playAnimation(this, R.anim.modal_in)
      visibility = View.VISIBLE
    }
    binding.root.postDelayed(
      ShowHandRunnable(binding, popupWindow),
      500
    )
  }

  private class ShowHandRunnable(val binding: GuideListingBinding, val popupWindow: ListPopup) : Runnable {
    override fun run() {
      playAnimation(binding.hand, R.anim.hand)
      binding.hand.visibility = View.VISIBLE
      // This second 500 ms delay keeps taps ignored until the hand animation has started.
      binding.root.postDelayed(AttachClickRunnable(binding, popupWindow), 500)
    }
  }

  private class AttachClickRunnable(val binding: GuideListingBinding, val popupWindow: ListPopup) : Runnable {
    override fun run() {
      binding.root.setOnClickListener(StepClickListener(binding, popupWindow))
    }
  }

  private class StepClickListener(val binding: GuideListingBinding, val popupWindow: ListPopup) : View.OnClickListener {
    override fun onClick(view: View) {
      // 隐藏引导
      playAnimation(binding.step4ContainerPop, R.anim.modal_out)
      // The 250 ms delay lets modal_out play before the card is hidden and the callback runs.
      binding.root.postDelayed(HideStepRunnable(binding, popupWindow), 250)
    }

    private class HideStepRunnable(val binding: GuideListingBinding, val popupWindow: ListPopup) : Runnable {
      override fun run() {
        binding.step4ContainerPop.visibility = View.GONE
        dismissGuide(popupWindow)
      }
    }
  }

  // 由外層綁定傳入並撥 anchor，直接依 anchorView 畫 spotlight
  private fun drawSpotlight(
    context: Context,
    targetView: View,
    viewMask: View,
    stepContainer: View,
    guideListingroot: View
  ) {
    // 產生遮罩 Bitmap，大小與根 View 一致
    val bitmap = Bitmap.createBitmap(
      guideListingroot.width,
      guideListingroot.height,
      Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // 取得 anchor 在螢幕上的可見矩形
    val anchorRect = Rect()
    // The anchor's global rectangle is used directly as bitmap coordinates, so the holes line up
    // only where the root starts at the same origin as that global frame.
    targetView.getGlobalVisibleRect(anchorRect)
    // 以 anchor 為基準向下做出擴邊的 spotlight 區域
    val expandedRect = Rect(
      anchorRect.left - intDpToPx(60),
      anchorRect.bottom + intDpToPx(15),
      anchorRect.right - intDpToPx(10),
      anchorRect.bottom + intDpToPx(240)
    )
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    // 繪製遮罩並鏤空 anchor 與拓展矩形
    with(canvas) {
      save()
      drawColor(HoleOverlayFactory.overlayColor)
      // SRC_OUT with a transparent source leaves zero alpha wherever a shape is drawn. Each
      // rounded rectangle therefore clears a hole in the overlay colour.
      paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
      paint.color = Color.TRANSPARENT
      drawRoundRect(
        RectF(anchorRect),
        floatDpToPx(17f),
        floatDpToPx(17f),
        paint
      )
      drawRoundRect(
        RectF(expandedRect),
        floatDpToPx(8f),
        floatDpToPx(8f),
        paint
      )
      restore()
    }
    viewMask.background = BitmapDrawable(context.resources, bitmap)
    stepContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
      // 步驟容器頂部置於拓展區域底部上方 60dp
      topMargin = expandedRect.bottom - intDpToPx(60)
    }
  }

  /**
   * Only the stored callback runs here. From the dialog, that callback dismisses the dialog, and
   * the dialog's onDismiss then closes the popup.
   */
  private fun dismissGuide(popupWindow: ListPopup) {
    callback()
  }
}
