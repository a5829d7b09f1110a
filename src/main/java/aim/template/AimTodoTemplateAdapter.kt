package aim.template

import widget.ext.intDpToPx
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.R
import app.syvinex.SyviNexManager
import app.quadrant.ListUIEntity
import com.valmevik.todolist.databinding.FlowItemMarkBinding
import com.valmevik.todolist.databinding.RvItemAimTemplateTodoBinding
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import widget.ext.StringUtils

class AimTodoTemplateAdapter : ListAdapter<GetTargetTemplateResponse.TargetTodoTemplate, AimTodoTemplateAdapter.AimTodoTemplateViewHolder>(
        DIFF_CALLBACK
    ) {
    class AimTodoTemplateViewHolder(val binding: RvItemAimTemplateTodoBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AimTodoTemplateViewHolder {
        val binding =
            RvItemAimTemplateTodoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AimTodoTemplateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AimTodoTemplateViewHolder, position: Int) {
        with(holder.binding) {
            val data = getItem(position)
            val context = root.context
            // Level is shifted down by one before lookup, so a level-1 item passes 0. The flag is
            // true only for type 2, the same case that later gets the mark tag.
            val itemUI = ListUIEntity.ofType(data.level - 1, data.type == 2)
            title.text = data.title
            //背景
            container.setBackgroundResource(itemUI.itemBackground)
            //描述
            description.text = data.introduce
            // GONE rather than INVISIBLE, so an item with no introduction takes no space in the
            // row.
            description.visibility =
                (if (StringUtils.hasText(data.introduce)) View.VISIBLE else View.GONE)
            //todo子集
            subCtn.visibility = (if (data.childList.isNotEmpty()) View.VISIBLE else View.GONE)
            // Rows are recycled, so child views from an earlier bind are cleared first. Without
            // this, entries from other items would pile up.
            subCtn.removeAllViews()
            data.childList.forEachIndexed { index, s ->
                val tv = TextView(subCtn.context)
                tv.setTextColor(Color.parseColor("#28292f"))
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                tv.text = s
                // Every entry after the first gets 3 dp top padding. For example, three entries
                // get paddings of 0, 3 dp and 3 dp.
                if (index != 0) {
                    tv.setPadding(0, intDpToPx(3), 0, 0)
                }
                subCtn.addView(tv)
            }
            //标记
            flowLayout.removeAllViews()
            // The mark area was just cleared for the same recycling reason. Only type 2 adds a
            // tag, so other types leave it empty.
            when (data.type) {
                2 -> {
                    // Inflated without a parent, so the tag gets flowLayout's default layout
                    // params when it is added.
                    val tagBinding = FlowItemMarkBinding.inflate(LayoutInflater.from(context))
                    tagBinding.tv.text = context.getString(R.string.text_clinch_a_deal)
                    flowLayout.addView(tagBinding.root)
                }
            }
        }
    }

    companion object {
        /**
         * ListAdapter uses this to diff the old and new lists on submit, so only changed rows are
         * rebound.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GetTargetTemplateResponse.TargetTodoTemplate>() {
            override fun areItemsTheSame(
                oldItem: GetTargetTemplateResponse.TargetTodoTemplate,
                newItem: GetTargetTemplateResponse.TargetTodoTemplate
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: GetTargetTemplateResponse.TargetTodoTemplate,
                newItem: GetTargetTemplateResponse.TargetTodoTemplate
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
