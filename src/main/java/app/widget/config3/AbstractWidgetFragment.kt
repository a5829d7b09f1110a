/*
 * A base fragment that fills a FlowLayout inside a NestedScrollView root with one preview card per
 * entry of previewItems. Subclasses supply only that list and the binding. When VipStateHolder
 * hands its callback a VIP flag, the preview load is posted again with that flag. Each load
 * renders every widget bitmap in its own coroutine, waits for all of them, clears the layout, and
 * adds cards in list order, each sized by the widget's size type. A card click may be stopped by
 * the VIP check; otherwise it reports an event, opens the configuration activity, and records
 * isConfigured and scrollOffset for ScrollableRootView.
 */
package app.widget.config3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.popup2.VipChecker
import app.prefs.WidgetConfigurationPref
import app.prefs.WidgetResources
import app.res.ScrollableRootView
import app.share.BaseBindingFragment
import app.todo.AppWidgetHostViewBitmap
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import com.nex3z.flowlayout.FlowLayout
import com.valmevik.todolist.AppWidgetConfigActivity
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.FlowItemAppwidgetPreviewBinding
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import user.vip.VipStateHolder
import viewext.setStartDrawableRes
import widget.ext.setOnClickListenerDebounced

/**
 * 抽象小部件 Fragment.
 */
