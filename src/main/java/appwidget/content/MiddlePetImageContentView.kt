/*
 * Loads the user's feeding pet and draws one of two widget scenes: a helping scene when there is
 * no pet or the pet matches the low-health, zero-health or graduate spec, and a feeding scene when
 * it matches the mid- or high-health spec. Each scene loops a frame sequence in a ViewFlipper. A
 * debounced tap either hides the visible bubble or launches a one-shot frame animation in the
 * view's lifecycle scope, which then restores the loop and toggles the bubble. The hint flag, the
 * two bubble flags and the two jobs persist across refreshes and keep animations from overlapping.
 */
package appwidget.content

import widget.ext.floatDpToPx
import action.material.MyPet
import action.material.PetSpecBuilder
import action.material.or
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ext.getResourceIdArray
import app.res.toRoundedDrawable
import app.widget.config.AbstractAppWidgetContentView
import app.widget.config.playOneTimeFrameAnimation
import app.widget.config.setFlipperFiles
import app.widget.config.setFlipperResources
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ContentViewMiddlePetImageBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pet.animation.PetImageManager
import widget.ext.setOnClickListenerDebounced
import java.io.File
import kotlin.random.Random

/**
 * AppWidget 显示宠物动画的内容视图（中号部件）。
 *
 * - 加载与刷新：读取宠物形象与一键动作的素材目录，使用 `ViewFlipper` 播放图片序列，点击时播放单次一键动画。
 * - 喂食场景（中、高健康）：点击形象播放一键动画；气泡显示时点击则关闭气泡。
 * - 帮助场景（低健康、死亡或毕业）：点击形象播放一键动画并显示对应提示，按钮文本随状态变化。
 * - 首次显示时弹出提示气泡，之后喂食气泡随机显示提示文本。
 */
