/*
 * Renders a pet home-screen widget in one of two scenes, and turns taps on its animation into a
 * short frame-by-frame replay plus a speech bubble. buildRemoteViews stores the layout in the
 * shared remoteViews field and paints the rounded background. It then picks the helping scene when
 * there is no current item or its status is Medium, Small or Large, or the feeding scene when the
 * status is Wide. Each scene either fills a ViewFlipper with the current stage's frames or, while
 * a stored frame index is nonzero, shows one frame of the one-click animation. The two click
 * handlers from getActionHandlers write the frame index and bubble text per widget id to
 * AppWidgetStoreStatistic and call provider.onUpdate, so each later rebuild reads that state back.
 */
package app.widget.handler

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.res.AppWidgetConstants
import app.res.ResourceIds
import app.res.createRemoteViews
import app.res.decodeSampledBitmap
import app.res.getActivityPendingIntent
import app.res.getScreenArea
import app.res.setClickIntent
import app.res.toRoundedDrawable
import todolist.appwidget.handler.AbstractAppWidgetHandler
import app.widget.beans.AppWidgetPetImageInfo
import app.widget.beans.WidgetSize
import appwidget.click.AppWidgetClickHandler
import com.valmevik.todolist.appwidget.providers.AbstractAppWidgetProvider
import app.ext.dpToPx
import app.ext.getResourceIdArray
import app.widget.initializer.AppWidgetInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogUtils
import app.widget.store.AppWidgetStoreStatistic
import app.widget7.AppWidgetStub
import pet.animation.PetImageManager
import java.io.File

/**
 * Widget handler whose helper methods all write into remoteViews, so they only take effect after
 * buildRemoteViews has assigned that field for the current build.
 */
class AppWidgetMiddlePetImageHandler : AbstractAppWidgetHandler() {
    override val logTag = "AppWidgetMiddlePetImageHandler"

    override fun getWidgetTag(): String {
        // The returned value also tags both click handlers created in getActionHandlers.
        return AppWidgetStub.getWeekText()
    }

    override val layoutId: Int get() {
        return ResourceIds.Layouts.pageLayout
    }

    /**
     * Shared by every helper below and replaced on each build; each write goes through ?. so a
     * helper called while it is still null does nothing.
     */
    var remoteViews: RemoteViews? = null

    /**
     * 计算每帧大小时在帧数之外额外加上的数量
     */
    val extraFrames = 5

    override fun buildRemoteViews(
        context: Context,
        appWidgetId: Int,
        provider: AbstractAppWidgetProvider
    ): RemoteViews {
        // The base class builds the views, and keeping them in the field is what lets
        // drawBackground and the scene methods modify this same instance before it is returned.
        val rv = super.buildRemoteViews(context, appWidgetId, provider)
        this.remoteViews = rv

        val store = AppWidgetStoreStatistic(context)
        // Both values are stored per widget id and written by the click handlers, so a rebuild
        // triggered during playback reads the index the playback coroutine has just stored.
        val frameIndex =
            store.getPetImageFrameIndex(appWidgetId) // 当前帧索引 非0时显示点击动画的对应帧
        val bubbleText = store.getPetImageBubbleText(appWidgetId) // 气泡文字 ""表示不显示气泡

        val info = AppWidgetStub.getCurrentTodo()

        LogUtils.logVerboseWithTag(logTag, "开始重新获取RemoteViews当前状态")
        LogUtils.logVerboseWithTag(logTag, "info=$info")
        LogUtils.logVerboseWithTag(logTag, "frameIndex=$frameIndex")
        LogUtils.logVerboseWithTag(logTag, "bubbleText=$bubbleText")

        // 设置背景
        drawBackground(context)

        // The two checks never overlap: helping needs a null item or a Medium, Small or Large
        // status, and feeding needs Wide. A status matching neither leaves both scenes as the base
        // layout set them, with no frames or buttons bound.
        val inHelpingSceneSituation = isHelpingScene(info)
        val inFeedingSceneSituation = isFeedingScene(info)

        LogUtils.logVerboseWithTag(logTag, "inHelpingSceneSituation=$inHelpingSceneSituation")
        LogUtils.logVerboseWithTag(logTag, "inFeedingSceneSituation=$inFeedingSceneSituation")

        // 如果是帮助的状态
        if (inHelpingSceneSituation) {
            showHelpingScene(context, appWidgetId, info, frameIndex, bubbleText)
        } else if (inFeedingSceneSituation) {
            // The !! holds because isFeedingScene returns true only for a non-null info.
            showFeedingScene(context, appWidgetId, info!!, frameIndex, bubbleText)
        }
        return rv
    }


