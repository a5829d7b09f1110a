/*
 * Renders a mood diary feed in a RecyclerView as date header rows and experience entries, each
 * entry shown either as a mood diary card or as one of two review layouts. getItemViewType picks a
 * layout from the item kind and the experience type. onCreateViewHolder inflates the matching
 * binding and attaches the click and option-icon listeners once per holder. onBindViewHolder binds
 * the shared date and image parts first, then the layout-specific parts. User actions leave the
 * adapter only through onAdapterEvent, tagged with the holder's adapter position, and diary
 * holders can also return a bitmap of their content through Capturable.
 */
package mood.review

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ext.captureBitmap
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FlowItemDiaryTagBinding
import com.valmevik.todolist.databinding.RvItemMoodDiaryBinding
import com.valmevik.todolist.databinding.RvItemMoodLayoutBinding
import com.valmevik.todolist.databinding.RvItemReviewListBinding
import com.valmevik.todolist.databinding.RvItemReviewQuadrantBinding
import com.valmevik.todolist.mood.MoodPhotoActivity
import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.valmevik.todolist.network.entities.responses.mood.isTypeFirst
import com.valmevik.todolist.network.entities.responses.mood.isTypeSecond
import androidx.core.content.ContextCompat
import app.ui.ext2.setItemDecoration
import widget.ext.StringUtils
import app.ext.dp
import app.ext.dpFloat
import widget.ext.setOnClickListenerDebounced
import app.mood.grid.ImageSource
import app.ui.anim.setLottieFile
import mood.MoodHelper
import mood.review.view.ReviewListSectionView
import mood.review.view.ReviewQuadrantSectionView
import com.bumptech.glide.request.target.SimpleTarget
import app.calendar.getDayOfWeek
import com.bumptech.glide.request.transition.Transition
import app.ui.ext.gone
import app.ui.ext.visible
import todolist.viewmodel.DiaryOptionalPopup
import java.io.File
import java.util.Calendar

/**
 * context is used for inflation, resources, Glide loads, the option popup and starting
 * MoodPhotoActivity. onAdapterEvent is the only outlet for clicks and menu choices.
 */
