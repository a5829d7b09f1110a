/*
 * Screen for editing one mood diary entry. It keeps no entry data of its own: it draws whatever
 * the activity-scoped DiaryEditViewModel emits and turns each tap or edit into a DiaryEditAction.
 * initViews wires the listeners once, then observeState redraws date, mood, tags, images, text and
 * templates on every state or template emission. Field edits go through updateExperience, which
 * dispatches a changed copy of the current experience. Picked images are first copied into a cache
 * folder, and only the resulting paths are dispatched as AddImages.
 */
package com.valmevik.todolist.mood.review.edit

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import app.mood.di.InjectableFragmentB
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FlowItemDiaryTagBinding
import com.valmevik.todolist.databinding.FragmentDiaryEditMoodBinding
import com.valmevik.todolist.mood.MoodPhotoActivity
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.valmevik.todolist.user.login.LoginManager
import app.common.observeWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.calendar.formatCurrent
import app.calendar.getWeekdayIndex
import app.ui.ext.gone
import app.ui.ext.visible
import app.mood.grid.ImageSource
import app.challenge.ui.copyToDirectory
import java.io.File
import java.io.FileNotFoundException
import java.util.Calendar
import kotlinx.coroutines.flow.combine
import app.log.LogUtils
import mood.MoodHelper
import app.mood.dialog.MoodsCache
import app.popup2.VipChecker
import mood.review.DiaryImageAdapter
import mood.review.GridSpacingItemDecoration
import mood.review.MoodTemplateAdapter
import app.ui.AlertDialogHelper
import todolist.viewmodel.AnalysisDialogFragment
import todolist.viewmodel.DiaryMoodChosenBottomSheet
import todolist.viewmodel.DiaryTimeChosenBottomSheet
import user.vip.VipStateHolder
import app.ext.dp2px
import widget.ext.setOnClickListenerDebounced

