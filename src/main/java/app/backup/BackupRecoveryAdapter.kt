/*
 * Shows backup files in a RecyclerView list. Each BackupRecoveryModel's type code picks one of
 * three row kinds: a header placeholder, a tip line or a file row. getItemViewType passes that
 * code to onCreateViewHolder, which builds the matching holder. onBindViewHolder fills file rows
 * with size and date, and gives tip rows an icon that depends on login state. Tapping a file row's
 * button hands that row's FileBean, which may be null, to onRecovery.
 */
package app.backup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.date.DateUtils
import app.response.TodolistPullResponse.FileBean
import app.ui.MediaUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager

/**
 * Positions in beans are adapter positions, so the list order is the display order.
 */
class BackupRecoveryAdapter(
    context: Context,
    private val beans: List<BackupRecoveryModel>,
    private val onRecovery: (FileBean?) -> Unit
) : RecyclerView.Adapter<BackupRecoveryAdapter.BackupViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    abstract class BackupViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class BackupItemViewHolder(
        view: View,
        val size: TextView = view.findViewById(R.id.file_size),
        val date: TextView = view.findViewById(R.id.file_date),
        val button: ImageView = view.findViewById(R.id.btn_recovery)
    ) : BackupViewHolder(view)

    class TipViewHolder(view: View) : BackupViewHolder(view)

    class PlaceholderViewHolder(view: View) : BackupViewHolder(view)

    /**
     * A view type other than the three model constants throws IllegalArgumentException;
     * TYPE_HEADER rows get the plain placeholder holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackupViewHolder {
        return when (viewType) {
            BackupRecoveryModel.TYPE_ITEM ->
                viewType.createItemViewHolder(parent)
            BackupRecoveryModel.TYPE_HEADER ->
                viewType.createPlaceholderViewHolder(parent)
            BackupRecoveryModel.TYPE_TIP ->
                viewType.createTipViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown type $viewType")
        }
    }

    /**
     * Each helper inflates with attachToRoot false, so RecyclerView rather than the inflater adds
     * the row to parent while the parent's layout params still apply.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun Int.createItemViewHolder(parent: ViewGroup) = BackupItemViewHolder(
        inflater.inflate(R.layout.layout_recycle_backup_recovery_local, parent, false)
    )

    @Suppress("NOTHING_TO_INLINE")
    private inline fun Int.createPlaceholderViewHolder(parent: ViewGroup) = PlaceholderViewHolder(
        inflater.inflate(R.layout.layout_recycle_backup_recovery_header_local, parent, false)
    )

    @Suppress("NOTHING_TO_INLINE")
    private inline fun Int.createTipViewHolder(parent: ViewGroup) = TipViewHolder(
        inflater.inflate(R.layout.layout_recycle_backup_recovery_tip_local, parent, false)
    )

    override fun onBindViewHolder(holder: BackupViewHolder, position: Int) {
        when (holder) {
            is BackupItemViewHolder -> {
                MediaUtils.showFileSize(beans[position].beanOrNull?.file, holder.size)
                // Bean time is in seconds and is scaled to milliseconds, e.g. 1_600_000_000
                // becomes 1_600_000_000_000; a row without a bean formats 0L.
                holder.date.text = DateUtils.formatWithPattern(
                    (beans[position].beanOrNull?.time ?: 0L) * 1000,
                    "yyyy-MM-dd  HH:mm"
                )
                // The listener is replaced on every bind and reads the position only when clicked,
                // so a recycled holder reports its current row.
                holder.button.setOnClickListener { onItemClick(holder, it) }
            }
            is TipViewHolder -> {
                // The tip layout's root must be a TextView, or this cast throws
                // ClassCastException.
                val textView = holder.itemView as TextView
                // Resource id 0 clears the left drawable, so the warning icon shows only while
                // logged out.
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    if (LoginManager.isLoggedIn()) 0 else R.drawable.container_icon_warning_normal,
                    0, 0, 0
                )
            }
            else -> {
            }
        }
    }

    override fun getItemCount() = beans.size

    override fun getItemViewType(position: Int) = beans[position].typeCode

    /**
     * Only file-row buttons get this listener, so the cast holds; NO_POSITION means the row is
     * gone or awaiting layout, and the click is dropped.
     */
    private fun onItemClick(holder: BackupViewHolder, view: View) {
        val position = (holder as BackupItemViewHolder).absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        onRecovery(beans[position].beanOrNull)
    }

}
