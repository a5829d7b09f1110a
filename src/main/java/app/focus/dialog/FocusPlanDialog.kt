/*
 * Shows a full-width, non-cancelable dialog that lists to-do items in one of two tabs: items dated
 * on dayTimestamp plus today's challenge items, or every stored item ordered by open or finished
 * state and type. dayMode picks the tab. The tab clicks and the change callback refill the
 * adapter's items from loadDayBeans or loadLocalBeans and then call notifyDataSetChanged. Both
 * loaders also switch the empty-state views, so they need binding, which onCreateView sets before
 * onViewCreated registers the change listener. Tapping an item hands it to itemClickListener and
 * then dismisses the dialog.
 */
package app.focus.dialog

import widget.ext.floatDpToPx
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.database.TodolistDatabase
import app.date.DateUtils
import app.ext.dismissSafely
import app.helpers.CategoryIconHelper
import app.log.LogUtils
import app.mood.dialog.MoodDialog
import app.time.TimeUtils
import app.ui.SoundEffectManager
import challenge.ChallengeRepository
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isFinishedBean
import com.valmevik.todolist.database.bean.isOpenBean
import com.valmevik.todolist.databinding.DialogFocusPlanBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * dayTimestamp is in seconds, since onViewCreated multiplies it by 1000 before formatting.
 * coroutineContext is built from job on the main dispatcher and overrides the one from MainScope,
 * so cancelling job in onDestroy cancels work launched in this scope.
 */
