/*
 * Binds a list of ChallengePrize rows. Each row shows a cover image, a title, a star level and a
 * frame whose look depends on rewardStatus. ListAdapter diffs the rows with plain equality for
 * both identity and content. A click reports the row's adapter position to the onItemClick
 * callback supplied by the owner.
 */
package app.challenge.di

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.gone
import app.ui.ext.invisible
import app.ui.ext.visible
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.RvItemChallengeRewardLineBinding
import com.valmevik.todolist.network.entities.responses.challenge.ChallengePrize
import jobs.startRotation
import widget.ext.setOnClickListenerDebounced

class ChallengeRewardAdapter(private val onItemClick: (position: Int) -> Unit) :
    ListAdapter<ChallengePrize, ChallengeRewardAdapter.ChallengeRewardViewHolder>(DIFF_CALLBACK) {

    class ChallengeRewardViewHolder(
        val binding: RvItemChallengeRewardLineBinding
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Both checks use equals, so an item with any changed field counts as a different item.
         * DiffUtil then animates it as removed and reinserted rather than rebinding it in place.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChallengePrize>() {
            override fun areItemsTheSame(
                oldItem: ChallengePrize,
                newItem: ChallengePrize
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ChallengePrize,
                newItem: ChallengePrize
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ChallengeRewardViewHolder, position: Int) {
        with(holder.binding) {
            val item = getItem(position)
            // Because the Glide request is tied to the image view, it cancels any earlier load for
            // this recycled view before starting the new one.
            Glide.with(ivReward)
                .load(item.coverImg)
                .into(ivReward)
            tvTitle.text = item.title
            tvStar.text = root.context.getString(R.string.challenge_feed_star, item.level)

            // 0 shows the plain frame, 1 adds the received mark, and 2 shows the blink and the
            // shadow with the active frame. Any other value changes nothing, so a recycled row
            // keeps the visibility it had for its previous item.
            when (item.rewardStatus) {
                0 -> {
                    blink.gone()
                    shadow.invisible()
                    ivReceived.gone()
                    frame.setBackgroundResource(R.drawable.icon_challenge_reward_default)
                }

                1 -> {
                    blink.gone()
                    shadow.invisible()
                    ivReceived.visible()
                    frame.setBackgroundResource(R.drawable.icon_challenge_reward_aquired)
                }

                2 -> {
                    blink.visible()
                    shadow.visible()
                    ivReceived.gone()
                    frame.setBackgroundResource(R.drawable.icon_challenge_reward_active)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChallengeRewardViewHolder {
        val binding = RvItemChallengeRewardLineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val vh = ChallengeRewardViewHolder(binding)
        // The position is read at click time rather than captured here, so it stays correct after
        // rows move.
        binding.root.setOnClickListenerDebounced {
            onItemClick(vh.absoluteAdapterPosition)
        }
        // The rotation starts once per holder. Binding only toggles the visibility of blink.
        binding.blink.startRotation()
        return vh
    }
}
