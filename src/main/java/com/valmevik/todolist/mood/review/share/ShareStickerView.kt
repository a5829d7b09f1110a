/*
 * Shows a sliding panel of sticker images in a RecyclerView. When attached to a window, it fetches
 * one page of dress items on a background thread, maps them to cover URL strings and hands these
 * to a list adapter that loads each one with Glide. A tap on a tile sends the holder's position
 * back to onItemClicked, which looks up the URL in the adapter's current list and passes it to
 * selectSticker. The pull-down control only calls clickPullDown; animateShow and animateHide slide
 * the content panel vertically by its own height.
 */
package com.valmevik.todolist.mood.review.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import api.TodoNetHelper
import com.bumptech.glide.Glide
import com.valmevik.todolist.databinding.RvItemShareStickerBinding
import com.valmevik.todolist.databinding.ViewShareStickerBinding
import com.valmevik.todolist.network.entities.responses.Dress
import mood.review.GridSpacingItemDecoration
import app.response.DressUtils
import app.ext.dp
import widget.ext.setOnClickListenerDebounced
import app.ui.SpringPhysics
import app.ui.anim.springTo
import app.ui.ext.gone
import app.ui.ext.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareStickerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : CoordinatorLayout(
    context,
    attributeSet
) {
    /**
     * The layout is inflated with attachToParent set to true, so its views become children of this
     * CoordinatorLayout at construction.
     */
    private val binding = ViewShareStickerBinding
        .inflate(
            LayoutInflater.from(context),
            this, true
        )
    /**
     * These callbacks default to no-ops, so the view works before a host assigns them.
     */
    var clickPullDown: () -> Unit = {}
    var selectSticker: (String) -> Unit = {}
    /**
     * The adapter reports only positions; onItemClicked turns a position into a URL.
     */
    private val adapter =
        StickerAdapter(::onItemClicked)

    init {
        binding.pulldown
            .setOnClickListenerDebounced {
                clickPullDown()
            }
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(
            GridSpacingItemDecoration(
                0, 15.dp
            )
        )
    }

    /**
     * Runs the fetch on every attach, and does nothing if no lifecycle owner is found in the view
     * tree. Because the request runs in lifecycleScope, it is cancelled when that owner is
     * destroyed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (this.findViewTreeLifecycleOwner()
                ?.lifecycleScope ?: return)
            .launch {
                // The network call runs on Dispatchers.IO, and the code after withContext resumes
                // on the main thread, where the adapter is updated.
                val canUseItems = withContext(Dispatchers.IO) {
                    TodoNetHelper.getDressListWithCategory(
                        name = "cateicon",
                        page = 1,
                        size = 10
                    )
                }

                // A null response and a null second element both end as an empty list, which
                // clears the adapter.
                val stickers = canUseItems?.second
                    ?.filterNot(DressUtils::canUse)?.map(Dress::cover)
                    ?: emptyList()
                setupStickerData(stickers)
            }
    }

    /**
     * Moves the content down by its current height from 0, then sets the whole view to GONE in the
     * trailing block. If the height is still 0, the start and target are the same.
     */
    fun animateHide() {
        binding.content.springTo(
            0f,
            binding.content.height * 1f,
            DynamicAnimation.TRANSLATION_Y,
            300f,
            1f
        ) {
            visibility = View.GONE
        }
    }

    fun setupStickerData(urls: List<String>) {
        adapter.submitList(urls)
    }

    /**
     * Mirrors animateHide: the content starts one height below and springs to 0. The view becomes
     * visible as the motion begins. The cover is shown when the spring reaches its final position
     * and hidden once the animation ends.
     */
    fun animateShow() {
        binding.content.springTo(
            binding.content.height * 1f,
            0f,
            DynamicAnimation.TRANSLATION_Y,
            300f,
            SpringPhysics.computeDampingRatio(300f, 20f),
            doOnStart = {
                visibility = View.VISIBLE
            },
            doOnArriveFinalPosition = {
                binding.cover.visible()
            },
            doOnEnd = {
                binding.cover.gone()
            }
        )
    }

    private fun onItemClicked(
        position: Int
    ) {
        val sticker = adapter
            .currentList[position]
        selectSticker(sticker)
    }

    class StickerAdapter(
        private val onItemClicked: (Int) -> Unit
    ) : ListAdapter<String, StickerAdapter.StickerViewHolder>(DIFF_CALLBACK) {

        companion object {
            /**
             * A URL string is both the item's identity and its whole content, so both checks
             * compare by equality.
             */
            private val DIFF_CALLBACK: DiffUtil.ItemCallback<String> =
                object : DiffUtil.ItemCallback<String>() {
                    override fun areItemsTheSame(
                        oldItem: String,
                        newItem: String
                    ): Boolean {
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(
                        oldItem: String,
                        newItem: String
                    ): Boolean {
                        return oldItem == newItem
                    }
                }
        }

        class StickerViewHolder(val binding: RvItemShareStickerBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): StickerViewHolder {
            val binding =
                RvItemShareStickerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            val viewHolder = StickerViewHolder(binding)
            /**
             * The listener is set once per holder and reads the position at click time, so a
             * recycled holder reports its current position.
             */
            binding.root.setOnClickListenerDebounced {
                onItemClicked(viewHolder.absoluteAdapterPosition)
            }
            return viewHolder
        }

        override fun onBindViewHolder(
            holder: StickerViewHolder,
            position: Int
        ) {
            val binding = holder.binding
            val url = getItem(position)
            // Loading into the same ImageView replaces that view's previous Glide request when a
            // holder is rebound.
            Glide.with(binding.image.context).load(url).into(binding.image)
        }

    }
}
