/*
 * Shows a paged memento book of the user's pets, one pet per page, or a default note when there
 * are none. On creation two network requests run together; their combined result fills `pets` and
 * `actions` and renders page `pageIndex`. Each rendered page is drawn into a bitmap and cached by
 * pet id. Page turns lay the cached bitmap of the outgoing or incoming page on `ivCover` and skew
 * it away or in, while `animating` blocks further clicks until the flip's end callback clears it.
 */
package app.health.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import api.NetworkClient
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import app.network.pet.Memento
import app.pet.ui.PetHomeContract
import app.ui.UserEventReporter
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogMementoBinding
import com.valmevik.todolist.pet.core.network.model.NetworkPetAction
import dialog.BaseDialog
import java.lang.ref.SoftReference
import kotlin.math.tan
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import widget.ext.setOnClickListenerDebounced

class MementoDialog : BaseDialog<DialogMementoBinding>(DialogMementoBinding::inflate){
    /**
     * Pages in server order; `pageIndex` indexes into this list and is kept between 0 and the last
     * index by the arrow visibility in showCurrentPet.
     */
    private val pets = mutableListOf<Memento>()
    private var coverWidth: Int?=null
    private var pageIndex=0
    /**
     * Set by flipAnimation and cleared only by the end callbacks (hideStartHint, clearCover,
     * finishPreviousFlip), so navigation stays locked until a callback runs.
     */
    private var animating=false
    /**
     * Page snapshots keyed by pet id string; SoftReference lets the system reclaim them, after
     * which navigation from that page does nothing.
     */
    private val bitmapCache = mutableMapOf<String,SoftReference<Bitmap>>()

    // Skews and squeezes the image horizontally to simulate a page turn
    private fun flipAnimation(view: ImageView, isReverse: Boolean,action:()->Unit={}) {
        // Each frame derives the angle and horizontal scale linearly from elapsed time. For a
        // forward flip at 125 ms the angle is 45°, tan is 1 and scaleX is 0.5, so the image is
        // half width and sheared by -1.
        val flipDuration = 250L
        lifecycleScope.launch {
            val matrix = Matrix()
            val startRotateDegree = if (isReverse) 90f else 0f
            val endRotateDegree = if (isReverse) 0f else 90f
            val startScaleX = if (isReverse) 0f else 1f
            val endScaleX = if (isReverse) 1f else 0f
            val speed: Float
            val speedX: Float
            speed = (endRotateDegree - startRotateDegree) / flipDuration.toFloat()
            speedX = (endScaleX - startScaleX) / flipDuration.toFloat()
            val startTime = System.currentTimeMillis()
            animating = true
            // Time-based rather than frame-counted, so a slow frame skips ahead instead of
            // stretching the duration.
            while (true) {
                val currentTime = System.currentTimeMillis() - startTime
                // Breaking before 250 ms keeps the forward angle below 90°, where tan would grow
                // without bound.
                if (currentTime >= flipDuration) break
                val currentRotateDegree = startRotateDegree + speed * currentTime
                val radians = Math.toRadians(currentRotateDegree.toDouble())
                val tanValue = tan(radians).toFloat()
                // Reset each frame so scale and skew are recomputed from scratch rather than
                // accumulated.
                matrix.reset()
                val currentScaleX = startScaleX + speedX * currentTime
                matrix.postScale(currentScaleX, 1f)
                matrix.postSkew(0f, -tanValue)
                view.imageMatrix = matrix
                view.invalidate()
                delay(16) // 模拟帧间延迟，实现类似60fps的效果
            }
            // Runs inside the coroutine after the loop, so the callback fires only if the flip
            // finished while the lifecycle scope was alive.
            action.invoke()
        }
    }

