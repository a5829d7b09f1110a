/*
 * show stores the gifts as a parcelable list in the arguments and keeps onClose in a field.
 * SetContent reads that list back on each composition and draws a title, one cell per gift and a
 * close button. The button starts an animated dismiss, and onDismiss hands the stored callback
 * over and clears it.
 */
package gift

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import app.compose.base.BaseComposeDialogFragment
import app.ext.showDialogSafely
import app.extension.getColorById
import app.theme2.ColorPalette
import app.ui.image.RemoteImage
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.R
import com.valmevik.todolist.pet.core.network.model.GiftItem

/**
 * Shows what a bought gift package held: each item's picture, name and count. onClose runs once
 * when the dialog goes away.
 */
class GiftResultDialog : BaseComposeDialogFragment() {

    /**
     * Held only in memory, not in the arguments, so a dialog rebuilt from saved state has null
     * here and runs nothing on close.
     */
    private var onClose: (() -> Unit)? = null

    init {
        // The transparent background leaves the rounded white card drawn in SetContent as the only
        // visible shape.
        setBackgroundColor(R.color.transparent.getColorById())
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The items are read from the arguments, so they survive recreation; the close callback
        // does not.
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The field is cleared before the call, so a second dismiss, or one started from inside
        // the callback, finds null and the callback runs at most once.
        val callback = onClose
        onClose = null
        callback?.invoke()
    }

    @Composable
    override fun SetContent() {
        // A missing bundle or key gives an empty list: the row stays empty, but the title and
        // button still show.
        val items = arguments?.getParcelableArrayList<GiftItem>(KEY_GIFTS).orEmpty()
        Column(
            modifier = Modifier
                .width(300.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.pet_gift),
                color = ColorPalette.palette01,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            Row(
                modifier = Modifier.padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Each gift gets a 60 dp cell, 10 dp apart, with no scrolling. For example, three
                // gifts take 3×60 + 2×10 = 200 dp of the 260 dp left inside the 300 dp card after
                // its 20 dp padding.
                items.forEach { item ->
                    Column(
                        modifier = Modifier.width(60.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        RemoteImage(item.image, null, Modifier.size(48.dp))
                        // An empty name falls back to the title. maxLines = 1 keeps the label to
                        // one line inside the 60 dp cell.
                        Text(item.name.ifEmpty { item.title }, color = ColorPalette.palette01, fontSize = 12.sp, maxLines = 1)
                        // The count is drawn with an x in front, e.g. a count of 3 shows as "x3".
                        Text("x${item.count}", color = Color(0xFFFF8A3D), fontSize = 12.sp)
                    }
                }
            }
            // The 22 dp corner radius is half of the 44 dp height, which gives a pill shape.
            // Tapping only starts the animated dismiss; the close callback fires later from
            // onDismiss.
            Box(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(ColorPalette.palette49)
                    .noRippleClickable { dismissWithAnimation() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.pet_props_use_over),
                    color = ColorPalette.palette01,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }

    companion object {
        /**
         * This key links the list written in show to the list read in SetContent.
         */
        private const val KEY_GIFTS = "gifts"

        /**
         * The gifts are copied into an ArrayList because that is the type the bundle stores.
         * onClose goes on the instance only, never into the arguments.
         */
        fun show(fragmentManager: FragmentManager, gifts: List<GiftItem>, onClose: () -> Unit) {
            GiftResultDialog().apply {
                arguments = Bundle().apply { putParcelableArrayList(KEY_GIFTS, ArrayList(gifts)) }
                this.onClose = onClose
            }.showDialogSafely(fragmentManager)
        }
    }
}