class FocusPlanDialog @JvmOverloads constructor(
    val dayTimestamp: Long = TimeUtils.todayStartSeconds(),
    private val job: Job = SupervisorJob(),
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main,
) : DialogFragment(),
    TodoCallback.ChangeListener,
    CoroutineScope by MainScope() {

    private lateinit var binding: DialogFocusPlanBinding

    /**
     * True shows the dated tab and false shows the all-items tab; onChange reads it to know which
     * loader to rerun.
     */
    private var dayMode = true

    /**
     * Called with the tapped bean before the dialog dismisses itself; when null, a tap only
     * dismisses.
     */
    var itemClickListener: ((TodoBean) -> Unit)? = null

    var adapter: PlanAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = DialogFocusPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Both the dialog and the fragment are made non-cancelable, so Back and outside touches do
        // nothing; the dialog closes only through the root click, the close button or an item tap.
        val dialog = Dialog(requireContext(), R.style.DialogFullScreen)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        isCancelable = false
        val window = dialog.window
        if(window != null){
            window.decorView.setPadding(0,0,0,0)
            val lp = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        dialog.window?.setWindowAnimations(R.style.DialogAnimation)
        return dialog
    }

    override fun onDestroy() {
        if (!job.isCancelled) {
            job.cancel()
        }
        TodoCallback.removeChangeListener(this)
        super.onDestroy()
    }

    /**
     * Orders open items by type 1, 0, 3, 2, then finished items in the same type order. Beans
     * that are neither open nor finished, or whose type is outside 0..3, are dropped. This also
     * sets the empty-state views, so binding must already be inflated.
     */
    fun loadLocalBeans(): List<TodoBean>{
        val origin = ArrayList<TodoBean>()
        TodolistDatabase.getAllTodoBeans()?.let {
            origin.addAll(it)
        }
        if(origin.size > 0){
            //把origin排序未完成-象限，未完成-收集箱，未完成-账单，未完成-备忘，完成-象限，完成-收集箱，完成-账单，完成-备忘
            //未完成-象限
            val undoneQuadrantActiveBeans = origin.filter { isOpenBean(it) && it.type == 1 }
            //未完成-收集箱
            val undoneInboxActiveBeans = origin.filter { isOpenBean(it) && it.type == 0 }
            //未完成-账单
            val undoneBillActiveBeans = origin.filter { isOpenBean(it) && it.type == 3 }
            //未完成-备忘
            val undoneMemoActiveBeans = origin.filter { isOpenBean(it) && it.type == 2 }
            //完成-象限
            val doneQuadrantBeans = origin.filter { isFinishedBean(it) }
                .filter { it.type == 1 }
            //完成-收集箱
            val doneInboxBeans = origin.filter { isFinishedBean(it) }
                .filter { it.type == 0 }
            //完成-账单
            val doneBillBeans = origin.filter { isFinishedBean(it) }
                .filter { it.type == 3 }
            //完成-备忘
            val doneMemoBeans = origin.filter { isFinishedBean(it) }
                .filter { it.type == 2 }
            // The filters above returned new lists, so origin can be cleared and refilled in place
            // without losing the filtered beans.
            origin.clear()
            origin.addAll(undoneQuadrantActiveBeans)
            origin.addAll(undoneInboxActiveBeans)
            origin.addAll(undoneBillActiveBeans)
            origin.addAll(undoneMemoActiveBeans)
            origin.addAll(doneQuadrantBeans)
            origin.addAll(doneInboxBeans)
            origin.addAll(doneBillBeans)
            origin.addAll(doneMemoBeans)
        }
        // When the list is empty, only notData is shown; the recycler view's visibility is left as
        // it was.
        if(origin.isEmpty()){
            binding.notData.visibility = View.VISIBLE
        } else {
            binding.notData.visibility = View.GONE
            binding.recyclerview.visibility = View.VISIBLE
        }
        return origin
    }

    fun loadDayBeans(): List<TodoBean>{
        val income = ArrayList<TodoBean>()
        val origin = ArrayList<TodoBean>()
        // Dated beans come first in the result, followed by the challenge items.
        TodolistDatabase.getDatedTodoBeans(dayTimestamp)?.let {
            origin.addAll(it)
        }
        // Challenge items that have no bean are skipped by mapNotNull.
        income.addAll(ChallengeRepository.todayItems().mapNotNull {
            it.bean
        })
        // The searchKey filter runs only on the challenge items, not on the dated beans already in
        // origin, and nothing removes beans that appear in both sources.
        income.removeAll { it.searchKey == "A" }
        origin.addAll(income)

        if(origin.isEmpty()){
            binding.notData.visibility = View.VISIBLE
        } else {
            binding.notData.visibility = View.GONE
            binding.recyclerview.visibility = View.VISIBLE
        }
        return origin
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TodoCallback.addChangeListener(this)
        // A tap on the root area dismisses the dialog even though it is non-cancelable, because
        // this is an explicit click handler.
        binding.root.setOnClickListener { dismissSafely(this) }
        // Consume clicks on the content so they don't reach the root's dismiss handler
        binding.layout.setOnClickListener {
        }
        binding.close.setOnClickListener {
            SoundEffectManager.playClick()
            dismissSafely(this)
        }
        // Seconds are turned into milliseconds before formatting with the month and day pattern.
        binding.titleDay.text = DateUtils.formatWithPattern(dayTimestamp * 1000L, "MM月dd号")
        binding.recyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The dialog opens on the dated tab, which matches dayMode starting as true.
        adapter = PlanAdapter(requireContext(), { todoBean ->
            itemClickListener?.invoke(todoBean)
            dismissSafely(this)
        }).apply {
            items.addAll(loadDayBeans())
        }
        binding.recyclerview.adapter = adapter
        binding.dayLl.setOnClickListener {
            SoundEffectManager.playClick()
            // The list reloads only when the tab actually changes; tapping the active tab again
            // does nothing.
            if(!dayMode){
                dayMode = true
                updateTabStyle()
                adapter?.items?.clear()
                adapter?.items?.addAll(loadDayBeans())
                adapter?.notifyDataSetChanged()
            }
        }
        binding.notDayLl.setOnClickListener {
            SoundEffectManager.playClick()
            if(dayMode){
                dayMode = false
                updateTabStyle()
                adapter?.items?.clear()
                adapter?.items?.addAll(loadLocalBeans())
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Resets both tabs to the inactive size, color and hidden marker, then highlights the tab that
     * dayMode names. For example, with dayMode false, titleNoDay becomes 20sp with imgNoDay shown,
     * while titleDay stays at 18sp.
     */
    fun updateTabStyle(){
        binding.imgDay.visibility = View.GONE
        binding.imgNoDay.visibility = View.GONE
        binding.titleDay.setTextColor(Color.parseColor("#6D6E72"))
        binding.titleNoDay.setTextColor(Color.parseColor("#6D6E72"))
        binding.titleDay.textSize = 18f
        binding.titleNoDay.textSize = 18f
        if(dayMode){
            binding.titleDay.textSize = 20f
            binding.imgDay.visibility = View.VISIBLE
            binding.titleDay.setTextColor(Color.parseColor("#28292F"))
        } else {
            binding.titleNoDay.textSize = 20f
            binding.imgNoDay.visibility = View.VISIBLE
            binding.titleNoDay.setTextColor(Color.parseColor("#28292F"))
        }
    }

    override fun onChange() {
        LogUtils.logVerboseWithTag("SYNCTOOL", "FocusPlanDialog onTodoBeansChanged")
        adapter?.items?.clear()
        val beans = if(dayMode){
            loadDayBeans()
        } else {
            loadLocalBeans()
        }
        adapter?.items?.addAll(beans)
        adapter?.notifyDataSetChanged()
    }

    class PlanAdapter(
        private val context: Context,
        private val itemOnClick: (item: TodoBean) -> Unit,
        @LayoutRes private val layoutRes: Int = R.layout.item_focus_mood,
        private val inflater: LayoutInflater = LayoutInflater.from(context)
    ) : RecyclerView.Adapter<PlanAdapter.PlanViewHolder>() {

        /**
         * Callers change its contents and must then call notifyDataSetChanged themselves; the
         * adapter never notifies on its own.
         */
        var items: MutableList<TodoBean> = ArrayList()
        /**
         * A type outside these four indexes, such as 7 or -1, gets the first color through
         * getOrNull.
         */
        private val colors = listOf("#FFD886", "#FFA2A2", "#ABD5B9", "#B4BDF2")

        override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
            val itemBean = items[position]

            holder.title.text = itemBean.title
            // A type with no matching label falls back to the first label.
            holder.typeTv.text =
                TodoBean.labelNames.getOrNull(itemBean.type) ?: TodoBean.labelNames.first()

            // The colors are indexed by type, one per type from 0 to 3.
            holder.typeTv.background =
                MoodDialog.createBackground(colors.getOrNull(itemBean.type) ?: colors.first(), floatDpToPx(10f))
            // Finished items are drawn at half opacity.
            val alpha = if(isFinishedBean(itemBean)) 0.5F else 1F
            holder.typeTv.setAlpha(alpha)
            holder.title.setAlpha(alpha)
            // Holders are reused, so the strike-through bit must be cleared as well as set. Using
            // and with the inverted flag removes only that bit and keeps every other paint flag,
            // so a recycled finished row shown as open loses only its strike-through.
            val flag = holder.title.paintFlags
            holder.title.paintFlags = if(isFinishedBean(itemBean)) {
                flag or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                flag and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            CategoryIconHelper.setCategoryIconOrTextForFocus(
                categoryId = itemBean.cid,
                categoryView = holder.categorytext,
                image = holder.img
            )

            // The listener is set again on every bind, so a recycled holder reports the bean it
            // currently shows.
            holder.itemView.setOnClickListener {
                itemOnClick(itemBean)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
            // Passing false for attachToRoot lets RecyclerView add the view itself, while parent
            // still supplies the layout params.
            val view = inflater.inflate(layoutRes, parent, false)
            return PlanViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Looks up the four child views once per holder, so later binds don't repeat findViewById.
         */
        class PlanViewHolder(
            view: View,
            val img: ImageView = view.findViewById(R.id.image),
            val categorytext: TextView = view.findViewById(R.id.categoryView),
            val title: TextView = view.findViewById(R.id.titleView),
            val typeTv: TextView = view.findViewById(R.id.typeView),
        ) : RecyclerView.ViewHolder(view)
    }
}