internal class MiddlePetImageContentView :
    AbstractAppWidgetContentView<MyPet?, ContentViewMiddlePetImageBinding>(ContentViewMiddlePetImageBinding::inflate) {

    /**
     * Both scenes share this flag. It is cleared the first time the feeding bubble opens or the
     * helping scene appears, so the intro text is shown only once across both scenes.
     */
    private var firstFeedingHint: Boolean = true  // 首次提示（气泡）标记
    /**
     * These two flags mirror the bubbles' visibility and are only changed by the toggle methods,
     * so each toggle call flips between shown and hidden.
     */
    private var feedingBubbleVisible: Boolean = false
    private var helpingBubbleVisible: Boolean = false
    /**
     * While a job is active, taps are ignored and refreshes do not reload that scene's flipper, so
     * a one-shot animation is not cut off.
     */
    private var feedingJob: Job? = null
    private var helpingJob: Job? = null

    override suspend fun loadData(configuration: WidgetConfiguration): MyPet? {
        return repository.getMyFeedingPet()
    }

    /**
     * The helping check runs first, so a pet matching both spec groups gets the helping scene. If
     * the pet matches neither group, only the background is redrawn and the previous scene stays.
     * isFeedingState returns false for null, so the !! is only reached with a pet.
     */
    override suspend fun updateContentView(data: MyPet?, configuration: WidgetConfiguration) {
        setupBackground()
        val isHelping = isHelpingState(data)
        val isFeeding = isFeedingState(data)
        if (isHelping) {
            showHelpingScene(data)
        } else if (isFeeding) {
            showFeedingScene(data!!)
        }
    }

    /**
     * 设置内容视图的背景
     */
    private fun setupBackground() {
        val res = binding.root.context.resources

        // 设置根布局的圆角背景
        val radii = FloatArray(8) { floatDpToPx(12f) }
        val shape = RoundRectShape(radii, null, null)
        val shapeDrawable = ShapeDrawable(shape)
        shapeDrawable.paint.color = Color.parseColor("#FFE1F1F9")
        binding.root.background = shapeDrawable

        // 设置背景图的圆角
        val backgroundBitmap = BitmapFactory.decodeResource(res, R.drawable.bg_middle_pet_image)
        // The image uses the same 12dp radius as the root shape, so its corners line up with the
        // root background.
        val roundedDrawable = backgroundBitmap.toRoundedDrawable(res, floatDpToPx(12f))
        binding.background.setImageDrawable(roundedDrawable)
    }

    /**
     * 显示喂食状态的界面
     * @param data 当前宠物数据
     */
    private fun showFeedingScene(data: MyPet) {
        binding.sceneFeeding.isVisible = true
        binding.sceneHelping.isGone = true  // 隐藏帮助界面

        // 清空帮助界面的内容
        binding.helpingViewFlipper.removeAllViews()
        binding.helpingOneclickImage.setImageBitmap(null)

        // 如果是首次喂食，显示提示气泡
        if (firstFeedingHint) {
            // On the first call, this opens the bubble with the intro text and clears
            // firstFeedingHint.
            toggleFeedingBubble()
        }

        // 加载动画资源
        val spec = PetImageManager.buildSpec(data)
        // If there is no image name or no frame list, the method returns before a click listener
        // is set, and the flipper keeps its earlier content and listener.
        val imagePath = spec.imageName ?: return
        val sequenceFiles = PetImageManager.listFrames(imagePath) ?: return

        // This may be null, and it is passed unchanged to the one-shot animation.
        val clickFrames = spec.oneClickName?.let { PetImageManager.listFrames(it) }

        // 设置图片点击事件
        binding.feedingViewFlipper.setOnClickListenerDebounced {
            // While the bubble is shown, a tap only closes it and does not start an animation.
            if (feedingBubbleVisible) {
                toggleFeedingBubble()
                return@setOnClickListenerDebounced
            }
            startFeedingAnimation(sequenceFiles, clickFrames)

        }

        // 加载动画
        if (feedingJob?.isActive == true) return
        // The active-job check above keeps a refresh from replacing a running one-shot animation,
        // while the click listener is still rebound to the new frames.
        binding.feedingOneclickImage.setImageBitmap(null)
        binding.feedingViewFlipper.setFlipperFiles(sequenceFiles.toList())
    }

    /**
     * 显示帮助状态的界面
     * @param data 当前宠物数据
     */
    private fun showHelpingScene(data: MyPet?) {
        binding.sceneFeeding.isGone = true  // 隐藏喂食界面
        binding.sceneHelping.isVisible = true

        // 清空喂食界面的内容
        binding.feedingViewFlipper.removeAllViews()
        binding.feedingOneclickImage.setImageBitmap(null)

        // 如果是首次显示帮助，显示提示气泡
        if (firstFeedingHint) {
            // Clearing the flag here means the feeding scene will later skip its intro text and
            // show random hints.
            val tip = binding.root.context.getString(R.string.middle_pet_image_bubble_text)
            toggleHelpingBubble(tip)
            firstFeedingHint = false
        }

        // 更新界面
        updateHelpingImages(data)
        updateHelpingButton(data)
    }

    /**
     * 判断是否处于帮助状态
     * @param data 宠物数据
     * @return 如果处于帮助状态返回true
     */
    private fun isHelpingState(data: MyPet?): Boolean {
        // Null data counts as helping, so the helping scene with placeholder art is shown when
        // there is no pet.
        data?.also {
            val builder = PetSpecBuilder()
            return (
                (builder.lowHealthSpec or builder.zeroHealthSpec) or
                builder.graduateSpec
            ).matches(it)
        }
        return true
    }

    /**
     * 判断是否处于喂食状态
     * @param data 宠物数据
     * @return 如果处于喂食状态返回true
     */
    private fun isFeedingState(data: MyPet?): Boolean {
        data ?: return false
        val builder = PetSpecBuilder()
        return (
            builder.midHealthSpec or
            builder.highHealthSpec
        ).matches(data)
    }

    /**
     * 更新帮助界面的图片
     * @param data 宠物数据
     */
    private fun updateHelpingImages(data: MyPet?) {
        val context = binding.root.context

        // Without a pet, a placeholder resource loops, and tapping it toggles the dead-pet tip
        // instead of playing an animation.
        if (data == null) {
            // 没有数据时显示默认图片
            binding.helpingOneclickImage.setImageBitmap(null)
            binding.helpingViewFlipper.setFlipperResources(R.drawable.ic_launcher_background)
            binding.helpingViewFlipper.setOnClickListenerDebounced {
                onHelpingHintClick(context, it)
            }
            return
        }

        val spec = PetImageManager.buildSpec(data)
        // A missing image name or frame list becomes an empty array, so the flipper is emptied.
        // Unlike the feeding scene, the click listener is still installed.
        val sequenceFiles = spec.imageName?.let { PetImageManager.listFrames(it) } ?: emptyArray()
        val oneClickFrames = spec.oneClickName?.let { PetImageManager.listFrames(it) }

        // 设置点击事件
        binding.helpingViewFlipper.setOnClickListenerDebounced {
            onHelpingImageClick(data, sequenceFiles, oneClickFrames, context, it)
        }

        // 播放动画
        if (helpingJob?.isActive == true) return
        binding.helpingOneclickImage.setImageBitmap(null)
        binding.helpingViewFlipper.setFlipperFiles(sequenceFiles.toList())
    }

    /**
     * 更新帮助按钮的显示状态
     * @param data 宠物数据
     */
    private fun updateHelpingButton(data: MyPet?) {
        val context = binding.root.context

        // There is no else branch, so a pet matching none of these specs keeps the previous button
        // text. Low health is tested before zero health and graduation.
        when {
            data == null -> {
                // 无数据时显示默认文本
                binding.helpingBtn.text = context.getString(R.string.middle_pet_image_btn_default_text)
            }

            PetSpecBuilder().lowHealthSpec.matches(data) -> {
                // 低健康时的按钮文本
                binding.helpingBtn.text = context.getString(R.string.middle_pet_image_btn_lv4_dead_text)
            }

            PetSpecBuilder().let { (it.zeroHealthSpec or it.graduateSpec).matches(data) } -> {
                // 死亡或毕业时的按钮文本
                binding.helpingBtn.text = context.getString(R.string.middle_pet_image_btn_lv5_dead_text)
            }
        }
    }

    /**
     * 图片点击事件处理
     */
    private fun onHelpingImageClick(
        data: MyPet?,
        sequenceFiles: Array<File>?,
        clickFrames: Array<File>?,
        context: Context,
        view: View
    ) {
        if (!helpingBubbleVisible) {

            // The first matching branch wins: graduate, then low health, then zero health. A pet
            // matching none of them gets an empty tip, so the bubble opens with no text after the
            // animation.
            val tipId = when {
                data != null && PetSpecBuilder().graduateSpec.matches(data) -> R.string.graduate_pet_trap_tip              // 如果是毕业宠物
                data != null && PetSpecBuilder().lowHealthSpec.matches(data) -> R.string.pet_image_dead_rebuild_tip         // 如果健康度低
                data != null && PetSpecBuilder().zeroHealthSpec.matches(data) -> R.string.pet_image_dead_tip                // 如果死亡

                else -> null
            }
            val tip = tipId?.let { context.getString(it) } ?: ""

            startHelpingAnimation(sequenceFiles, clickFrames, tip)

        } else {

            // 如果气泡显示，则关闭气泡
            toggleHelpingBubble("")

        }
    }

    /**
     * 帮助提示区域点击处理
     */
    private fun onHelpingHintClick(context: Context, view: View) {
        // Because this toggles, a second tap hides the tip again.
        val tip = context.getString(R.string.pet_image_dead_tip)
        toggleHelpingBubble(tip)
    }

    /**
     * 切换喂食气泡的显示状态
     */
    private fun toggleFeedingBubble() {
        val context = binding.root.context

        // The flag is flipped first, and the view visibility follows it.
        feedingBubbleVisible = !feedingBubbleVisible
        binding.feedingBubble.isVisible = feedingBubbleVisible

        if (feedingBubbleVisible) {
            // The first opening shows the intro string. Later openings pick a random id from the
            // array resource, and Array.random throws if that array is empty.
            val tipId = if (firstFeedingHint) {
                firstFeedingHint = false
                R.string.middle_pet_image_bubble_text
            }
            else {
                val texts = context.getResourceIdArray(R.array.middle_pet_image_hit_text)
                texts.random(Random)
            }
            binding.feedingBubble.setText(tipId)
        }

    }

    /**
     * 切换帮助气泡的显示状态
     */
    private fun toggleHelpingBubble(tip: String) {

        // The text is set only when the bubble is being shown, so callers that are hiding it pass
        // an empty string.
        helpingBubbleVisible = !helpingBubbleVisible
        binding.helpingBubble.isVisible = helpingBubbleVisible

        if (helpingBubbleVisible) {
            binding.helpingBubble.text = tip
        }

    }

    /**
     * 开始喂食动画
     */
    private fun startFeedingAnimation(sequenceFiles: Array<File>?, clickFrames: Array<File>?) {
        // If the view has no lifecycle owner, nothing is launched and the job becomes null, so the
        // tap has no visible effect. Inside the coroutine, the flipper is cleared, the one-shot
        // frames play, and then the loop is restored. Because the tap path only runs while the
        // bubble is hidden, the final toggle shows it with a random hint.
        if (feedingJob?.isActive == true) return
        feedingJob = binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            binding.feedingViewFlipper.removeAllViews()
            binding.feedingOneclickImage.playOneTimeFrameAnimation(clickFrames)
            binding.feedingOneclickImage.setImageBitmap(null)
            binding.feedingViewFlipper.setFlipperFiles(sequenceFiles?.toList())
            toggleFeedingBubble()
        }
    }

    /**
     * 开始帮助动画
     */
    private fun startHelpingAnimation(sequenceFiles: Array<File>?, clickFrames: Array<File>?, tip:String) {
        if (helpingJob?.isActive == true) return
        // This mirrors the feeding animation, but the final toggle shows the tip chosen at tap
        // time, which was computed before the coroutine started.
        helpingJob = binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            binding.helpingViewFlipper.removeAllViews()
            binding.helpingOneclickImage.playOneTimeFrameAnimation(clickFrames)
            binding.helpingOneclickImage.setImageBitmap(null)
            binding.helpingViewFlipper.setFlipperFiles(sequenceFiles?.toList())
            toggleHelpingBubble(tip)
        }

    }
}