@AndroidEntryPoint
class DiaryEditMoodFragment : InjectableFragmentB<FragmentDiaryEditMoodBinding>(
    FragmentDiaryEditMoodBinding::inflate,
) {

    companion object {
        /**
         * The arguments bundle is empty; it is set so that later code reading arguments gets a
         * bundle rather than null.
         */
        fun newInstance(): DiaryEditMoodFragment {
            val args = Bundle()
            val fragment = DiaryEditMoodFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so this fragment and anything else in that activity read and
     * change the same edit state.
     */
    private val viewModel: DiaryEditViewModel by activityViewModels()

    /**
     * The adapter reports a clicked row by its position, which selectTemplate resolves against the
     * adapter's current list.
     */
    private val templateAdapter = MoodTemplateAdapter(::selectTemplate)

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    val imageAdapter by lazy { createImageAdapter() }

    /**
     * Resolves to a "moodimages" folder under the app cache directory; lazy for the same
     * attachment reason.
     */
    private val imageCacheDir by lazy { createImageCacheDir() }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment reaches CREATED. The callback receives the chosen content Uris, which is an empty
     * list when the picker is cancelled.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.GetMultipleContents(),
        ::onGetMultipleContentsCallback
    )

    /**
     * One Calendar instance is reused on every emission to format the entry time, instead of
     * allocating a new one each redraw.
     */
    private val calendar = Calendar.getInstance()

    private fun createImageCacheDir(): File =
        File(requireContext().cacheDir, "moodimages")

    private fun createImageAdapter(): DiaryImageAdapter =
        DiaryImageAdapter(
            context = requireContext(),
            onImageClicked = ::openPhotoPreview,
            onImageDeleteClicked = ::confirmRemoveImage,
        )

    private fun DiaryEditMoodFragment.initViews() {
        // Attaching a listener makes the root clickable, so taps on empty space stop here instead
        // of reaching views underneath.
        requireBinding().root.setOnClickListenerDebounced {
            // no-op
        }

        requireBinding().back.setOnClickListenerDebounced {
            // 返回按钮，关闭页面
            requireActivity().onBackPressed()
        }

        requireBinding().tvSave.setOnClickListenerDebounced {
            // 保存按钮
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.common_dlg_net_err)
            } else {
                viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.Save)
            }
        }

        requireBinding().rvTemplate.adapter = templateAdapter

        requireBinding().rvImage.adapter = imageAdapter
        // Adds a 5dp horizontal and vertical gap between image grid cells.
        requireBinding().rvImage.addItemDecoration(
            GridSpacingItemDecoration(horizontalSpacing = 5.dp2px(), verticalSpacing = 5.dp2px())
        )
        requireBinding().tvTemplate.setOnClickListenerDebounced {
            pickTemplate()
        }

        requireBinding().ivAddImage.setOnClickListenerDebounced {
            pickImage()
        }

        // Tapping the tag area or the add-tag icon does the same thing: reload templates and
        // switch the page to the Editing state.
        requireBinding().flowLayout.setOnClickListenerDebounced {
            addTag()
        }
        requireBinding().ivAddTag.setOnClickListenerDebounced {
            addTag()
        }

        requireBinding().ivAddMood.setOnClickListenerDebounced {
            pickMood()
        }
        requireBinding().tvMood.setOnClickListenerDebounced {
            pickMood()
        }
        requireBinding().ivMood.setOnClickListenerDebounced {
            pickMood()
        }

        requireBinding().dateFrame.setOnClickListenerDebounced {
            pickDate()
        }

        // On each text change, the content is written into the current state's experience, Back is
        // dispatched, and then a copy carrying the same content is dispatched through
        // updateExperience.
        requireBinding().edittext.doAfterTextChanged {
            viewModel.editState.value.experience.apply {
                content = it.toString()
            }

            viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.Back)

            updateExperience {
                this.content = it.toString()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeState()
    }

    fun isNetworkUrl(path: String): Boolean = path.startsWith("http://") || path.startsWith("https://")

    private fun observeState() {
        // Sets the VIP badge from the current login state, then keeps it in step with VIP changes
        // for as long as the view lifecycle lasts.
        requireBinding().ivVipImage.isVisible = !LoginManager.isVip()
        VipStateHolder.registerVipStateWithLifecycle(lifecycleOwner = viewLifecycleOwner) {
            requireBinding().ivVipImage.isVisible = !it
        }

        // combine emits only after both flows have produced a value, then again on any change.
        // Collection runs only while the view is at least STARTED.
        viewModel.editState.combine(viewModel.templates, ::Pair).observeWithLifecycle(
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        ) { (editState, templates) ->
            //日记编辑状态
            requireBinding().tvSave.alpha = if (editState.canSave) {
                1.0f
            } else {
                0.5f
            }
            val experienceValue = editState.experience


            // Date, weekday and time all come from the experience's time. The weekday label is
            // taken from R.array.week at the index getWeekdayIndex returns.
            calendar.timeInMillis = MoodHelper.getExperienceTimeMillis(experienceValue)
            requireBinding().tvDate.text = calendar.formatCurrent("MM-dd")
            val weekArray = resources.getStringArray(R.array.week)
            requireBinding().tvWeek.text = weekArray[calendar.getWeekdayIndex()]
            requireBinding().tvTime.text = calendar.formatCurrent("HH:mm")

            // A mood id of 0 is treated as no mood chosen, so both the mood label and the mood
            // icon are hidden.
            if (experienceValue.mood != 0) {
                val mood = MoodsCache.findMoodById(experienceValue.mood)
                requireBinding().tvMood.text = mood.title
                // A CustomTarget sets the drawable by hand. Its onLoadCleared is empty, so the
                // icon keeps its last drawable when the request is cleared.
                Glide.with(this).load(mood.img).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        requireBinding().ivMood.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
                requireBinding().tvMood.visible()
                requireBinding().ivMood.visible()
            } else {
                requireBinding().tvMood.gone()
                requireBinding().ivMood.gone()
            }

            showTags(editState.selectedTags)

            showImages(editState.experience.images)

            // The cursor position is read before setText, which would otherwise move it, and is
            // then restored. It is clamped to the new length: a cursor at 10 with content now 4
            // characters long lands at 4.
            val selectionEnd = requireBinding().edittext.selectionEnd
            requireBinding().edittext.setText(experienceValue.content)
            requireBinding().edittext.setSelection(selectionEnd.coerceAtMost(experienceValue.content.length))

            templateAdapter.submitList(templates)
            // Templates are offered only while the entry text is empty; once any content exists
            // the list is hidden.
            requireBinding().rvTemplate.visibility = if (editState.experience.content.isNotEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        // Resizes a spacer view to the reported keyboard height so the content sits above the
        // keyboard.
        viewModel.keyboardHeight.observeWithLifecycle(viewLifecycleOwner) {
            val layoutParams = requireBinding().keyboard.layoutParams
            layoutParams.height = it
            requireBinding().keyboard.layoutParams = layoutParams
        }
    }

    /**
     * The image is removed only after the dialog is confirmed, and it is identified by its path
     * string.
     */
    fun confirmRemoveImage(bean: DiaryImageAdapter.DiaryImageBean) {
        AlertDialogHelper.showFromFragment(this, getString(R.string.ckeck_his)) {
            viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.DelImage(bean.image))
        }
    }

    fun selectTemplate(position: Int) {
        // position indexes currentList directly, so it must come from the list the adapter
        // currently displays.
        val template = templateAdapter.currentList[position]
        viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.UpdateContentWithMoodTemplate(template.id, template.content))
    }

    // ========== 私有方法 ==========

    private fun showImages(images: List<String>) {
        // Each path becomes a deletable bean, marked NETWORK if isNetworkUrl matches and LOCAL
        // otherwise.
        val imagePitcher = images.map { path ->
            DiaryImageAdapter.DiaryImageBean(
                image = path,
                source = if (isNetworkUrl(path)) {
                    ImageSource.NETWORK
                } else {
                    ImageSource.LOCAL
                },
                canDelete = true
            )
        }

        imageAdapter.submitList(imagePitcher)
        // The grid is hidden entirely when there are no images.
        requireBinding().rvImage.visibility = if (imagePitcher.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun showTags(dressList: List<Dress>) {
        requireBinding().flowLayout.visibility =
            if (dressList.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

        val inflater = LayoutInflater.from(context)
        // The tag views are rebuilt from scratch on every emission: all children are removed, then
        // one item is inflated per Dress, showing its title and cover.
        requireBinding().flowLayout.removeAllViews()

        dressList.forEach { dress ->
            val item = FlowItemDiaryTagBinding.inflate(inflater)
            val itemLocal = item.root
            item.text.text = dress.title
            Glide.with(requireContext()).load(dress.cover).into(item.icon)
            requireBinding().flowLayout.addView(itemLocal)
        }
    }

    private fun pickMood() {
        // The chosen mood's id is applied through updateExperience; the redraw happens when the
        // new state is emitted.
        DiaryMoodChosenBottomSheet.show(
            fm = childFragmentManager
        ) { mood ->
            updateExperience {
                this.mood = mood.id
            }
        }
    }

    private fun addTag() {
        viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.ReloadTemplates)
        viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.UpdatePageState(DiaryEditViewModel.PageState.Editing))
    }

    private fun pickTemplate() {
        // A template picked in this dialog triggers the same content update as tapping a template
        // in the inline list.
        AnalysisDialogFragment.show(childFragmentManager) { template ->
            viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.UpdateContentWithMoodTemplate(template.id, template.content))
        }
    }

    private fun pickDate() {
        val experienceValue = viewModel.editState.value.experience
        // The picker opens at the entry's current time. Any chosen time that is equal to or later
        // than now is rejected with a toast and leaves the entry unchanged.
        DiaryTimeChosenBottomSheet.show(childFragmentManager, MoodHelper.getExperienceTimeMillis(experienceValue)) { time ->
            if (time >= System.currentTimeMillis()) {
                ToastUtils.showShort(R.string.please_chose_last_datetime)
                return@show
            }
            updateExperience {
                recordTime = MoodHelper.formatDateTime(time)
                LogUtils.logVerboseWithTag("INAN_REVIEW", recordTime.toString())
            }
        }
    }

    /**
     * block runs on copy() of the current experience, not on the state object itself. The changed
     * copy is then sent as UpdateExperience, and the view model decides the new state.
     */
    private fun updateExperience(block: Experience.() -> Unit) {
        viewModel.editState.value.experience.copy().also(block).let {
            viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.UpdateExperience(it))
        }
    }

    private fun onGetMultipleContentsCallback(uris: List<Uri>) {
        // A cancelled picker gives an empty list, so nothing is dispatched in that case.
        if (uris.isNotEmpty()) {
            // Each Uri is copied into the cache directory. One that cannot be opened is skipped and
            // leaves no file behind.
            val allUrls = uris.mapNotNull { uri ->
                try {
                    uri.copyToDirectory(requireContext(), imageCacheDir.absolutePath)
                } catch (ex: FileNotFoundException) {
                    null
                }
            }

            // allUrls holds only the successfully copied files; it may be shorter than uris, or
            // empty.
            viewModel.dispatchAction(DiaryEditViewModel.DiaryEditAction.AddImages(allUrls))
        }
    }

    private fun pickImage() {
        // When the VIP check returns true, the picker is not opened at all.
        if (VipChecker.checkVipAccessForFragment(
                fragment = this,
                popupType = 8
            )
        ) {
            return
        } else {
            pickImageLauncher.launch("image/*")
        }
    }

    private fun openPhotoPreview(index: Int, images: List<DiaryImageAdapter.DiaryImageBean>) {
        val context = requireContext()
        val imagePaths = images.map { it.image }
        // The full path list is passed along with the tapped index, so the preview opens on that
        // image.
        MoodPhotoActivity.start(
            context = context,
            urls = ArrayList(imagePaths),
            index = index
        )
    }
}
