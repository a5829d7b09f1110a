package app.injection

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.database.TodolistDatabase
import app.common.observeWithLifecycle
import app.ext.showDialogSafely
import app.log.LogUtils
import app.popup2.VipChecker
import app.share.BaseBindingFragment
import app.ui.UserEventReporter
import app.ui2.MoveAndSwipeCallback
import app.ui2.SlideItemTouchHelper
import app.ui2.SlideTouchCallback
import com.bumptech.glide.Glide
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.databinding.FragmentClassSetBinding
import dialog.ClassEditDialog
import dialog.DeleteClassDialog
import java.util.Collections
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the MoveAndSwipeCallback for SlideTouchCallback, so drags and swipe drawing on classRv
 * land in onMove and onChildDraw below.
 */
class ClassSetFragment : BaseBindingFragment<FragmentClassSetBinding>(FragmentClassSetBinding::inflate), MoveAndSwipeCallback {
    /**
     * Built lazily because createAdapter calls requireContext(), which needs the fragment to be
     * attached.
     */
    val adapter: ClassAdapter by lazy { createAdapter(this) }
    /**
     * Assigned in onViewCreated; any use before that throws.
     */
    lateinit var itemTouchHelper: SlideItemTouchHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().add.setOnClickListener { onAddClicked(it) }
        requireBinding().addNot.setOnClickListener { onAddNotClicked(it) }
        requireBinding().classRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val callback = SlideTouchCallback()
        callback.setCallback(this)
        itemTouchHelper = SlideItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(requireBinding().classRv)
        requireBinding().classRv.adapter = adapter
        // Collection is tied to the view lifecycle at STARTED, so list updates only reach the
        // adapter while the view is visible.
        val liveData = TodolistDatabase.observeCategories()
        val lifecycleOwner = viewLifecycleOwner
        // 视图生命周期处于 STARTED 时收集分类列表
        lifecycleOwner.lifecycleScope.launch {
            liveData.observeWithLifecycle(lifecycleOwner, Lifecycle.State.STARTED) { list ->
                onCategoriesChanged(list)
            }
        }
    }

    private fun onCategoriesChanged(list: List<TodoCatBean>) {
        updateList(list)
    }

    /**
     * Replaces the whole list in place rather than diffing. This keeps the same ArrayList that
     * onMove and onDestroyView read. An empty list shows the notClass placeholder and hides the
     * add button; any non-empty list does the reverse.
     */
    private fun updateList(list: List<TodoCatBean>) {
        adapter.items.clear()
        adapter.items.addAll(list)
        if (adapter.items.size > 0) {
            requireBinding().notClass.visibility = View.GONE
            requireBinding().add.visibility = View.VISIBLE
        } else {
            requireBinding().notClass.visibility = View.VISIBLE
            requireBinding().add.visibility = View.GONE
        }
        adapter.notifyDataSetChanged()
    }

    private fun onAddNotClicked(view: View?) {
        val dialog = ClassEditDialog { isModify, typeBean ->
            onAddNotSaved(isModify, typeBean)
        }
        dialog.showDialogSafely(requireActivity().supportFragmentManager)
    }

    /**
     * Stops without opening the dialog when VipChecker.checkAndShowCategoryLimitDialog returns
     * true. onAddNotClicked, used from the empty-state button, skips this check.
     */
    private fun onAddClicked(view: View?) {
        if (VipChecker.checkAndShowCategoryLimitDialog(requireActivity())){
            return
        }
        val dialog = ClassEditDialog { isModify, typeBean ->
            onAddSaved(isModify, typeBean)
        }
        dialog.showDialogSafely(requireActivity().supportFragmentManager)
    }

    /**
     * A false isModify updates the existing row. A true one reports the creation event and
     * inserts. onAddNotSaved follows the same branches.
     */
    private fun onAddSaved(isModify: Boolean, typeBean: TodoCatBean) {
        launch {
            if (isModify.not()) {
                TodolistDatabase.updateCategory(typeBean)
            } else {
                UserEventReporter.reportEvent("my_group_finishnew")
                
                TodolistDatabase.insertCategory(typeBean)
            }
            TodoCallback.notifyRefresh()
            TodoCallback.notifyChange()
        }
    }

    private fun onAddNotSaved(isModify: Boolean, typeBean: TodoCatBean) {
        launch {
            
            if (isModify.not()) {
                TodolistDatabase.updateCategory(typeBean)
            } else {
                UserEventReporter.reportEvent("my_group_finishnew")
                
                TodolistDatabase.insertCategory(typeBean)
            }
            TodoCallback.notifyRefresh()
            TodoCallback.notifyChange()
        }
    }

    /**
     * Persists the drag order before the view goes away. With three items the first gets sort 2,
     * the second 1 and the last 0, so a higher sort means nearer the top. On an empty list nothing
     * is written, but notifyRefresh still fires.
     */
    override fun onDestroyView() {
        val catList = adapter.items
        val size: Int = catList.size - 1
        catList.forEachIndexed { index, bean ->
            bean.sort = size - index
            TodolistDatabase.updateCategory(bean)
        }
        TodoCallback.notifyRefresh()
        LogUtils.logVerboseWithTag("INAN_DEBUG", "ClassSetFragmnet onDestroyView: cats=${(catList.map { it.name })}")
        super.onDestroyView()
    }

    // 删除分类对话框
    fun dele(typeBean: TodoCatBean) {
        // Both confirmation outcomes go to onEditConfirmed with the original bean as well as the
        // one the dialog hands back.
        val dialog = DeleteClassDialog(typeBean) { deleteBean, deleteTodo ->
            onEditConfirmed(typeBean, deleteBean, deleteTodo)
        }
        dialog.showDialogSafely(requireActivity().supportFragmentManager)
        adapter.notifyDataSetChanged()
    }

    private fun onEditConfirmed(typeBean: TodoCatBean, deleteBean: TodoCatBean, deleteTodo: Boolean) {
        launch {
            Preference.removeCategoryId(deleteBean.id)
            val todoBeanList = withContext(Dispatchers.IO) {
                TodolistDatabase.getTodoBeansByCid(typeBean.id)
            }

            if (todoBeanList != null) {
                if (deleteTodo.not()) {
                    todoBeanList.forEach {
                        it.cid = null
                    }
                    withContext(Dispatchers.IO) {
                        TodolistDatabase.updateTodoBean(*todoBeanList)
                    }
                } else {
                    withContext(Dispatchers.IO) {
                        TodolistDatabase.deleteTodoBean(*todoBeanList)
                    }
                }
            }
            // For each of the two stored id sets, selection is updated only when the set is
            // non-null and contains this category's id. The date set passes 1 and the plan set
            // passes 0.
            withContext(Dispatchers.IO) {
                Preference.getCategoryIdDateSet()?.let {
                    if (it.contains(typeBean.id)) {
                        Preference.updateCategorySelection(1, typeBean.id)
                    }
                }
                Preference.getCategoryIdPlanSet()?.let {
                    if (it.contains(typeBean.id)) {
                        Preference.updateCategorySelection(0, typeBean.id)
                    }
                }
                TodolistDatabase.deleteCategory(typeBean)
            }
            TodoCallback.notifyRefresh()
            TodoCallback.notifyChange()
            UserEventReporter.reportEvent("my_group_finishdelete")
        }
    }

    // 编辑对话框
    fun edit(typeBean: TodoCatBean) {
        val dialog = ClassEditDialog(typeBean) { isModify, editBean ->
            onEditSaved(isModify, editBean)
        }
        dialog.showDialogSafely(requireActivity().supportFragmentManager)
    }

    /**
     * Same update-or-insert branching as onAddSaved, but no analytics event is reported.
     */
    private fun onEditSaved(isModify: Boolean, editBean: TodoCatBean) {
        launch {
            if (isModify.not()) {
                TodolistDatabase.updateCategory(editBean)
            } else {
                TodolistDatabase.insertCategory(editBean)
            }
            TodoCallback.notifyRefresh()
            TodoCallback.notifyChange()
        }
    }

    /**
     * 分类列表的适配器
     */
    class ClassAdapter(
        val context: Context,
        val edit: (TodoCatBean) -> Unit,
        val delete: (TodoCatBean) -> Unit,
        private val inflater: LayoutInflater = LayoutInflater.from(context)
    ) : RecyclerView.Adapter<ClassAdapter.ClassHolder>() {

        /**
         * Shared with the fragment: updateList refills it and onMove swaps entries in it directly.
         */
        val items = ArrayList<TodoCatBean>()
        /**
         * clickCount and lastClickTime hold the state for countRapidClick across taps.
         */
        var clickCount = 1
        var lastClickTime = 0L
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassHolder {
            val itemView = inflater.inflate(R.layout.todolist_item_slide_class, parent, false)
            return ClassHolder(itemView)
        }

        /**
         * Listeners are rebound on every bind. Edit and item clicks capture the bound position.
         * Delete and edit read the bean via absoluteAdapterPosition, so they use the holder's
         * current position after moves.
         */
        override fun onBindViewHolder(holder: ClassHolder, position: Int) {
            holder.className.text = items[position].name
            if (!TextUtils.isEmpty(items[position].url)) {
                holder.icon.visibility = View.VISIBLE
                Glide.with(context).load(items[position].url).dontAnimate().dontTransform().into(holder.icon)
            } else {
                holder.icon.visibility = View.GONE
            }
            holder.edit.setOnClickListener { onEditClicked(position, holder, it) }
            holder.delete.setOnClickListener { onDeleteClicked(holder, it) }
            holder.itemView.setOnClickListener { onItemClicked(position, holder, it) }
            holder.deleteToast.setOnClickListener { onDragClicked(position, it) }
            // The long-press listener consumes the event by returning true, so a long press does
            // nothing else here.
            val longClickListener = View.OnLongClickListener {
                true
            }
            holder.itemView.setOnLongClickListener(longClickListener)
        }

        private fun onDragClicked(position: Int, view: View) {
            notifyItemChanged(position)
            Toast.makeText(context, "长按拖动改变顺序", Toast.LENGTH_SHORT).show()
        }

        private fun onItemClicked(position: Int, holder: ClassHolder, view: View) {
            notifyItemChanged(position)
            holder.rlAll.translationX = 0.0f
            // Only a category whose name exactly equals this fixed string feeds the rapid-click
            // counter.
            if (TextUtils.equals("啊哦清除数据嗯咦", items[position].name)) {
                countRapidClick()
            }
        }

        /**
         * Resets the slide offset before handing the bean to the fragment's delete flow.
         */
        private fun onDeleteClicked(holder: ClassHolder, view: View) {
            Log.e("delete", "delete")
            holder.rlAll.translationX = 0.0f
            delete(items[holder.absoluteAdapterPosition])
        }

        private fun onEditClicked(position: Int, holder: ClassHolder, view: View) {
            notifyItemChanged(position)
            holder.rlAll.translationX = 0.0f
            edit(items[holder.absoluteAdapterPosition])
        }

        /**
         * Taps less than 1000 ms apart increment the count, and a slower tap restarts it at 1. For
         * example, taps at 0, 400, 800, 1200 and 1600 ms reach 5, and the count is then reset to
         * 1.
         */
        fun countRapidClick() {
            var now = Date().time
            if (now - lastClickTime < 1000) {
                clickCount++
            } else {
                clickCount = 1
            }
            lastClickTime = now
            if (clickCount >= 5) {
                clickCount = 1
            }
        }

        class ClassHolder(
            view: View,
            val delete: TextView = view.findViewById(R.id.delete_btn),
            val rlAll: RelativeLayout = view.findViewById(R.id.row_rl),
            val className: TextView = view.findViewById(R.id.class_name),
            val edit: ImageView = view.findViewById(R.id.edit_icon),
            val deleteToast: TextView = view.findViewById(R.id.delete_view),
            val icon: ImageView = view.findViewById(R.id.class_icon)
        ) : RecyclerView.ViewHolder(view)
    }

    override fun onSwiped(position: Int) {}
    /**
     * Swaps neighbours one step at a time as the drag passes them, and only the in-memory list
     * changes. Nothing is saved until onDestroyView.
     */
    override fun onMove(sourcePosition: Int, destPosition: Int) {
        val items = adapter.items
        Collections.swap(items, sourcePosition, destPosition)
        adapter.notifyItemMoved(sourcePosition, destPosition)
    }

    /**
     * Clamps leftward travel to the delete button's width. With a 200 px button, dX of -350
     * becomes -200, while -120 is kept. Positive dX passes through unchanged. The cast assumes
     * every holder in classRv is a ClassHolder.
     */
    override fun onChildDraw(holder: RecyclerView.ViewHolder?, dX: Float, dY: Float) {
        LogUtils.logDebugWithTag("delete", "delete" + dX)
        (holder as ClassAdapter.ClassHolder).apply {
            val minOffset = -delete.width
            val curDX = when (dX < minOffset) {
                true -> minOffset.toFloat()
                else -> dX
            }
            holder.rlAll.translationX = curDX
        }
    }

    override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {}

    /**
     * Returns the row_rl layout that slides, which is the same view onChildDraw translates.
     */
    override fun provideSwipeView(holder: RecyclerView.ViewHolder?): View? {
        return holder?.itemView?.findViewById(R.id.row_rl)
    }

    /**
     * The fragment parameter is not read; both lambdas call this fragment's own methods.
     */
    private fun createAdapter(fragment: ClassSetFragment): ClassAdapter {
        return ClassAdapter(requireContext(), { typeBean ->
            onEditRequested(typeBean)
        }, { typeBean ->
            onDeleteRequested(typeBean)
        })
    }

    private fun onDeleteRequested(typeBean: TodoCatBean) {
        dele(typeBean)
    }

    private fun onEditRequested(typeBean: TodoCatBean) {
        edit(typeBean)
    }
}
