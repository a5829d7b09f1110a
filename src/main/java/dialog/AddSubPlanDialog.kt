/*
 * Shows a centered dialog at 80% of screen width that lists sub-plans from a DataSource and
 * reports the edited list to resultCallback when it closes. onViewCreated loads the items on the
 * IO dispatcher, then fills both the adapter and selectedItems back on the main thread. The
 * adapter reports insert, remove and update events through onAction, which mirrors them into
 * selectedItems. onDismiss hands selectedItems to the callback, so it holds every change reported
 * before the dialog went away.
 */
package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.databinding.DialogFragmentAddSubPlanLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.adapter2.AddSubPlanAdapter
import view.SpacingItemDecoration
import app.ext.dp
import widget.ext.setOnClickListenerDebounced

/**
 * 添加多条子计划
 */
class AddSubPlanDialog @JvmOverloads constructor(private val dataInitializer: DataSource<AddSubPlanAdapter.SubPlan> = defaultDataSource) :
    BaseDialog<DialogFragmentAddSubPlanLayoutBinding>(DialogFragmentAddSubPlanLayoutBinding::inflate) {
    /**
     * Receives selectedItems on dismiss; the default does nothing, so set it before the dialog is
     * shown.
     */
    var resultCallback: (List<AddSubPlanAdapter.SubPlan>) -> Unit = {}
    private val adapter = AddSubPlanAdapter(::onAction)
    /**
     * Mirror of the adapter's rows, kept in step by onAction and passed to resultCallback.
     */
    private val selectedItems: MutableList<AddSubPlanAdapter.SubPlan> = ArrayList()


    companion object {
        private const val defaultPlanCount = 20
        // The default source yields 20 SubPlans with empty text, giving the user blank rows to
        // fill in.
        private val defaultDataSource = object : DataSource<AddSubPlanAdapter.SubPlan> {
            override suspend fun load(): List<AddSubPlanAdapter.SubPlan> {
                val list = ArrayList<AddSubPlanAdapter.SubPlan>()
                repeat(defaultPlanCount) {
                    list.add(AddSubPlanAdapter.SubPlan(""))
                }
                return list
            }
        }
    }

    interface DataSource<T> {
        suspend fun load(): List<T>
    }

    override fun isOutsideTouchCancelable(): Boolean {
        return true
    }

    override fun isBackCancelable(): Boolean {
        return true
    }

    /**
     * Equals BaseDialog's -1 sentinel, so no window animation is set for this dialog.
     */
    override fun getWindowAnimations() = -1

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the soft keyboard together with the dialog and pans the window instead of resizing
        // it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.rv.itemAnimator = null
        binding.rv.addItemDecoration(SpacingItemDecoration(17.dp))
        binding.rv.adapter = adapter
        binding.viewClose.setOnClickListenerDebounced { onViewCloseClick(it) }
        // 加载数据
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                dataInitializer.load()
            }
            // Clearing first keeps a second view creation from appending the loaded rows twice.
            selectedItems.clear()
            selectedItems.addAll(result)
            adapter.submitList(result)
        }
    }


    override fun getWidthFraction() = .8f

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun onViewCloseClick(view: View) {
        dismiss()
    }


    /**
     * 记录所有更新的数据，以便于在对话框消失时取得数据
     */
    private fun onAction(action: Int, position: Int) {
        // The adapter's action codes are 0 for insert, 1 for remove and 2 for update; any other
        // value is ignored.
        when (action) {
            0 -> {
                // 记录插入
                selectedItems.add(adapter.currentList[position])
            }

            1 -> {
                // 记录移除
                selectedItems.removeAt(position)
            }

            // The entry is replaced only when position lies inside selectedItems; otherwise the
            // update does nothing.
            2 -> {
                // 记录更新
                if (selectedItems.size > position) {
                    selectedItems[position] = adapter.currentList[position]
                }
            }
        }
    }

    // 对话框消失，向调用者提供选择的内容
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passes selectedItems itself, after the base class has run its dismissal work.
        resultCallback(selectedItems)
    }
}
