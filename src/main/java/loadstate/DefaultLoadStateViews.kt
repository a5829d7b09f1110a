/*
 * Supplies the default load-more footer: createView inflates a single layout, and each state
 * getter finds a child of it by id through the holder. The holder must therefore wrap a view
 * inflated here.
 */
package loadstate

import android.view.View
import android.view.ViewGroup
import com.valmevik.todolist.R
import app.view.inflate
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DefaultLoadStateViews : LoadStateViews() {
    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadFailedView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getEmptyView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_empty)
    }

    override fun createView(parent: ViewGroup): View {
        // The getters above rely on all four ids being present in this layout.
        return parent.inflate(R.layout.base_action_load_more_loading_view)
    }
}
