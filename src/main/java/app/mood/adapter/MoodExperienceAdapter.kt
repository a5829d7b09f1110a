/*
 * A RecyclerView list adapter that shows a mixed list of mood entries and diary experiences using
 * two view types. onCreateViewHolder attaches click listeners once per holder and reads the
 * adapter position only when a click happens. onBindViewHolder sends each row to bindMood or
 * bindExperience according to the holder and item types. Mood rows open one shared popup, and the
 * chosen label is reported through onMoodChanged. Experience rows hold a nested image grid, and
 * tapping an image opens MoodPhotoActivity.
 */
package app.mood.adapter

import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import app.ui.anim.toVisibleOrGone
import analysis.ui.adapter.GridSpacingItemDecoration
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.calendar.formatCurrent
import app.calendar.getWeekdayName
import app.mood.dialog.MoodDialog
import app.mood.dialog.MoodTypesPopupWindow
import app.mood.dialog.MoodsCache
import app.mood.grid.ImageSource
import app.mood.grid.MoodAdapter
import app.mood.grid.MoodImageBean
import app.mood3.Mood
import app.mood3.MoodLabel
import app.mood3.isSameMoodSummary
import app.ui.ext2.clearItemDecorations
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemExperienceLayoutBinding
import com.valmevik.todolist.databinding.RvItemMoodLayoutBinding
import com.valmevik.todolist.mood.MoodPhotoActivity
import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.valmevik.todolist.network.entities.responses.mood.isSameDiary
import java.util.Calendar
import mood.MoodHelper

import widget.ext.setOnClickListenerDebounced

