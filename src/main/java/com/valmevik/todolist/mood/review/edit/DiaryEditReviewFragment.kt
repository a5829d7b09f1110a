/*
 * A screen for editing one diary review entry, built on the activity-scoped DiaryEditViewModel.
 * Every user change is sent to the view model as an action, and observeState redraws the views
 * from each editState emission. Single-field edits go through updateExperience, and template edits
 * go through notifyContentChanged; both dispatch UpdateExperience. Picked images are copied into a
 * cache folder and dispatched as AddImages, and deletes pass a confirm dialog before DelImage is
 * dispatched. Template text is shown in two nested lists: ReviewPrimaryAdapter shows one row per
 * section, and each row holds a ReviewSecondaryAdapter that edits the ReviewTemplateContent
 * objects from the state directly.
 */
package com.valmevik.todolist.mood.review.edit

import app.ui.AlertDialogHelper
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.mood.di.InjectableFragmentC
import app.calendar.clearTime
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import app.common.observeWithLifecycle
import com.valmevik.todolist.databinding.FragmentDiaryEditReviewBinding
import com.valmevik.todolist.databinding.RvItemReviewPrimaryBinding
import com.valmevik.todolist.databinding.RvItemReviewSecondaryBinding
import com.valmevik.todolist.mood.MoodPhotoActivity
import com.valmevik.todolist.mood.review.ReviewTemplateContent
import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.valmevik.todolist.user.login.LoginManager
import view.SpacingItemDecoration
import todolist.viewmodel.DiaryTimeChosenBottomSheet
import todolist.viewmodel.ReviewEditTitleDialog
import mood.review.DiaryImageAdapter
import mood.review.GridSpacingItemDecoration
import app.mood.grid.ImageSource
import app.log.LogUtils
import mood.MoodHelper
import app.ext.dpToPx
import widget.ext.setOnClickListenerDebounced
import app.popup2.VipChecker
import user.vip.VipStateHolder
import app.challenge.ui.copyToDirectory
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar

