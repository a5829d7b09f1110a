/*
 * Lists dresses that set the user's head image in a three-column grid with 20dp gaps, and handles
 * taps on them. A tap opens a DressPurchaseDialog for that dress, and its state callback drives
 * the rest. A successful Setting state sends the dress cover to the server as the head image on
 * the IO dispatcher; on a 200 reply it stores the photo locally and bumps a use count. Done
 * rebinds the row and shows a reward toast. Binding hands each row's views to DressViewBinder with
 * a circle crop and an ownership check, and that check reads the same stored photo the network
 * path updates.
 */
package theme.viewholder

import widget.ext.intDpToPx
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import api.NetworkClient
import app.syvinex.SyviNexManager
import app.ext.showDialogSafely
import app.task.pref.TaskPref
import app.theme3.DressViewBinder
import app.theme3.SettingState
import purchase.DressPurchaseDialog
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemThemePageHeaderBinding
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.user.login.LoginManager
import decoration.GridSpacingDecoration
import dialog.RewardToastDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThemeListHeaderViewHolder(
    context: Context,
    scope: CoroutineScope
) : DressListViewHolder(context, scope) {

    companion object {
        // Without a category id the dress is compared with the one stored for the user
        private fun isDressOwnedByUser(dress: Dress): Boolean {
            // -1 from getCategoryId takes the user-photo branch below; any other id is matched
            // against the dress's itemId.
            val categoryId = SyviNexManager.getCategoryId(dress.categoryName)
            return if (categoryId == -1) {
                return TextUtils.equals(
                    com.valmevik.todolist.user.login.LoginManager.getPhoto(),
                    dress.cover
                )
            } else {
                categoryId == dress.id
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemThemePageHeaderBinding.inflate(inflater, parent, false)
        return HeaderItemViewHolder(binding)
    }

    override fun createLayoutManager(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>): RecyclerView.LayoutManager {
        // Three columns, where the quadrant and single-list pages use two.
        return GridLayoutManager(context, 3)
    }

    override fun createItemDecoration(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>): RecyclerView.ItemDecoration {
        // 20dp, converted to pixels for the current display, is the gap between grid cells.
        return GridSpacingDecoration(intDpToPx(20))
    }

    override fun onItemClicked(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>, position: Int) {
        super.onItemClicked(adapter, position)
        // Without a FragmentActivity there is no fragment manager to host the dialog, so the tap
        // ends after the base handling.
        val activity = context as? FragmentActivity ?: return
        // position must be a valid index into currentList, otherwise this throws
        // IndexOutOfBoundsException.
        val dress = adapter.currentList[position]
        val dialog = DressPurchaseDialog(
            dress = dress
        ) { state ->
            when (state) {
                SettingState.Done -> {
                    // Rebinding the row makes bindViewHolder run the ownership check again against
                    // the new state.
                    adapter.notifyItemChanged(position)
                    showConfirmDialog(dress, activity)
                }

                is SettingState.Setting -> {
                    if (state.isSuccessful) {
                        // The request runs in the holder's scope and is cancelled with it; the
                        // Done branch is a separate callback and does not wait for this request.
                        scope.launch {
                            // A null response ends the coroutine with no local change.
                            val response = withContext(Dispatchers.IO) {
                                NetworkClient.updateUserInfo(
                                    headImg = dress.cover
                                )
                            } ?: return@launch
                            // Any code other than 200 leaves the stored photo and the count
                            // untouched.
                            if (response.code != 200) {
                                return@launch
                            }
                            // Remember the applied dress and count the use
                            LoginManager.updatePhoto(dress.cover)
                            // Read then write, so a stored count of 4 becomes 5.
                            TaskPref.useSyvinex(TaskPref.getScopedUseSyvinexCount() + 1)
                        }
                    }
                }

                SettingState.Idle -> {
                }
            }
        }
        dialog.showDialogSafely(activity.supportFragmentManager)
    }

    override val pageTag: String get() {
        return "headimg"
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Dress, position: Int) {
        // Holders of any other type are skipped without binding.
        val viewHolder = holder as? HeaderItemViewHolder ?: return
        with (viewHolder.binding) {
            // Besides the shared views, this page passes Glide's CircleCrop and a lambda that
            // evaluates isDressOwnedByUser for this item each time it is called.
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
                tvEvent,
                settingState = CircleCrop(),
                setting = { isDressOwnedByUser(item) }
            )
        }
    }

    /**
     * Builds the success toast from the dress cover, title and description, using this page's
     * theme_change strings.
     */
    private fun showConfirmDialog(dress: Dress, activity: FragmentActivity) {
        val toastDialog = RewardToastDialog().apply {
            type = "FOUR_QUADRANTS"
            iconUrl = dress.cover
            category = activity.getString(R.string.theme_change_used, dress.title)
            description = activity.getString(R.string.theme_change_use_success, dress.description)
        }
        toastDialog.showDialogSafely(activity.supportFragmentManager)
    }

    class HeaderItemViewHolder(val binding: ItemThemePageHeaderBinding) : RecyclerView.ViewHolder(binding.root)

}