    companion object {
        /**
         * Reports the show event before the dialog is added.
         */
        fun show(fm: FragmentManager) = MementoDialog().apply {
            UserEventReporter.reportEvent("pet_yearbook_show")
        }.showDialogSafely(fm)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the cover width once its first layout pass has happened.
        binding.ivCover.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                coverWidth = binding.ivCover.width
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        lifecycleScope.launch {
            launch {
                // Each flow emits exactly once, a list or null; a non-200 or null response becomes
                // null rather than an error.
                val actionFlow = flow {
                    val actions = NetworkClient.fetchPetInfo()
                    emit(
                        if (actions != null && actions.code == 200)
                            actions.data?.action
                        else null
                    )
                }

                val statusFlow = flow {
                    val status = NetworkClient.fetchPetStatus()
                    emit(
                        if (status != null && status.code == 200)
                            status.data
                        else null
                    )
                }

                // combine waits for both flows' first values, so this block runs once with both
                // results; an exception from either request or from rendering goes to catch and is
                // only logged.
                combine(actionFlow, statusFlow) { actions, status ->
                    this@MementoDialog.actions = actions
                    if (status != null) {
                        val mementos = status.memento
                        if (mementos != null) {
                            // An empty list, a null list or a failed status response all fall back
                            // to the default note.
                            if (mementos.isEmpty()) {
                                showDefaultContent()
                            } else {
                                // Cleared before adding, so the list only ever holds the latest
                                // response.
                                pets.clear()
                                pets.addAll(mementos)
                                showCurrentPet()
                            }
                        } else {
                            showDefaultContent()
                        }
                    } else {
                        showDefaultContent()
                    }
                }.catch { e ->
                    LogUtils.logVerbose(e.message)
                }.collect()
            }
        }
        bindClickListeners()
        binding.lottie.playAnimation()
        // Delays the hint flip 600 ms; while it runs `animating` is true and page clicks are
        // ignored.
        binding.ivStart.postDelayed({
            animateStartHint()
        }, 600L)
    }

    private fun animateStartHint() = flipAnimation(binding.ivStart, false){
        hideStartHint()
    }
    private fun hideStartHint(){
        binding.ivStart.visibility=View.GONE
        animating=false
    }

    /**
     * End callback of a forward flip: the new page is already rendered underneath, so only the
     * cover is cleared.
     */
    private fun clearCover() {
        binding.ivCover.setImageDrawable(null)
        binding.ivCover.setImageMatrix(null)
        animating = false // ✅ 关键：翻页动画彻底结束
    }
    private fun finishPreviousFlip() {
        // End callback of a backward flip: the previous page's snapshot now fully covers the view,
        // so the real page is rendered before the cover is removed.
        pageIndex--
        showCurrentPet()
        binding.ivCover.setImageDrawable(null)
        binding.ivCover.setImageMatrix(null)
        animating = false
    }


    private fun String.toFullWidth(): String = buildString(length) {
        for (c in this@toFullWidth) {
            // Printable ASCII maps to its full-width form by adding 0xFEE0, for example 'A' (0x41)
            // becomes 0xFF21. The space is outside the range and stays half-width.
            if (c in '!'..'~') {
                append((c.code + 0xFEE0).toChar())
            } else {
                append(c)
            }
        }
    }

    // --- Click Listeners ---
    private fun bindClickListeners() {
        binding.ivBack.setOnClickListenerDebounced(block = ::onBackClick)
        binding.ivPageNext.setOnClickListenerDebounced(block = ::onNextClick)
        binding.ivPagePre.setOnClickListenerDebounced(block = ::onPreviousClick)
    }

    private fun onBackClick(view: View) { dismissSafely() }

    private fun onNextClick(view: View) = goToNextPet()

    private fun onPreviousClick(view: View) = goToPreviousPet()

    // --- Content Display ---
    private fun showDefaultContent() = binding.run {
        tvMessageDefault.visibility = View.VISIBLE
        sl.visibility = View.GONE
        tvMessage.visibility = View.GONE
        tvName.visibility = View.INVISIBLE
        llDefaultNoteContainer.visibility = View.VISIBLE
        tvMaster.text = String.format(getString(R.string.memento_master), getString(R.string.memento_master_default))
        // Both arrows are hidden so no navigation is possible without pets.
        ivPagePre.visibility = View.GONE
        ivPageNext.visibility = View.GONE
    }