class MoodExperienceAdapter(
    private val context: Context,
    private val onShare: (pos: Int) -> Unit,
    private val onEdit: (pos: Int) -> Unit,
    private val onMoodChanged: (mood: Mood, label: MoodLabel) -> Unit,
) : ListAdapter<MoodExperienceAdapter.ListItem, MoodExperienceAdapter.BaseViewHolder2>(DIFF_CALLBACK) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * All mood rows share this single popup instance, and each showMoodPopup call overwrites its
     * width, mood list and selection callback.
     */
    private val moodPopup: MoodTypesPopupWindow = MoodTypesPopupWindow(context).apply {
        backgroundRes = R.drawable.bg_window_popup_2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return if (viewType == TYPE_MOOD) {
            val binding = RvItemMoodLayoutBinding.inflate(inflater, parent, false)
            val holder = MoodViewHolder(binding)
            binding.tvLabel.setOnClickListenerDebounced {
                // The position is read when the click happens rather than when the row is bound,
                // so it follows any inserts or removals made after binding.
                showMoodPopup(binding, holder.absoluteAdapterPosition)
            }
            holder
        } else {
            val binding = RvItemExperienceLayoutBinding.inflate(inflater, parent, false)
            val holder = ExperienceViewHolder(binding)
            binding.tvShare.setOnClickListenerDebounced {
                onShare(holder.absoluteAdapterPosition)
            }
            binding.tvEdit.setOnClickListenerDebounced {
                onEdit(holder.absoluteAdapterPosition)
            }
            holder
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        val item = getItem(position)
        // The holder type and the item type are checked separately, so a holder and item that do
        // not match bind nothing.
        if (holder is MoodViewHolder && item is MoodItem) {
            bindMood(holder.binding, item.mood, position)
        }
        if (holder is ExperienceViewHolder && item is ExperienceItem) {
            bindExperience(holder.binding, item.experience, position)
        }
    }

    fun bindMood(binding: RvItemMoodLayoutBinding, mood: Mood, position: Int) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = MoodHelper.parseDateMillis(mood.dateValue)
        }
        // The label combines the date parsed from dateValue, formatted with the pattern shown, and
        // a weekday suffix built from getWeekdayName.
        val date = calendar.formatCurrent("MM月dd日") + "   星期" + calendar.getWeekdayName()
        binding.tvDate.text = date
        // Only the exact title "无" is replaced with a string resource; every other title is shown
        // unchanged.
        val title = if (TextUtils.equals(mood.titleValue, "无")) context.getString(R.string.advise_analysis_no_login) else mood.titleValue
        binding.tvLabel.text = title
        val background = MoodDialog.createBackground(mood.colorValue, floatDpToPx(10F))
        binding.tvLabel.background = background
    }

    fun bindExperience(binding: RvItemExperienceLayoutBinding, experience: Experience, position: Int) {
        binding.tvContent.text = experience.content

        binding.recyclerview.visibility = experience.images.isNotEmpty().toVisibleOrGone()

        // Recycled holders are bound again, so the old spacing decoration must be removed first;
        // otherwise each bind would add another decoration and the gaps would grow.
        binding.recyclerview.clearItemDecorations()
        binding.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                intDpToPx(7),
                intDpToPx(7)
            )
        )
        // A new inner adapter is created on every bind, so its click lambda always refers to the
        // binding currently attached to this row.
        val moodAdapter = MoodAdapter(context)
        // The outer position is looked up from the row view at tap time, and a tap on a row that
        // is no longer attached is ignored.
        moodAdapter.onImageClick = { index, list ->
            val currentPosition = (binding.root.parent as? RecyclerView)
                ?.getChildAdapterPosition(binding.root) ?: RecyclerView.NO_POSITION
            if (currentPosition != RecyclerView.NO_POSITION) {
                handlePhotoClick(currentPosition, index, list)
            }
        }
        binding.recyclerview.adapter = moodAdapter

        val list: MutableList<MoodImageBean> = experience.images.map {
            MoodImageBean(it, source = ImageSource.NETWORK, canDelete = false)
        }.toMutableList()
        // pad the grid with empty cells so the last row is complete
        if (list.size % 3 != 0) {
            // Worked example: 4 images gives 4 % 3 = 1, so 3 - 1 = 2 blank cells are added, making
            // 6 cells; 3 images add none.
            for (index in 0 until 3 - list.size % 3) {
                list.add(MoodImageBean("", source = ImageSource.NETWORK, canDelete = false))
            }
        }
        // A read-only copy of the padded list is submitted to the inner adapter.
        moodAdapter.submitList(list.toList())
    }

    private fun handlePhotoClick(
        absolutePosition: Int,
        index: Int,
        list: List<MoodImageBean>
    ) {
        val pos = absolutePosition
        // The safe cast yields null if a mood row now sits at this position, and then nothing
        // opens.
        val item = getItem(pos) as? ExperienceItem
        item?.let { experienceItem ->
            val experience = experienceItem.experience
            // Blank padding cells come after the real images, so their index is at least
            // images.size and tapping them does nothing.
            if (index < experience.images.size) {
                // Blank padding entries are removed so the viewer receives only real images;
                // because padding is only at the end, index still points at the tapped image.
                val files = ArrayList(list.map { it.image }.filter { it.isNotEmpty() })
                MoodPhotoActivity.start(context, files, index)
            }
        }
    }

    fun showMoodPopup(binding: RvItemMoodLayoutBinding, position: Int) {
        // When there are no cached moods, no popup is shown.
        if (MoodsCache.cachedMoods.isNullOrEmpty())
            return
        moodPopup.popupWidth = binding.root.width - intDpToPx(70)
        moodPopup.moodTypes = MoodsCache.cachedMoods
        // The item at this position is fetched again only when a label is picked, and a non-mood
        // item there is skipped.
        moodPopup.onMoodSelected = { label ->
            val item = getItem(position) as? MoodItem
            item?.let {
                onMoodChanged(it.mood, label)
            }
        }

        val rect = Rect()
        binding.tvLabel.getGlobalVisibleRect(rect)
        // Worked example: a label 100px wide with 27dp equal to 54px gives 50 - (100 - 54) = 4px
        // of horizontal offset for the END-gravity drop-down.
        val offsetX = (rect.width() / 2) - (rect.width() - intDpToPx(27))
        moodPopup.showAsDropDown(binding.tvLabel, offsetX, intDpToPx(2), Gravity.END)
    }

    override fun getItemViewType(position: Int): Int {
        // Every item that is not a MoodItem is given the experience view type.
        return when (getItem(position)) {
            is MoodItem -> TYPE_MOOD
            else -> TYPE_EXPERIENCE
        }
    }

    companion object {
        const val TYPE_MOOD: Int = 0
        const val TYPE_EXPERIENCE: Int = 1
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ListItem> =
            object : DiffUtil.ItemCallback<ListItem>() {
                // Items of different subtypes never count as the same item, so a change of subtype
                // is treated as a removal plus an insertion.
                override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return when {
                        oldItem is MoodItem && newItem is MoodItem -> {
                            oldItem.mood.idValue == newItem.mood.idValue
                        }

                        oldItem is ExperienceItem && newItem is ExperienceItem -> {
                            oldItem.experience.id == newItem.experience.id
                        }

                        else -> false
                    }
                }

                // Contents are compared only within the same subtype, using the mood summary check
                // or the diary check.
                override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                    return when {
                        oldItem is MoodItem && newItem is MoodItem -> {
                            oldItem.mood.isSameMoodSummary(newItem.mood)
                        }

                        oldItem is ExperienceItem && newItem is ExperienceItem -> {
                            isSameDiary(oldItem.experience, newItem.experience)
                        }

                        else -> false
                    }
                }
            }
    }

    /* =======================
     * 数据类型
     * ======================= */

    sealed class ListItem(val content: String)

    /**
     * The date string is passed to the content field of ListItem, but DIFF_CALLBACK does not use
     * that field.
     */
    data class MoodItem(
        val mood: Mood
    ) : ListItem(mood.dateValue)

    data class ExperienceItem(
        val experience: Experience
    ) : ListItem(experience.date)

    /**
     * A sealed base type restricts holders to the two subclasses declared here.
     */
    sealed class BaseViewHolder2(view: View) : RecyclerView.ViewHolder(view)

    class MoodViewHolder(
        val binding: RvItemMoodLayoutBinding
    ) : BaseViewHolder2(binding.root)

    class ExperienceViewHolder(
        val binding: RvItemExperienceLayoutBinding
    ) : BaseViewHolder2(binding.root)
}
