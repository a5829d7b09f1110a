package pet.feed

import android.os.Bundle
import com.valmevik.todolist.R
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import androidx.compose.runtime.Composable

class FeedDyingDialogFragment : BaseComposeDialogFragment() {

    /**
     * Set by the caller after construction and not kept in the arguments Bundle.
     */
    var onDismiss: (() -> Unit)? = null

    init {
        setBackgroundColor(R.color.black_transparency_60.getColorById())
    }

    override fun setupViews(savedInstanceState: Bundle?) = Unit

    @Composable
    override fun SetContent() {
        FeedDyingScreen()
    }

    companion object {

        fun newInstance(
            health: Int?
        ) = FeedDyingDialogFragment().apply {
            arguments = Bundle().apply {
                // A null health is stored as 0, so a missing value reads the same as zero.
                putInt("health", health ?: 0)
            }
        }
    }
}