    /**
     * Decodes the background drawable and draws it over an opaque fill of the same size, so its
     * transparent areas take that color. It then rounds the corners by 30 dp and sets the result
     * on the background image view.
     */
    fun drawBackground(context: Context) {
        LogUtils.logVerboseWithTag(logTag, "设置背景")

        // 加载图像资源为 Bitmap
        val backgroundBitmap = BitmapFactory.decodeResource(
            context.resources,
            ResourceIds.Drawables.petBackground
        )

        // 创建一个与背景相同大小的新 Bitmap
        val resultBitmap =
            Bitmap.createBitmap(
                backgroundBitmap.width,
                backgroundBitmap.height,
                Bitmap.Config.ARGB_8888
            )

        // 在新 Bitmap 上绘制
        val canvas = Canvas(resultBitmap)

        // 绘制底部不透明的颜色
        canvas.drawColor(Color.parseColor("#FFE1F1F9"))

        // 将背景图像绘制到 Canvas 上
        canvas.drawBitmap(backgroundBitmap, 0f, 0f, null)

        // 将 Bitmap 转换为圆角 Drawable
        val rounded = resultBitmap.toRoundedDrawable(
            context.resources,
            dpToPx(30f)
        )

        // 将圆角 Drawable 转回 Bitmap
        val roundedBitmap = rounded.toBitmap()

        // setImageViewBitmap only accepts a Bitmap, which is why the rounded Drawable was
        // converted back above.
        remoteViews?.setImageViewBitmap(
            ResourceIds.Ids.backgroundImage,
            roundedBitmap
        )
    }

    /**
     * 判断是否是喂养场景
     */
    fun isFeedingScene(info: AppWidgetPetImageInfo?): Boolean {
        // The ?. makes a null info compare unequal, so no data never counts as feeding.
        return info?.status == WidgetSize.Wide.INSTANCE
    }

    /**
     * 判断是否是帮助场景(没有数据, 或状态为 MEDIUM/SMALL/LARGE)
     */
    fun isHelpingScene(info: AppWidgetPetImageInfo?): Boolean {
        // A null info counts as helping, so a widget with no current item still shows the box and
        // the no-data button.
        return info == null || info.status == WidgetSize.Medium.INSTANCE || info.status == WidgetSize.Small.INSTANCE || info.status == WidgetSize.Large.INSTANCE
    }

