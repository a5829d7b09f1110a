/*
 * Shows one day's mood entry for adding or editing: a label, diary text and up to nine photos,
 * with save, share, delete and draft handling. onCreate reads the optional Experience and date
 * from the intent and fetches that day's mood label on the IO dispatcher. It then wires the photo
 * grid and listeners, and onMoodOfDateChanged fills the page from the saved draft (add mode) or
 * from the experience (edit mode). The fields content, images and label hold the page state, and
 * updateImageList and determineContentChangeForButton must run after any change so the grid, the
 * draft and the save button's alpha stay in step. Saving and sharing first run
 * handleElementsCommit, which filters the text and uploads local photos, before anything is sent.
 */
package com.valmevik.todolist.mood.details

import widget.ext.intDpToPx
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.widget8.CalendarDialog
import app.common.nonNullArgument
import app.crypto.Md5Hasher
import app.ext.dismissSafely
import app.ext.setupWindow
import app.ext.showDialogSafely
import app.log.LogUtils
import app.mood.dialog.MoodDialog
import app.mood.dialog.MoodTypesPopupWindow
import app.mood.dialog.MoodsCache
import app.model3.MoodDraftBean
import app.mood.grid.ImageSource
import app.mood.grid.MoodAdapter
import app.mood.grid.MoodAddBean
import app.mood.grid.MoodBean
import app.mood.grid.MoodImageBean
import app.mood.grid.SpacingItemDecoration
import app.mood3.Mood
import app.mood3.MoodLabel
import api.NetworkClient
import app.time.TimeUtils
import app.ui.AlertDialogHelper
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.anim.toVisibleOrGone
import app.popup2.VipChecker
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityMoodDetailsBinding
import com.valmevik.todolist.mood.MoodPhotoActivity
import com.valmevik.todolist.mood.list.MoodCallback
import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.valmevik.todolist.user.login.LoginManager
import com.umeng.analytics.MobclickAgent
import dialog.LoadingDialogFragment
import dialog.ToastDialog
import jobs.UnifiedJobsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mood.MoodDraftStore
import mood.MoodValidator
import viewext.setEndDrawableRes
import widget.ext.showLongToast
import java.io.File
import java.io.FileNotFoundException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import com.valmevik.todolist.R

/**
 * Receives the picker's URI list through ActivityResultCallback, so onActivityResult below is the
 * photo picker's callback rather than the framework override with request codes.
 */
