/*
 * Shows a screen with a banner image, a tips text and a horizontal list of reward cards loaded
 * from the network, and lets the user submit a four-field form. onCreate wires the back button and
 * attaches the adapter, then fetches the index on the IO dispatcher and fills the views with the
 * result. The adapter owns the reward list, and replaceItems swaps its contents all at once. The
 * filling dialog calls submissionSend with the entered strings, and the success dialog opens only
 * when the post returns code 200.
 */
package com.valmevik.todolist.square

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.NetworkClient
import app.square.SubmissionIndexPreference
import app.ui.planrule.SubmissionFillingDialog
import app.ui.planrule.SubmissionSuccessDialog
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivitySubmissionIndexBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.ext.setOnClickListenerDebounced

/**
 * 投稿首页：展示投稿说明与奖励列表
 */
class SubmissionIndexActivity :
    BaseActivity<ActivitySubmissionIndexBinding>(ActivitySubmissionIndexBinding::inflate) {

    /**
     * Created at construction with the activity as context, so it is already attached when the
     * fetch result arrives.
     */
    private val adapter = SubmissionAdapter(this);

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 点击返回按钮
        binding.back.setOnClickListenerDebounced { finish() }
        // Horizontal and not reversed: rewards scroll left to right in list order.
        binding.recyclerview.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.recyclerview.adapter = adapter
        // 加载投稿配置
        launch {
            // withContext moves the fetch onto the IO dispatcher; the lines after it run back in
            // the launch context, where views are updated.
            val rankSummaryRsp = withContext(Dispatchers.IO){
                NetworkClient.fetchSubmissionIndex()
            }
            // A null response, data or config leaves the header and tips unchanged; null rewards
            // alone leaves the list empty.
            rankSummaryRsp?.let {
                it.data?.config?.let {
                    Glide.with(this@SubmissionIndexActivity).load(it.bannerImg).into(binding.headImg)
                    binding.contentText.text = it.tips
                }
                it.data?.config?.rewards?.let {
                    items -> adapter.replaceItems(items)
                }
            }

        }
        // 点击提交
        binding.submissionBtn.setOnClickListener {
            SubmissionFillingDialog.show(supportFragmentManager, this::submissionSend)
        }
    }

    private fun showItems(list: List<SubmissionIndexPreference.Reward>) {

    }

    private fun submissionSend(name: String, phone: String, email: String, desc: String) {
        launch {
            val rsp = withContext(Dispatchers.IO) {
                NetworkClient.submitSquareSubmission(
                    name,
                    phone,
                    email,
                    desc
                )
            }
            // A null response or any other code shows nothing to the user.
            if(rsp != null && rsp.code == 200) {
                SubmissionSuccessDialog.show(supportFragmentManager)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SubmissionIndexActivity::class.java))
        }
    }

    /**
     * 奖励列表适配器
     */
    private class SubmissionAdapter(val context: Context) : RecyclerView.Adapter<SubmissionAdapter.ItemViewHolder>() {

        val items = mutableListOf<SubmissionIndexPreference.Reward>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val rsp = LayoutInflater.from(context)
                .inflate(R.layout.item_advert_item, parent, false)
            return ItemViewHolder(rsp)
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Indexes items directly, so items must only change through replaceItems, which
            // notifies the adapter.
            holder.title.text = items[position].rewardTitle
            Glide.with(context).load(items[position].coverImg).into(holder.avatar)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Replaces rather than merges: with 3 items held, passing 2 leaves getItemCount at 2, then
         * every row is redrawn.
         */
        fun replaceItems(list: List<SubmissionIndexPreference.Reward>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            val avatar: ImageView = view.findViewById(R.id.avatar)
            val title: TextView = view.findViewById(R.id.title)
        }
    }

}