    /**
     * 设置帮助按钮
     */
    fun bindHelpButton(
        context: Context,
        info: AppWidgetPetImageInfo?,
    ) {
        // Each branch sets the button label and an activity intent built from
        // AppWidgetStub.createPendingIntent with a number: -1 for no data, 5 for Medium, and -1
        // for Small or Large. Any other status leaves the button untouched, but showHelpingScene
        // is only reached for these cases.
        if (info == null) {
            LogUtils.logVerboseWithTag(logTag, "设置帮助场景的跳转按钮: 无数据")
            remoteViews?.setTextViewText(
                ResourceIds.Ids.helpButton,
                context.getString(ResourceIds.Raws.helpNoDataText)
            )
            remoteViews?.setClickIntent(
                ResourceIds.Ids.helpButton,
                AppWidgetStub.createPendingIntent(context, -1).getActivityPendingIntent(context)
            )
        } else if (info.status == WidgetSize.Medium.INSTANCE) {
            LogUtils.logVerboseWithTag(logTag, "设置帮助场景的跳转按钮: 灵魂状态-去救治")
            remoteViews?.setTextViewText(
                ResourceIds.Ids.helpButton,
                context.getString(ResourceIds.Raws.helpRescueText)
            )
            remoteViews?.setClickIntent(
                ResourceIds.Ids.helpButton,
                AppWidgetStub.createPendingIntent(context, 5).getActivityPendingIntent(context)
            )
        } else if (info.status == WidgetSize.Small.INSTANCE || info.status == WidgetSize.Large.INSTANCE) {
            LogUtils.logVerboseWithTag(logTag, "设置帮助场景的跳转按钮: 毕业或死亡-收入纪念册")
            remoteViews?.setTextViewText(
                ResourceIds.Ids.helpButton,
                context.getString(ResourceIds.Raws.helpMemorialText)
            )
            remoteViews?.setClickIntent(
                ResourceIds.Ids.helpButton,
                AppWidgetStub.createPendingIntent(context, -1).getActivityPendingIntent(context)
            )
        }
    }

    /**
     * 显示帮助的动画
     */
    fun updateAnimationFrames(
        context: Context,
        info: AppWidgetPetImageInfo?,
        frameIndex: Int,
        bubbleText: String?,
    ) {
        // With no item, the flipper gets exactly one child showing the box drawable, and the
        // single-frame image is cleared so it cannot cover it.
        if (info == null) {
            LogUtils.logVerboseWithTag(logTag, "没有数据 显示盒子")
            remoteViews?.setImageViewBitmap(ResourceIds.Ids.helpingFrameImage, null)
            remoteViews?.removeAllViews(ResourceIds.Ids.helpingFlipper)
            BitmapFactory.decodeResource(context.resources, ResourceIds.Drawables.petBox).let { bitmap ->
                context.createRemoteViews(
                    ResourceIds.Layouts.frameItem
                ).apply {
                    setImageViewBitmap(ResourceIds.Ids.frameImage, bitmap)
                    remoteViews?.addView(ResourceIds.Ids.helpingFlipper, this)
                }
            }
        } else {
            val imgPath = info.location.imageName
            val oneClickName = info.location.oneClickName

            // 如果有一次性动画
            if (oneClickName != null && frameIndex != 0) {
                LogUtils.logVerboseWithTag(logTag, "有点击动画且当前帧索引!=0, 显示当前帧的点击动画")
                // 修改自带的动画
                remoteViews?.removeAllViews(ResourceIds.Ids.helpingFlipper)
                // The listing is sorted by the frame number after the last '_', so the frames play
                // in order. A stored index n shows frame n - 1. If it is past the last file,
                // getOrNull yields null and the image is cleared.
                remoteViews?.setImageViewBitmap(
                    ResourceIds.Ids.helpingFrameImage,
                    PetImageManager.listFrames(oneClickName)?.getOrNull(frameIndex - 1)?.let {
                        BitmapFactory.decodeFile(
                            it.absolutePath
                        )
                    }
                )
            } else {
                LogUtils.logVerboseWithTag(logTag, "没有点击动画或者当前帧索引==0, 显示当前阶段的image动画")
                remoteViews?.removeAllViews(ResourceIds.Ids.helpingFlipper)
                // A null image path, a null listing and an empty listing all collapse to an empty
                // list, which leaves the flipper with no children.
                val frameFiles = imgPath?.let { PetImageManager.listFrames(it) }
                    ?.takeIf { it.isNotEmpty() }.orEmpty()
                val hoursCount = frameFiles.size
                // Each frame gets an equal share of the screen area, with extraFrames added to the
                // frame count. For example, a screen area of 2,000,000 and 15 frames gives
                // 2,000,000 / 20 = 100,000, and that value is passed to decodeSampledBitmap for
                // every file. With no frames the divisor is 5.
                val frameSize = context.getScreenArea() / (hoursCount + extraFrames).coerceAtLeast(1)
                LogUtils.logVerboseWithTag(
                    logTag,
                    "当前阶段的image动画参数: 帧数=$hoursCount, 每帧大小=$frameSize, 总大小=${
                        frameFiles.map {
                            decodeSampledBitmap(
                                it,
                                frameSize
                            )
                        }.sumOf { it.allocationByteCount }
                    }"
                )
                // Each decoded frame becomes its own frameItem child of the flipper, in the order
                // listFrames returned the files.
                frameFiles.map { file ->
                    decodeSampledBitmap(file, frameSize)
                }.forEach { bitmap ->
                    context.createRemoteViews(ResourceIds.Layouts.frameItem).apply {
                        setImageViewBitmap(ResourceIds.Ids.frameImage, bitmap)
                        remoteViews?.addView(ResourceIds.Ids.helpingFlipper, this)
                    }
                }
                // Clearing the single-frame image removes a click frame left over from a finished
                // playback, so the flipper is what shows.
                remoteViews?.setImageViewBitmap(
                    ResourceIds.Ids.helpingFrameImage,
                    null
                )
            }
        }

