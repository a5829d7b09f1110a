/*
 * Shows notices in a dialog list and sends cover taps to a web page, an in-app action or an
 * activity popup. Binding reads isValidValue, and only status 1 gives the cover a click listener,
 * which leads through onCoverClick to handleNoticeClick. The handlers mark the notice read in
 * JobsPref, fire the optional callbacks and mostly dismiss the owning NoticeDialogFragment. The
 * popup path uses a copy held by UnifiedJobsManager when there is one, and otherwise fetches it on
 * the IO dispatcher before passing it to onPopupLoaded.
 */
package notice.ui

import widget.ext.intDpToPx
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import timber.log.Timber

import jobs.JobHelper
import jobs.JobsPref
import jobs.UnifiedJobsManager

import com.bumptech.glide.request.RequestOptions


import app.ext.dismissSafely

import app.ui.SoundEffectManager

import api.NetworkClient

import app.date.DateUtils
import app.response.Notice
import app.response2.PopupTask

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.WebViewActivity
import com.valmevik.todolist.databinding.DialogNoticeItemBinding
import com.valmevik.todolist.user.login.LoginManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every callback is optional, and a null one just skips that step. The fragment is the one
 * dismissed after most actions, and its lifecycleScope runs the popup loading, so that work ends
 * with the fragment's lifecycle.
 */