class MoodDetailsActivity : BaseActivity<ActivityMoodDetailsBinding>(ActivityMoodDetailsBinding::inflate),
    ActivityResultCallback<List<Uri>> {

    // ─── Companion ────────────────────────────────────────────────────────────

    companion object {
        const val EXTRA_DATE_KEY     = "EXTRA_DATE"
        const val EXTRA_MOOD_KEY     = "EXTRA_MOOD"
        const val EXTRA_LABEL_ID_KEY = "EXTRA_LABEL_ID"
        /**
         * The save button's alpha also serves as its state: saveExperience and onBackPressed test
         * for exactly FULL_ALPHA to decide whether there is a change worth saving.
         */
        const val HALF_ALPHA         = 0.5f
        const val FULL_ALPHA         = 1f
        /**
         * Day strings passed between these methods and to the server fetches use this pattern,
         * read and written with the default locale.
         */
        const val DATE_PATTERN       = "yyyy-MM-dd"

        /** The id of the experience being edited (0 while adding), as the save request sends it. */
        fun getExperienceTimestampOf(activity: MoodDetailsActivity): Long = activity.experienceTimestamp

        /**
         * Falls back to the current time when the string does not parse or parse returns null, so
         * a malformed date shows, and scrolls the calendar to, today instead of failing.
         */
        private fun parseDateToMillis(date: String): Long =
            try {
                SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(date)?.time
                    ?: System.currentTimeMillis()
            } catch (_: ParseException) {
                System.currentTimeMillis()
            }

        private fun loadDateDrawable(color: String): Drawable? = MoodDialog.createBackground(color)

        fun formatDate(millis: Long = System.currentTimeMillis()): String =
            SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(millis)

        /**
         * With no mood the page opens in add mode for date, or for today when date is null; with a
         * mood, onCreate takes the mood's own date instead of date.
         */
        fun launch(
            context: Context,
            mood: Experience? = null,
            date: String? = null,
            selectDate: Boolean = false,
        ) {
            context.startActivity(
                Intent(context, MoodDetailsActivity::class.java)
                    .putExtra(EXTRA_MOOD_KEY, mood)
                    .putExtra(EXTRA_DATE_KEY, date)
                    .putExtra("selectDate", selectDate),
            )
        }
    }

    // ─── Fields ───────────────────────────────────────────────────────────────

    private var experience: Experience? = null
    /**
     * Stays 0 until an experience is loaded, in onCreate or onMoodOfDateChanged; switching to a
     * date without an experience does not reset it.
     */
    private var experienceTimestamp: Long = 0L

    internal fun experienceTimestampOf(): Long = experienceTimestamp

    // What the share coroutine (onCreateDelayCoroutine) reads and runs.
    internal fun labelOf(): MoodLabel = label
    internal fun dateOf(): String = date
    internal fun contentOf(): String = content
    internal fun imagesOf(): List<MoodImageBean> = images
    internal fun loadingFragmentOf(): LoadingDialogFragment = loadingFragment
    internal suspend fun handleElementsCommitFor(share: Boolean) = handleElementsCommit(share)
    internal fun experienceOf(): Experience? = experience
    internal fun photoAdapterOf(): MoodAdapter = photoAdapter
    /** Stores the typed text only; the edit text already shows it. */
    internal fun setContentFromActivity(text: String) { content = text }
    internal fun setCountFromActivity(count: Int) = setCountText(count)
    internal fun saveButtonActionRefreshed() = determineContentChangeForButton()
    /**
     * Set when the VIP check stops the photo picker; onResume clears it and rebuilds the add tile
     * with the current VIP state.
     */
    private var pendingImageRefresh = false

    /**
     * Registered as a field because the Activity Result API requires registration before the
     * activity is started; results arrive in onActivityResult.
     */
    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents(), this)

    /**
     * Lazily built popup used for choosing the label; its selection goes to setupLabel.
     */
    private val progressDialog: MoodTypesPopupWindow by lazy {
        MoodTypesPopupWindow(this).apply { backgroundRes = R.drawable.bg_mood_details_popupwindow }
    }

    private val photoAdapter: MoodAdapter by lazy {
        MoodAdapter(this).apply { vip = true }
    }

    /**
     * Its hasInput decides whether label, text and photos hold anything worth saving; it gates
     * saving and feeds the button alpha.
     */
    private val draftStore: MoodValidator by lazy { MoodValidator() }

    private val loadingFragment: LoadingDialogFragment by lazy { LoadingDialogFragment() }

    /**
     * Picked photos are copied here; onCreate creates the directory when it is missing.
     */
    private val imageCacheDir: File by lazy { File(cacheDir, "moodimages") }

    /**
     * Starts as today; onCreate replaces it with the intent's date or the experience's date, and
     * setDateText updates it afterwards.
     */
    private var date: String = formatDate()

    private var label: MoodLabel = MoodsCache.getDefaultMood()
    /**
     * Baseline for change detection; it is reset to label each time a date's content is loaded.
     */
    private var originalLabel: MoodLabel = MoodsCache.getDefaultMood()

    /** Single source of truth for diary text — [binding.edittext] mirrors this value. */
    private var content: String = ""

    /** Single source of truth for the photo area — the adapter is kept in sync by [updateImageList]. */
    private var images: List<MoodImageBean> = emptyList()

    /**
     * When false, taps on the date are ignored and no end drawable is shown.
     */
    private val selectDate by nonNullArgument(false)

    /**
     * Re-evaluated on every access, so the view it returns follows the current value of
     * experience.
     */
    private val saveButton: TextView
        get() = if (experience == null) binding.button else binding.save

    // ─── Photo picking ────────────────────────────────────────────────────────

    override fun onActivityResult(result: List<Uri>) {
        LogUtils.logInfoWithTag("_TL_MOOD_", "Select images: ${result.joinToString()}")
        if (result.isEmpty()) return

        // Each picked URI is copied into the cache under the MD5 hex of its URI string, so the
        // same URI always maps to one file name and the later distinctBy on path drops the repeat.
        // An existing copy is deleted first; a URI whose stream cannot be opened is skipped.
        val localImages = result.mapNotNull { uri ->
            val targetFile = File(imageCacheDir, Md5Hasher.md5Hex(uri.toString()))
            if (targetFile.exists() && targetFile.isFile) targetFile.delete()
            val stream = try {
                contentResolver.openInputStream(uri)
            } catch (_: FileNotFoundException) {
                null
            } ?: return@mapNotNull null
            // use closes both the input and the output stream, even if the copy throws.
            stream.use { input ->
                targetFile.outputStream().use { output -> input.copyTo(output) }
            }
            MoodImageBean(targetFile.absolutePath, ImageSource.LOCAL)
        }

        // Appends to the photos already shown instead of replacing them.
        updateImageList(localImages, isOnlyAdd = true)
    }

    internal fun requestImagePick() {
        // When the check returns true the picker is not opened; the flag lets onResume refresh the
        // add tile once the user comes back.
        if (VipChecker.checkVipAccessForActivity(this, 8, false)) {
            pendingImageRefresh = true
            return
        }
        imagePickerLauncher.launch("image/*")
    }

    // ─── Date selection ───────────────────────────────────────────────────────

    /** Reloads the label and the page content for the chosen date. */
    private fun onDateSelected(date: String) {
        LogUtils.logInfoWithTag("_TL_MOOD_", "Mood detail select date: $date")
        // The loading dialog covers the fetch; the label becomes MoodsCache's match for the first
        // mood the server returns for that day, looked up with null when there is none.
        showDialogSafely(loadingFragment, supportFragmentManager)

        lifecycleScope.launch {
            val moodTag = withContext(Dispatchers.IO) {
                fetchMoodByDate(date)
            }
            label = MoodsCache.findMoodById(moodTag?.stateValue)
            // Passing null treats the picked date as add mode, so its draft is loaded.
            onMoodOfDateChanged(null, date)
            dismissSafely(loadingFragment)
        }
    }

    /**
     * Hands the preview every path or URL of the given list and the index of the tapped photo.
     */
    internal fun openPhotoPreview(index: Int, list: List<MoodImageBean>) {
        MoodPhotoActivity.start(
            this,
            ArrayList(list.map { it.image }),
            index,
        )
    }

    internal fun confirmImageRemoval(bean: MoodImageBean) {
        AlertDialogHelper.showFromActivity(this, getString(R.string.mood_delete_picture_message)) {
            // The adapter list also holds the add tile; filterIsInstance drops it so
            // updateImageList can append a fresh one.
            val updated = photoAdapter.currentList.toMutableList()
            updated.remove(bean)
            updateImageList(updated.filterIsInstance<MoodImageBean>())
        }
    }

    // ─── Data binding ─────────────────────────────────────────────────────────

    private fun onMoodOfDateChanged(mood: Experience?, date: String) {
        LogUtils.logVerboseWithTag("InanMood", "MoodDetailsActivity.onMoodOfDateChanged()->date=$date, experience=$mood")
        experience = mood
        setDateText(date)
        // The label in force when a date is loaded becomes the baseline that
        // determineContentChangeForButton compares against.
        originalLabel = label

        val isAddMode = experience != null
        // containerAddMode is visible while an experience is loaded and binding.button only while
        // none is, which matches the view saveButton returns.
        binding.containerAddMode.visibility = isAddMode.toVisibleOrGone()
        binding.button.visibility = (experience == null).toVisibleOrGone()

        if (mood == null) {
            // Add new mood for this date
            val draft = MoodDraftStore.loadDraft()
            LogUtils.logVerboseWithTag("_TL_MOOD_", "Get Mood Draft: $draft")
            setupLabel(MoodsCache.findMoodById(label.id))
            setContentText(draft?.content.orEmpty())
            updateImageList(MoodsCache.tag2bean(draft?.images))
        } else {
            // Edit existing mood
            experienceTimestamp = mood.id
            setupLabel(MoodsCache.findMoodById(label.id))
            setContentText(mood.content)
            updateImageList(MoodsCache.tagnet2bean(mood.images))
        }
    }

    // ─── Save ─────────────────────────────────────────────────────────────────

    private fun saveExperience() {
        // Only a full-alpha button, meaning something changed and there is input, starts the save.
        if (saveButton.alpha == FULL_ALPHA) {
            showDialogSafely(loadingFragment, supportFragmentManager)
            binding.edittext.clearFocus()

            lifecycleScope.launch {
                delay(500)
                // Runs before the fields are captured, so saveText holds the filtered text and
                // images hold uploaded URLs; photos whose upload failed are already gone.
                handleElementsCommit(share = false)

                val saveLabel = label
                val saveDate  = date
                val saveText  = content

                // Checked after the commit: if filtering and failed uploads leave nothing, no
                // request is sent.
                if (!draftStore.hasInput(saveText, saveLabel, images)) {
                    showLongToast(this@MoodDetailsActivity, R.string.mood_empty)
                    dismissSafely(loadingFragment)
                    return@launch
                }

                // The request runs on the IO dispatcher. A null result is reported as a network
                // failure, and a code other than 200 shows the server's message when it is not
                // blank.
                val result = withContext(Dispatchers.IO) {
                    SaveExperienceResult(
                        activity    = this@MoodDetailsActivity,
                        label       = saveLabel,
                        date        = saveDate,
                        content     = saveText,
                        images      = ArrayList(images.map { it.image }),
                    ).save()
                }

                if (result == null) {
                    showLongToast(this@MoodDetailsActivity, R.string.calendar_t)
                    dismissSafely(loadingFragment)
                    return@launch
                }

                if (result.code != 200) {
                    if (result.message.isNotBlank()) {
                        this@MoodDetailsActivity.showLongToast(result.message)
                    } else {
                        showLongToast(this@MoodDetailsActivity, R.string.calendar_t)
                    }
                    dismissSafely(loadingFragment)
                    return@launch
                }

                // This runs only for a result with code 200.
                MoodDraftStore.saveDraft(null)
                // On success the draft is cleared, jobs and date listeners are refreshed, and the
                // page rebinds to the returned experience before it finishes.
                UnifiedJobsManager.refresh()

                MoodCallback.publishDate(date)

                onMoodOfDateChanged(
                    mood = result.data?.experience,
                    date = date,
                )
                finish()
                dismissSafely(loadingFragment)
            }
        } else {
            // A half-alpha tap only explains itself when there is no input; when nothing has
            // changed it does nothing.
            if (!draftStore.hasInput(content, label, images)) {
                showLongToast(this@MoodDetailsActivity, R.string.mood_empty)
                return
            }
        }
    }

    /**
     * setText also fires the doAfterTextChanged listener from onCreate, which recounts the
     * characters and refreshes the button.
     */
    private fun setContentText(text: String) {
        content = text
        binding.edittext.setText(content)
    }

    private fun setCountText(count: Int) {
        binding.count.text = getString(R.string.mood_detail_count, count)
    }

    /**
     * Stores the day string and shows it through MoodDialog.formatDate; an unparsable string is
     * shown as today.
     */
    private fun setDateText(date: String) {
        this.date = date
        binding.date.text =
            MoodDialog.formatDate(this, millis = parseDateToMillis(date))
    }

    /**
     * Updates the photo list and syncs [images].
     * When [uploadedImages] is null (no new images), only resets the add-button.
     * When [isOnlyAdd] is true, appends [uploadedImages] to the existing list
     * instead of replacing it — this is called from the image picker so that
     * already-selected photos are not lost when the user adds more.
     */
    private fun updateImageList(uploadedImages: List<MoodImageBean>?, isOnlyAdd: Boolean = false) {
        // The adapter list mixes photo beans with one trailing MoodAddBean tile; only the photo
        // beans are carried over.
        var merged = mutableListOf<MoodBean>()

        if (isOnlyAdd) {
            merged.addAll(photoAdapter.currentList.filterIsInstance<MoodImageBean>())
        }

        if (uploadedImages != null) {
            merged.addAll(uploadedImages)
            // distinctBy keeps the first bean for each path, so a photo already shown wins over a
            // newly picked copy of the same file.
            val unique = merged.filterIsInstance<MoodImageBean>()
                .distinctBy { it.image }
            merged.clear()
            merged.addAll(unique)

            when {
                // Below nine photos an add tile carrying the VIP state goes last, exactly nine get
                // no tile, and over nine are cut to the first nine. For example, seven shown plus
                // four new distinct photos make eleven, which are trimmed to nine with the limit
                // toast and no add tile.
                merged.size < 9 -> merged.add(MoodAddBean(LoginManager.isVip()))
                merged.size > 9 -> {
                    merged = merged.subList(0, 9)
                    showLongToast(this@MoodDetailsActivity, R.string.mood_add_image_limit)
                }
            }
        } else {
            // Only reset the "add" button state
            merged.add(MoodAddBean(LoginManager.isVip()))
        }

        // Keep the image-only list in sync for use in save / content-change detection
        images = merged.filterIsInstance<MoodImageBean>()

        // In add mode every photo change is written to the draft: a new draft takes the current
        // label id and text, while an existing draft only has its image paths replaced.
        if (experience == null) {
            val imagePaths = merged.filterIsInstance<MoodImageBean>().map { it.image }
            val store = MoodDraftStore
            if (store.loadDraft() == null) {
                store.saveDraft(MoodDraftBean(label.id, content, ArrayList(imagePaths)))
            } else {
                store.saveDraft(store.loadDraft()?.copy(images = ArrayList(imagePaths)))
            }
        }

        photoAdapter.submitList(merged)
        // Must follow the images update, since the button compares images against the experience's
        // photos.
        determineContentChangeForButton()
    }

    internal fun setupLabel(mood: MoodLabel) {
        LogUtils.logVerboseWithTag("InanMood", "MoodDetailsActivity.setupLabel()->label=$mood")
        label = mood
        // The default mood shows the add prompt instead of a title; its color still sets the
        // background.
        if (mood == MoodsCache.getDefaultMood()) {
            binding.label.setText(R.string.mood_type_button_add)
        } else {
            binding.label.text = label.title
        }
        binding.label.background = loadDateDrawable(label.color)
        determineContentChangeForButton()
    }

    private fun showDeleteDialog() {
        // Confirming runs deleteExperience; the close button of the dialog is hidden.
        ToastDialog().apply {
            dialogCloseVisible = false
            title = this@MoodDetailsActivity.getString(R.string.mood_delete)
            onOkAction = this@MoodDetailsActivity::deleteExperience
        }.also { showDialogSafely(it, supportFragmentManager) }
    }

    /**
     * Only a response with code 200 counts as success; then date listeners and jobs are refreshed
     * and the page closes. A null response or any other code shows the failure toast and keeps the
     * page open.
     */
    internal fun deleteExperience() {
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                deleteExperienceCoroutine()
            }
            val success = response != null && response.code == 200
            val message = if (success) getString(R.string.mood_delete_success) else getString(R.string.mood_delete_failed)
            ToastUtils.showLong(message)

            if (success) {
                MoodCallback.publishDate(date)
                UnifiedJobsManager.refresh()
                finish()
            }
        }
    }

    // ─── Back press ───────────────────────────────────────────────────────────

    override fun onBackPressed() {
        // In both modes a full-alpha save button is the signal that there are unsaved changes.
        if (experience == null) {
            // Add-new mode: ask to keep draft
            if (saveButton.alpha == FULL_ALPHA) {
                val dialog = ToastDialog()
                dialog.title = getString(R.string.mood_draft_tips)
                // Keeping the draft stores only photos still marked LOCAL, so URLs of already
                // uploaded photos are not written by this action.
                dialog.onOkAction = {
                    MoodDraftStore.saveDraft(
                        MoodDraftBean(
                            label.id,
                            content,
                            ArrayList(images.filter { it.source == ImageSource.LOCAL }.map { it.image })
                        )
                    )
                    super.onBackPressed()
                }
                // Declining discards the draft entirely before leaving.
                dialog.onCloseAction = {
                    MoodDraftStore.saveDraft(null)
                    super.onBackPressed()
                }
                showDialogSafely(dialog, supportFragmentManager)
            } else {
                super.onBackPressed()
            }
        } else {
            // Edit mode: ask to save unsaved changes
            if (saveButton.alpha == FULL_ALPHA) {
                val dialog = ToastDialog()
                dialog.title = getString(R.string.mood_diff_tips)
                // Saving from the dialog goes through the button's click listener, so it follows
                // saveExperience and the page finishes only if the save succeeds.
                dialog.onOkAction = { saveButton.callOnClick() }
                dialog.onCloseAction = { super.onBackPressed() }
                showDialogSafely(dialog, supportFragmentManager)
            } else {
                super.onBackPressed()
            }
        }
    }

    // ─── Lifecycle ────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(this)
        UserEventReporter.reportMap("my_diary_detail_show")

        lifecycleScope.launch {
            if (!imageCacheDir.exists() || !imageCacheDir.isDirectory) {
                imageCacheDir.mkdirs()
            }
            binding.back.setOnClickListener {
                SoundEffectManager.playClick()
                onBackPressed()
            }

            // The intent's experience decides the mode; its date overrides EXTRA_DATE and its id
            // becomes experienceTimestamp.
            experience = intent.getParcelableExtra(EXTRA_MOOD_KEY)
            date = intent.getStringExtra(EXTRA_DATE_KEY) ?: formatDate()
            experience?.let { mood ->
                experienceTimestamp = mood.id
                date = mood.date
            }

            // The label must be fetched before onMoodOfDateChanged, which copies it into
            // originalLabel and shows it.
            val moodTag = withContext(Dispatchers.IO) {
                fetchMoodByDate(date)
            }
            label = MoodsCache.findMoodById(moodTag?.stateValue)
            originalLabel = label

            binding.recyclerview.layoutManager = GridLayoutManager(this@MoodDetailsActivity, 3)
            photoAdapter.onAddClick    = this@MoodDetailsActivity::requestImagePick
            photoAdapter.onImageClick  = this@MoodDetailsActivity::openPhotoPreview
            photoAdapter.onDeleteClick = this@MoodDetailsActivity::confirmImageRemoval
            binding.recyclerview.adapter = photoAdapter
            binding.recyclerview.addItemDecoration(SpacingItemDecoration(intDpToPx(8)))
            // Registered before onMoodOfDateChanged so the setText there already updates the
            // counter and the button.
            binding.edittext.doAfterTextChanged { text ->
                content = text?.toString().orEmpty()
                setCountText(content.length)
                determineContentChangeForButton()
            }
            // Starts at half alpha; the loading below and later edits raise it through
            // determineContentChangeForButton.
            saveButton.alpha = HALF_ALPHA

            onMoodOfDateChanged(experience, date)

            binding.date.setOnClickListener {
                if (!selectDate) return@setOnClickListener
                SoundEffectManager.playClick()

                // A picked timestamp goes to onCalendarDatePicked, which rejects future days; the
                // calendar then scrolls to the current date string.
                val calendar = CalendarDialog(
                    this@MoodDetailsActivity,
                    true,
                    false,
                    { timestamp, _ -> onCalendarDatePicked(timestamp) },
                    {},
                )
                calendar.show()
                calendar.scrollToDate(parseDateToMillis(date))
            }

            binding.share.setOnClickListener {
                UserEventReporter.reportMap("my_diary_detail_share_touch")
                SoundEffectManager.playClick()
                // Sharing needs a connection, so without one the network toast shows and no
                // loading dialog opens.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.calendar_t)
                    return@setOnClickListener
                }

                showDialogSafely(loadingFragment, supportFragmentManager)
                lifecycleScope.launch {
                    onCreateDelayCoroutine()
                }
            }

            binding.label.setOnClickListener {
                // Nothing opens until MoodsCache has loaded the mood types.
                val moods = MoodsCache.cachedMoods ?: return@setOnClickListener
                // The popup is 70 dp narrower than the page and drops down 4 dp left of the label.
                progressDialog.popupWidth = binding.root.width - intDpToPx(70)
                progressDialog.moodTypes  = moods
                progressDialog.onMoodSelected = this@MoodDetailsActivity::setupLabel
                progressDialog.showAsDropDown(it, -intDpToPx(4), 0, Gravity.START)
            }

            // saveButton is read once here, after experience is set, so the listener goes to
            // binding.save when editing and to binding.button when adding.
            saveButton.setOnClickListener { saveExperience() }

            binding.delete.setOnClickListener { showDeleteDialog() }

            if (selectDate) {
                binding.date.setEndDrawableRes(R.drawable.fragment_activity_painter)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Analytics pause and resume are reported only for an authorized user.
        if (Preference.isAuthorized()) MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        if (Preference.isAuthorized()) MobclickAgent.onResume(this)

        // Runs after returning from the VIP check that requestImagePick triggered; only the add
        // tile is rebuilt, photo beans are kept as they are.
        if (pendingImageRefresh) {
            pendingImageRefresh = false
            photoAdapter.submitList(
                photoAdapter.currentList.map { bean ->
                    if (bean is MoodAddBean) bean.copy(vip = LoginManager.isVip()) else bean
                }
            )
        }
    }

    // ─── Private helpers ──────────────────────────────────────────────────────

    private suspend fun handleElementsCommit(share: Boolean) {
        // Empty text skips the filter call, and the text passed in and returned goes through a Ref
        // holder that handleElementsCommitCoroutine can rewrite.
        val processed = if (content.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                // Shared text is checked by the server; otherwise the local filter rewrites it.
                val contentRef = kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = content }
                handleElementsCommitCoroutine(
                    requiresSensitiveCheck = share,
                    contentRef = contentRef,
                )
                contentRef.element
            }
        } else {
            content
        }

        // Any change made by the filter is later reported with the elements-handled toast.
        val isContentHandled = content != processed
        setContentText(processed)

        // Upload all pending local images concurrently
        val imagesUploadResult = withContext(Dispatchers.IO) {
            images
                .filter { it.source == ImageSource.LOCAL }
                .map { bean -> async { imagesUploadCoroutine(bean) } }
                .awaitAll()
        }

        // A successful upload changes the bean in place to NETWORK with its URL; a LOCAL photo
        // that got no URL is left out, and NETWORK photos are kept as they are.
        val committedImages = mutableListOf<MoodImageBean>()
        for (img in images) {
            if (img.source == ImageSource.LOCAL) {
                val url = imagesUploadResult.firstOrNull { it.localImageFilepath == img.image }?.uploadedImageUrl
                if (url != null) {
                    img.source = ImageSource.NETWORK
                    img.image = url
                    committedImages.add(img)
                }
            } else {
                committedImages.add(img)
            }
        }
        // False as soon as any local photo was dropped above, which triggers the toast below.
        val allUploadedSuccessfully = committedImages.containsAll(images)

        // Replaces the grid with the committed list, which in add mode also rewrites the draft
        // with URLs in place of local paths.
        updateImageList(committedImages)

        if (isContentHandled || !allUploadedSuccessfully) {
            showLongToast(this@MoodDetailsActivity, R.string.mood_elements_handled)
        }
    }

    private fun onCalendarDatePicked(dateInMillis: Long?) {
        // Throws if the calendar passes a null timestamp.
        val millis = dateInMillis!!
        val startOfDaySeconds = TimeUtils.dayStartSecondsAt(millis)
        // The day start is treated as seconds and scaled to milliseconds before comparing it with
        // now, so today is accepted, because its start has passed, while any later day shows the
        // too-late toast.
        if (startOfDaySeconds * 1000 >= System.currentTimeMillis()) {
            showLongToast(this@MoodDetailsActivity, R.string.mood_detail_date_late)
            return
        }
        onDateSelected(formatDate(millis))
        determineContentChangeForButton()
    }

    /**
     * The baseline is the loaded experience, or empty text and no photos in add mode. Unchanged
     * label, text and photos give half alpha; any change gives full alpha only if hasInput accepts
     * the input. For example, typing into an empty add page raises the button, and deleting the
     * text again lowers it.
     */
    private fun determineContentChangeForButton() {
        val labelUnchanged = label.id == originalLabel.id

        val currentText  = experience?.content.orEmpty()
        val contentUnchanged = content == currentText

        val mergedImages   = images.map { it.image }
        val currentPaths   = experience?.images.orEmpty()
        // Set differences ignore order and repeats: photos [a, b] against [b, a] count as
        // unchanged, while removing a leaves a in onlyInCurrent.
        val onlyInCurrent  = currentPaths subtract mergedImages.toSet()
        val onlyInMerged   = mergedImages subtract currentPaths.toSet()
        val imagesUnchanged = onlyInCurrent.isEmpty() && onlyInMerged.isEmpty()

        LogUtils.logVerboseWithTag(
            "InanMood",
            "MoodDetailsActivity.determineContentChangeForButton()->" +
                    "$labelUnchanged, $contentUnchanged, $imagesUnchanged",
        )

        val hasInput = draftStore.hasInput(content, label, images)
        val allUnchanged = labelUnchanged && contentUnchanged && imagesUnchanged
        val alpha = if (allUnchanged) HALF_ALPHA else if (hasInput) FULL_ALPHA else HALF_ALPHA
        saveButton.alpha = alpha
    }

    /**
     * Sends the same day as both bounds of the query and returns the first mood in the response,
     * or null when the response or its list is missing or empty.
     */
    internal suspend fun fetchMoodByDate(date: String): Mood? {
        val response = NetworkClient.instance.uploadProfileImage(date, date)
        val moodList: List<Mood>? = response?.data?.moods
        LogUtils.logVerboseWithTag("InanMood", "MoodDetailsActivity.fetchMoodByDate($date)-> $moodList")
        return response?.data?.moods?.firstOrNull()
    }

    /**
     * Sends the same day as both bounds; a null response or list gives an empty list.
     */
    private suspend fun fetchExperienceByDate(date: String): List<Experience> {
        val response = NetworkClient.instance.fetchExperiences(date, date)
        val experiences = response?.data?.experiencesList
        return experiences.orEmpty()
    }
}
