/*
 * Shows a diary entry's photos in a RecyclerView and reports taps on a photo or on its delete
 * button to the two callbacks passed in. Each DiaryImageBean is drawn from its in-memory bitmap
 * when one is set, or else loaded by Glide from its image string. A photo tap passes the tapped
 * index along with the adapter's whole current list. A delete tap passes the bean that was bound
 * to that row.
 */
package mood.review

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.mood.grid.ImageSource
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.RvItemDiaryPhotoBinding
import widget.ext.setOnClickListenerDebounced

class DiaryImageAdapter(
    private val context: Context,
    private val onImageClicked: (position: Int, imageUrlList: List<DiaryImageBean>) -> Unit,
    private val onImageDeleteClicked: (imageBean: DiaryImageBean) -> Unit = {}
) : ListAdapter<DiaryImageAdapter.DiaryImageBean, DiaryImageAdapter.PhotoViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * A change to source or canDelete alone counts as a different item, because
         * areItemsTheSame uses full data-class equality. Two beans with the same image string
         * count as having the same contents.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DiaryImageBean>() {
            override fun areContentsTheSame(oi: DiaryImageBean, ni: DiaryImageBean): Boolean {
                return oi.image == ni.image
            }

            override fun areItemsTheSame(oi: DiaryImageBean, ni: DiaryImageBean): Boolean {
                return oi == ni
            }
        }
    }

    // Only image, source and canDelete take part in equals and hashCode, because bitmap is
    // declared in the class body, so setting a bitmap changes neither diff callback.
    data class DiaryImageBean(var image: String, var source: ImageSource, var canDelete: Boolean = true) {
        var bitmap: Bitmap? = null
    }

    class PhotoViewHolder(val binding: RvItemDiaryPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    private val inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val binding = holder.binding
        val bean = getItem(holder.absoluteAdapterPosition)
        /**
         * Glide's clear cancels any load still pending for this recycled view, so it cannot later
         * overwrite the bitmap set here.
         */
        if (bean.bitmap != null) {
            Glide.with(binding.imageview).clear(binding.imageview)
            binding.imageview.setImageBitmap(bean.bitmap)
        } else {
            Glide.with(binding.imageview).load(bean.image).centerCrop()
                .into(binding.imageview)
        }
        binding.imageview.setOnClickListenerDebounced {
            // The position is read when the tap happens rather than at bind time, so it stays
            // correct after the list shifts. NO_POSITION means the row is leaving the list.
            val pos = holder.absoluteAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // indexOf returns the first item equal to the tapped one. If the list holds [A, B,
                // A], a tap on the third row reports index 0.
                onImageClicked(this@DiaryImageAdapter.currentList.indexOf(this@DiaryImageAdapter.currentList[pos]), this@DiaryImageAdapter.currentList)
            }
        }
        binding.delete.setOnClickListenerDebounced {
            // The bean captured at bind time is what gets passed, not a lookup at click time.
            onImageDeleteClicked(bean)
        }
        binding.delete.setVisibility(if (bean.canDelete) View.VISIBLE else View.GONE)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val binding = RvItemDiaryPhotoBinding.inflate(inflater, parent, false)
        return PhotoViewHolder(binding)
    }
}
