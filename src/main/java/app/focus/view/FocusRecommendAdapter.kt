/*
 * Shows a list of HotFocus suggestions as chips, each with an optional minute count and a coloured
 * dot, and passes the tapped item to the caller's callback. The ListAdapter matches items by id
 * and rebinds only those whose contents changed. Once attached, the adapter follows theme changes;
 * each change rebuilds the one shared dot drawable and rebinds every item so all chips show it.
 */
package app.focus.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.syvinex.SyviNexManager
import app.syvinex.Refreshable
import app.syvinex.ThemeChangeDispatcher
import app.log.LogUtils.logVerboseWithTag
import app.response.HotFocus
import app.ui.UserEventReporter
import app.ext.dpToPx
import com.google.android.material.chip.Chip
import com.valmevik.todolist.R

class FocusRecommendAdapter(
    private val context: Context,
    private val onRecommendFocusSelected: (HotFocus) -> Unit
) : ListAdapter<HotFocus, FocusRecommendAdapter.RecommendViewHolder>(DIFF_CALLBACK), Refreshable {
    /**
     * When false, chips show only the title; changing it does not rebind by itself, so it takes
     * effect at the next bind.
     */
    var showDuration = true
    /**
     * One drawable instance is shared by every chip; it starts as the default dot and
     * onSyviNexChanged replaces it.
     */
    private var dotDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.dot_focus_recommend0)
    private val inflater = LayoutInflater.from(context)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // If the RecyclerView's view tree has no lifecycle owner, no theme observer is registered
        // and the dots keep the default drawable.
        recyclerView.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
            ThemeChangeDispatcher.observe(lifecycleOwner) { onSyviNexChanged() }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {

    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) = (holder.itemView as Chip).let { chip ->
        getItem(position).let { hotFocus ->
            chip.text = hotFocus.title.run { if (showDuration) "$this    ${hotFocus.duration / 60}分钟" else this }
            // The click handler reads the item back from this tag, which each bind overwrites with
            // the current item for the recycled chip.
            chip.tag = hotFocus
            chip.chipIcon = this.dotDrawable
            chip.setOnClickListener {
                UserEventReporter.reportNamed("focus_recommend_touch", hotFocus.title)
                onRecommendFocusSelected(chip.tag as HotFocus)
            }
        }
    }

    override fun onSyviNexChanged() {
        SyviNexManager.resources.dressBgColor?.focus_hot_color.let { hotColor ->
            logVerboseWithTag("_TL_FCS_", "Focus dot color changed: $hotColor")
            // A null or empty colour falls back to the default dot; otherwise a 6dp oval of that
            // colour is built, and Color.parseColor throws IllegalArgumentException for a string
            // it cannot parse.
            dotDrawable = if (hotColor.isNullOrEmpty()) ContextCompat.getDrawable(
                context,
                R.drawable.dot_focus_recommend0
            ) else GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.parseColor(hotColor))
                setSize(6.dpToPx(), 6.dpToPx())
            }
        }
        // Rebinds every item so each chip receives the new dotDrawable.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder =
        RecommendViewHolder(inflater.inflate(R.layout.item_focus_recommend, parent, false))

    class RecommendViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<HotFocus> =
            object : DiffUtil.ItemCallback<HotFocus>() {
                // Identity is the id alone, so an item whose other fields change keeps its chip
                // and is only rebound.
                override fun areItemsTheSame(oldTodo: HotFocus, newTodo: HotFocus): Boolean =
                    oldTodo.id == newTodo.id

                /**
                 * Note that in kotlin, == checking on data classes compares all contents, but in Java, typically
                 * you'll implement Object.equals(), and use the == operator only for reference equality checks.
                 */
                override fun areContentsTheSame(oldTodo: HotFocus, newTodo: HotFocus): Boolean =
                    oldTodo == newTodo
            }
    }
}
