/*
 * Shows a fixed list of four voice packets, each an icon with a label, and marks at most one of
 * them as selected. The constructor builds the list and marks the starting index. Each click
 * builds a fresh copy of the list with the clicked index selected, submits it, and then reports
 * that index to the caller. DIFF_CALLBACK decides how the RecyclerView updates rows after each
 * submit.
 */
package appwidget.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemViewVoicePacketBinding
import app.ext.dp
import widget.ext.setOnClickListenerDebounced

/**
 * 音色包适配器
 *
 * @param context 上下文
 * @param selectedIndex 当前选中下标
 * @param onItemClicked 选中事件
 */
class VoicePacketAdapter(
    context: Context,
    selectedIndex: Int,
    private val onItemClicked: (Int) -> Unit // 选中事件
) : ListAdapter<VoicePacketAdapter.VoicePacketItem, VoicePacketAdapter.VoicePacketViewHolder>(DIFF_CALLBACK) {

    /**
     * item 数据
     */
    data class VoicePacketItem(
        val img: Bitmap,
        @StringRes val text: Int,
        val isSelected: Boolean,
    )

    init {
        /**
         * Only the item whose index equals selectedIndex is marked. For example, 2 selects the
         * third item, and -1 or 4 selects none.
         */
        submitList(
            listOf(
                // 美女
                VoicePacketItem(createIconBitmap(context), R.string.text_read_voice_packet_girl, false),
                // 悬疑课
                VoicePacketItem(BitmapFactory.decodeResource(context.resources, R.drawable.ic_read_item_2), R.string.text_read_voice_packet_xuanyi, false),
                VoicePacketItem(BitmapFactory.decodeResource(context.resources, R.drawable.ic_read_item_3), R.string.text_read_voice_packet_dixin, false),
                VoicePacketItem(BitmapFactory.decodeResource(context.resources, R.drawable.ic_read_item_4), R.string.text_read_voice_packet_guanghuan, false),
            ).mapIndexed { index, voicePacketItem ->
                voicePacketItem.copy(isSelected = index == selectedIndex)
            }
        )
    }

    /**
     * 美女音色包图标
     * 将原图居中绘制在 76x76 的底色画布上，生成 76x76 的图标
     */
    private fun createIconBitmap(context: Context): Bitmap {
        // The canvas is sized by the dp extension, so the first icon always matches this box no
        // matter how big the source image is.
        val width = 76.dp
        val height = 76.dp

        val bMask = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.ic_read_read_voice_packet_circular
        )

        val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#F8EED4")
        }

        // Fills the whole canvas first so any transparent areas of the image show this color.
        canvas.drawRect(
            0f,
            0f,
            width * 1F,
            height * 1F,
            paint
        )


        // The integer gap is halved as a float, so half pixels are kept. A 200 px canvas and a 161
        // px image give left = 19.5. An image larger than the canvas gives a negative offset and
        // is cropped evenly on both sides.
        val left = (width - bMask.width) / 2f
        val top = (height - bMask.height) / 2f

        canvas.drawBitmap(
            bMask,
            left,
            top,
            null
        )

        return newBitmap
    }


    override fun onBindViewHolder(holder: VoicePacketViewHolder, position: Int) {
        holder.binding.apply {
            getItem(position).also { item ->
                img.setImageBitmap(item.img)
                unselectedImg.setImageBitmap(item.img)

                text.setText(item.text)

                // The selected and unselected groups are switched as a pair, so exactly one of
                // them is visible in each row.
                selected.visibility = if (item.isSelected) View.VISIBLE else View.GONE
                unselected.visibility = if (!item.isSelected) View.VISIBLE else View.GONE

                text.paint.isFakeBoldText = item.isSelected
                text.setTextColor(Color.parseColor(if (item.isSelected) "#28292f" else "#6D6E72"))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoicePacketViewHolder {
        return VoicePacketViewHolder(
            ItemViewVoicePacketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).also { holder ->
            holder.binding.root.setOnClickListenerDebounced {
                // The position is read when the click happens, not when the holder is created, so
                // recycled holders report their current row. NO_POSITION (-1) matches no index, so
                // every item is deselected and -1 is passed on.
                val selectedPosition = holder.absoluteAdapterPosition
                this.submitList(currentList.mapIndexed { index, item ->
                    item.copy(isSelected = index == selectedPosition)
                })
                // Runs right after submitList, while ListAdapter may still be computing the diff.
                onItemClicked.invoke(selectedPosition)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<VoicePacketItem>() {
                override fun areItemsTheSame(
                    oldItem: VoicePacketItem,
                    newItem: VoicePacketItem
                ): Boolean {
                    // Compares whole data-class values, including the bitmap reference and
                    // isSelected. An item whose selection flips therefore counts as a different
                    // item, so the row is replaced rather than rebound.
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: VoicePacketItem,
                    newItem: VoicePacketItem
                ): Boolean {
                    // Items that pass areItemsTheSame are already fully equal, so their contents
                    // never need another comparison.
                    return true
                }
            }
    }

    /**
     * Keeps the view binding so both binding and click handling can reach the row's views.
     */
    class VoicePacketViewHolder(
        val binding: ItemViewVoicePacketBinding
    ) :
        RecyclerView.ViewHolder(binding.root)
}
