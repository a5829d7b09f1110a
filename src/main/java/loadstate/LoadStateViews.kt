package loadstate

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The views of a load-more footer: [createView] makes the footer, the getters find its state
 * views, and [showState] shows the one of the given state and hides the others.
 */
abstract class LoadStateViews {

    enum class State { Loading, Failed, End, Empty }

    abstract fun getLoadingView(holder: BaseViewHolder): View

    abstract fun getLoadFailedView(holder: BaseViewHolder): View

    abstract fun getLoadEndView(holder: BaseViewHolder): View

    abstract fun getEmptyView(holder: BaseViewHolder): View

    abstract fun createView(parent: ViewGroup): View

    fun showState(holder: BaseViewHolder, state: State) {
        getLoadingView(holder).visibility = if (state == State.Loading) View.VISIBLE else View.GONE
        getLoadFailedView(holder).visibility = if (state == State.Failed) View.VISIBLE else View.GONE
        getLoadEndView(holder).visibility = if (state == State.End) View.VISIBLE else View.GONE
        getEmptyView(holder).visibility = if (state == State.Empty) View.VISIBLE else View.GONE
    }
}
