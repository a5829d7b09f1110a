/*
 * Shows wallpaper items as a two-column grid and turns a tap into a purchase dialog whose state
 * callback either saves the item's cover image to the gallery or passes it to the system wallpaper
 * cropper. Both paths first fetch the cover as a bitmap through Glide on the IO dispatcher, inside
 * the holder's coroutine scope. On devices below Android 10, saving first shows a rationale dialog
 * and then requests the storage permission. When the dialog reports Done, the row is refreshed and
 * a toast-style dialog announces the new wallpaper.
 */
package theme.viewholder

import kotlinx.coroutines.Dispatchers
import android.Manifest
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import androidx.core.content.ContextCompat
import app.ext.dismissSafely
import app.ext.getShareBitmapUri
import app.ext.saveBitmapToGallery
import app.ext.showDialogSafely
import app.response.DressUtils
import app.theme3.DressViewBinder
import app.theme3.SettingState
import purchase.DressPurchaseDialog
import challenge.findFragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemThemePageWallpaperBinding
import com.valmevik.todolist.network.entities.responses.Dress
import decoration.GridSpacingDecoration
import dialog.RemindDateDialog
import dialog.RewardToastDialog
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ext.dpToPx

class ThemeListWallPaperViewHolder(context: Context, scope: CoroutineScope) :
    DressListViewHolder(context, scope) {
    override val pageTag: String
        get() = "wallpaper"

    override fun createItemDecoration(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>): RecyclerView.ItemDecoration {
        // The 20dp gap is converted to pixels once, when the decoration is created.
        return GridSpacingDecoration(20.dpToPx())
    }

    override fun createLayoutManager(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>): RecyclerView.LayoutManager {
        // Two spans, vertical and not reversed, so items fill rows of two from the top.
        return GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
    }

    override fun onItemClicked(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>, position: Int) {
        super.onItemClicked(adapter, position)
        // Every dialog here needs a fragment manager, so a tap does nothing beyond the base
        // handling when no FragmentActivity can be found.
        val targetActivity = context.findFragmentActivity() ?: return
        // The position indexes the adapter's current list, so it must still be valid for that list
        // when the tap is handled.
        val dress = adapter.currentList[position]
        val device = DressUtils.canUse(dress).not()
        // Declared lateinit so the callback can dismiss the same dialog it is passed to, and the
        // assignment completes before the dialog is shown.
        lateinit var dressActionDialog: DressPurchaseDialog
        dressActionDialog = DressPurchaseDialog(dress, canSave = true) { state ->
            when (state) {
                SettingState.Idle -> {}
                is SettingState.Setting -> {
                    // The dialog's flag chooses the path: true saves the cover to the gallery,
                    // false opens the system crop-and-set flow.
                    if (state.saveToAlbum) {
                        scope.launch {
                            val bitmap = loadBitmap(context, dress.cover)
                            // If the bitmap is null, saveBitmapToGallery returns before calling
                            // this callback, so neither toast appears; a null Uri means the save
                            // failed.
                            saveBitmapToGallery(bitmap) {
                                if (it != null) {
                                    ToastUtils.showShort(R.string.toast_wallpaper_save_success)
                                } else {
                                    ToastUtils.showShort(R.string.toast_wallpaper_save_fail)
                                }
                            }
                        }
                    } else {
                        scope.launch {
                            val ctx = context
                            val bitmap = loadBitmap(ctx, dress.cover)
                            // The Uri stays null when the cover could not be loaded.
                            val uri = bitmap?.getShareBitmapUri(ctx)
                            // Any exception thrown while building or starting the intent becomes
                            // false, so it ends in the failure toast rather than a crash.
                            val succeed = runCatching {
                                val wallpaperManager =
                                        ctx.getSystemService(Context.WALLPAPER_SERVICE) as WallpaperManager
                                val shareIntent = wallpaperManager.getCropAndSetWallpaperIntent(uri)
                                // Lets the cropping activity read the shared content Uri.
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                // When no installed activity can handle the intent, the result is
                                // false and the failure toast is shown.
                                if (shareIntent.resolveActivity(ctx.packageManager) != null) {
                                    ctx.startActivity(shareIntent)
                                    true
                                } else {
                                    false
                                }
                            }.getOrDefault(false)
                            if (!succeed) {
                                ToastUtils.showShort(R.string.toast_wallpaper_set_fail)
                            }
                        }
                    }
                    // Runs as soon as the coroutine is launched, so the dialog closes while the
                    // load and save keep going in the scope.
                    dressActionDialog.dismissSafely()
                }

                SettingState.Done -> {
                    // Rebinds just this row so the shared binder can show the item's new state.
                    adapter.notifyItemChanged(position)
                    showSetWallpaperDialog(dress, targetActivity)
                    dressActionDialog.dismissSafely()
                }
            }
        }
        dressActionDialog.showDialogSafely(targetActivity.supportFragmentManager)
    }

    class BindingViewHolder(val binding: RvItemThemePageWallpaperBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * The row is inflated without attaching it, because the RecyclerView adds it to the parent
         * itself.
         */
        return BindingViewHolder(RvItemThemePageWallpaperBinding.inflate(inflater, parent, false))
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Dress, position: Int) {
        if (holder is BindingViewHolder) {
            val binding = holder.binding
            // Passes every view of the row to the shared binder, which fills them from the item.
            DressViewBinder.bind(item,
                    position,
                    binding.tagImg,
                    binding.title,
                    binding.ivDressNew,
                    binding.isUnlock,
                    binding.ivRight,
                    binding.ivBg,
                    binding.isRed,
                    binding.tvShrimp,
                    binding.tvDiamond,
                    binding.tvCrown,
                    binding.tvEvent) { false }
        }
    }

    private fun showSetWallpaperDialog(
        dress: Dress,
        targetActivity: FragmentActivity,
    ) {
        RewardToastDialog().apply {
            type = "WALLPAPER"
            iconUrl = dress.cover
            // The item's title fills the heading's format string, and its description fills the
            // usage-time line below.
            category = targetActivity.getString(R.string.toast_change_wallpaper, dress.title)
            description = targetActivity.getString(R.string.toast_wallpaper_use_time, dress.description)
        }.showDialogSafely(targetActivity.supportFragmentManager)
    }

    private fun saveBitmapToGallery(bitmap: Bitmap?, callback: (Uri?) -> Unit) {
        // A missing bitmap ends the call silently.
        if (bitmap == null) return
        // The rationale dialog needs this activity's fragment manager.
        val targetActivity = context.findFragmentActivity() ?: return
        // From Android 10 on, saving to the gallery needs no storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback(bitmap.saveBitmapToGallery(context))
            return
        }
        val permission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // If the permission was already granted, the save happens at once with no dialog.
        if (permission == PackageManager.PERMISSION_GRANTED) {
            callback(bitmap.saveBitmapToGallery(context))
            return
        }
        // Explain the permission first and request it only after the user confirms
        val remindDateDialog = RemindDateDialog()
        remindDateDialog.titleRes = R.string.permission_storage_tips
        remindDateDialog.descRes = R.string.permission_storage_label
        remindDateDialog.onConfirm = {
            job?.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The result maps each permission to whether it was granted. Saving needs every
                // entry true, and an empty map also counts as granted.
                if (!it.containsValue(false)) {
                    // 有权限
                    callback(bitmap.saveBitmapToGallery(context))
                } else {
                    ToastUtils.showShort(R.string.permission_storage_denied)
                }
            }
        }
        // Nothing is saved until the user confirms this dialog and grants the permission.
        remindDateDialog.showDialogSafely(targetActivity.supportFragmentManager)
    }

    // Loads the image off the main thread, waiting at most 3 seconds
    private suspend fun loadBitmap(context: Context, url: String?): Bitmap? {
        // A null or empty URL returns null without calling Glide.
        if (url.isNullOrEmpty()) {
            return null
        }
        return withContext(Dispatchers.IO) {
            // The blocking get is acceptable only because this runs on the IO dispatcher. A
            // timeout or any load error becomes null through getOrNull.
            runCatching { Glide.with(context).asBitmap().load(url).submit().get(3, TimeUnit.SECONDS) }.getOrNull()
        }
    }
}
