/*
 * Base renderer for a widget's content view on the config screen; subclasses supply loadData and
 * updateContentView. attachTo inflates the subclass binding into a parent, and it must run before
 * buildPreview or saveConfiguration because binding is lateinit. A preview loads data only once,
 * shows the style layout matching styleIndex, recolours highlighted text and then draws. A save
 * always reloads and redraws without reapplying style or colours. Both paths then notify the
 * optional MoodListener. The data repository is a fake one until setListener replaces it.
 */
package app.widget.config

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.graphics.toColorInt
import androidx.viewbinding.ViewBinding
import app.mood2.MoodListener
import app.mood2.MoodStateHolder
import app.prefs.WidgetResources
import app.widget.theme.WidgetDataRepository
import app.widget.fake.FakeAppWidgetRepository
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration

/**
 * 小组件内容视图渲染器
 *
 * @param Data 小组件渲染的所需数据
 * @param VB 内容View的ViewBinding实体类
 *
 * @param viewBinder 内容View viewBinding的创建方法
 */
abstract class AbstractAppWidgetContentView<Data, VB : ViewBinding>(
    private val viewBinder: (LayoutInflater, ViewGroup, Boolean) -> VB,
): WidgetConfigRepository {

    /**
     * Set by attachTo; reading it before then throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    private var highlightIds: IntArray? = null
    /**
     * Cached result of loadData: previews reuse it, and saves overwrite it.
     */
    private var data: Data? = null

    private var moodListener: MoodListener? = null

    override fun getWidgetState(): MoodListener? = moodListener

    override fun setWidgetState(sta: MoodListener?) {
        moodListener = sta
    }

    /**
     * A layout's position in this list is the styleIndex that shows it, so styleIndex 2 shows
     * item_3 and hides the others; an index outside 0..3 hides all four.
     */
    private val itemIds = listOf(
        R.id.default_item,
        R.id.item_2,
        R.id.item_3,
        R.id.item_4
    )

    /**
     * 此View的主题
     */
    private var dataRepository: WidgetDataRepository = FakeAppWidgetRepository

    override fun getListener(): WidgetDataRepository = dataRepository

    override fun setListener(listener: WidgetDataRepository) {
        dataRepository = listener
    }

    /**
     * The data source the config screen handed over (see [setListener]).
     */
    protected val repository: WidgetDataRepository
        get() = dataRepository

    /**
     * 加载渲染小组件所需要的数据
     */
    protected abstract suspend fun loadData(configuration: WidgetConfiguration): Data

    /**
     * 根据Data和配置渲染UI
     */
    abstract suspend fun updateContentView(data: Data?, configuration: WidgetConfiguration)

    override fun attachTo(parent: ViewGroup) {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated with attachToRoot false and then added by hand, so binding.root is the inflated
        // view itself and is added exactly once.
        val viewBinding = viewBinder.invoke(inflater, parent, false)
        parent.addView(viewBinding.root)
        binding = viewBinding
    }

    override suspend fun buildPreview(configuration: WidgetConfiguration) {
        applyConfiguration(configuration)
    }

    override suspend fun saveConfiguration(configuration: WidgetConfiguration) {
        updateConfiguration(configuration)
    }

    open fun getHighlightIds(): IntArray? = highlightIds

    /**
     * 获取文字主题颜色
     */
    @ColorInt
    protected fun resolveTextColor(conf: WidgetConfiguration): Int {
        val idx = conf.textColorIndex
        val colorIds = WidgetResources.hexColors
        // An out-of-range index, negative ones included, falls back to the default colour; for
        // example, index 99 on a shorter list yields #28292f.
        val color = colorIds.getOrNull(idx) ?: "#28292f"
        return color.toColorInt()
    }

    /**
     * 应用小组件配置
     */
    private suspend fun applyConfiguration(configuration: WidgetConfiguration) {
        // A loaded value is kept for later previews even when the configuration changes, while a
        // null result is loaded again on the next preview.
        if(data == null) {
            data = loadData(configuration)
        }
        itemIds.forEachIndexed { index, id ->
            binding.root.findViewById<View>(id)?.visibility = if(configuration.styleIndex == index) View.VISIBLE else View.GONE
        }
        // Null by default, so no text is recolored unless a subclass returns ids. Some lists name
        // an image or a row (iv_progress, buttons), which take no text colour.
        getHighlightIds()?.forEach { id ->
            (binding.root.findViewById<View>(id) as? TextView)?.setTextColor(resolveTextColor(configuration))
        }
        // Runs after the visibility and colour changes above, so anything the subclass sets here
        // wins.
        updateContentView(data, configuration)
        // The listener receives the shared MoodStateHolder.INSTANCE rather than the rendered data.
        moodListener?.onMoodChanged(MoodStateHolder.INSTANCE)
    }

    private suspend fun updateConfiguration(configuration: WidgetConfiguration) {
        // Always reloads, which replaces the cache that the next preview would reuse.
        data = loadData(configuration)
        updateContentView(data, configuration)
        moodListener?.onMoodChanged(MoodStateHolder.INSTANCE)
    }

    /**
     * 通知监听者小组件已更新
     */
    protected fun notifyUpdated() {
        // Sends the same notification as the render paths, for use when a subclass changes the
        // view outside them.
        moodListener?.onMoodChanged(MoodStateHolder.INSTANCE)
    }

}