    private fun showCurrentPet() = binding.run {
        val pet = pets[pageIndex]
        tvMessageDefault.visibility = View.GONE
        sl.visibility = View.VISIBLE
        tvMessage.visibility = View.VISIBLE

        // A health of 0 marks the pet as dead: the dead marker, selected name style and death-age
        // text all key off it.
        ivDead.visibility = if (pet.healthNum == 0) View.VISIBLE else View.GONE
        tvName.isSelected = (pet.healthNum == 0)

        // With three pets, index 0 hides the previous arrow and index 2 hides the next one.
        ivPageNext.visibility = if (pageIndex >= pets.size - 1) View.GONE else View.VISIBLE
        ivPagePre.visibility = if (pageIndex <= 0) View.GONE else View.VISIBLE
        tvName.visibility = View.VISIBLE
        llDefaultNoteContainer.visibility = View.INVISIBLE

        val statusNames = PetHomeContract.statusNames
        // An unknown pet type leaves tvType with whatever text it had from the previous page.
        if (statusNames.containsKey(pet.petType)) {
            tvType.text = String.format(getString(R.string.memento_state), statusNames[pet.petType])
        }
        tvName.text = pet.nickname
        if (pet.healthNum == 0) tvAge.text = String.format(getString(R.string.memento_death_age),pet.level)
        else tvAge.text = String.format(getString(R.string.memento_age),pet.level)
        tvBirthday.text = pet.born.replace("-", ".")
        tvStar.text = pet.star
        tvBlood.text = String.format(getString(R.string.memento_state),pet.blood)
        tvDuration.text = "${pet.partnerDay}${getString(R.string.com_operation_tips_day)}"
        // The four leading spaces indent the first line and survive the conversion unchanged.
        tvMessage.text = "    ${pet.message}".toFullWidth()
        tvMaster.text = String.format(getString(R.string.memento_master), pet.call)

        // Avatar URL path: action entry with the same petId, then the map for the pet's stage key,
        // then a random URL from the "scrapbook_profile" list.
        val user = actions?.find { it.petId == pet.petId }
        val map = user?.action?.get(pet.stage.key)
        val tag = pet.id.toString()

        map?.get("scrapbook_profile")?.randomOrNull()?.let { url ->
            Glide.with(ivAvatar)
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        binding.ivAvatar.setImageBitmap(resource)
                        // Captured only after the avatar bitmap is set, so the snapshot includes
                        // it.
                        captureScreenshot(tag)
                    }
                })
        } ?: run {
            // Without a URL the avatar is cleared and the page is still captured, keeping
            // navigation possible.
            ivAvatar.setImageDrawable(null)
            captureScreenshot(tag)
        }
    }

    // --- Page Navigation ---
    private fun goToNextPet() {
        if (animating) return
        // Next needs the current page's snapshot; if it is missing the click does nothing.
        if (pageIndex <= pets.size - 1) {
            val current = pets[pageIndex]
            bitmapCache[current.id.toString()]?.get()?.let {
                // The cover shows the current page while the index advances and the next page
                // renders underneath; the forward flip then squeezes the cover away.
                binding.ivCover.setImageBitmap(it)
                pageIndex++
                showCurrentPet()
                flipAnimation(binding.ivCover, false) {
                    clearCover()
                }
            }
        }
    }

    private fun goToPreviousPet() {
        if (animating) return
        if (pageIndex - 1 >= 0) {
            val previous = pets[pageIndex - 1]
            // Previous needs the snapshot of the page before; the reverse flip grows it from zero
            // width over the current page.
            bitmapCache[previous.id.toString()]?.get()?.let {
                binding.ivCover.setImageBitmap(it)
                flipAnimation(binding.ivCover, true) {
                    finishPreviousFlip()
                }
            }
        }
    }

    // --- Image Caching / Avatars ---
    private var actions: List<NetworkPetAction>? = null

    private fun captureScreenshot(key: String) {
        // A key is captured once; later renders of the same pet do not replace its snapshot.
        if (bitmapCache.containsKey(key)) return
        lifecycleScope.launch {
            // Waits 100 ms so the container has drawn the newly bound text before it is copied.
            delay(100L)
            val container = binding.clContainer
            // Full-size ARGB_8888 copy of the container, drawn through a Canvas and stored softly.
            val bitmap = Bitmap.createBitmap(container.width, container.height, Bitmap.Config.ARGB_8888)
            container.draw(Canvas(bitmap))
            bitmapCache[key] = SoftReference(bitmap)
        }
    }
}
