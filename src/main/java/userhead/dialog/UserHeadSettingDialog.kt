/*
 * Shows a picker of head images fetched from the network and reports the chosen cover URL through
 * onApply. show stores the current head URL and the callback, then displays the dialog.
 * onViewCreated loads the list off the main thread, preselects the entry whose cover matches the
 * current head, and enables save only once data is present. Item taps go from HeadAdapter to
 * onItemClicked, which either selects the row or opens DressPurchaseDialog, whose state callback
 * can select, apply or trigger save. HeadAdapter owns the items and a single selected position,
 * where -1 means none.
 */
package userhead.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import api.TodoNetHelper
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.response.canUse
import app.theme3.SettingState
import purchase.DressPurchaseDialog
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogHeadSettingBinding
import com.valmevik.todolist.databinding.ItemHeadSettingBinding
import com.valmevik.todolist.network.entities.responses.Dress
import dialog.BaseDialog
import dialog.RewardToastDialog
import app.ui.anim.toVisibleOrGone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.ext.setOnClickListenerDebounced

class UserHeadSettingDialog : BaseDialog<DialogHeadSettingBinding>(DialogHeadSettingBinding::inflate) {

    companion object {
        fun show(
            fm: FragmentManager,
            headUrl: String?,
            onApply: (String) -> Unit
        ){
            val dialog = UserHeadSettingDialog()
            dialog.headUrl = headUrl
            // onApply is a plain field assigned before showing, unlike headUrl, which goes through
            // lazyFragmentExtra.
            dialog.onApply = onApply
            dialog.showDialogSafely(fm)
        }
    }

    private var headUrl:String? by lazyFragmentExtra()
    private var onApply:(String)->Unit = {}

    private val adapter = HeadAdapter(::onItemClicked)

    private fun onItemClicked(position: Int) {
        val dress = adapter.getItem(position)
        // Usable dresses go through DressPurchaseDialog, whose result decides the follow-up. Other dresses
        // are only marked as selected.
        if (dress.canUse()) {
            // lateinit lets the callback lambda refer to the dialog it is passed to, since the
            // variable is only assigned after the constructor returns.
            lateinit var dialog: DressPurchaseDialog; dialog = DressPurchaseDialog(dress, hasHeadIcon = true, dialogHidenCallback = {
                with(dialog) {
                    when (it) {
                        SettingState.Idle -> {

                        }
                        // Done shows the reward toast and rebinds the row so its lock and cover
                        // views reflect the dress's current canUse state.
                        SettingState.Done -> {
                            applyDress(dress, this@UserHeadSettingDialog.requireActivity())
                            adapter.notifyItemChanged(position)
                        }
                        is SettingState.Setting -> {
                            adapter.setSelected(position)
                            dismissSafely()
                            this@UserHeadSettingDialog.binding.save.performClick()
                        }
                    }
                }
            })
            dialog.showDialogSafely(childFragmentManager)
        } else {
            adapter.setSelected(position)
        }
    }

    private fun applyDress(dress: Dress, activity: FragmentActivity){
        val dialog = RewardToastDialog().apply {
            type = "FOUR_QUADRANTS"
            iconUrl = dress.cover
            category = this@UserHeadSettingDialog.getString(R.string.dialog_reward_toast_has_applied_category,dress.title)
            description = this@UserHeadSettingDialog.getString(R.string.dialog_reward_toast_has_applied_description,dress.description)
        }
        // The toast is shown on the activity's fragment manager rather than this dialog's child
        // manager.
        dialog.showDialogSafely(activity.supportFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListenerDebounced {
            dismissSafely()
        }

        binding.mRecyclerView.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            val data = withContext(Dispatchers.IO) {
                fetchHeadData()
            }
            // With no match, for example a null headUrl, indexOfFirst gives -1 and the last item
            // is selected: 5 items select index 4. An empty list gives lastIndex -1, so nothing is
            // selected.
            val selectedIndex = data.indexOfFirst { it.cover == headUrl }
            adapter.setData(data, if (selectedIndex == -1 ) data.lastIndex else selectedIndex)
            if (data.isNotEmpty()) {
                // This code sets no save listener until data has loaded and is non-empty.
                binding.save.setOnClickListenerDebounced {
                    val head = adapter.getSelectedHeadUrl()
                    if (head != null) {
                        onApply(head)
                    }
                    dismissSafely()
                }
            }
        }
    }

    private suspend fun fetchHeadData(): List<Dress> {
        // Requests page 1 with up to 100 entries of the "headimg" list; a null response becomes an
        // empty list.
        return TodoNetHelper.getDressList(requireContext(), "headimg", 1, 100) ?: emptyList()
    }

    class HeadAdapter(private val onItemClicked:(Int)->Unit) :
        RecyclerView.Adapter<HeadAdapter.HeadViewHolder>() {

        private val items = mutableListOf<Dress>()
        /**
         * -1 means no selection; getSelectedHeadUrl then returns null.
         */
        private var selectedPosition = -1

        class HeadViewHolder(val binding: ItemHeadSettingBinding) : RecyclerView.ViewHolder(binding.root)

        fun getItem(position: Int) = items[position]

        fun getSelectedHeadUrl(): String? {
            return if (selectedPosition != -1) {
                getItem(selectedPosition).cover
            } else {
                null
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HeadViewHolder {
            val holder = HeadViewHolder(ItemHeadSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            holder.binding.root.setOnClickListenerDebounced {
                // The position is read when the click happens rather than at bind time, so it
                // follows the holder's current place in the adapter.
                onItemClicked(holder.absoluteAdapterPosition)
            }
            return holder
        }

        /**
         * Both rows are rebound so the old one hides its check views and the new one shows them:
         * moving from 2 to 5 refreshes rows 2 and 5.
         */
        fun setSelected(position: Int) {
            val oldPosition = selectedPosition
            selectedPosition = position
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
            notifyItemChanged(selectedPosition)
        }

        fun setData(data: List<Dress>, selectedPosition: Int) {
            items.clear()
            items.addAll(data)
            this.selectedPosition = selectedPosition
            // The whole list is replaced, so every row is rebound.
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: HeadViewHolder, position: Int) {

            val binding = holder.binding
            val dress = getItem(position)
            // Only the row at selectedPosition shows ivBg and ivRight.
            val isChecked = position == selectedPosition

            Glide.with(binding.root).load(dress.cover).into(binding.aivHead)

            binding.ivBg.visibility = isChecked.toVisibleOrGone()
            binding.ivRight.visibility = isChecked.toVisibleOrGone()
            // lock and cover are visible exactly when canUse() returns true.
            binding.lock.visibility = dress.canUse().toVisibleOrGone()
            binding.cover.visibility = dress.canUse().toVisibleOrGone()
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

}
