/*
 * Shows quadrant dresses in a two-column grid and reacts to taps through a DressPurchaseDialog.
 * Only the Done state is handled: it rebinds the tapped row and shows a reward toast built from
 * the dress. Setting and Idle are ignored, so unlike the header page nothing is sent to the
 * server. Rows are bound by DressViewBinder with just the shared views, without the crop and
 * ownership arguments the header page adds.
 */
package theme.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ext.showDialogSafely
import app.theme3.DressViewBinder
import app.theme3.SettingState
import purchase.DressPurchaseDialog
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemThemePageQuadrantBinding
import com.valmevik.todolist.network.entities.responses.Dress
import dialog.RewardToastDialog
import kotlinx.coroutines.CoroutineScope

class ThemeQuadrantViewHolder(
    context: Context,
    scope: CoroutineScope
) : DressListViewHolder(context, scope) {

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemThemePageQuadrantBinding.inflate(inflater, parent, false)
        return QuadrantItemViewHolder(binding)
    }

    override fun createLayoutManager(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>): RecyclerView.LayoutManager {
        // Two columns per row.
        return GridLayoutManager(context, 2)
    }

    override fun onItemClicked(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>, position: Int) {
        super.onItemClicked(adapter, position)
        // When the context cannot host fragment dialogs, the tap ends after the base handling.
        val activity = context as? FragmentActivity ?: return
        // Throws IndexOutOfBoundsException if position is outside currentList.
        val dress = adapter.currentList[position]
        val dialog = DressPurchaseDialog(
            dress = dress
        ) { state ->
            when (state) {
                SettingState.Done -> {
                    // Rebinding makes DressViewBinder redraw the row after the change.
                    adapter.notifyItemChanged(position)
                    showQuadrantDialog(dress, activity)
                }

                is SettingState.Setting -> {
                }

                SettingState.Idle -> {
                }
            }
        }
        dialog.showDialogSafely(activity.supportFragmentManager)
    }

    override val pageTag: String get() {
        return "quadrant"
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Dress, position: Int) {
        // Rows from other holder types are skipped.
        val viewHolder = holder as? QuadrantItemViewHolder ?: return
        with(viewHolder.binding) {
            DressViewBinder.bind(
                item,
                position,
                tagImg,
                title,
                ivDressNew,
                isUnlock,
                ivRight,
                ivBg,
                isRed,
                tvShrimp,
                tvDiamond,
                tvCrown,
                tvEvent
            )
        }
    }

    private fun showQuadrantDialog(dress: Dress, activity: FragmentActivity) {
        // Same toast type as the other pages; only the theme_plane strings, filled with the dress
        // title and description, differ.
        val dialog = RewardToastDialog().apply {
            type = "FOUR_QUADRANTS"
            iconUrl = dress.cover
            category = activity.getString(R.string.theme_plane_used, dress.title)
            description = activity.getString(R.string.theme_plane_use_success, dress.description)
        }
        dialog.showDialogSafely(activity.supportFragmentManager)
    }

    class QuadrantItemViewHolder(val binding: ItemThemePageQuadrantBinding) : RecyclerView.ViewHolder(binding.root)

}
