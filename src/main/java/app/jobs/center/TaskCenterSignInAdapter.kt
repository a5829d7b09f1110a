/*
 * Binds a list of Task sign-in rewards into RecyclerView cells, and ListAdapter's DiffUtil
 * callback decides which cells rebind. getItemViewType picks the layout by position, and
 * onCreateViewHolder builds the matching sealed holder. onBindViewHolder then styles the holder
 * from the item's status. Regular cells take their title from a string array indexed by position,
 * and set their look and tap action per rewardStatus and their icon per rewardType. Each tap calls
 * one of three constructor callbacks: receive, preview, or the VIP provisioning guide when the
 * user is logged out.
 */
package app.jobs.center

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemTaskCenterSignItemBinding
import com.valmevik.todolist.databinding.ItemTaskCenterSignLastBinding
import com.valmevik.todolist.network.entities.responses.jobs.Task
import com.valmevik.todolist.user.login.LoginManager
import jobs.startRotation
import app.ext.dp2pxInt
import app.ext.dpToPx

/**
 * Cells are bound from Task.rewardStatus and Task.rewardType, and the eighth position gets its
 * own layout.
 */
@Deprecated("改为了月签到")
class TaskCenterSignInAdapter(
    private val context: Context,
    private val onReceiveReward: (Task) -> Unit,
    private val onPreviewReward: (Task) -> Unit,
    private val onVipProvisioningGuide: () -> Unit,
) : ListAdapter<Task, TaskCenterSignInAdapter.SignViewHolder>(diffCallback) {

    /**
     * Created once from the adapter's context and reused for every holder inflation.
     */
    private val inflater = LayoutInflater.from(context)

    companion object {
        // Shared by all adapter instances. An item counts as the same when contentEquals is true,
        // and as unchanged when equals is true; otherwise DiffUtil rebinds or replaces the cell.
        private val diffCallback = object : DiffUtil.ItemCallback<Task>() {
            override fun areItemsTheSame(oldItem: Task, newItem: Task): Boolean {
                return oldItem.contentEquals(newItem)
            }

            override fun areContentsTheSame(oldItem: Task, newItem: Task): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Sealed, so the when over holders in onBindViewHolder only has to handle the two subclasses
     * below.
     */
    sealed class SignViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class SignItemViewHolder(val binding: ItemTaskCenterSignItemBinding) :
        SignViewHolder(binding.root)

    class SignLastViewHolder(val binding: ItemTaskCenterSignLastBinding) :
        SignViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignViewHolder {
        return when (viewType) {
            // Type 1 only comes from getItemViewType at position 7; any other value builds the
            // regular cell.
            1 -> {
                SignLastViewHolder(ItemTaskCenterSignLastBinding.inflate(inflater, parent, false))
            }
            else -> {
                SignItemViewHolder(ItemTaskCenterSignItemBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun onBindViewHolder(holder: SignViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SignItemViewHolder -> {
                // Titles are looked up by adapter position, so the array needs an entry for every
                // position bound as a regular cell; otherwise tips[position] throws
                // ArrayIndexOutOfBoundsException.
                val tips = context.resources.getStringArray(R.array.task_week_sign_tips)
                val tip = tips[position]
                holder.binding.title.text = tip
                holder.binding.desc.text = item.subtitle

                // Each branch sets every view it uses, because a recycled holder keeps the
                // previous item's state. A rewardStatus outside -3 to 1 matches no branch, so the
                // cell keeps whatever the holder last showed.
                when (item.rewardStatus) {
                    -3 -> {
                        // Status -3: dimmed to half alpha on the received background, with no
                        // badge, glow or mark; tapping only previews.
                        holder.binding.container.alpha = 0.5f
                        holder.binding.lost.visibility = View.GONE
                        holder.binding.sunshine.clearAnimation()
                        holder.binding.sunshine.visibility = View.GONE
                        holder.binding.mask.visibility = View.GONE
                        holder.binding.background.setImageResource(R.drawable.bg_task_center_sign_received)
                        holder.binding.root.setOnClickListener { onPreviewReward.invoke(item) }
                        holder.binding.received.visibility = View.GONE
                    }
                    -2 -> {
                        holder.binding.container.alpha = 0.5f
                        holder.binding.lost.visibility = View.VISIBLE
                        // Status -2: login state picks both the badge and the tap action. Logged
                        // in, it shows ic_sign_in_bu and a tap calls onReceiveReward; logged out,
                        // it shows the provisioning icon and a tap calls onVipProvisioningGuide.
                        // Login is checked again when tapped, so logging in after binding changes
                        // the action without a rebind.
                        val lostRes = if (LoginManager.isLoggedIn()) {
                            R.drawable.ic_sign_in_bu
                        } else {
                            R.drawable.ic_vip_provisioning_guide
                        }
                        holder.binding.lost.setImageResource(lostRes)
                        holder.binding.sunshine.clearAnimation()
                        holder.binding.sunshine.visibility = View.GONE
                        holder.binding.mask.visibility = View.GONE
                        holder.binding.background.setImageResource(R.drawable.bg_task_center_sign_received)
                        holder.binding.root.setOnClickListener {
                            if (LoginManager.isLoggedIn()) {
                                onReceiveReward.invoke(item)
                            } else {
                                onVipProvisioningGuide.invoke()
                            }
                        }
                        holder.binding.received.visibility = View.GONE
                    }
                    -1 -> {
                        // Status -1: full alpha on the unlock background, with no badges; tapping
                        // previews.
                        holder.binding.container.alpha = 1.0f
                        holder.binding.lost.visibility = View.GONE
                        holder.binding.sunshine.clearAnimation()
                        holder.binding.sunshine.visibility = View.GONE
                        holder.binding.mask.visibility = View.GONE
                        holder.binding.background.setImageResource(R.drawable.bg_task_center_sign_unlock)
                        holder.binding.root.setOnClickListener {
                            onPreviewReward.invoke(item)
                        }
                        holder.binding.received.visibility = View.GONE
                    }
                    0 -> {
                        holder.binding.container.alpha = 1.0f
                        holder.binding.lost.visibility = View.GONE
                        // Status 0 is the only branch that shows and rotates sunshine and shows
                        // mask. The other branches call clearAnimation, so a recycled holder does
                        // not keep spinning.
                        holder.binding.sunshine.visibility = View.VISIBLE
                        holder.binding.sunshine.startRotation()
                        holder.binding.mask.visibility = View.VISIBLE
                        holder.binding.background.setImageResource(R.drawable.bg_task_center_sign_received)
                        holder.binding.root.setOnClickListener {
                            onReceiveReward.invoke(item)
                        }
                        holder.binding.received.visibility = View.GONE
                    }
                    1 -> {
                        // Status 1: the same dimmed look as -3 plus the received mark; tapping
                        // previews.
                        holder.binding.container.alpha = 0.5f
                        holder.binding.lost.visibility = View.GONE
                        holder.binding.sunshine.clearAnimation()
                        holder.binding.sunshine.visibility = View.GONE
                        holder.binding.mask.visibility = View.GONE
                        holder.binding.background.setImageResource(R.drawable.bg_task_center_sign_received)
                        holder.binding.root.setOnClickListener {
                            onPreviewReward.invoke(item)
                        }
                        holder.binding.received.visibility = View.VISIBLE
                    }
                }
                // Types 0 and 2 load bundled drawables; any other type loads the item's coverImg.
                when (item.rewardType) {
                    0 -> {
                        Glide.with(context)
                            .load(R.drawable.ic_task_center_task)
                            .into(holder.binding.icon)
                    }
                    2 -> {
                        Glide.with(context)
                            .load(R.drawable.ic_task_center_coin)
                            .into(holder.binding.icon)
                    }
                    else -> {
                        Glide.with(context)
                            .load(item.coverImg)
                            .into(holder.binding.icon)
                    }
                }
            }
            is SignLastViewHolder -> {
                // The large cell always shows coverImg, whatever the rewardType.
                Glide.with(context)
                    .load(item.coverImg)
                    .into(holder.binding.image)
                // A fixed 12dp radius, converted to pixels, is set on every bind; the branches
                // below only change colour, margins and padding.
                holder.binding.root.shadowRadius = dpToPx(12f)
                when (item.rewardStatus) {
                    0 -> {
                        // Status 0 highlights the cell: #FFBF02 shadow, 7dp shadow margin on each
                        // side, no root padding and zero wrapper margins; tapping the container
                        // receives the reward.
                        holder.binding.container.alpha = 1.0f
                        holder.binding.received.visibility = View.GONE
                        holder.binding.container.setOnClickListener {
                            onReceiveReward.invoke(item)
                        }
                        holder.binding.root.setShadowColor(Color.parseColor("#FFBF02"))
                        holder.binding.root.setShadowMargin(
                            7.dp2pxInt(),
                            7.dp2pxInt(),
                            7.dp2pxInt(),
                            7.dp2pxInt()
                        )
                        holder.binding.root.setPadding(0, 0, 0, 0)
                        // The existing margin params are changed in place and assigned back, which
                        // makes the view lay out again; the cast throws if wrapper's params are
                        // not MarginLayoutParams.
                        holder.binding.wrapper.layoutParams =
                            (holder.binding.wrapper.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                val btn = 0.dp2pxInt()
                                setMargins(btn, btn, btn, btn)
                            }
                    }
                    1 -> {
                        // Status 1: dimmed with the received mark and a white, zero-margin shadow.
                        // Root padding of -5dp per side is paired with 5dp wrapper margins;
                        // tapping previews.
                        holder.binding.container.alpha = 0.5f
                        holder.binding.received.visibility = View.VISIBLE
                        holder.binding.container.setOnClickListener {
                            onPreviewReward.invoke(item)
                        }
                        holder.binding.root.setShadowColor(Color.WHITE)
                        holder.binding.root.setShadowMargin(
                            0.dp2pxInt(),
                            0.dp2pxInt(),
                            0.dp2pxInt(),
                            0.dp2pxInt()
                        )
                        holder.binding.root.setPadding(
                            (-5).dp2pxInt(),
                            (-5).dp2pxInt(),
                            (-5).dp2pxInt(),
                            (-5).dp2pxInt()
                        )
                        holder.binding.wrapper.layoutParams =
                            (holder.binding.wrapper.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                val btn = 5.dp2pxInt()
                                setMargins(btn, btn, btn, btn)
                            }
                    }
                    else -> {
                        // Any other status, including the negative ones regular cells use, shows
                        // full alpha with a white zero-margin shadow, no padding and 5dp wrapper
                        // margins; tapping previews.
                        holder.binding.container.alpha = 1.0f
                        holder.binding.received.visibility = View.GONE
                        holder.binding.container.setOnClickListener {
                            onPreviewReward.invoke(item)
                        }
                        holder.binding.root.setShadowColor(Color.WHITE)
                        holder.binding.root.setShadowMargin(
                            0.dp2pxInt(),
                            0.dp2pxInt(),
                            0.dp2pxInt(),
                            0.dp2pxInt()
                        )
                        holder.binding.root.setPadding(0, 0, 0, 0)
                        holder.binding.wrapper.layoutParams =
                            (holder.binding.wrapper.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                val btn = 5.dp2pxInt()
                                setMargins(btn, btn, btn, btn)
                            }
                    }
                }
            }
        }
    }

    /**
     * Only position 7 maps to type 1, so the large layout goes to the eighth item whatever the
     * list length; a list with fewer than eight items never shows it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            7 -> {
                1
            }
            else -> {
                0
            }
        }
    }
}
