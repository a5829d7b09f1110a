/*
 * Previews a home-screen widget configuration by stacking background, content, optional foreground
 * and extra preview layers into containers from an inflated layout. initialize must run exactly
 * once first: it gets each layer from a provider keyed by the widget key, attaches the layers,
 * then pushes the first configuration through onConfigurationChanged, which also handles later
 * changes. applyConfiguration and updateTheme save only through the content layer.
 * setContentViewMinimumSize and bindContentEvents keep the content layer inside the root bounds
 * and swap in a bitmap snapshot when it overflows.
 */
package com.valmevik.todolist.appwidget.config

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import androidx.core.view.updateLayoutParams
import app.ui.binding2.ViewAttachable
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ViewAppwidgetConfigBinding
import app.widget.config.WidgetConfigRepository
import app.content.ChallengeProvider
import app.content.TipLoaderProvider
import app.content.TipProvider
import app.content.WidgetParameter
import app.ui.ext.gone
import app.ui.ext.invisible
import app.ui.ext.visible
import app.widget.fake.FakeAppWidgetRepository
import ui.binding.ViewAttacher
import app.log.LogUtils
import app.mood2.MoodAction
import app.mood2.MoodListener
import app.mood2.MoodStateHolder
import app.prefs.WidgetResource
import app.prefs.WidgetResources
import app.widget.preview.WidgetPreviewSource
import app.widget.theme.WidgetDataRepository
import app.todo.AppWidgetHostViewBitmap
import widget.TagContentFactory
import widget.TagDataFactory

