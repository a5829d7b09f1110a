/*
 * Shows the tabbar dress list as vertical bottom-icon rows and adds a purchase flow to taps. A tap
 * runs the base handling, then opens DressPurchaseDialog for the tapped dress. Only when that
 * dialog reports SettingState.Done is the row refreshed again and a reward toast shown for the
 * dress. Row binding is handed to DressViewBinder with the views held by each
 * BottomIconViewHolder.
 */
package theme.viewholder

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ext.showDialogSafely
import app.theme3.DressViewBinder
import app.theme3.SettingState
import purchase.DressPurchaseDialog
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemThemePageBottomIconsBinding
import com.valmevik.todolist.network.entities.responses.Dress
import dialog.RewardToastDialog
import kotlinx.coroutines.CoroutineScope

class TabBarDressViewHolder(
    context: Context,
    scope: CoroutineScope
) : DressListViewHolder(context, scope) {

    override val pageTag: String
        get() = "tabbar"

    /**
     * A LinearLayoutManager built from the context alone lays rows out vertically.
     */
    override fun createLayoutManager(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemThemePageBottomIconsBinding.inflate(inflater, parent, false)
        return BottomIconViewHolder(binding)
    }

    override fun onItemClicked(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>, index: Int) {
        // The base handler plays the click sound, clears the NEW mark and calls
        // notifyItemChanged(index) before the dialog opens.
        super.onItemClicked(adapter, index)

        // The dialogs need a fragment manager, so with any other kind of context the tap ends
        // after the base handling.
        val activity = context as? FragmentActivity ?: return
        // The dress and index are read at tap time and reused when the dialog reports back.
        val dress = adapter.currentList[index]
        DressPurchaseDialog(dress) { state ->
            when (state) {
                // Only Done refreshes the row and shows the toast; Setting and Idle change
                // nothing.
                SettingState.Done -> {
                    adapter.notifyItemChanged(index)
                    showBottomIconDialog(dress, activity)
                }
                is SettingState.Setting,
                SettingState.Idle -> { }
            }
        }.showDialogSafely(activity.supportFragmentManager)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Dress, index: Int) {
        // Holders of any other type are left unbound.
        if (holder !is BottomIconViewHolder) return
        DressViewBinder.bindDressViews(
            item,
            index,
            ivCover = holder.binding.image,
            tvTitle = holder.binding.title,
            vgNew = holder.binding.newest,
            vgUnlock = holder.binding.unlock,
            ivSelect = holder.binding.ivRight,
            ivBg = holder.binding.ivBg,
            ivDot = holder.binding.dot,
            tvShrimp = holder.binding.tvShrimp,
            tvDiamond = holder.binding.tvDiamond,
            tvCrown = holder.binding.tvCrown,
            tvEvent = holder.binding.tvEvent,
        )
    }

    private fun showBottomIconDialog(dress: Dress, activity: FragmentActivity) {
        RewardToastDialog().apply {
            // The toast's icon is the dress cover, and its two text lines are resource strings
            // formatted with the dress title and the dress description.
            type = "BOTTOM_ICON"
            iconUrl = dress.cover
            category = activity.getString(R.string.chayijupi, dress.title)
            description = activity.getString(R.string.xitongdaode_dock_tietu, dress.description)
        }.let { dialog ->
            dialog.showDialogSafely(activity.supportFragmentManager)
        }
    }

    /**
     * 负责承载 item_theme_page_bottom_icons.xml
     */
    class BottomIconViewHolder(val binding: ItemThemePageBottomIconsBinding) : RecyclerView.ViewHolder(binding.root) {

    }

}
