package com.valmevik.todolist.mood

import widget.ext.intDpToPx
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityMoodPhotoBinding

class MoodPhotoActivity : BaseActivity<ActivityMoodPhotoBinding>({
    ActivityMoodPhotoBinding.inflate(it)
}) {
    companion object {
        /**
         * Opens the photo viewer on the given URL list, starting at the page at index, which
         * defaults to 0, the first image.
         */
        fun start(context: Context, urls: ArrayList<String>, index: Int = 0) {
            Intent(context, MoodPhotoActivity::class.java).apply {
                putStringArrayListExtra(KEY_URL, urls)
                putExtra(KEY_INDEX, index)
                context.startActivity(this)
            }
        }

        /**
         * start writes these extra keys and onCreate reads them back, so both sides must use the
         * same constants.
         */
        const val KEY_URL = "key_url"
        const val KEY_INDEX = "key_index"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener {
            finish()
        }
        // If the URL extra is missing, list stays null and the pager gets no adapter, so only the
        // back button does anything.
        var list: ArrayList<String>? = null
        val intent = intent

        if (intent != null) {
            list = intent.getStringArrayListExtra(KEY_URL)
        }

        if (list != null) {
            // Falls back to page 0 when no index extra was passed.
            var index = getIntent()?.getIntExtra(KEY_INDEX, 0) ?: 0
            // Puts a 5 dp gap, converted to pixels, between pages while swiping.
            binding.vp.setPageTransformer(MarginPageTransformer(intDpToPx(5)))
            binding.vp.adapter = PhotoAdapter(list)
            // Passing false jumps to the start page without animating, so index 2 opens directly
            // on the third image.
            binding.vp.setCurrentItem(index, false)
        }
    }

    // Shows one zoomable PhotoView page per URL string in data.
    class PhotoAdapter(private val data: List<String>) :
        RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            return PhotoViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_mood_photo, parent, false)
            )
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val item = data[position]
            // Glide loads the image for this page's URL into the holder's PhotoView, replacing any
            // request left on that view from an earlier binding.
            Glide.with(holder.itemView.context).load(item).into(holder.photoView)
        }

        override fun getItemCount(): Int {
            return data.size
        }

        /**
         * The default argument finds the PhotoView once when the holder is created, so binding
         * does not look it up again.
         */
        class PhotoViewHolder(
            itemView: View,
            val photoView: PhotoView = itemView.findViewById(R.id.photo)
        ) : RecyclerView.ViewHolder(itemView)
    }
}