class AppWidgetConfigView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with attachToParent true adds the layout to this view at once, so the background,
     * content, foreground and others containers exist before any layer attaches.
     */
    private val binding = ViewAppwidgetConfigBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var backgroundView: ViewAttachable
    private var foregroundView: ViewAttacher? = null
    /**
     * The appWidgetCallback setter reads this, so setting the callback before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentView: WidgetConfigRepository
    private val otherViews = mutableListOf<WidgetPreviewSource>()
    /**
     * initialize sets this, and onConfigurationChanged and applyConfiguration check it.
     */
    private var initialized: Boolean = false

    private var widgetKey: String? = null
    private lateinit var widgetSource: WidgetResource
    private lateinit var widgetConf: WidgetConfiguration

    var appWidgetCallback: MoodListener? = null
        set(value) {
            field = value
            contentView.setWidgetState(value)
        }

    /**
     * initialize passes its own theme argument to the content layer without storing it here, so
     * this field changes only through updateTheme.
     */
    private var theme: WidgetDataRepository = FakeAppWidgetRepository

    suspend fun initialize(
        widgetKey: String,
        widgetConfiguration: WidgetConfiguration,
        tipsUpdater: TipLoaderProvider = TagDataFactory,
        widgetUpdater: ChallengeProvider = TagContentFactory,
        miniCardService: TipProvider? = null,
        previewCardServiceList: List<WidgetPreviewSource>? = null,
        theme: WidgetDataRepository = FakeAppWidgetRepository,
    ) {
        // The flag is set before any provider runs, so a second call fails with
        // IllegalStateException even if the first one threw partway.
        check(!initialized) {
            "cannot invoke init() twice"
        }
        initialized = true

        this.widgetKey = widgetKey
        this.widgetSource = WidgetResources.findByTag(widgetKey)
        this.widgetConf = widgetConfiguration

        //设置背景View
        backgroundView = tipsUpdater.get(WidgetParameter(widgetKey))

        //设置内容View
        contentView = widgetUpdater.get(WidgetParameter(widgetKey))
        // Here theme is the parameter, not the field.
        contentView.setListener(theme)

        //设置前景View
        foregroundView = miniCardService?.get(WidgetParameter(widgetKey))

        // A null list adds no extra layers; a non-null list is appended in its given order.
        if (previewCardServiceList != null) {
            otherViews.addAll(previewCardServiceList)
        }

        // Layers are attached before the first configuration is pushed, so each layer already sits
        // in its container when it first renders.
        this.attachViews()
        this.onConfigurationChanged(widgetConfiguration)
    }

    /**
     * 添加View到布局中
     */
    private fun attachViews() {
        // Attach backgroundView
        backgroundView.attach(binding.background)

        // Attach contentView
        contentView.attachTo(binding.content)

        // Attach foregroundView
        foregroundView?.attach(binding.foreground)

        // Every extra preview source shares the single others container, in list order.
        otherViews.forEach {
            it.attachTo(binding.others)
        }
    }

    /**
     * 开始更新布局
     */
    suspend fun onConfigurationChanged(configuration: WidgetConfiguration) {
        check(initialized) {
            "invoke init() first"
        }
        // updateTheme and setContentViewMinimumSize read this stored value later.
        widgetConf = configuration

        // Layers update from back to front; the foreground is skipped when initialize got no
        // miniCardService.
        backgroundView.update(configuration)
        contentView.buildPreview(configuration)
        foregroundView?.bindConfiguration(configuration)
        otherViews.forEach {
            it.buildPreview(configuration)
        }
    }

    private fun logViewTree(view: View, indent: Int = 0) {
        if (view is ViewGroup) {
            val indentStr = (0 until indent).joinToString("") { "   " }
            view.children.forEach {
                LogUtils.logErrorWithTag("InanInstall", "$indentStr${it.javaClass.simpleName}")
                if (it is ViewGroup) {
                    logViewTree(it, indent + 1)
                }
            }
        }
    }

    /**
     * 应用当前配置
     */
    suspend fun applyConfiguration(configuration: WidgetConfiguration) {
        check(initialized) {
            "invoke init() first"
        }
        // Only the content layer saves; the other layers only render previews.
        contentView.saveConfiguration(configuration)
    }

    /**
     * 更新主题
     */
    suspend fun updateTheme(theme: WidgetDataRepository) {
        this@AppWidgetConfigView.theme = theme
        contentView.setListener(this.theme)
        // This saves the last configuration from initialize or onConfigurationChanged again, now
        // with the new theme as the content listener.
        applyConfiguration(widgetConf)
    }

    /**
     * 查询小组件预加载的最小宽高，设置为内容View的最小尺寸
     */
    fun setContentViewMinimumSize() {
        // This reads widgetConf, so it needs initialize first.
        val minSize = AppWidgetHostViewBitmap.getPreloadSize(widgetConf.appWidgetTag)
        LogUtils.logErrorWithTag("InanInstall", "AppWidgetConfigView setContentViewMinimumSize:" +
                "contentWidth=${binding.content.width}, rootWidth=${binding.root.width}, " +
                "contentHeight=${binding.content.height}, rootHeight${binding.root.height}, " +
                "minWidth=${minSize.width}, minHeight=${minSize.height}")
        // Sizes only grow: a width of 200 with a minimum of 250 becomes 250, and 300 stays 300.
        // MATCH_PARENT and WRAP_CONTENT are negative, so they are replaced by the minimum.
        binding.content.updateLayoutParams<ViewGroup.LayoutParams> {
            width = width.coerceAtLeast(minSize.width)
            height = height.coerceAtLeast(minSize.height)
        }
        updateContentVisibility()
    }

    private fun updateContentVisibility() {
        // Overflow on either axis is enough. For example, content of 400x200 in a 360x640 root
        // shows the fallback.
        if (binding.content.width > binding.root.width || binding.content.height > binding.root.height) {
            LogUtils.logErrorWithTag("InanInstall", "AppWidgetConfigView onContentViewRenderCompleted: showFallback, " +
                    "contentWidth=${binding.content.width}, rootWidth=${binding.root.width}, " +
                    "contentHeight=${binding.content.height}, rootHeight${binding.root.height}")
            //小组件拉伸超出预览框，不显示小组件，显示图片
            binding.content.invisible()
            binding.fallback.visible()
            val bitmap = binding.content.drawToBitmap()
            binding.fallback.setImageBitmap(bitmap)
        } else {
            LogUtils.logErrorWithTag("InanInstall", "AppWidgetConfigView onContentViewRenderCompleted: showContent, " +
                    "contentWidth=${binding.content.width}, rootWidth=${binding.root.width}, " +
                    "contentHeight=${binding.content.height}, rootHeight${binding.root.height}")
            binding.content.visible()
            binding.fallback.gone()
        }
    }

    /**
     * This replaces the listener the appWidgetCallback setter gave the content layer with a
     * wrapper that still forwards to appWidgetCallback. Setting appWidgetCallback afterwards
     * replaces this wrapper again.
     */
    fun bindContentEvents() {
        contentView.setWidgetState(
            object : MoodListener {
                override fun onMoodChanged(event: MoodAction) {
                    appWidgetCallback?.onMoodChanged(event)
                    // Only MoodStateHolder events trigger a new bounds check, because they can
                    // change the content size.
                    if (event is MoodStateHolder) {
                        updateContentVisibility()
                    }
                }
            }
        )
    }

}
