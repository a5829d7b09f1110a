/*
 * Shows a borderless, undimmed dialog that hosts the listing guide over a popup. Once its view
 * exists, it hands the anchor, popup and its binding to ListingGuideHelper and passes a callback
 * that dismisses the dialog. Dismissing the dialog also closes the popup.
 */
package guide

import app.ext.dismissSafely
import app.ui.picker.ListPopup
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.valmevik.todolist.databinding.DialogListingGuideBinding
import dialog.BaseDialog

/**
 * 列表引导弹窗
 *
 */
class ListingGuideDialog @JvmOverloads constructor(
    val anchorView: View? = null,
    val popup: ListPopup? = null
) : BaseDialog<DialogListingGuideBinding>(DialogListingGuideBinding::inflate) {

    /**
     * With zero dim and a fully transparent background, the only darkening on screen comes from
     * the mask bitmap that the helper draws.
     */
    override fun getDimAmount(): Float = 0f

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guide starts only when both anchorView and popup are non-null; otherwise the dialog
        // opens with nothing inflated into it.
        anchorView?.let { view ->
            popup?.apply {
                setWindowAlpha(1f)
                ListingGuideHelper.showGuide(view, this, this@ListingGuideDialog.binding) {
                    this@ListingGuideDialog.dismissSafely()
                }
            }
        }
    }

    /**
     * The popup is closed before the base dismissal, both when the guide finishes and when the
     * dialog is dismissed any other way.
     */
    override fun onDismiss(dialog: DialogInterface) {
        popup?.dismiss()
        super.onDismiss(dialog)
    }
}
