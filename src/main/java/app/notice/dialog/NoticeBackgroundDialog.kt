/*
 * Shows a bottom-animated dialog that loads focus music from the network, splits the tracks by
 * audioDuration into a group under 10 and a group of 10 or more, and lists them in a three-column
 * grid under full-width group headers. The nested adapter remembers the selected track by title. A
 * tap passes a VIP gate, plays the track's audio on the IO dispatcher, and reports a new selection
 * through onSelectionChanged. VIP state changes rebind every row so the crown badges refresh, and
 * dismissing the dialog stops the audio player.
 */
package app.notice.dialog

import widget.ext.intDpToPx
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import analysis.ui.adapter.GridSpacingItemDecoration
import api.NetworkClient
import app.ext.dismissSafely
import app.helper.AudioHelper
import app.popup2.VipChecker
import app.response.FocusMusic
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogNoticeBackgroundBinding
import com.valmevik.todolist.databinding.RvItemNoticeBackgroundBinding
import com.valmevik.todolist.databinding.RvItemNoticeBackgroundHeaderBinding
import com.valmevik.todolist.user.login.LoginManager
import dialog.BaseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.vip.VipStateHolder
import widget.ext.setOnClickListenerDebounced

class NoticeBackgroundDialog @JvmOverloads constructor(
    private val selectTitle: String = "默认",
    private val onSelectionChanged: (FocusMusic) -> Unit = {}
) : BaseDialog<DialogNoticeBackgroundBinding>(DialogNoticeBackgroundBinding::inflate) {

    override fun getWindowAnimations(): Int = R.style.AnimBottom
    // Created in onViewCreated before the span lookup, the network coroutine or the VIP listener
    // can touch it.
    private lateinit var adapter: NoticeMusicAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        adapter = NoticeMusicAdapter(this,selectTitle, onSelectionChanged)
        binding.close.setOnClickListenerDebounced { dismissSafely() }
        // The grid has three spans per row; headers claim all three so each sits on its own row,
        // while tracks take one span each, giving three per row.
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The lookup reads the adapter's current list when it is called, so the
                    // position must fall inside the list last submitted.
                    val currentList = adapter.currentList
                    return if (currentList[position] is NoticeMusicAdapter.ListItem.Header) 3 else 1
                }
            }
        }

        binding.rv.addItemDecoration(
            GridSpacingItemDecoration((intDpToPx(20)), 0)
        )
        binding.rv.adapter = adapter
        lifecycleScope.launch {
            // The fetch runs off the main thread; a null result becomes an empty list, which
            // yields no headers and an empty grid.
            val flags = withContext(Dispatchers.IO) {
                NetworkClient.instance.fetchFocusMusics()
            } ?: emptyList()

            // Durations of 5, 10 and 30 put 5 in the short group and 10 and 30 in the long group,
            // since the boundary value 10 counts as long.
            val shortTaskFlags = flags.filter { it.audioDuration < 10L }
            val longTaskFlags = flags.filter { it.audioDuration >= 10L }

            // ---- 构造带分组标题的 items ----
            val shortItems: List<NoticeMusicAdapter.ListItem> =
                shortTaskFlags.map { NoticeMusicAdapter.ListItem.Item(it) }
            val longItems: List<NoticeMusicAdapter.ListItem> =
                longTaskFlags.map { NoticeMusicAdapter.ListItem.Item(it) }

            // A header is added only when its group has tracks, so an empty group leaves no title
            // behind; the short group always comes before the long one.
            val items = mutableListOf<NoticeMusicAdapter.ListItem>().apply {
                if (shortItems.isNotEmpty()) {
                    add(NoticeMusicAdapter.ListItem.Header("短音频"))
                    addAll(shortItems)
                }
                if (longItems.isNotEmpty()) {
                    add(NoticeMusicAdapter.ListItem.Header("长音频"))
                    addAll(longItems)
                }
            }

            // Both diff callbacks return false, so every row in the submitted list is treated as
            // new and rebound.
            adapter.submitList(items)
        }

        // Crown visibility reads the VIP flag at bind time, so a full rebind is needed when that
        // state changes; the listener is tied to the view lifecycle.
        VipStateHolder.registerVipStateWithLifecycle(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

    }

    // Stops any clip started by a tap, so playback does not outlast the dialog.
    override fun onDismiss(dialog: DialogInterface) {
        AudioHelper.stopPlayer()
        super.onDismiss(dialog)
    }


    fun updateItems(items: List<FocusMusic>) {
    }

    // selectTitle is mutable and compared by title, so every track whose title matches shows as
    // selected.
    internal class NoticeMusicAdapter(
        private val fragment: Fragment,
        private var selectTitle: String,
        private val onSelectionChanged: (FocusMusic) -> Unit = {}
    ) : ListAdapter<NoticeMusicAdapter.ListItem, NoticeMusicAdapter.ItemViewHolder>(DIFF_CALLBACK) {

        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {
                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = false
                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = false
            }
        }


        // 重写 onCreateViewHolder 来加载不同的布局
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // The view types 0 and 1 must match the values returned by getItemViewType; any other
            // value throws.
            return when (viewType) {
                0 -> { // 对于 Header，使用视图绑定
                    val headerBinding = RvItemNoticeBackgroundHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ItemViewHolder.HeaderViewHolder(headerBinding)
                }
                1 -> { // 对于 Item，使用普通布局加载
                    val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_item_notice_background, parent, false)
                    ItemViewHolder.MusicViewHolder(view)
                }
                else -> throw IllegalArgumentException("")
            }
        }

        // 重写 getItemViewType 来区分 item 的类型
        override fun getItemViewType(position: Int): Int {
            // ListItem is sealed, so this when covers every case without an else branch.
            return when (getItem(position)) {
                is ListItem.Header -> 0  // 标题类型
                is ListItem.Item -> 1    // 音乐项类型
            }
        }

        // 重写 onBindViewHolder 来绑定数据
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = getItem(position)
            when (item) {
                is ListItem.Header -> {
                    // If the holder type does not match the item, the row is left unbound rather
                    // than cast.
                    if (holder is ItemViewHolder.HeaderViewHolder) {
                        bindHeaderItem(item, holder.binding) // 绑定标题项
                    }
                }
                is ListItem.Item -> {
                    if (holder is ItemViewHolder.MusicViewHolder) {
                        bindMusicItem(item, holder) // 绑定音乐项
                    }
                }
            }
        }

        // ViewHolder 类
        sealed class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            // HeaderViewHolder 用于标题项
            class HeaderViewHolder(val binding: RvItemNoticeBackgroundHeaderBinding) : ItemViewHolder(binding.root)

            // MusicViewHolder 用于音乐项
            class MusicViewHolder(itemView: View, val binding: RvItemNoticeBackgroundBinding = RvItemNoticeBackgroundBinding.bind(itemView)) : ItemViewHolder(itemView)
        }

        // 定义 ListItem 类型，区分标题和音乐项
        sealed interface ListItem {
            data class Header(val title: String) : ListItem
            data class Item(val music: FocusMusic) : ListItem
        }

        // 绑定 Header 的数据
        private fun bindHeaderItem(headerItem: ListItem.Header, binding: RvItemNoticeBackgroundHeaderBinding) {
            binding.textview.text = headerItem.title
        }

        // 绑定 Item 的数据
        private fun bindMusicItem(musicItem: ListItem.Item, holder: ItemViewHolder.MusicViewHolder) {
            val music = musicItem.music
            val binding = holder.binding
            binding.tv.text = music.title
            // 使用 Glide 加载图片
            Glide.with(binding.root.context)
                .load(music.cover)
                .transform(CircleCrop())
                .into(binding.iv)

            // 处理选中状态
            val isSelected = selectTitle == music.title
            // The cover overlay marks the selected track and is hidden on every other row,
            // including recycled ones.
            binding.cover.visibility = if (isSelected) View.VISIBLE else View.GONE

            // 处理VIP标记
            val requiresVip = music.condition == 1
            // The crown appears only when the track has condition 1 and the user is not a VIP.
            val showCrown = !LoginManager.isVip() && requiresVip
            binding.ivCrown.visibility = if (showCrown) View.VISIBLE else View.GONE

            // The listener is set again on every bind and receives the holder, not a position, so
            // the position is read only when the row is clicked.
            binding.root.setOnClickListener { onMusicItemClick(requiresVip, holder) }
        }

        // 处理点击事件
        private fun onMusicItemClick(requiresVip: Boolean,holder: ItemViewHolder.MusicViewHolder) {
            // VIP检查：只有在需要VIP且用户没有VIP权限时才拦截
            if (requiresVip && VipChecker.checkVipAccessForFragment(fragment, 16)) {
                // A tap is dropped when VipChecker returns true; tracks that need no VIP skip the
                // check entirely.
                return
            }

            // The position is read at click time; it is NO_POSITION while the holder is detached
            // or its position is pending, and the tap is then ignored.
            val position = holder.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val item = getItem(position) as? ListItem.Item ?: return
            val music = item.music
            val title = music.title

            // Playback starts on every tap, even when the track is already selected.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                AudioHelper.playAudio(fragment.requireContext(), music.audio)
            }

            // Only a different title changes state. For example, with "A" selected, tapping "B"
            // sets selectTitle to "B", calls onSelectionChanged with B, and rebinds all rows so
            // A's overlay hides.
            if (selectTitle != title) {
                selectTitle = title
                onSelectionChanged(music)
                notifyDataSetChanged()
            }
        }
    }
}