        //没有气泡则隐藏
        LogUtils.logVerboseWithTag(
            logTag,
            "是否显示帮助场景的气泡: " + (if (bubbleText == null) "隐藏" else "显示")
        )
        // Both null and empty text hide the bubble. The text is still set, so a hidden bubble
        // carries the null or empty value.
        remoteViews?.setViewVisibility(
            ResourceIds.Ids.helpBubble,
            if (bubbleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        )
        remoteViews?.setTextViewText(
            ResourceIds.Ids.helpBubble,
            bubbleText
        )
    }

    /**
     * 显示喂养的动画
     */
    fun showFeedingScene(
        context: Context,
        appWidgetId: Int,
        info: AppWidgetPetImageInfo,
        frameIndex: Int,
        bubbleText: String?,
    ) {
        LogUtils.logVerboseWithTag(logTag, "切换到喂养场景")
        // 切换场景
        remoteViews?.setViewVisibility(
            ResourceIds.Ids.feedingScene,
            View.VISIBLE
        )
        remoteViews?.setViewVisibility(
            ResourceIds.Ids.helpingScene,
            View.GONE
        )
        // The hidden helping scene is emptied as well, so this update carries no helping frames
        // alongside the feeding ones.
        remoteViews?.removeAllViews(ResourceIds.Ids.helpingFlipper);
        remoteViews?.setImageViewBitmap(ResourceIds.Ids.helpingFrameImage, null)

        val imgPath = info.location.imageName
        val oneClickName = info.location.oneClickName

        // 如果有一次性动画
        if (oneClickName != null && frameIndex != 0) {
            LogUtils.logVerboseWithTag(logTag, "有点击动画且当前帧索引!=0, 显示当前帧的点击动画")
            // 修改自带的动画
            remoteViews?.removeAllViews(ResourceIds.Ids.feedingFlipper)
            remoteViews?.setImageViewBitmap(
                ResourceIds.Ids.feedingFrameImage,
                PetImageManager.listFrames(oneClickName)?.getOrNull(frameIndex - 1)?.let {
                    BitmapFactory.decodeFile(
                        it.absolutePath
                    )
                }
            )
        } else {
            LogUtils.logVerboseWithTag(logTag, "没有点击动画或者当前帧索引==0, 显示当前阶段的image动画")
            remoteViews?.removeAllViews(ResourceIds.Ids.feedingFlipper)
            val frameFiles = imgPath?.let { PetImageManager.listFrames(it) }
                ?.takeIf { it.isNotEmpty() }.orEmpty()
            val hoursCount = frameFiles.size
            // This is the same split as in the helping scene; for example, 10 frames give the
            // screen area divided by 15.
            val frameSize = context.getScreenArea() / (hoursCount + extraFrames).coerceAtLeast(1)
            LogUtils.logVerboseWithTag(
                logTag,
                "当前阶段的image动画参数: 帧数=$hoursCount, 每帧大小=$frameSize, 总大小=${
                    frameFiles.map {
                        decodeSampledBitmap(
                            it,
                            frameSize
                        )
                    }.sumOf { it.allocationByteCount }
                }"
            )
            frameFiles.map { file ->
                decodeSampledBitmap(file, frameSize)
            }.forEach { bitmap ->
                context.createRemoteViews(ResourceIds.Layouts.frameItem).apply {
                    setImageViewBitmap(ResourceIds.Ids.frameImage, bitmap)
                    remoteViews?.addView(ResourceIds.Ids.feedingFlipper, this)
                }
            }
            remoteViews?.setImageViewBitmap(
                ResourceIds.Ids.feedingFrameImage,
                null
            )
        }