@dagger.hilt.android.AndroidEntryPoint
class DiaryEditReviewFragment :
    InjectableFragmentC<FragmentDiaryEditReviewBinding>(FragmentDiaryEditReviewBinding::inflate) {

    /**
     * Scoped to the host activity, so this fragment and any other fragment of that activity share
     * the same edit state.
     */
    private val viewModel: DiaryEditViewModel by activityViewModels()

    /**
     * Lazy because requireContext() only works once the fragment is attached. Picked images are
     * copied into this folder under the cache directory.
     */
    private val imageDir by lazy {
        val dir = File(requireContext().cacheDir, "moodimages")
        dir
    }

    // 待填写的模板试图
    private val templateAdapter = ReviewPrimaryAdapter {
        // Template edits change the ReviewTemplateContent objects in place, so this callback only
        // has to tell the view model that the current experience changed.
        notifyContentChanged()
    }

    // 图片试图
    private val imageAdapter by lazy {
        // Lazy for the same reason as imageDir. The first callback opens the preview at the tapped
        // position, and the second asks before deleting.
        DiaryImageAdapter(requireContext(), { position, images ->
            openPhotoPreview(position, images)
        }, {
            confirmDeleteImage(it)
        })
    }

    /**
     * Scratch calendar for the state observer, which overwrites its time twice per emission to
     * truncate values to the day. It carries no state between emissions.
     */
    private val calendar: Calendar = Calendar.getInstance().apply {
        this.firstDayOfWeek = Calendar.SUNDAY
    }

    /**
     * Registered in a property initializer, which meets the Activity Result API rule that
     * registration happens before the fragment is started.
     */
    private val imagePicker =
        registerForActivityResult(
            ActivityResultContracts.GetMultipleContents(),
            ::onGetMultipleContentsCallback
        )

    companion object {
        // The arguments bundle is empty; nothing in this class reads it.
        fun newInstance(): DiaryEditReviewFragment {
            val args = Bundle()
            val fragment = DiaryEditReviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListenerDebounced {
            onRootClicked(it)
        }
        // Listeners are attached before the first state arrives. As a result, the comment setText
        // in observeState also fires the comment watcher, which dispatches an UpdateExperience
        // with the same text.
        setupListeners()
        observeState()

    }

    private fun setupListeners() {
        binding.back.setOnClickListenerDebounced { onBackClicked(it) }
        binding.tvSave.setOnClickListenerDebounced { onSaveClicked(it) }
        binding.ivAddImage.setOnClickListenerDebounced { onAddImageClicked(it) }
        binding.time.setOnClickListenerDebounced(block = ::onTimeClicked)
        binding.tvTitle.setOnClickListenerDebounced(block = ::onTitleClicked)
        binding.comment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is stored as an empty string.
                updateExperience { content = s?.toString().orEmpty() }
            }

        })

        binding.rvImage.adapter = imageAdapter
        binding.rvImage.addItemDecoration(
            GridSpacingItemDecoration(
                dpToPx(5), dpToPx(5)
            )
        )
        // With no item animator, notifyItemChanged rebinds the existing section holder instead of
        // animating to a second one. The nested EditTexts therefore stay the same views while
        // lines are added or removed.
        binding.rvTempalte.itemAnimator = null
        binding.rvTempalte.adapter = templateAdapter
        binding.rvTempalte.addItemDecoration(SpacingItemDecoration(dpToPx(20)))
    }


    private fun onTitleClicked(view: View) {
        // Does nothing when the experience has no reviewContent.
        val templateContent = viewModel.editState.value.experience.reviewContent
        templateContent?.copy()?.let { content ->
            ReviewEditTitleDialog.show(
                childFragmentManager,
                content.title
            ) {
                // The dialog result becomes the title of the object returned by copy(). That
                // object is then set as reviewContent on the experience passed through
                // updateExperience.
                updateExperience {
                    content.title = it
                    reviewContent = content
                }
            }
        }
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * tvSave stays clickable when canSave is false, because observeState only dims it. Save is
     * therefore dispatched whenever the device reports a connection, and the view model decides
     * what happens next.
     */
    private fun onSaveClicked(view: View) {

        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.network_error);
            return
        }

        viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.Save)
    }


    private fun onAddImageClicked(view: View) {
        launchImagePicker()
    }

    private fun onTimeClicked(view: View) {
        val experience = viewModel.editState.value.experience
        // The sheet opens at the entry's current time, as resolved by MoodHelper.
        DiaryTimeChosenBottomSheet.show(
            childFragmentManager,
            MoodHelper.getExperienceTimeMillis(experience)
        ) {
            onDateChosen(it)
        }
    }

    private fun onDateChosen(timeMillis: Long) {
        // Any moment at or after the current millisecond is rejected, including a value exactly
        // equal to now. Otherwise the time is stored as a formatted string in recordTime.
        if (timeMillis >= System.currentTimeMillis()) {
            ToastUtils.showShort(R.string.title_please_choose_date_before_today);
            return;
        }
        updateExperience {
            recordTime = MoodHelper.formatDateTime(timeMillis)
        }
    }


    private fun onRootClicked(view: View) {
        // Root clicks are consumed without any action.
    }

    private fun isNetworkUrl(uri: String): Boolean {
        return uri.startsWith("http://") || uri.startsWith("https://")
    }

    private fun observeState() {
        // Sets the initial visibility from LoginManager, then follows later VIP changes for as
        // long as the view lifecycle lasts.
        binding.ivVipImage.setVisibility(if (LoginManager.isVip()) View.GONE else View.VISIBLE)
        VipStateHolder.registerVipStateWithLifecycle(viewLifecycleOwner) {
            updateVipVisibility(it)
        }
        viewModel.editState.observeWithLifecycle(viewLifecycleOwner) { state ->
            LogUtils.logVerboseWithTag("INAN_REVIEW", "DiaryEditReviewFragment observeState: $state")
            binding.tvSave.alpha = if (state.canSave) 1.0f else 0.5f
            // 时间
            val timeMillis = MoodHelper.getExperienceTimeMillis(state.experience)
            calendar.timeInMillis = timeMillis
            calendar.clearTime()
            val oldTime = calendar.getTimeInMillis()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.clearTime()
            val now = calendar.getTimeInMillis()
            if (oldTime == now) {
                // On the same day, the first five characters of recordTime are dropped and the
                // rest is shown inside the "today" string. This needs recordTime to have at least
                // five characters. A null recordTime leaves the previous text.
                val time = state.experience.recordTime
                if (time != null) {
                    binding.tvTime.text = getString(
                        R.string.title_today_then_month_day,
                        time.subSequence(5, time.length)
                    )
                }
            } else {
                binding.tvTime.text = state.experience.recordTime
            }
            // 简介
            val commentSelectionEnd = binding.comment.selectionEnd
            binding.comment.setText(state.experience.content)
            if (binding.comment.hasFocus()) {
                binding.comment.setSelection(
                    commentSelectionEnd.coerceAtMost(
                        state.experience.content.length
                    )
                )
            }
            // 选中的图片
            setImagePaths(state.experience.images)
            // When reviewContent is null, the title and template list keep whatever they showed
            // before.
            state.experience.reviewContent?.run {
                binding.tvTitle.text = title
                templateAdapter.submitList(data)
            }
        }
        viewModel.keyboardHeight.observeWithLifecycle(viewLifecycleOwner) {
            // Resizes a spacer view to the keyboard height reported by the view model.
            binding.keyboard.updateLayoutParams { height = it }
        }
    }

    private fun updateVipVisibility(isVip: Boolean) {
        binding.ivVipImage.setVisibility(if (isVip) View.GONE else View.VISIBLE)
    }


    private fun onGetMultipleContentsCallback(uris: List<Uri>?) {
        // A null or empty result, as when the picker is cancelled, dispatches nothing.
        if (!uris.isNullOrEmpty()) {
            // Each Uri is copied into imageDir. One that cannot be opened is skipped and leaves no
            // file behind.
            val newFiles = uris.mapNotNull { uri ->
                try {
                    uri.copyToDirectory(requireContext(), imageDir.absolutePath)
                } catch (e: FileNotFoundException) {
                    null
                }
            }
            // Only the results of successful copies are sent. If every copy fails, AddImages is
            // dispatched with an empty list.
            viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.AddImages(newFiles))
        }
    }

    private fun launchImagePicker() {
        // When the VIP check returns true, the picker is not opened.
        if (VipChecker.checkVipAccessForFragment(this, 8)) {
            return
        }
        imagePicker.launch("image/*")
    }

    private fun openPhotoPreview(
        position: Int,
        data: List<DiaryImageAdapter.DiaryImageBean>
    ) {
        // Passes every image string in adapter order together with the tapped index, so the
        // preview starts at the tapped image.
        MoodPhotoActivity.Companion.start(
            requireContext(),
            ArrayList(data.map { it.image }),
            position
        )
    }

    private fun confirmDeleteImage(image: DiaryImageAdapter.DiaryImageBean) {
        // The delete runs only from the dialog's confirm callback.
        AlertDialogHelper.showFromFragment(this, getString(R.string.title_confirm_delete_photo)) {
            deleteImage(image)
        }
    }

    private fun deleteImage(imageBean: DiaryImageAdapter.DiaryImageBean) {
        viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.DelImage(imageBean.image))
    }

    /**
     * Rebuilds the whole image list on every emission, and picks NETWORK or LOCAL with
     * isNetworkUrl. The list is hidden when there are no images.
     */
    private fun setImagePaths(paths: List<String>) {
        val images = paths.map {
            DiaryImageAdapter.DiaryImageBean(
                it,
                if (isNetworkUrl(it)) ImageSource.NETWORK else ImageSource.LOCAL,
                true
            )
        }
        imageAdapter.submitList(images)
        binding.rvImage.visibility = if (images.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Applies the edit to the object returned by copy() of the current experience, then dispatches
     * that object. Comment, title and time edits all go through here.
     */
    private fun updateExperience(update: Experience.() -> Unit) {
        val oldValue = viewModel.editState.value.experience.copy()
        oldValue.update()
        viewModel.dispatchAction(
            DiaryEditViewModel.DiaryEditAction.UpdateExperience(
                oldValue
            )
        )
    }

    private fun notifyContentChanged() {
        // Dispatches the state's own experience object, whose template objects the adapters have
        // already changed.
        viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.UpdateExperience(viewModel.editState.value.experience))
    }

    /**
     * Shows one row per template section. Each row hosts a ReviewSecondaryAdapter and rebuilds
     * that adapter's items on every bind.
     */
    private class ReviewPrimaryAdapter(val onContentChanged: () -> Unit) :
        ListAdapter<ReviewTemplateContent, ReviewPrimaryViewHolder>(
            DIFF_CALLBACK
        ) {

        /**
         * Holds the (section position, line index) pair that should take focus after a line is
         * added. The pair -1 to -1 means none. It is cleared when that line is bound.
         */
        private var selectedRange = -1 to -1

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ReviewPrimaryViewHolder {
            val binding = RvItemReviewPrimaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            );
            // Listeners are attached once per holder, and they read the holder's position at click
            // time rather than at creation.
            return ReviewPrimaryViewHolder(binding).apply {
                binding.ivAdd.setOnClickListenerDebounced { onAddTemplateClicked(this, it) }
                binding.rv.adapter = ReviewSecondaryAdapter({ onRemoveTemplateClicked(this, it) }) {
                    onContentChanged.invoke()
                }
            }
        }

        /**
         * Each line's focus flag is true for the line in selectedRange. Otherwise the flag is
         * carried over from the old item with equal content. When two lines are equal, both take
         * the first match's flag.
         */
        override fun onBindViewHolder(holder: ReviewPrimaryViewHolder, position: Int) {
            val binding = holder.binding
            val getdata = getItem(position)
            binding.tvTitle.text = getdata.title
            val adapter = binding.rv.adapter as? ReviewSecondaryAdapter
            val oldList = adapter?.currentList
            LogUtils.logErrorWithTag("INAN_REVIEW", "list=$oldList")
            val items = getdata.data.mapIndexed { index, content ->
                ReviewSecondaryAdapter.Item(
                    content,
                    if (selectedRange.first == position && selectedRange.second == index) {
                        selectedRange = -1 to -1
                        true
                    } else {
                        oldList?.find { it.content == content }
                            ?.requestFocus
                            ?: false
                    }
                )
            }.apply { LogUtils.logErrorWithTag("INAN_REVIEW", "map=$this") }
            adapter?.submitList(items)
        }

        /**
         * For a section with two lines, the empty line goes to index 2 and selectedRange becomes
         * (section, 2). Setting it after notifyItemChanged still works, because the rebind happens
         * on the next layout pass.
         */
        private fun onAddTemplateClicked(
            holder: ReviewPrimaryViewHolder, view: View
        ) {
            val content = getItem(holder.absoluteAdapterPosition)
            val addList = content.data.toMutableList()
            addList.add(ReviewTemplateContent(""))
            content.data = addList
            notifyItemChanged(holder.absoluteAdapterPosition)
            selectedRange = holder.absoluteAdapterPosition to addList.lastIndex
            onContentChanged.invoke()
        }

        /**
         * Returns when either position is -1. This method does not notify the view model; the
         * secondary adapter's onDeleteClick does that right after calling it.
         */
        private fun onRemoveTemplateClicked(holder: ReviewPrimaryViewHolder, position: Int) {
            val getItem = holder.absoluteAdapterPosition
            if (getItem == -1 || position == -1) return
            val data = getItem(getItem)
            val removeList = data.data.toMutableList()
            removeList.removeAt(position)
            data.data = removeList
            notifyItemChanged(holder.absoluteAdapterPosition)
        }

        /**
         * Sections are changed in place, so old and new items compare equal and the diff reports
         * no change. That is why add and remove call notifyItemChanged themselves.
         */
        companion object {
            val DIFF_CALLBACK =
                object : DiffUtil.ItemCallback<ReviewTemplateContent>() {
                    override fun areItemsTheSame(
                        oldItem: ReviewTemplateContent,
                        newItem: ReviewTemplateContent
                    ): Boolean {
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(
                        oldItem: ReviewTemplateContent,
                        newItem: ReviewTemplateContent
                    ): Boolean {
                        return oldItem == newItem

                    }
                }
        }
    }

    /**
     * Shows one editable line per ReviewTemplateContent in a section. It reports deletes by line
     * index and every text change through onContentChanged.
     */
    private class ReviewSecondaryAdapter(
        val onDeleteClicked: (Int) -> Unit,
        private val onContentChanged: () -> Unit
    ) :
        ListAdapter<ReviewSecondaryAdapter.Item, ReviewSecondaryViewHolder>(
            DIFF_CALLBACK
        ) {


        /**
         * requestFocus is changed by the focus listener. The primary adapter reads it to restore
         * focus after rebuilding the list.
         */
        data class Item(
            val content: ReviewTemplateContent,
            var requestFocus: Boolean = false
        )

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ReviewSecondaryViewHolder {
            val binding = RvItemReviewSecondaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            );
            return ReviewSecondaryViewHolder(binding).apply {
                binding.delete.setOnClickListenerDebounced {
                    this@ReviewSecondaryAdapter.onDeleteClick(this, it)
                }
                binding.edit.addTextChangedListener(object :
                    TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        if (absoluteAdapterPosition == -1) return
                        // Writes the typed text straight into the shared ReviewTemplateContent.
                        // This also runs for the setText in onBindViewHolder, where it writes back
                        // the same title.
                        getItem(absoluteAdapterPosition).content.title = s.toString()
                        onContentChanged.invoke()
                    }

                })

                binding.edit.setOnFocusChangeListener { v, hasFocus ->
                    this@ReviewSecondaryAdapter.onEditFocusChanged(this, v, hasFocus)
                }

            }
        }

        private fun onDeleteClick(holder: ReviewSecondaryViewHolder, view: View) {
            // The primary adapter removes the line first, then the view model is told about the
            // changed content.
            onDeleteClicked(holder.absoluteAdapterPosition)
            onContentChanged.invoke()
        }

        private fun onEditFocusChanged(
            holder: ReviewSecondaryViewHolder,
            v: View,
            hasFocus: Boolean
        ) {
            // A holder that is not bound to a position is ignored.
            if (holder.absoluteAdapterPosition == -1) return
            val item = getItem(holder.absoluteAdapterPosition)
            item.requestFocus = hasFocus
            LogUtils.logErrorWithTag("INAN_REVIEW", item.toString())
        }

        override fun onBindViewHolder(holder: ReviewSecondaryViewHolder, position: Int) {
            val binding = holder.binding
            val item = getItem(position)
            // Falls back to the default hint string when the content has no hint.
            binding.edit.setText(item.content.title)
            binding.edit.setHint(
                item.content.hint
                    ?: binding.root.context.getString(R.string.title_template_content_default_hint)
            )
            binding.delete.setVisibility(View.VISIBLE)
            // Focus is requested only for a flagged line, such as one just added or one that had
            // focus before the rebind.
            if (item.requestFocus) {
                binding.edit.requestFocus()
            }
        }

        companion object {
            val DIFF_CALLBACK =
                object : DiffUtil.ItemCallback<Item>() {
                    override fun areItemsTheSame(
                        oldItem: Item,
                        newItem: Item
                    ): Boolean {
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(
                        oldItem: Item,
                        newItem: Item
                    ): Boolean {
                        // Item is a data class, so equality covers both content and the focus
                        // flag.
                        return oldItem == newItem

                    }
                }
        }
    }

    private class ReviewPrimaryViewHolder(val binding: RvItemReviewPrimaryBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

    }

    private class ReviewSecondaryViewHolder(val binding: RvItemReviewSecondaryBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {

    }
}