class DiaryAdapter(
    val context: Context,
    private val onAdapterEvent: (AdapterEvent) -> Unit
) : ListAdapter<DiaryAdapter.DiaryItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {

        /**
         * Returned by getItemViewType for content items of no known type; onCreateViewHolder has
         * no branch for it and throws.
         */
        private const val VIEW_TYPE_UNKNOWN = -1
        private const val VIEW_TYPE_DATE = 0
        private const val VIEW_TYPE_DIARY = 1
        private const val VIEW_TYPE_QUADRANT = 2
        private const val VIEW_TYPE_REVIEW_LIST = 3

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DiaryItem>() {
            // DateItem is not a data class, so its equality is identity: a freshly built DateItem
            // with the same date counts as the same item but not the same contents, and gets
            // rebound. ContentItem compares through its data-class equals on experience.
            override fun areContentsTheSame(oldItem: DiaryItem, newItem: DiaryItem): Boolean {
                return oldItem == newItem
            }

            // Header rows match on date and entries match on experience.id. A header is never
            // matched with an entry, and vice versa.
            override fun areItemsTheSame(oldItem: DiaryItem, newItem: DiaryItem): Boolean {
                return if (oldItem is DiaryItem.DateItem) {
                    newItem is DiaryItem.DateItem && oldItem.date == newItem.date
                } else {
                    oldItem is DiaryItem.ContentItem && newItem is DiaryItem.ContentItem
                            && oldItem.experience.id == newItem.experience.id
                }
            }
        }
    }

    /**
     * Implemented by every DiaryViewHolder; the date property returns a freshly drawn bitmap of
     * the holder's view, not a date value.
     */
    interface Capturable {
        val date: Bitmap
    }

    /**
     * date is the grouping key. A DateItem carries it directly, and a ContentItem takes
     * date from its experience.
     */
    sealed class DiaryItem(val date: String) {
        /**
         * Header row for one group of entries, bound by bindDate.
         */
        class DateItem(date: String) : DiaryItem(date)
        data class ContentItem(val experience: Experience) :
            DiaryItem(experience.date)
    }

    /**
     * Gathers the views that all content layouts share, so bindText and the option-icon listener
     * can work on any subtype without knowing its binding.
     */
    sealed class DiaryViewHolder(
        itemView: View,
        val optionView: View,
        val imageList: RecyclerView,
        val dateView: TextView
    ) : RecyclerView.ViewHolder(itemView), Capturable {

        class MoodViewHolder(val binding: RvItemMoodDiaryBinding) :
            DiaryViewHolder(binding.root, binding.ivOption, binding.rvImage, binding.tvDate) {

            /**
             * The option icon is hidden only while captureBitmap draws the root, so it does not
             * appear in the image. Its visibility is then restored before returning.
             */
            override val date: Bitmap
                get() {
                    binding.ivOption.gone()
                    val wholeDiary = binding.root.captureBitmap(Bitmap.Config.ARGB_8888, false)
                    binding.ivOption.visible()
                    return wholeDiary
                }
        }

        sealed class ReviewViewHolder(
            itemView: View,
            optionView: View,
            imageList: RecyclerView,
            dateView: TextView,
            val descContainer: View,
            val descView: TextView,
            val titleView: TextView,
            val spacer: View
        ) : DiaryViewHolder(itemView, optionView, imageList, dateView)

        class ReviewListViewHolder(val binding: RvItemReviewListBinding) :
            ReviewViewHolder(
                binding.root, binding.ivOption, binding.rvImage, binding.tvDate,
                binding.containerDesc, binding.tvDesc, binding.tvTitle, binding.space
            ) {

            /**
             * Crops the full capture to the review section: it skips everything above
             * containerReview and trims 15dp from each side. For example, at density 3 with a
             * 1080px-wide root, the result is 990px wide and is drawn shifted 45px left. With
             * containerReview.top at 200 and a 1200px capture, it keeps the bottom 1000px.
             */
            override val date: Bitmap
                get() {
                    val wholeDiary = binding.root.captureBitmap(Bitmap.Config.ARGB_8888, false)
                    val startY = binding.containerReview.top
                    val targetHeight = wholeDiary.height - startY
                    // 取出中间内容：去掉标题栏和左右空隙
                    val contentBitmap = Bitmap.createBitmap(
                        binding.root.width - 30.dp, targetHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    Canvas(contentBitmap).drawBitmap(
                        wholeDiary,
                        -15.dpFloat,
                        -startY.toFloat(),
                        null
                    )

                    return contentBitmap
                }
        }

        class ReviewQuadrantViewHolder(val binding: RvItemReviewQuadrantBinding) :
            ReviewViewHolder(
                binding.root, binding.ivOption, binding.rvImage, binding.tvDate,
                binding.containerDesc, binding.tvDesc, binding.tvTitle, binding.space
            ) {

            /**
             * Same crop as ReviewListViewHolder.date; both depend on containerReview sitting
             * directly under the title area with 15dp side gaps.
             */
            override val date: Bitmap
                get() {
                    val wholeDiary = binding.root.captureBitmap(Bitmap.Config.ARGB_8888, false)
                    val startY = binding.containerReview.top
                    val targetHeight = wholeDiary.height - startY
                    // 取出中间内容：去掉标题栏和左右空隙
                    val contentBitmap = Bitmap.createBitmap(
                        binding.root.width - 30.dp, targetHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    Canvas(contentBitmap).drawBitmap(
                        wholeDiary,
                        -15.dpFloat,
                        -startY.toFloat(),
                        null
                    )

                    return contentBitmap
                }
        }
    }

    /**
     * Holds a date header row; it is not a DiaryViewHolder, so it gets no option-icon listener and
     * cannot be captured.
     */
    class MoodLayoutViewHolder(val binding: RvItemMoodLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * position comes from absoluteAdapterPosition at the time of the action. It can be
     * RecyclerView.NO_POSITION if the holder is no longer bound to an item.
     */
    sealed class AdapterEvent(val position: Int) {
        class ClickEvent(position: Int) : AdapterEvent(position)
        class EditEvent(position: Int) : AdapterEvent(position)
        class ShareEvent(position: Int) : AdapterEvent(position)
    }

    private val inflater = LayoutInflater.from(context)
    /**
     * A single Calendar is reused for every bind; bindDiary sets its time each call before reading
     * the weekday from it.
     */
    private val calendar = Calendar.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            VIEW_TYPE_DATE -> {
                MoodLayoutViewHolder(RvItemMoodLayoutBinding.inflate(inflater, parent, false))
            }
            VIEW_TYPE_DIARY -> {
                DiaryViewHolder.MoodViewHolder(RvItemMoodDiaryBinding.inflate(inflater, parent, false))
            }
            VIEW_TYPE_QUADRANT -> {
                DiaryViewHolder.ReviewQuadrantViewHolder(RvItemReviewQuadrantBinding.inflate(inflater, parent, false))
            }
            VIEW_TYPE_REVIEW_LIST -> {
                DiaryViewHolder.ReviewListViewHolder(RvItemReviewListBinding.inflate(inflater, parent, false))
            }
            else -> throw IllegalArgumentException("unknown viewType")
        }
        // The listener is attached once per created holder. Because the position is read at click
        // time, recycling and list changes do not make it stale.
        holder.itemView.setOnClickListenerDebounced { v ->
            onItemClick(holder, v)
        }
        if (holder is DiaryViewHolder) {
            // optionView is the option icon in every DiaryViewHolder, so this opens the option
            // menu instead of sending a click event.
            holder.optionView.setOnClickListenerDebounced { v ->
                showOptionMenu(holder, v)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder kind and item kind must agree; if they do not, nothing is bound. ContentItem
        // binding runs bindText for every layout before the layout-specific helpers.
        if (holder is MoodLayoutViewHolder && item is DiaryItem.DateItem) {
            bindDate(holder, item)
        } else if (holder is DiaryViewHolder && item is DiaryItem.ContentItem) {
            bindText(holder, item.experience)
            if (holder is DiaryViewHolder.MoodViewHolder) {
                bindDiary(holder, item.experience)
            } else if (holder is DiaryViewHolder.ReviewViewHolder) {
                bindReviewText(holder, item.experience)
                when (holder) {
                    is DiaryViewHolder.ReviewListViewHolder -> {
                        bindReviewList(holder, item.experience)
                    }
                    is DiaryViewHolder.ReviewQuadrantViewHolder -> {
                        bindReviewQuadrant(holder, item.experience)
                    }
                }
            }
        }
    }

    private fun bindText(holder: DiaryViewHolder, experience: Experience) {
        // This falls back to date when recordTime is null or empty.
        holder.dateView.text = experience.recordTime?.takeIf { it.isNotEmpty() }
            ?: experience.date

        holder.imageList.visibility = if (experience.images.isEmpty()) View.GONE else View.VISIBLE
        // A new DiaryImageAdapter is built on each bind. Every image is marked as a network source
        // that cannot be deleted, and tapping one opens the photo viewer at that index.
        val imageAdapter = DiaryImageAdapter(context, { position, imageList ->
            openPhotoPicker(position, imageList)
        })
        holder.imageList.adapter = imageAdapter
        // Applies 5dp spacing on both axes; how repeated binds on the same RecyclerView combine
        // decorations is left to setItemDecoration.
        holder.imageList.setItemDecoration(
            GridSpacingItemDecoration(
                5.dp,
                5.dp
            )
        )
        imageAdapter.submitList(experience.images.map {
            DiaryImageAdapter.DiaryImageBean(
                image = it,
                source = ImageSource.NETWORK,
                canDelete = false
            )
        })
    }

    private fun bindDiary(holder: DiaryViewHolder.MoodViewHolder, experience: Experience) {
        // descView is the whole mood diary binding, not just the description view.
        val descView = holder.binding
        (descView.ivMood.tag as? SimpleTarget<*>)?.let { Glide.with(descView.ivMood).clear(it) }
        descView.ivMood.tag = null
        // With a moodImg, the file is downloaded and shown as a Lottie animation once ready;
        // otherwise the default mood drawable is shown immediately.
        if (StringUtils.isNotEmpty(experience.moodImg)) {
            descView.ivMood.tag = Glide.with(descView.ivMood)
                .download(experience.moodImg)
                .into(object : SimpleTarget<File>() {
                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        descView.ivMood.setLottieFile(resource)
                    }
                })
        } else {
            descView.ivMood.setImageResource(R.drawable.iv_mood_default)
        }

        // Converts the experience time to a weekday through the shared calendar. Subtracting one
        // turns getDayOfWeek's value into an index into schedules_weekday.
        val dayInWeek = MoodHelper.getExperienceTimeMillis(experience).run {
            calendar.timeInMillis = this
            return@run calendar.getDayOfWeek() - 1
        }
        // One specific literal title, like a null title, is treated as having no mood text. In
        // both cases the weekday name from schedules_weekday is shown instead.
        val moodText = if (experience.moodTitle == "无") {
            null
        } else {
            experience.moodTitle
        }
        descView.tvMood.text = moodText ?: context.resources.getStringArray(R.array.schedules_weekday)[dayInWeek]
        descView.tvContent.visibility = if (StringUtils.isNotEmpty(experience.content)) View.VISIBLE else View.GONE
        descView.tvContent.text = experience.content
        // The source label is set only for the "monthly" source code. In all other cases it is
        // cleared so a recycled card does not keep the previous label.
        if (experience.sourceCode == "monthly") {
            descView.from.text = "（来自今日签到）"
        } else {
            descView.from.text = ""
        }
        descView.flowLayout.visibility =
            if (experience.tags.isNotEmpty()) View.VISIBLE else View.GONE
        // Old tag chips are removed before inflating one chip per tag, since a recycled holder
        // still holds the chips of its last entry.
        descView.flowLayout.removeAllViews()
        experience.tags.forEach {
            val binding = FlowItemDiaryTagBinding.inflate(inflater)
            binding.text.text = it.title
            Glide.with(context).load(it.icon).into(binding.icon)
            descView.flowLayout.addView(binding.root)
        }
    }

    /**
     * Visibility rules: the description shows only when content is non-empty. The spacer shows
     * only when there are both images and content, and the container shows when either is present.
     * For example, images with empty content give a visible container, a hidden description and a
     * hidden spacer.
     */
    private fun bindReviewText(holder: DiaryViewHolder.ReviewViewHolder, experience: Experience) {
        holder.titleView.text = experience.reviewContent?.title
        holder.descView.text = experience.content
        holder.descView.visibility =
            if (StringUtils.isNotEmpty(experience.content)) View.VISIBLE else View.GONE
        holder.spacer.visibility =
            if (experience.images.isNotEmpty() && StringUtils.isNotEmpty(experience.content)) View.VISIBLE else View.GONE
        holder.descContainer.visibility =
            if (experience.images.isNotEmpty() || StringUtils.isNotEmpty(experience.content)) View.VISIBLE else View.GONE
    }

    private fun bindReviewList(holder: DiaryViewHolder.ReviewListViewHolder, experience: Experience) {
        val container = holder.binding.containerReview
        container.removeAllViews()
        // Adds one section per background listed for the experience type, pairing section i with
        // data entry i. The return exits bindReviewList itself, so a null drawable or null entry
        // stops all later sections from being added.
        ReviewListResource.forType(experience.type).sectionBackgrounds.forEachIndexed { index, res ->
            val bg = ContextCompat.getDrawable(context, res) ?: return
            val data = experience.reviewContent?.data?.get(index) ?: return
            val view = ReviewListSectionView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                bindContent(bg, data)
            }
            container.addView(view)
            // The top margin is set after addView: the first section gets none and each following
            // section is spaced 10dp from the one above.
            view.updateLayoutParams<LinearLayout.LayoutParams> {
                topMargin = if (index == 0) 0 else 10.dp
            }
        }
    }

    private fun bindReviewQuadrant(holder: DiaryViewHolder.ReviewQuadrantViewHolder, experience: Experience) {
        val container = holder.binding.containerReview
        container.removeAllViews()
        ReviewQuadrantResource.forType(experience.type).sectionBackgrounds.forEachIndexed { index, res ->
            val bg = ContextCompat.getDrawable(context, res) ?: return
            // Each quadrant section uses two consecutive data entries: section 0 takes entries 0
            // and 1, section 1 takes entries 2 and 3. As in bindReviewList, a null ends the whole
            // bind.
            val data1 = experience.reviewContent?.data?.get(index * 2) ?: return
            val data2 = experience.reviewContent?.data?.get(index * 2 + 1) ?: return
            val view = ReviewQuadrantSectionView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                bindContent(bg, data1, data2)
            }
            container.addView(view)
        }
    }

    private fun bindDate(holder: MoodLayoutViewHolder, item: DiaryItem.DateItem) {
        // The header text comes from parsing the item's date string to millis and formatting that
        // with its weekday.
        val date = MoodHelper.parseDateMillis(item.date)
        holder.binding.tvDate.text = MoodHelper.formatWeekdayDate(date)
    }

    private fun openPhotoPicker(position: Int, imageList: List<DiaryImageAdapter.DiaryImageBean>) {
        // Passes every image of the entry, not just the tapped one, as an ArrayList, along with
        // the tapped index.
        MoodPhotoActivity.start(context, ArrayList(imageList.map { it.image }), position)
    }

    private fun onItemClick(holder: RecyclerView.ViewHolder, view: View) {
        onAdapterEvent.invoke(AdapterEvent.ClickEvent(holder.absoluteAdapterPosition))
    }

    private fun showOptionMenu(holder: RecyclerView.ViewHolder, anchor: View) {
        val popWindow = DiaryOptionalPopup(context)
        popWindow.onActionSelected = {
            onOptionSelected(holder, it)
        }

        // 剩余空间不足 自动上移
        val position = Rect()
        anchor.getGlobalVisibleRect(position)
        val screenHeight = context.resources.displayMetrics.heightPixels
        // The popup is treated as about 130dp tall. If more room than that remains below the
        // anchor, it drops down with a -16dp vertical offset; otherwise it is lifted by the
        // shortfall. For example, at density 3 on a 2400px screen with the anchor bottom at 2200,
        // there is 200px of space, so it is lifted by 390 - 200 = 190px.
        if (screenHeight - position.bottom > 130.dp) {
            popWindow.showAsDropDown(anchor, -107.dp, (-16).dp, Gravity.END)
        } else {
            val top = (130.dp - (screenHeight - position.bottom))
            popWindow.showAsDropDown(anchor, -107.dp, -top, Gravity.END)
        }
    }

    /**
     * Each popup action is forwarded as an AdapterEvent carrying the holder's current position.
     * The cast holds because showOptionMenu is only attached to DiaryViewHolder instances.
     */
    private fun onOptionSelected(holder: RecyclerView.ViewHolder, option: DiaryOptionalPopup.Action) {
        when (option) {
            DiaryOptionalPopup.Action.Edit -> {
                onAdapterEvent.invoke(AdapterEvent.ClickEvent((holder as DiaryViewHolder).absoluteAdapterPosition))
            }
            DiaryOptionalPopup.Action.Share -> {
                onAdapterEvent.invoke(AdapterEvent.ShareEvent((holder as DiaryViewHolder).absoluteAdapterPosition))
            }
            DiaryOptionalPopup.Action.Delete -> {
                onAdapterEvent.invoke(AdapterEvent.EditEvent((holder as DiaryViewHolder).absoluteAdapterPosition))
            }
        }
    }

    /**
     * isTypeSecond is tested before isTypeFirst, so an experience satisfying both gets the list layout.
     * Any other experience with a non-zero type maps to VIEW_TYPE_UNKNOWN, which
     * onCreateViewHolder rejects with IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is DiaryItem.DateItem -> VIEW_TYPE_DATE
            is DiaryItem.ContentItem -> {
                when {
                    item.experience.isTypeSecond() -> VIEW_TYPE_REVIEW_LIST
                    item.experience.isTypeFirst() -> VIEW_TYPE_QUADRANT
                    // Only type 0 gets the mood diary card, and only after both review checks have
                    // failed.
                    item.experience.type == 0 -> VIEW_TYPE_DIARY
                    else -> VIEW_TYPE_UNKNOWN
                }
            }
        }
    }
}
