/*
 * Builds a list of contact entries, shows it in a RecyclerView and opens a different target for
 * each entry when it is tapped. buildItems picks the rows from enableAppDeviceInfo,
 * CommonStub.isChecked() and the login state, and onCreate passes them to ContractAdapter through
 * submitList. Each row's click listener sends its position to onItemClicked. onItemClicked reads
 * the bean back from the adapter and dispatches on its type. Rows with a nonzero posterRes also
 * show a poster image that Glide loads with rounded corners.
 */
package com.valmevik.todolist.activity

import widget.ext.intDpToPx
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import app.check.CommonStub
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityContractUsBinding
import com.valmevik.todolist.databinding.RvItemContractUsLayoutBinding
import com.valmevik.todolist.user.login.LoginManager
import app.ext.enableAppDeviceInfo
import app.insets.setOrientation
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import view.SpacingItemDecoration

class ContractUsActivity : BaseActivity<ActivityContractUsBinding>(ActivityContractUsBinding::inflate) {

    /**
     * Lint uses this to limit the type field to the four companion constants. BINARY retention
     * keeps the annotation in class files but not at runtime.
     */
    @Retention(AnnotationRetention.BINARY)
    @IntDef(
        TYPE_NONE,
        TYPE_ONE,
        TYPE_TWO,
        TYPE_THREE
    )
    annotation class ContractType

    /**
     * A posterRes of 0 means the row has no poster, and onBindViewHolder hides the poster view for
     * it.
     */
    data class ContractBean(
        @DrawableRes val iconRes: Int,
        @StringRes val title: Int,
        @DrawableRes val posterRes: Int = 0,
        @ContractType val type: Int
    )

    /**
     * The adapter is created with the activity so that onItemClicked can read beans from it, and
     * the bound method reference serves as its click callback.
     */
    private val adapter = ContractAdapter(::onItemClicked)

    /**
     * The rows are added in a fixed order: group, optional QQ-code row, website, optional
     * agreement. The list therefore holds two to four rows.
     */
    private fun buildItems(): MutableList<ContractBean> {
        return mutableListOf<ContractBean>().apply {
            add(
                ContractBean(
                    iconRes = R.drawable.ic_fun_group,
                    title = R.string.contract_us_title_three,
                    posterRes = R.drawable.qr_code_xiao_hong_shu,
                    type = TYPE_TWO
                )
            )
            val isChecked = CommonStub.isChecked()
            // The TYPE_ONE row is left out only when enableAppDeviceInfo is true and isChecked is
            // also true. In every other case it is added.
            if (this@ContractUsActivity.enableAppDeviceInfo) {
                if (!isChecked) {
                    add(
                        ContractBean(
                            iconRes = R.drawable.ic_qr_code_qq,
                            title = R.string.contract_us_title_one,
                            posterRes = R.drawable.qr_code_qq2,
                            type = TYPE_ONE
                        )
                    )
                }
            } else {
                add(
                    ContractBean(
                        iconRes = R.drawable.ic_qr_code_qq,
                        title = R.string.contract_us_title_one,
                        posterRes = R.drawable.qr_code_qq2,
                        type = TYPE_ONE
                    )
                )
            }
            add(
                ContractBean(
                    iconRes = R.drawable.ic_website,
                    title = R.string.contract_us_title_four,
                    type = TYPE_NONE
                )
            )
            // For example, with enableAppDeviceInfo false and no login, the list is TYPE_TWO,
            // TYPE_ONE, TYPE_NONE, which is three rows.
            if (this@ContractUsActivity.enableAppDeviceInfo || LoginManager.isLoggedIn()) {
                add(
                    ContractBean(
                        iconRes = R.drawable.ic_agreement2,
                        title = R.string.contract_us_title_five,
                        type = TYPE_THREE
                    )
                )
            }
        }
    }

    /**
     * The sound plays before the lookup. A type outside the four constants matches no branch, so
     * nothing is opened.
     */
    fun onItemClicked(pos: Int) {
        SoundEffectManager.playSaveKey()
        val item = adapter.getItem(pos)
        when (item.type) {
            TYPE_NONE -> {
                ConstantMethod.openQqChat(this)
            }

            TYPE_ONE -> {
                ConstantMethod.openQqSupport(this)
            }

            TYPE_TWO -> {
                ConstantMethod.openXiaohongshuChat(this)
            }

            TYPE_THREE -> {
                ConstantMethod.openWebUrl(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        binding.back.setOnClickListener {
            finish()
        }
        binding.rv.adapter = adapter
        // 25 dp is converted to pixels once and then applied as spacing between the rows.
        binding.rv.addItemDecoration(SpacingItemDecoration(intDpToPx(25)))
        // submitList copies the rows into the adapter's own list, and the list returned here is
        // not kept.
        adapter.submitList(buildItems())
    }

    class ContractAdapter(
        val clickCb: (Int) -> Unit = {}
    ) : RecyclerView.Adapter<ContractAdapter.ContractViewHolder>() {

        // The adapter owns this list, and only submitList replaces its contents.
        private val items = mutableListOf<ContractBean>()

        fun getItem(pos: Int): ContractBean {
            return items[pos]
        }

        fun submitList(list: List<ContractBean>) {
            items.clear()
            items.addAll(list)
            // There is no diffing, so every submit redraws all the rows.
            notifyDataSetChanged()
        }


        class ContractViewHolder(val binding: RvItemContractUsLayoutBinding) :
            RecyclerView.ViewHolder(binding.root) {

        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ContractViewHolder {
            val binding = RvItemContractUsLayoutBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ContractViewHolder(binding).apply {
                // The listener is set once for each holder. The position is read at click time, so
                // a recycled holder reports the row it currently shows.
                binding.root.setOnClickListener {
                    clickCb(absoluteAdapterPosition)
                }
            }
        }

        override fun onBindViewHolder(holder: ContractViewHolder, position: Int) {
            val item = items[position]
            val context = holder.itemView.context
            holder.binding.apply {
                ivIcon.setBackgroundResource(item.iconRes)
                tvTitle.text = context.getString(item.title)
                // The view is reset to GONE on every bind because holders are recycled. Without
                // this reset, a row without a poster could still show a previous row's image.
                ivPoster.visibility = View.GONE
                item.posterRes.takeIf { it != 0 }?.let {
                    ivPoster.visibility = View.VISIBLE
                    // The poster is center-cropped and then given 10 dp corners, converted to
                    // pixels.
                    val radius = intDpToPx(10)
                    Glide.with(holder.itemView.context).load(it).transform(
                        CenterCrop(), RoundedCorners(radius)
                    ).into(ivPoster)
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
    }
}
