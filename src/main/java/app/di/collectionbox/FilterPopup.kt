/*
 * Shows a small popup for choosing one of three FilterType values and marks the current one.
 * Writing filter redraws the marks through refreshTabs. A tap on a row reports that row's
 * FilterType through onFilterSelected and then dismisses the popup. A tap does not change filter
 * itself, so the mark moves only when the caller writes filter back.
 */
package app.di.collectionbox

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.ext.gone
import app.ui.ext.visible
import app.ui.popup.SafePopupWindow
import collectiontype.FilterType
import com.valmevik.todolist.databinding.PopupSelectFilterBinding
import widget.ext.setOnClickListenerDebounced

class FilterPopup(private val context: Context) : SafePopupWindow(context) {
    /**
     * Inflated without a parent and installed as contentView in init. It must be initialized
     * before init and before any write to filter, since both reach refreshTabs.
     */
    private val binding = PopupSelectFilterBinding.inflate(LayoutInflater.from(context))

    var onFilterSelected: (FilterType) -> Unit = {}

    /**
     * Only writes through this setter redraw the rows. The ALL default is drawn once, by the
     * refreshTabs call in init.
     */
    var filter: FilterType = FilterType.ALL
        set(value) {
            field = value
            refreshTabs()
        }

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Making the popup focusable and outside-touchable lets a touch outside the content
        // dismiss it. The transparent background leaves only the inflated layout visible.
        isOutsideTouchable = true
        isFocusable = true
        elevation = 0f
        isTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        refreshTabs()

        binding.all.setOnClickListenerDebounced {
            onFilterSelected(FilterType.ALL)
            dismiss()
        }
        binding.unfinsihed.setOnClickListenerDebounced {
            onFilterSelected(FilterType.UNFINISHED)
            dismiss()
        }
        binding.finished.setOnClickListenerDebounced {
            onFilterSelected(FilterType.FINISHED)
            dismiss()
        }
    }

    /**
     * Exactly one row shows its icon and uses the selected text color. The other two rows hide
     * their icons and use the unselected color. For example, UNFINISHED shows unfinishedIcon and
     * hides allIcon and finishedIcon.
     */
    private fun refreshTabs() {
        when (filter) {
            FilterType.ALL -> {
                binding.allIcon.visible()
                binding.allText.setTextColor(Color.parseColor("#28292f"))
                binding.unfinishedIcon.gone()
                binding.unfinishedText.setTextColor(Color.parseColor("#6D6E72"))
                binding.finishedIcon.gone()
                binding.finishedText.setTextColor(Color.parseColor("#6D6E72"))
            }
            FilterType.FINISHED -> {
                binding.allIcon.gone()
                binding.allText.setTextColor(Color.parseColor("#6D6E72"))
                binding.finishedIcon.visible()
                binding.finishedText.setTextColor(Color.parseColor("#28292f"))
                binding.unfinishedIcon.gone()
                binding.unfinishedText.setTextColor(Color.parseColor("#6D6E72"))
            }
            FilterType.UNFINISHED -> {
                binding.allIcon.gone()
                binding.allText.setTextColor(Color.parseColor("#6D6E72"))
                binding.finishedIcon.gone()
                binding.finishedText.setTextColor(Color.parseColor("#6D6E72"))
                binding.unfinishedIcon.visible()
                binding.unfinishedText.setTextColor(Color.parseColor("#28292f"))
            }
        }
    }
}