class NoticeDialogListAdapter(
    private val context: Context,
    private val fragment: NoticeDialogFragment,
    private val onLoginRequired: (() -> Unit)? = null,
    private val onPopupLoaded: ((PopupTask) -> Unit)? = null,
    private val onNoticeClick: (() -> Unit)? = null
) : ListAdapter<Notice, NoticeDialogListAdapter.NoticeViewHolder>(DIFF_CALLBACK) {
    class NoticeViewHolder(val binding: DialogNoticeItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        /**
         * A position that no longer maps to an item leaves the row unbound instead of crashing.
         */
        val notice = try {
            getItem(position)
        } catch (_: Throwable) {
            null
        }
        notice ?: return
        Glide.with(context)
            .load(notice.coverImgUrl)
            .placeholder(R.drawable.shape_loading_bg)
            .error(R.drawable.shape_loading_bg)
            .centerCrop()
            .apply(RequestOptions.bitmapTransform(RoundedCorners(10)))
            .into(holder.binding.cover)

        /**
         * The timestamp is scaled by 1000 before formatting, so 1700000000 becomes 1700000000000.
         */
        holder.binding.date.text = DateUtils.formatChineseDate(notice.createTimeValue * 1000)
        /**
         * Each branch sets the same group of view properties because holders are recycled, and any
         * property left unset would keep another row's styling or click listener.
         */
        when (notice.isValidValue) {
            1 -> {
                holder.binding.action.setBackgroundResource(R.drawable.dialog_notice_bg_valid)
                holder.binding.action.text = "立即查看"
                holder.binding.action.setTextColor(Color.parseColor("#28292F"))
                holder.binding.action.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.indicator_start, 0)
                holder.binding.action.compoundDrawablePadding = intDpToPx(4)
                // The unread dot stays visible until JobsPref records this notice id as read.
                holder.binding.dot.visibility = if (JobsPref.isNoticeRead(notice.idValue)) View.GONE else View.VISIBLE
                holder.binding.cover.setOnClickListener { onCoverClick(holder, it) }
            }
            0 -> {
                holder.binding.action.setBackgroundResource(R.drawable.dialog_notice_bg_invalid)
                holder.binding.action.text = "活动未开始"
                holder.binding.action.setTextColor(Color.parseColor("#FFFFFF"))
                holder.binding.action.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.binding.action.compoundDrawablePadding = 0
                holder.binding.dot.visibility = View.GONE
                holder.binding.cover.setOnClickListener(null)
            }
            2 -> {
                holder.binding.action.setBackgroundResource(R.drawable.dialog_notice_bg_invalid)
                holder.binding.action.text = "活动已结束"
                holder.binding.action.setTextColor(Color.parseColor("#FFFFFF"))
                holder.binding.action.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                holder.binding.action.compoundDrawablePadding = 0
                holder.binding.dot.visibility = View.GONE
                holder.binding.cover.setOnClickListener(null)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val binding = DialogNoticeItemBinding.inflate(inflater, parent, false)
        return NoticeViewHolder(binding)
    }

    private fun onCoverClick(holder: NoticeViewHolder, view: View) {
        SoundEffectManager.playClick()
        val notice = try {
            // The position is read at click time rather than captured at bind time, so a row that
            // moved still resolves to its current item. NO_POSITION makes getItem throw, and the
            // catch turns that into a silent return.
            getItem(holder.absoluteAdapterPosition)
        } catch (_: Throwable) {
            null
        }
        notice ?: return
        handleNoticeClick(notice, holder.absoluteAdapterPosition)
    }

    private fun handleNoticeClick(notice: Notice, position: Int) {
        Timber.tag("_TL_JOBS_").d("Click notice $notice")
        // Any link starting with "http", https included, opens in WebViewActivity with the URL and
        // SHARE extras.
        if (notice.linkUrl.startsWith("http")) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra("URL", notice.linkUrl)
                    .putExtra("SHARE", true)
            )
            JobsPref.setNoticeRead(notice.idValue)
            // Rebinding the row hides its unread dot now that the notice is stored as read.
            notifyItemChanged(position)
            dismissSafely(fragment)
            onNoticeClick?.invoke()
        } else {
            // In-app links are dispatched on the last path segment
            val uri = Uri.parse(notice.linkUrl)
            // For example, "…/popup.html?id=12" has the last segment "popup.html" and the id 12.
            when (uri.pathSegments.lastOrNull()) {
                "popup.html" -> {
                    // A missing id gives 0, which returns without marking the notice read and
                    // leaves the dialog open.
                    val id = uri.getQueryParameter("id")?.toInt() ?: 0
                    if (id == 0) return
                    showActivityPopup(notice, id)
                }
                "daily.html", "signin.html" -> {
                    // Login is requested through the callback first, and then the notice is marked
                    // read and the dialog closed.
                    onLoginRequired?.invoke()
                    JobsPref.setNoticeRead(notice.idValue)
                    notifyItemChanged(position)
                    dismissSafely(fragment)
                    onNoticeClick?.invoke()
                }
                "activity" -> {
                    // Unlike the other branches, "activity" and "dailysignin" mark the notice read
                    // but leave the dialog open.
                    JobsPref.setNoticeRead(notice.idValue)
                    notifyItemChanged(position)
                    onNoticeClick?.invoke()
                }
                "dailysignin" -> {
                    JobsPref.setNoticeRead(notice.idValue)
                    notifyItemChanged(position)
                    onNoticeClick?.invoke()
                }
                else -> return
            }
        }
    }

    private fun showActivityPopup(notice: Notice, id: Int) {
        Timber.tag("_TL_JOBS_").d("Notice is activity popup window id $id")
        // A logged-out user gets the login prompt and the dialog closes, with the notice left
        // unread.
        if (!LoginManager.isLoggedIn()) {
            LoginManager.showLoginPrompt(context)
            dismissSafely(fragment)
            return
        }
        // The notice is marked read before any loading, so a popup that later fails to load still
        // counts as read. This path does not rebind the row.
        JobsPref.setNoticeRead(notice.idValue)
        onNoticeClick?.invoke()
        fragment.lifecycleScope.launch {
            // A locally known popup is used without asking the server
            val locally = UnifiedJobsManager.getPopup(id)
            if (locally != null) {
                JobHelper.updateTaskStatuses(locally)
                onPopupLoaded?.invoke(locally)
                dismissSafely(fragment)
                return@launch
            }
            // Only the request runs on IO, and the rest of the block resumes in the fragment's
            // lifecycleScope.
            val parsed = withContext(Dispatchers.IO) {
                NetworkClient.instance.fetchPetList(id)
            }
            Timber.tag("_TL_JOBS_").d("Get popup in notice by id $id : $parsed")
            val popup = parsed?.data?.info
            // A missing response or a missing info object closes the dialog without calling
            // onPopupLoaded.
            if (parsed == null || popup == null) {
                dismissSafely(fragment)
                return@launch
            }
            // The 401 code is only checked once a popup is present, and it also closes the dialog
            // without delivering the popup.
            if (parsed.code == 401) {
                dismissSafely(fragment)
                return@launch
            }
            // Task statuses are refreshed before the popup goes to the callback, the same as on
            // the local path.
            JobHelper.updateTaskStatuses(popup)
            onPopupLoaded?.invoke(popup)
            dismissSafely(fragment)
        }
    }

    companion object {
        /**
         * Both checks use full equality, so a notice whose content changes counts as a different
         * item and DiffUtil reports a removal and an insertion rather than a change.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Notice>() {
            override fun areContentsTheSame(oldItem: Notice, newItem: Notice): Boolean = oldItem == newItem
            override fun areItemsTheSame(oldItem: Notice, newItem: Notice): Boolean = oldItem == newItem
        }
    }
}