abstract class AbstractWidgetFragment<VB : ViewBinding>(
        bind: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseBindingFragment<VB>(bind), ScrollableRootView {
    /**
     * This class only sets this to true, after a click that gets as far as
     * AppWidgetConfigActivity.start.
     */
    override var isConfigured: Boolean = false

    /**
     * Holds the root's scrollY, captured on that same click.
     */
    override var scrollOffset: Int = 0

    /**
     * Each subclass layout must have a NestedScrollView as its root, or this cast throws
     * ClassCastException.
     */
    override val scrollView: NestedScrollView
        get() = requireBinding().root as NestedScrollView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag passed to the callback decides whether lock icons are drawn, so the whole list
        // is rebuilt with it.
        VipStateHolder.registerVipStateWithLifecycle(viewLifecycleOwner) {
            postLoadPreviews(isVip = it)
        }
    }

    /**
     * 加载配置界面.
     * @param isVip 当前是否为会员
     */
    fun postLoadPreviews(isVip: Boolean) {
        // Posting lets the FlowLayout be laid out first, so its width is known when it is read
        // below.
        requireBinding().root.post {
            // The job runs in the view's lifecycle scope, so it is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                // A layout without R.id.flowLayout ends the load silently.
                val flowLayout = requireBinding().root.findViewById<FlowLayout>(R.id.flowLayout)
                        ?: return@launch
                // All card sizes derive from this width; the examples below assume 900 px.
                val preferredWidth = flowLayout.width
                previewItems
                        // 对每个列表的项目并行执行
                        .map { appWidgetPreview ->
                            async {
                                // awaitAll returns results in list order, so cards follow
                                // previewItems whatever order the bitmaps finish in; if any bitmap
                                // call throws, awaitAll throws and no cards are added.
                                val bitmap = AppWidgetHostViewBitmap.getDefaultWidgetBitmap(
                                        requireActivity(),
                                        appWidgetPreview.providerClassName,
                                        appWidgetPreview.position
                                )
                                appWidgetPreview to bitmap
                            }
                        }
                        // 等待并行结果完毕后按顺序加载界面
                        .awaitAll()
                        .also { flowLayout.removeAllViews() }
                        .forEach { (appWidgetPreview, bitmap) ->
                            val tag = appWidgetPreview.providerClassName
                            val style = appWidgetPreview.position
                            val isNewFlag = appWidgetPreview.isNew
                            val isHotFlag = appWidgetPreview.isHot
                            val appWidget = WidgetResources.findByTag(tag)
                            // The configuration is built at load time and captured by the click
                            // listener below.
                            val appWidgetConfiguration = createConfiguration(tag, style)
                            // A per-style list of flags; the entry for this style decides whether
                            // the card needs VIP.
                            val dataSourceVipArr = appWidget.isShow
                            val sizeType = appWidget.sizeType
                            val padding = requireContext().resources
                                    .getDimensionPixelSize(R.dimen.space_x3)
                            // For a width of 900: middle gives 600, large 450, small 300. Any
                            // other size type throws IllegalStateException and ends the whole
                            // load.
                            val preferredItemWidth = when (sizeType) {
                                "middle" -> (preferredWidth * 2) / 3
                                "large" -> preferredWidth / 2
                                "small" -> preferredWidth / 3
                                else -> error("unknown size type: $sizeType")
                            }
                            // For a width of 900, middle and small both give 300 - padding, and
                            // large gives 450 - padding, so middle and small images share one
                            // height.
                            val preferredHeight = if (sizeType == "middle") {
                                // 中尺寸高度为宽度的三分之一
                                (preferredWidth / 3) - padding
                            } else {
                                preferredItemWidth - padding
                            }
                            val inflatedBinding = FlowItemAppwidgetPreviewBinding.inflate(
                                    LayoutInflater.from(requireContext()), flowLayout, false
                            ).also {
                                it.imageview.updateLayoutParams {
                                    height = preferredHeight
                                }
                                // A style index outside the texts list falls back to the first
                                // text; first() throws if the list is empty.
                                it.textview.text = getString(
                                        appWidget.texts.getOrElse(style) { appWidget.texts.first() }
                                )
                                it.imageview.setImageBitmap(bitmap)
                                it.hotFlag.isVisible = isHotFlag
                                it.newFlag.isVisible = isNewFlag
                                // Same fallback as the text: an out-of-range style uses the first
                                // flag.
                                val isNeedVip = dataSourceVipArr.getOrElse(style) { dataSourceVipArr[0] }
                                // The lock appears only when this style needs VIP and the user is
                                // not VIP.
                                it.textview.setStartDrawableRes(
                                        if (isNeedVip && !isVip) {
                                            R.drawable.ic_lock
                                        } else {
                                            0
                                        }
                                )
                                it.root.setOnClickListenerDebounced { view ->
                                    // 播放按钮的音效
                                    SoundEffectManager.playClick()

                                    // For VIP styles, a true result from checkVipAccessForFragment
                                    // ends the click before the event is reported or the activity
                                    // opens.
                                    if (isNeedVip && VipChecker.checkVipAccessForFragment(
                                                    this@AbstractWidgetFragment, 11
                                            )
                                    ) {
                                        return@setOnClickListenerDebounced
                                    }
                                    // 上报事件埋点
                                    appWidget.event?.let { UserEventReporter.reportEvent(it) }
                                    // 显示配置活动.
                                    AppWidgetConfigActivity.start(
                                            requireActivity(),
                                            view,
                                            AppWidgetInstalledInfo(
                                                    tag, appWidgetConfiguration
                                            ),
                                            true
                                    )
                                    // 设置已点击过配置
                                    isConfigured = true
                                    // 记录当前滚动位置
                                    scrollOffset = requireBinding().root.scrollY
                                }
                                // Each card is preferredItemWidth wide. Ignoring any spacing, a
                                // row fits three small cards, two large cards, or one middle card
                                // and one small card.
                                flowLayout.addView(
                                        it.root,
                                        ViewGroup.LayoutParams(preferredItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                                )
                            }
                        }
            }
        }
    }

    /**
     * 配置预览项目列表.
     * @return 返回预览项目列表
     */
    protected abstract val previewItems: List<AppWidgetPreviewItem>

    /**
     * 数据类：小部件预览项.
     * @property appWidgetTag 小部件 tag
     * @property styleIndex 当前样式索引
     * @property isNew 是否显示最新标记
     * @property isHot 是否显示热门标记
     */
    data class AppWidgetPreviewItem(
            val providerClassName: String,
            val position: Int = 0,
            val isNew: Boolean = false,
            val isHot: Boolean = false,
    )

    /**
     * Takes the default configuration for the tag and sets its styleIndex to the preview's
     * position.
     */
    fun createConfiguration(tag: String, style: Int): WidgetConfiguration {
        val configuration = WidgetConfigurationPref.defaultConfiguration(tag)
        configuration.styleIndex = style
        return configuration
    }
}