        //没有气泡则隐藏
        LogUtils.logVerboseWithTag(
            logTag,
            "是否显示帮助场景的气泡: " + (if (bubbleText == null) "隐藏" else "显示")
        )
        remoteViews?.setViewVisibility(
            ResourceIds.Ids.feedingBubble,
            if (bubbleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        )
        remoteViews?.setTextViewText(
            ResourceIds.Ids.feedingBubble,
            bubbleText
        )

        // 设置喂养按钮
        remoteViews?.setClickIntent(
            ResourceIds.Ids.feedingAction0,
            AppWidgetStub.createPendingIntent(context, 0).getActivityPendingIntent(
                context,
                "$appWidgetId:${0}".hashCode()
            )
        )

        // Like the action-0 button above, each button passes its action number to
        // createPendingIntent, plus a second argument hashed from the widget id and that number.
        // For widget 7, button 1 uses "7:1".hashCode(), so the value differs between widgets and
        // between buttons. The bound numbers are 0, 1, 3 and 4.
        remoteViews?.setClickIntent(
            ResourceIds.Ids.feedingAction1,
            AppWidgetStub.createPendingIntent(context, 1).getActivityPendingIntent(
                context,
                "$appWidgetId:${1}".hashCode()
            )
        )

        remoteViews?.setClickIntent(
            ResourceIds.Ids.feedingAction3,
            AppWidgetStub.createPendingIntent(context, 3).getActivityPendingIntent(
                context,
                "$appWidgetId:${3}".hashCode()
            )
        )

        remoteViews?.setClickIntent(
            ResourceIds.Ids.feedingAction4,
            AppWidgetStub.createPendingIntent(context, 4).getActivityPendingIntent(
                context,
                "$appWidgetId:${4}".hashCode()
            )
        )
    }

    /**
     * 显示帮助的场景
     */
    fun showHelpingScene(
        context: Context,
        appWidgetId: Int,
        info: AppWidgetPetImageInfo?,
        frameIndex: Int,
        bubbleText: String?,
    ) {
        LogUtils.logVerboseWithTag(logTag, "切换到帮助场景")

        // 切换场景
        remoteViews?.setViewVisibility(
            ResourceIds.Ids.feedingScene,
            View.GONE
        )
        remoteViews?.setViewVisibility(
            ResourceIds.Ids.helpingScene,
            View.VISIBLE
        )
        // This mirrors showFeedingScene: the hidden feeding scene is emptied before the helping
        // frames and button are filled in.
        remoteViews?.removeAllViews(ResourceIds.Ids.feedingFlipper)
        remoteViews?.setImageViewBitmap(ResourceIds.Ids.feedingFrameImage, null)

        // 设置动画数据
        updateAnimationFrames(
            info = info,
            frameIndex = frameIndex,
            bubbleText = bubbleText,
            context = context
        )

        // 设置点击按钮
        bindHelpButton(
            info = info,
            context = context
        )
    }

