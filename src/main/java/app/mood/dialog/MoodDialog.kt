/*
 * Shows a dialog for writing a mood entry: text with a counter out of 800, a label chosen from a
 * popup, and up to nine images in a four-column grid. Each change to the text or image list is
 * written to MoodDraftStore. If no draft is loaded, a new one is built from the label, text and
 * image paths; otherwise the stored draft is copied with only the changed field replaced. Picked
 * images come in through onActivityResult, are copied into a cache folder and are merged into the
 * grid by updateImages. Callers set moodLabel, content and images before the view is created,
 * because onViewCreated reads them to fill the fields.
 */
package app.mood.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogMoodBinding
import com.valmevik.todolist.mood.MoodPhotoActivity
import com.valmevik.todolist.user.login.LoginManager
import app.crypto.Md5Hasher
import dialog.ToastDialog
import app.model3.MoodDraftBean
import app.mood3.MoodLabel
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils.logInfoWithTag
import app.log.LogUtils.logVerboseWithTag
import mood.MoodDraftStore
import mood.MoodValidator
import app.mood.grid.ImageSource
import app.mood.grid.MoodAdapter
import app.mood.grid.MoodAddBean
import app.mood.grid.MoodBean
import app.mood.grid.MoodImageBean
import app.mood.grid.SpacingItemDecoration
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultCallback
import app.ui.AlertDialogHelper
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ext.dp
import app.ext.dpFloat
import app.popup2.VipChecker
import widget.ext.showLongToast
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MoodDialog : DialogFragment(), ActivityResultCallback<List<Uri>> {

    private val labelPopup by lazy { MoodTypesPopupWindow(requireContext()) }
    private val adapter by lazy { MoodAdapter(requireContext()) }
    private val draftChecker by lazy { MoodValidator() }
    /**
     * Folder inside the app cache that holds private copies of picked images, so the grid and the
     * draft keep file paths instead of content URIs.
     */
    private val imageCacheDir by lazy { File(requireContext().cacheDir, "moodimages") }
    /**
     * Assigned from outside; when it is null, tapping the add tile does nothing once the VIP check
     * lets the picker through.
     */
    var imagePicker: ActivityResultLauncher<String>? = null
    /**
     * Set when the VIP check stops the picker, so onResume refreshes the add tile's vip flag after
     * the user comes back.
     */
    private var pendingImageSelect = false

    private lateinit var binding: DialogMoodBinding

    /**
     * Receives the entry when a save button passes the input check; the label falls back to
     * MoodsCache.getDefaultMood() when none is chosen.
     */
    var onSave: ((dateMillis: Long, content: String, images: List<MoodImageBean>, label: MoodLabel, share: Boolean) -> Unit)? = null
    var onDismissCallback: () -> Unit = {}

    /**
     * Only passed through to onSave; the date text shown in the dialog uses the current time
     * instead.
     */
    var dateMillis: Long = 0
    var moodLabel: MoodLabel? = null
    var content: String? = null
    var images: List<MoodImageBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Make sure the directory for copied images exists
        if (imageCacheDir.exists() && imageCacheDir.isDirectory) {
            return
        }
        // Runs only when the folder is missing or the path is not a directory, since the check
        // above returns early otherwise.
        imageCacheDir.mkdirs()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMoodBinding.inflate(inflater, container, false)
        binding.label.setOnClickListener(this::showPopupMoodTypes)
        // Stops the EditText from restoring its own saved text, so the text set from content in
        // onViewCreated is what appears after recreation.
        binding.edittext.isSaveEnabled = false
        binding.edittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // The counter shows the raw length, while the draft below stores the trimmed text,
                // so trailing spaces count here but are not saved.
                binding.count.text = "$length/800"
                val text = if (length != 0) {
                    s?.trim()?.toString().orEmpty()
                } else {
                    ""
                }
                // With no stored draft, a full one is built so that the label and images are not
                // lost when only the text has changed.
                if (MoodDraftStore.loadDraft() == null) {
                    val labelId = (moodLabel ?: MoodsCache.getDefaultMood()).id
                    val imagePaths = adapter.currentList.filterIsInstance<MoodImageBean>().map { it.image }
                    MoodDraftStore.saveDraft(MoodDraftBean(labelId, text, imagePaths))
                    return
                }
                MoodDraftStore.saveDraft(MoodDraftStore.loadDraft()?.copy(content = text))
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Four columns: with MAX_IMAGES of 9, a full grid fills three rows, and fewer images leave
        // room for the add tile.
        val layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerview.layoutManager = layoutManager
        adapter.onAddClick = this::onAddImageClicked
        adapter.onImageClick = this::onImageClicked
        adapter.onDeleteClick = this::onImageDeleteClicked
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addItemDecoration(SpacingItemDecoration(dp(4)))
        binding.saveAndShare.setOnClickListener {
            SoundEffectManager.playClick()
            UserEventReporter.reportEvent("todo_diary_finishshare_touch")
            showResult(true)
        }
        binding.save.setOnClickListener {
            closeSheet(parentFragmentManager)
            SoundEffectManager.playClick()
            showResult(false)
        }
        binding.close.setOnClickListener {
            SoundEffectManager.playClick()
            val text = binding.edittext.text.toString()
            val imagePaths = adapter.currentList.filterIsInstance<MoodImageBean>().map { it.image }
            val labelId = (moodLabel ?: MoodsCache.getDefaultMood()).id
            // Any text, any image, or a label id other than 0 counts as input, so the user is
            // asked to keep or discard the draft.
            if (text.isNotEmpty() || imagePaths.isNotEmpty() || labelId != 0) {
                val dialog = ToastDialog()
                dialog.title = getString(R.string.todo_save_diary)
                dialog.onOkAction = {
                    MoodDraftStore.saveDraft(MoodDraftBean(labelId, text, imagePaths))
                    closeSheet(parentFragmentManager)
                    dismissSafely()
                }
                dialog.onCloseAction = {
                    MoodDraftStore.saveDraft(null)
                    closeSheet(parentFragmentManager)
                    dismissSafely()
                }
                dialog.showDialogSafely(parentFragmentManager)
            } else {
                closeSheet(parentFragmentManager)
                dismissSafely()
            }
        }
        return binding.root
    }

    /**
     * Create a dialog that not response to back key.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses, outside touches and cancel are all disabled, so the dialog only closes
        // through its own buttons.
        val dialog = NoBackDialog(requireContext())
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        val window = dialog.window
        if (window != null) {
            val decorView = window.decorView
            decorView.setPadding(0, 0, 0, 0)
            val attributes = window.attributes
            // 调整宽高
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            window.windowManager.defaultDisplay.getMetrics(displayMetrics)
            // For example, on a 1080-pixel-wide screen at density 3, the dialog is 1080 - 210 =
            // 870 pixels wide.
            attributes.width = displayMetrics.widthPixels - dp(70)
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        return dialog
    }

    class NoBackDialog(context: Context) : Dialog(context, R.style.Dialogs) {
        override fun onBackPressed() {
            // 什么也不做
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared first so that later resumes do not rebuild the list again; only the
        // add tile is replaced, with the current VIP state.
        if (pendingImageSelect) {
            pendingImageSelect = false
            val currentList = mutableListOf<MoodBean>()
            adapter.currentList.forEach {
                if (it is MoodAddBean) {
                    currentList.add(it.copy(vip = LoginManager.isVip()))
                } else {
                    currentList.add(it)
                }
            }
            adapter.submitList(currentList)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        UserEventReporter.reportEvent("todo_diary_show")
        // Always formats the current time, not dateMillis.
        binding.date.text = formatDate(requireContext())
        if (moodLabel != null) {
            binding.label.text = moodLabel!!.title
            binding.label.background = createBackground(moodLabel!!.color)
        } else {
            binding.label.setText(R.string.todo_select_label)
            binding.label.setBackgroundResource(R.drawable.moodstage_label_background)
        }
        // If content is null, the field is left empty.
        binding.edittext.setText(content)
        logVerboseWithTag("_TL_MOOD_", "Setup mood edittext content: $content")
        updateImages(images)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether the entry was saved or closed.
        onDismissCallback.invoke()
    }

    fun closeSheet(manager: FragmentManager) {
    }

    /**
     * Rebuilds the grid: with append set, the current images come first and the new ones follow,
     * and duplicate paths keep their first occurrence. The add tile is appended only while there
     * are fewer than nine images. For example, 6 current images plus 5 new ones give 11, which is
     * cut to 9 with a toast and no add tile. A null list leaves only the add tile and stores no
     * image paths.
     */
    fun updateImages(images: List<MoodImageBean>?, append: Boolean = false) {
        var newImages: MutableList<MoodBean> = mutableListOf()
        if (append) {
            newImages.addAll(adapter.currentList.filterIsInstance<MoodImageBean>())
        }
        if (images != null) {
            newImages.addAll(images)
            // Removes any add tile carried over before counting, so only real images count toward
            // the limit.
            newImages = newImages.filterIsInstance<MoodImageBean>().distinctBy { it.image }.toMutableList<MoodBean>()
            if (newImages.size < MAX_IMAGES) {
                newImages.add(MoodAddBean(LoginManager.isVip()))
            } else if (newImages.size > MAX_IMAGES) {
                newImages = newImages.subList(0, MAX_IMAGES)
                requireContext().showLongToast(R.string.todo_added_images)
            }
        } else {
            newImages.add(MoodAddBean(LoginManager.isVip()))
        }
        // Saves the trimmed image paths to the draft before the adapter shows them, so the draft
        // and the grid match.
        val imagePaths = newImages.filterIsInstance<MoodImageBean>().map { it.image }
        if (MoodDraftStore.loadDraft() == null) {
            val labelId = (moodLabel ?: MoodsCache.getDefaultMood()).id
            MoodDraftStore.saveDraft(MoodDraftBean(labelId, content.orEmpty(), imagePaths))
        } else {
            MoodDraftStore.saveDraft(MoodDraftStore.loadDraft()?.copy(images = imagePaths))
        }
        adapter.submitList(newImages)
    }

    // Functions ///////////////////////////////////////////////////////////////////////////////////

    fun showResult(share: Boolean) {
        // Also stores the text and images back into the public fields before the callback reads
        // them.
        content = binding.edittext.text.toString()
        images = adapter.currentList.filterIsInstance<MoodImageBean>()
        if (draftChecker.hasInput(content, moodLabel, images)) {
            onSave?.invoke(
                dateMillis,
                content.orEmpty(),
                images.orEmpty(),
                moodLabel ?: MoodsCache.getDefaultMood(),
                share
            )
        }
        // Dismisses even when hasInput rejects the entry, so an empty save just closes the dialog.
        dismissSafely()
    }

    private fun showPopupMoodTypes(anchor: View) {
        // Returns without showing anything until the mood list has been cached.
        MoodsCache.cachedMoods ?: return
        labelPopup.popupWidth = binding.root.width - dp(8)
        labelPopup.moodTypes = MoodsCache.cachedMoods
        val rect = Rect()
        anchor.getGlobalVisibleRect(rect)
        // The x offset is the gap between the anchor's right edge and the root's right edge, minus
        // 4dp. For example, with the anchor's right edge at 500, the root's at 700 and density 2,
        // the offset is 200 - 8 = 192.
        val x1 = rect.right
        val cl = binding.root
        cl.getGlobalVisibleRect(rect)
        val x2 = rect.right
        labelPopup.onMoodSelected = this::onLabelSelected
        labelPopup.showAsDropDown(anchor, x2 - x1 - dp(4), 0, Gravity.END)
    }

    fun onLabelSelected(label: MoodLabel) {
        val model = label
        // Choosing the default mood clears moodLabel, so later saves fall back to the default and
        // the label shows the prompt text; the background still takes that mood's color.
        if (model == MoodsCache.getDefaultMood()) {
            moodLabel = null
            binding.label.setText(R.string.todo_select_label)
        } else {
            moodLabel = label
            binding.label.text = model.title
        }
        binding.label.background = createBackground(model.color)
    }

    private fun onAddImageClicked() {
        // When the check returns true, the picker is not launched here; pendingImageSelect lets
        // onResume refresh the add tile afterwards.
        val shouldLaunch = VipChecker.checkVipAccessForFragment(this, 7)
        if (shouldLaunch) {
            pendingImageSelect = true
            return
        }
        imagePicker?.launch("image/*")
    }

    private fun onImageClicked(index: Int, images: List<MoodImageBean>) {
        // The index is the tapped position in the image-only list that the adapter passes in.
        MoodPhotoActivity.start(requireContext(), ArrayList(images.map { it.image }), index)
    }

    private fun onImageDeleteClicked(image: MoodImageBean) {
        AlertDialogHelper.showFromFragment(this, getString(R.string.todo_delete_image)) {
            val list = adapter.currentList.toMutableList()
            // Removes the image by equality, then rebuilds through updateImages, which adds the
            // add tile back and updates the draft.
            list.remove(image)
            updateImages(list.filterIsInstance<MoodImageBean>())
        }
    }

    override fun onActivityResult(result: List<Uri>) {
        logInfoWithTag("_TL_MOOD_", "Select images: ${result.joinToString()}")
        if (result.isNotEmpty()) {
            val records = result.mapNotNull {
                // The file name is the MD5 hex of the URI string, so picking the same URI again
                // overwrites the same file and gets the same path. distinctBy in updateImages then
                // drops the duplicate.
                val imageFile = File(imageCacheDir, Md5Hasher.md5Hex(it.toString()))
                if (imageFile.exists() && imageFile.isFile) {
                    imageFile.delete()
                }
                (requireContext().contentResolver.openInputStream(it) ?: return@mapNotNull null).use { input ->
                    imageFile.outputStream().use { output -> input.copyTo(output) }
                }
                // A URI whose stream cannot be opened returns null above and is dropped by
                // mapNotNull, so it never reaches the grid.
                MoodImageBean(image = imageFile.absolutePath, source = ImageSource.LOCAL)
            }
            updateImages(records, append = true)
        }
    }

    companion object {
        /**
         * Caps the number of images in the grid; at this count the add tile is hidden.
         */
        private const val MAX_IMAGES = 9

        fun formatDate(
            context: Context,
            sdf: SimpleDateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault()),
            millis: Long = System.currentTimeMillis()
        ): String {
            val cal = Calendar.getInstance().apply { timeInMillis = millis }
            // Maps Calendar's Sunday=1 to Saturday=7 onto an array that starts with Monday: Monday
            // (2) gives (2+5)%7 = 0, and Sunday (1) gives 6.
            val day = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7
            val weekDay = context.resources.getStringArray(R.array.todo_privacy_week)[day]
            return "${sdf.format(millis)}    $weekDay"
        }

        fun createBackground(
            color: String,
            radius: Float = dpFloat(10f),
            fa: FloatArray = floatArrayOf(
                radius, radius, radius, radius, radius, radius, radius, radius
            )
        ): ShapeDrawable {
            // The eight values are x and y radii for the four corners, so the default rounds every
            // corner by the same 10dp.
            val rrs = RoundRectShape(fa, null, null)
            val background = ShapeDrawable(rrs)
            // Color.parseColor takes strings such as "#RRGGBB" or "#AARRGGBB".
            background.paint.color = Color.parseColor(color)
            return background
        }
    }
}
