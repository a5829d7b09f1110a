package app.message

import com.valmevik.todolist.R
import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.EventTracker
import app.todolist.ai.MessageItem
import mood.MoodHelper
import user.vip.VipStateHolder
import widget.ext.StringUtils

/**
 * The context is used only by FullMessageViewHolder to read string resources for tag names and
 * prompt text.
 */
class MessageMultiTypeAdapter(private val context: Context) : ListAdapter<MessageItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Read only while a full or template row at the second-to-last position is bound. Assigning it
     * does not rebind anything, so rows already on screen keep their old state until they are
     * bound again.
     */
    var vipLimited: Boolean = false
    /**
     * Every click handler calls through this with a safe call, so clicks made while it is null do
     * nothing.
     */
    var listener: MessageActionListener? = null

    /**
     * Most callbacks fire on a user click, but onVipPromptShown is called from inside bind, so it
     * can fire again each time that row is rebound.
     */
    interface MessageActionListener {
        fun onVipClick(message: MessageItem)
        fun onEditClick(message: MessageItem)
        fun onItemClick(message: MessageItem)
        fun onTagClick(tag: String)
        fun onVipPromptShown(message: MessageItem)
        fun onMoreClick(message: MessageItem)
    }

    /**
     * Same effect as assigning the public listener property directly.
     */
    fun setActionListener(listener: MessageActionListener) {
        this.listener = listener
    }

    /**
     * The view type is the item's own code, so onCreateViewHolder must map every code an item can
     * carry.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemTypeCode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> TitleViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_message_title_type,
                    parent,
                    false
                )
            )

            2 -> TemplateViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_message_template_type,
                    parent,
                    false
                )
            )

            5 -> FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_message_footer_type, parent, false
                )
            )

            6 -> EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_message_empty_type,
                    parent,
                    false
                )
            )

            else -> FullMessageViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_message_full_type,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Dispatch is by holder class, not view type; footer and empty rows only read their item to
     * attach a click handler.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> holder.bind(getItem(position), position)
            is TemplateViewHolder -> holder.bind(getItem(position), position)
            is FooterViewHolder -> holder.bind(position)
            is EmptyViewHolder -> holder.bind(position)
            is FullMessageViewHolder -> holder.bind(getItem(position), position)
        }
    }

    /**
     * Uses the holder's bindingAdapterPosition, not the position passed to bind, to compare the
     * item with the one right before it; the first row never gets a header.
     */
    private fun needsTimeHeader(holder: RecyclerView.ViewHolder): Boolean {
        val adapterPosition = holder.bindingAdapterPosition
        if (adapterPosition == 0) return false
        val message = getItem(adapterPosition)
        val prevMessage = getItem(adapterPosition - 1)
        // The gap must be strictly greater than 15 * 60 = 900: with previous time 1000, a time of
        // 1900 gives no header and 1901 gives one.
        val threshold = 15 * 60L
        return message.messageModel.time > prevMessage.messageModel.time + threshold
    }

    /**
     * Title + content message
     */
    inner class FullMessageViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val card: View = itemView.findViewById(R.id.card)
        var titleRow: View = itemView.findViewById(R.id.title_row)
        var titleText: TextView = itemView.findViewById(R.id.title)
        var tagHint: View = itemView.findViewById(R.id.tag_hint)
        var tagLayout: LinearLayout = itemView.findViewById(R.id.tag_layout)
        var tagText: TextView = itemView.findViewById(R.id.tag)
        var rangeRow: View = itemView.findViewById(R.id.range_row)
        var rangeLayout: LinearLayout = itemView.findViewById(R.id.range_layout)
        var rangeIcon: ImageView = itemView.findViewById(R.id.range_icon)
        var rangeText: TextView = itemView.findViewById(R.id.range)

        var tipRow: View = itemView.findViewById(R.id.tip_row)
        var tipLayout: LinearLayout = itemView.findViewById(R.id.tip_layout)
        var tipIcon: ImageView = itemView.findViewById(R.id.tip_icon)
        var tipText: TextView = itemView.findViewById(R.id.tip)

        var repeatRow: View = itemView.findViewById(R.id.repeat_row)
        var repeatLayout : LinearLayout = itemView.findViewById(R.id.repeat_layout)
        var repeatIcon: ImageView = itemView.findViewById(R.id.repeat_icon)
        var repeatText: TextView = itemView.findViewById(R.id.repeat)

        var contentText: TextView = itemView.findViewById(R.id.content)
        var vipPrompt: View =
            itemView.findViewById(R.id.vip_prompt)

        var vipButton: View =
            itemView.findViewById(R.id.vip_button)
        var editButton: View =
            itemView.findViewById(R.id.edit_button)
        var moreButton: View =
            itemView.findViewById(R.id.more_button)

        /**
         * The corner radius is 12 density-independent pixels converted to pixels, e.g. 36 px at
         * density 3. clipToOutline makes child views follow the rounded shape too.
         */
        init {
            card.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    outline.setRoundRect(0, 0, view.width, view.height, 12 * view.resources.displayMetrics.density)
                }
            }
            card.clipToOutline = true
        }

        /**
         * Maps level codes "1", "2" and "4" to fixed labels; any other value, including an empty
         * one, gets the fourth, default label.
         */
        private fun priorityLabel(levelValue: String): String {
            return when (levelValue) {
                "1" -> "紧急不重要"
                "2" -> "重要且紧急"
                "4" -> "重要不紧急"
                else -> "不重要不紧急"
            }
        }

        /**
         * With five items lastIndex is 4, so only position 3 matches. With one item the target is
         * -1, so no row matches.
         */
        private fun isLastItem(position: Int): Boolean {
            return position == currentList.lastIndex - 1
        }

        /**
         * Wraps each tag in 「」 and joins them with 、, so ["A", "B"] becomes "「A」、「B」". The result
         * is placed between the prefix and suffix strings, and only the joined tags are colored.
         */
        private fun buildTagSpan(todoTags: MutableList<String>): SpannableString {
            var tags = ""
            todoTags.forEachIndexed { index, s ->
                tags += "「$s」"
                if (index != todoTags.lastIndex) {
                    tags += "、"
                }
            }
            val content = context.getString(R.string.ai_vip_tip_prefix) + tags + context.getString(R.string.ai_vip_tip_suffix)

            val span = SpannableString(content)

            val color = Color.parseColor("#B8403F")

            // The span starts at the first occurrence of the joined tags in the full text and
            // covers exactly their length.
            val start = content.indexOf(tags)
            span.setSpan(
                ForegroundColorSpan(color),
                start,
                start + tags.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            return span
        }

        fun bind(messageItem: MessageItem, position: Int) {
            // The click handlers pass the messageItem bound to this row.
            itemView.setOnClickListener {
                listener?.onItemClick(messageItem)
            }
            vipButton.setOnClickListener {
                listener?.let {
                    it.onVipClick(messageItem)
                    EventTracker.trackEvent("ai_planmessages_needvip_touch")
                }
            }
            editButton.setOnClickListener {
                listener?.onEditClick(messageItem)
            }
            moreButton.setOnClickListener {
                listener?.onMoreClick(messageItem)
            }


            val todo = messageItem.messageModel.todo
                ?: run {
                    card.visibility = View.GONE
                    return
                }
            card.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(todo.titleValue)) {
                titleRow.visibility = View.VISIBLE
                // The priority label is appended in full-width parentheses after the title.
                titleText.text = todo.titleValue + "（" + priorityLabel(todo.levelValue) + "）"
            } else {
                titleRow.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(todo.todoDateValue)) {
                tagHint.visibility = View.VISIBLE
                tagLayout.visibility = View.VISIBLE
                tagText.text = todo.todoDateValue
            } else {
                tagHint.visibility = View.GONE
                tagLayout.visibility = View.GONE
            }

            // Reset first so a recycled holder does not keep a lock icon. The icon reappears only
            // for non-VIP users when both start and end times are set.
            rangeIcon.visibility = View.GONE
            if (!TextUtils.isEmpty(todo.todoStimeValue) && !TextUtils.isEmpty(todo.todoEtimeValue)) {
                rangeRow.visibility = View.VISIBLE
                rangeLayout.visibility = View.VISIBLE
                rangeText.text = todo.todoStimeValue + "-" + todo.todoEtimeValue
                if (VipStateHolder.isVip == false) {
                    rangeIcon.visibility = View.VISIBLE
                }
            } else {
                rangeRow.visibility = View.GONE
                rangeLayout.visibility = View.GONE
            }

            // Both tip views start hidden. They are shown only when both the repeat rule and its
            // description are non-empty.
            tipRow.visibility = View.GONE
            tipLayout.visibility = View.GONE
            todo.let { todoBean ->
                if (StringUtils.isNotEmpty(todoBean.repeatRuleValue) && StringUtils.isNotEmpty(todoBean.repeatRuleDescValue)) {
                    val repeatDesc = todoBean.repeatRuleDescValue
                    tipRow.visibility = View.VISIBLE
                    tipLayout.visibility = View.VISIBLE
                    tipText.text = repeatDesc
                    tipIcon.visibility = View.GONE
                    // The lock icon depends on the description text containing either localized
                    // rule name, not on the raw rule value.
                    if (repeatDesc.contains(context.getString(R.string.todo_ebbinghouse)) || repeatDesc.contains(
                            context.getString(R.string.todo_legal_day)
                        )
                    ) {
                        if (VipStateHolder.isVip == false) {
                            tipIcon.visibility = View.VISIBLE
                        }
                    }
                }
            }
            // These "repeat" views show the reminder description; isRemindValue "2" adds a
            // continuous-reminder suffix and, for non-VIP users, the lock icon.
            if (!TextUtils.isEmpty(todo.remindDescValue)) {
                repeatRow.visibility = View.VISIBLE
                repeatLayout.visibility = View.VISIBLE
                repeatText.text = todo.remindDescValue
                repeatIcon.visibility = View.GONE
                if ("2" == todo.isRemindValue) {
                    repeatText.text = todo.remindDescValue + "，持续提醒"
                    if (VipStateHolder.isVip == false) {
                        repeatIcon.visibility = View.VISIBLE
                    }
                }
            } else {
                repeatRow.visibility = View.GONE
                repeatLayout.visibility = View.GONE
            }

            // This plain content can be replaced by a colored feature span further down when the
            // row is at the VIP position.
            contentText.text = messageItem.messageModel.content

            Log.i("MessageMultiTypeAdapter","vipLimit = $vipLimited" + " islast " + isLastItem(position))
            // Only the item just before the final one gets the VIP section. Every other full
            // message keeps its content and hides the VIP views below.
            if (isLastItem(position)) {

                Log.i("MessageMultiTypeAdapter", "VipManager.currentState = ${VipStateHolder.isVip}" )
                // VIP users see the prompt instead of the button and trigger onVipPromptShown.
                // Non-VIP users under vipLimited see neither.
                if (VipStateHolder.isVip) {
                    vipPrompt.visibility = View.VISIBLE
                    vipButton.visibility = View.GONE

                    listener?.onVipPromptShown(messageItem)

                } else if (vipLimited) {
                    vipPrompt.visibility = View.GONE
                    vipButton.visibility = View.GONE
                } else {
                    todo?.let { todo ->
                        val list = mutableListOf<String>()

                        // These checks look at the raw rule string, while the tip row above
                        // matched the localized description.
                        if (todo.repeatRuleValue?.contains("RRULE:holidays") == true) {
                            list.add("${context.getString(R.string.todo_legal_day)}")
                        }

                        if (todo.repeatRuleValue?.contains("RRULE:ebbinghaus") == true) {  // 艾宾浩斯
                            list.add("${context.getString(R.string.todo_ebbinghouse)}")
                        }

                        if ("2" == todo.isRemindValue) {
                            list.add("${context.getString(R.string.todo_continue_remind)}")
                        }

                        if (!TextUtils.isEmpty(todo.todoStimeValue) && !TextUtils.isEmpty(todo.todoEtimeValue)) {
                            list.add("${context.getString(R.string.todo_detail_time_range2)}")
                        }

                        if (list.isEmpty()) {
                            vipPrompt.visibility =  View.VISIBLE
                            vipButton.visibility =  View.GONE
                            listener?.onVipPromptShown(messageItem)
                        } else {
                            contentText.text = buildTagSpan(list)
                            vipPrompt.visibility =  View.GONE
                            vipButton.visibility = View.VISIBLE
                            EventTracker.trackEvent("ai_planmessages_needvip")

                        }
                    } ?: {
                        // This lambda is only created, never invoked
                        vipPrompt.visibility = View.GONE
                        vipButton.visibility = View.GONE
                    }
                }
            } else {
                // Every row other than the second-to-last hides both VIP views, which clears state
                // left by a recycled holder.
                vipPrompt.visibility = View.GONE
                vipButton.visibility = View.GONE
            }
        }
    }

    /**
     * Has no views of its own to fill; it only forwards clicks with the item bound at that
     * position.
     */
    inner class EmptyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            // The item is captured at bind time, so a click reports the item this row was last
            // bound to.
            val messageItem = getItem(position)
            itemView.setOnClickListener {
                listener?.onItemClick(messageItem)
            }
        }
    }

    /**
     * Shows a template message with an optional time header and, at the second-to-last position,
     * up to two tag action buttons.
     */
    inner class TemplateViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val titleView: TextView =
            itemView.findViewById(R.id.title)
        val contentView: TextView =
            itemView.findViewById(R.id.content)
        val actionView: View = itemView.findViewById(R.id.template_text_action)
        val actionText: TextView = itemView.findViewById(R.id.template_text_action_text)

        val secondActionView: View = itemView.findViewById(R.id.template_text_action_second)
        val secondActionText: TextView =
            itemView.findViewById(R.id.template_text_action_second_text)

        fun bind(messageItem: MessageItem, position: Int) {
            itemView.setOnClickListener {
                listener?.onItemClick(messageItem)
            }
            // Shows the formatted time only when needsTimeHeader finds a large enough gap since
            // the previous row.
            if (needsTimeHeader(this)) {
                titleView.visibility = View.VISIBLE
                titleView.text = MoodHelper.formatDateTimeShort(messageItem.messageModel.time)
            } else {
                titleView.visibility = View.GONE
            }
            val contentStr = messageItem.messageModel.content
            // Text shorter than 10 characters is centered; longer text is left-aligned. Null
            // content leaves gravity as the previous bind set it.
            if (contentStr != null) {
                if (contentStr.length < 10) {
                    contentView.gravity = Gravity.CENTER
                } else {
                    contentView.gravity = Gravity.LEFT
                }
            }
            contentView.text = contentStr



            // The same second-to-last position rule as isLastItem in the full card.
            if (position == currentList.lastIndex - 1) {
                val tags = messageItem.messageModel.tags
                // Hidden when there are no tags, or when a non-VIP user is under vipLimited; the
                // return skips the tag buttons and tracking below.
                if (tags.isNullOrEmpty() || (!VipStateHolder.isVip && vipLimited)) {
                    actionView.visibility = View.GONE
                    secondActionView.visibility = View.GONE
                    return
                }

                // Only the first two tags are ever shown; any further tags are ignored.
                if (tags.size == 1) {
                    actionView.visibility = View.VISIBLE
                    actionText.text = tags.get(0)
                    actionView.setOnClickListener {
                        // The click reads the tag from messageItem when it fires, not from the
                        // local tags value.
                        listener?.onTagClick(messageItem.messageModel.tags.get(0))
                    }

                    secondActionView.visibility = View.GONE
                } else {
                    actionView.visibility = View.VISIBLE
                    actionText.text = tags.get(0)
                    actionView.setOnClickListener {
                        listener?.onTagClick(messageItem.messageModel.tags.get(0))
                    }

                    secondActionView.visibility = View.VISIBLE
                    secondActionText.text = tags.get(1)
                    secondActionView.setOnClickListener {
                        listener?.onTagClick(messageItem.messageModel.tags.get(1))
                    }


                    // The show event is tracked only when two tags are shown. With four items
                    // (lastIndex 3), item 1 is checked: type code 1 gives the plan-created source,
                    // any other code gives the daily-greeting source. Lists with fewer than three
                    // items also use the daily-greeting source.
                    if (currentList.lastIndex - 2 >= 0) {
                        if (currentList.get(currentList.lastIndex -2).itemTypeCode == 1) {
                            EventTracker.trackEvent(
                                "ai_texttemplates_show",
                                mapOf("from" to "计划创建成功")
                            )
                        } else {
                            EventTracker.trackEvent(
                                "ai_texttemplates_show",
                                mapOf("from" to "每日打招呼")
                            )
                        }
                    } else {
                        EventTracker.trackEvent(
                            "ai_texttemplates_show",
                            mapOf("from" to "每日打招呼")
                        )
                    }
                }
            } else {
                // Non-target rows hide both actions so recycled holders do not keep stale tag
                // buttons.
                actionView.visibility = View.GONE
                secondActionView.visibility = View.GONE
            }
        }
    }

    /**
     * Shows a plain title message with the same time header and length-based alignment rules as
     * the template row.
     */
    inner class TitleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val titleView: TextView =
            itemView.findViewById(R.id.title)
        val contentView: TextView =
            itemView.findViewById(R.id.content)

        fun bind(messageItem: MessageItem, position: Int) {
            if (needsTimeHeader(this)) {
                titleView.visibility = View.VISIBLE
                titleView.text = MoodHelper.formatDateTimeShort(messageItem.messageModel.time)
            } else {
                titleView.visibility = View.GONE
            }
            val content = messageItem.messageModel.content
            contentView.text = content
            if (content != null) {
                if (content.length < 10) {
                    contentView.gravity = Gravity.CENTER
                } else {
                    contentView.gravity = Gravity.LEFT
                }
            }

            itemView.setOnClickListener {
                listener?.onItemClick(messageItem)
            }
        }
    }

    /**
     * Only forwards clicks with the item at its position; the footer layout has no bound data.
     */
    inner class FooterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            val messageItem = getItem(position)
            itemView.setOnClickListener {
                listener?.onItemClick(messageItem)
            }
        }
    }

    companion object {
        /**
         * Rows count as the same item when messageId matches. They are redrawn when MessageItem
         * equality reports a change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<MessageItem>() {
            override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
                return oldItem.messageId == newItem.messageId
            }

            override fun areContentsTheSame(
                oldItem: MessageItem,
                newItem: MessageItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