    /**
     * Returns one handler per flipper, both tagged with getWidgetTag(). Each tap toggles the
     * bubble, and a tap on an empty bubble may also start a one-click playback.
     */
    override fun getActionHandlers(): Array<AppWidgetInitializer> {
        // 喂养场景的点击动画
        val feedingAnimationClickHandler = object :
            AppWidgetClickHandler(getWidgetTag(), ResourceIds.Ids.feedingFlipper) {
            override fun onWidgetClicked(
                context: Context,
                provider: AbstractAppWidgetProvider,
                appWidgetId: Int,
            ) {
                // A tap while a bubble shows only clears it. A tap with no bubble may start
                // playback, then picks new bubble text.
                LogUtils.logInfoWithTag(logTag, "点击FeedingViewFlipper")
                val store = AppWidgetStoreStatistic(context)
                val bubbleText = store.getPetImageBubbleText(appWidgetId)
                val frameIndex = store.getPetImageFrameIndex(appWidgetId)
                val info = AppWidgetStub.getCurrentTodo()
                val clickAnimationDir = info?.location?.oneClickName

                LogUtils.logInfoWithTag(
                    logTag,
                    "当前有无气泡显示: ${if (bubbleText.isEmpty()) "无" else "有"}"
                )
                // 当前无气泡
                if (bubbleText.isEmpty()) {
                    // The frame count comes from listing the directory directly. A null name, a
                    // path that is not a directory, or a failed listing all give 0, which skips
                    // playback.
                    val clickAnimationDirFileSize =
                        clickAnimationDir?.let { File(it).listFiles()?.size } ?: 0
                    // A stored index of 0 means no playback is running, so this branch never
                    // starts a second playback over one already in progress.
                    if (clickAnimationDirFileSize != 0 && frameIndex == 0) {
                        LogUtils.logInfoWithTag(logTag, "点击动画目录有文件且还没开始播放, 执行播放点击动画")
                        // 启动一个协程来改变图像
                        CoroutineScope(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()).launch {
                            // Stores frames 1 to N one at a time and asks the provider to rebuild
                            // this widget after each, so buildRemoteViews picks up the new index.
                            // The delay is 1000 / 60 = 16 ms, so N frames take roughly N × 16 ms
                            // plus rebuild time. Afterwards the index returns to 0, and the next
                            // rebuild shows the stage animation again.
                            repeat(clickAnimationDirFileSize) { index ->
                                store.updatePetImageFrameIndex(appWidgetId, index + 1)
                                provider.onUpdate(
                                    context,
                                    AppWidgetManager.getInstance(context),
                                    IntArray(1) { appWidgetId })
                                delay(1000 / 60.toLong())
                            }

                            LogUtils.logInfoWithTag(logTag, "点击动画结束, 重置当前帧")
                            store.updatePetImageFrameIndex(appWidgetId, 0)
                        }
                    } else {
                        LogUtils.logInfoWithTag(logTag, "点击动画目录没有文件或已开始播放, 重置当前帧")
                        // Resetting to 0 here also ends the display of any click frame whose index
                        // was left nonzero.
                        store.updatePetImageFrameIndex(appWidgetId, 0)
                    }

                    // launch returns at once, so this text is stored while playback is still
                    // running, and the rebuilds during playback already show the bubble. The text
                    // is a random entry of the feedingBubbleTexts array.
                    val text = context.getString(
                        context.getResourceIdArray(
                            ResourceIds.Attributes.feedingBubbleTexts
                        ).random()
                    )

                    LogUtils.logInfoWithTag(logTag, "点击动画结束 设置气泡: $text")
                    store.updatePetImageBubbleText(appWidgetId, text)
                } else {
                    LogUtils.logInfoWithTag(logTag, "隐藏气泡")
                    // The empty string is the value buildRemoteViews and these handlers treat as
                    // no bubble.
                    store.updatePetImageBubbleText(appWidgetId, "")
                }
            }
        }

        // 帮助场景的点击动画
        val helpingAnimationClickHandler = object :
            AppWidgetClickHandler(getWidgetTag(), ResourceIds.Ids.helpingFlipper) {
            // This follows the same flow as the feeding handler; only the choice of bubble text
            // differs.
            override fun onWidgetClicked(
                context: Context,
                provider: AbstractAppWidgetProvider,
                appWidgetId: Int,
            ) {
                LogUtils.logInfoWithTag(logTag, "点击HelpingViewFlipper")
                val store = AppWidgetStoreStatistic(context)
                val bubbleText = store.getPetImageBubbleText(appWidgetId)
                val frameIndex = store.getPetImageFrameIndex(appWidgetId)
                val info = AppWidgetStub.getCurrentTodo()
                val clickAnimationDir = info?.location?.oneClickName

                LogUtils.logInfoWithTag(
                    logTag,
                    "当前有无气泡显示: ${if (bubbleText.isEmpty()) "无" else "有"}"
                )
                // 当前无气泡
                if (bubbleText.isEmpty()) {
                    val clickAnimationDirFileSize =
                        clickAnimationDir?.let { File(it).listFiles()?.size } ?: 0
                    if (clickAnimationDirFileSize != 0 && frameIndex == 0) {
                        LogUtils.logInfoWithTag(logTag, "点击动画目录有文件且还没开始播放, 执行播放点击动画")
                        // 启动一个协程来改变图像
                        CoroutineScope(AppWidgetConstants.FIXED_THREAD_POOL_EXECUTOR.asCoroutineDispatcher()).launch {
                            repeat(clickAnimationDirFileSize) { index ->
                                store.updatePetImageFrameIndex(appWidgetId, index + 1)
                                provider.onUpdate(
                                    context,
                                    AppWidgetManager.getInstance(context),
                                    IntArray(1) { appWidgetId })
                                delay(1000 / 60.toLong())
                            }

                            LogUtils.logInfoWithTag(logTag, "点击动画结束, 重置当前帧")
                            store.updatePetImageFrameIndex(appWidgetId, 0)
                        }
                    } else {
                        LogUtils.logInfoWithTag(logTag, "点击动画目录没有文件或已开始播放, 重置当前帧")
                        store.updatePetImageFrameIndex(appWidgetId, 0)
                    }

                    // The text follows the status: null uses the small text, and Large, Medium and
                    // Small each use their own. Any other status gives an empty string, which the
                    // next rebuild shows as no bubble and the next tap treats as none showing.
                    val text = (if (info == null) {
                        ResourceIds.Raws.help_small_text
                    } else {
                        when (info.status) {
                            WidgetSize.Large.INSTANCE -> ResourceIds.Raws.help_large_text
                            WidgetSize.Medium.INSTANCE -> ResourceIds.Raws.help_medium_text
                            WidgetSize.Small.INSTANCE -> ResourceIds.Raws.help_small_text
                            else -> null
                        }
                    })?.let {
                        context.getString(
                            it
                        )
                    } ?: ""

                    LogUtils.logInfoWithTag(logTag, "点击动画结束 设置气泡: $text")
                    store.updatePetImageBubbleText(appWidgetId, text)
                } else {
                    LogUtils.logInfoWithTag(logTag, "隐藏气泡")
                    store.updatePetImageBubbleText(appWidgetId, "")
                }
            }
        }

        // Each handler is bound to its own flipper's view id, so a tap reaches only the handler of
        // the scene it landed in.
        return arrayOf(
            feedingAnimationClickHandler,
            helpingAnimationClickHandler,
        )
    }
}
