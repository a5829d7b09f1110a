/*
 * Dialog fragment whose arguments carry health and fid, each stored as 0 when null; its content is
 * FeedSubHealthScreen, set on the same background-color resource as FeedDyingDialogFragment.
 */
package pet.feed

import android.os.Bundle
import com.valmevik.todolist.R
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import androidx.compose.runtime.Composable

class FeedSubHealthDialogFragment : BaseComposeDialogFragment() {

    /**
     * These are plain fields that callers set after newInstance, unlike health and fid, which live
     * in the arguments Bundle.
     */
    var onSelected: ((Int?) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null

    init {
        setBackgroundColor(R.color.black_transparency_60.getColorById())
    }

    override fun setupViews(savedInstanceState: Bundle?) = Unit

    @Composable
    override fun SetContent() {
        FeedSubHealthScreen()
    }

    companion object {

        fun newInstance(
            health: Int?,
            fid: Int?
        ) = FeedSubHealthDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("health", health ?: 0)
                putInt("fid", fid ?: 0)
            }
        }
    }
}
