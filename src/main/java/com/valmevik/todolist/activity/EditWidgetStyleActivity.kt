/*
 * Edits the stored style of one home-screen widget kind, chosen by the path of the launching
 * intent's data URI. onCreate reads that path, loadWidgetStyle fetches the matching config from
 * Preference and paints the preview, and then two horizontal lists offer background colors and
 * style variants. The list click callbacks, the tabs, the toggles and the alpha bar all write
 * straight into the shared config field. Only the save button writes config back, through the
 * matching Preference save method, before finishing. Private extension members at the end map the
 * config's stored fields and the binding's views to the names used here.
 */
package com.valmevik.todolist.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.widget.AlphaRenderLevelBar
import com.valmevik.todolist.databinding.ActivityWidgetStyleEditBinding
import model.StyleItem
import appwidget.edit.bean.WidgetEditBean as WidgetConfig
import app.ui.SoundEffectManager
import app.ui.UserEventReporter

@Deprecated("using AppWidgetConfigurationActivity instead")
class EditWidgetStyleActivity :
    BaseActivity<ActivityWidgetStyleEditBinding>(ActivityWidgetStyleEditBinding::inflate),
    AlphaRenderLevelBar.LevelObserver {

    /**
     * Each value is compared with the intent data path. It picks the Preference getter and saver,
     * the style list, the preview images and the reported event name for one widget kind.
     */
    companion object {
        const val SMALL_TYPE = "type/small"
        const val MIDDLE_TYPE = "type/middle"
        const val BIG_TYPE = "type/big"
        const val SMALL_TWO_TYPE = "type/smallTwo"
        const val MIDDLE_TWO_TYPE = "type/middleTwo"
        const val BIG_TWO_TYPE = "type/bigTwo"
    }

    /**
     * Null until loadWidgetStyle matches widgetType. Every control edits this object in place, and
     * it is persisted only by saveWidgetAndFinish.
     */
    var config: WidgetConfig? = null
    /**
     * Replaced in onCreate by the intent data path, which may be null or match no constant. In
     * that case no config is loaded and the style list stays empty.
     */
    private var widgetType: String? = SMALL_TYPE

    /**
     * Highlights one of the two plan-date tabs and clears the other. true highlights the bottom
     * tab, which agrees with onBottomTabClicked storing mode 1; that is why loadWidgetStyle passes
     * topMode == 1.
     */
    fun selectTopTab(select: Boolean) {
        if (select) {
            binding.bottomTab.setBackgroundResource(R.drawable.edit_widget_content_bg)
            binding.bottomTab.setTextColor(Color.parseColor("#ffffff"))
            binding.topTab.setBackgroundResource(0)
            binding.topTab.setTextColor(Color.parseColor("#28292F"))
        } else {
            binding.topTab.setBackgroundResource(R.drawable.edit_widget_content_bg)
            binding.topTab.setTextColor(Color.parseColor("#ffffff"))
            binding.bottomTab.setBackgroundResource(0)
            binding.bottomTab.setTextColor(Color.parseColor("#28292F"))
        }
    }

    /**
     * true highlights the second toggle and false the first. This matches the value those toggles
     * store in isBottomSelected, which loadWidgetStyle passes back in on load.
     */
    fun selectBottomTab(select: Boolean) {
        if (!select) {
            binding.firstToggle.setBackgroundResource(R.drawable.edit_widget_content_bg)
            binding.firstToggle.setTextColor(Color.parseColor("#ffffff"))
            binding.secondToggle.setBackgroundResource(0)
            binding.secondToggle.setTextColor(Color.parseColor("#28292F"))
        } else {
            binding.secondToggle.setBackgroundResource(R.drawable.edit_widget_content_bg)
            binding.secondToggle.setTextColor(Color.parseColor("#ffffff"))
            binding.firstToggle.setBackgroundResource(0)
            binding.firstToggle.setTextColor(Color.parseColor("#28292F"))
        }
    }

    /**
     * Style lists are positional: the item at index i is stored as styleType i + 1, so reordering
     * a list changes which saved style each entry restores. Each item's thumb is drawn in the
     * list, and its style image is shown as the preview.
     */
    private val smallStyles: List<StyleItem> =
        listOf(
            StyleItem(
                R.drawable.activity_edit_img_tstyle1, R.drawable.activity_small_style_type1,
                R.drawable.bg_appwidget_small_list_style0
            ),
            StyleItem(
                R.drawable.activity_edit_img_tstyle2, R.drawable.activity_small_style_type2,
                R.drawable.bg_appwidget_small_list_style0
            )

        )

    private val smallTwoStyles: List<StyleItem> =
        listOf(
            StyleItem(
                R.drawable.activity_edit_img2_tstyle1,
                R.drawable.fragment_small_widget_two_style1,
                R.drawable.bg_appwidget_small_list_dated_style0
            ),
            StyleItem(
                R.drawable.activity_edit_img2_tstyle2,
                R.drawable.fragment_small_widget_two_style2,
                R.drawable.bg_appwidget_small_list_dated_style1
            )
        )

    private val middleStyles: List<StyleItem> =
        listOf(
            StyleItem(
                R.drawable.activity_edit_img_tstyle1, R.drawable.activity_middle_style_type1,
                R.drawable.middle_widget_list_stle1
            ),
            StyleItem(
                R.drawable.activity_edit_img_tstyle2, R.drawable.activity_middle_style_type2,
                R.drawable.middle_widget_list_stle2
            )
        )


    private val middleTwoStyles: List<StyleItem> =
        listOf(
            StyleItem(
                R.drawable.activity_edit_img2_tstyle1, R.drawable.fragment_midd_widget_week_style1,
                R.drawable.widget_week_bg_style1
            ),
            StyleItem(
                R.drawable.activity_edit_img2_tstyle2, R.drawable.fragment_midd_widget_week_style2,
                R.drawable.widget_week_bg_style2
            )
        )

    private val bigStyles: List<StyleItem> =
        listOf(
            StyleItem(
                R.drawable.activity_edit_imgbig_tstyle1, R.drawable.activity_big_style_type1,
                R.drawable.bg_appwidget_small_list_style0
            ),
            StyleItem(
                R.drawable.activity_edit_imgbig_tstyle2, R.drawable.activity_big_style_type2,
                R.drawable.bg_appwidget_small_list_style0
            )

        )


    private val bigTwoStyles: List<StyleItem> =
        listOf(
            StyleItem(
                R.drawable.activity_edit_two_imgbig_tstyle1, R.drawable.fragment_big_two_widget_style1,
                R.drawable.widget_big_two_style1
            ),
            StyleItem(
                R.drawable.activity_edit_two_imgbig_tstyle2, R.drawable.fragment_big_two_widget_style2,
                R.drawable.widget_big_two_style2
            )
        )


    /**
     * Keys are color resources shown as swatches, and values are the background drawables applied.
     * ColorAdapter addresses entries by position through keys.toList(), which relies on mapOf
     * keeping insertion order. The first entry must stay the transparent one that ColorAdapter
     * treats specially.
     */
    var backgroundColors: Map<Int, Int> =
        mapOf(
            R.color.widget_bg0 to R.drawable.widget0,
            R.color.widget_bg1 to R.drawable.widget_white_bg,
            R.color.widget_bg2 to R.drawable.widget_purple_bg,

            R.color.widget_bg3 to R.drawable.widget_yellow_bg,
            R.color.widget_bg4 to R.drawable.widget_blue_bg,
            R.color.widget_bg5 to R.drawable.widget_orange_bg,
            R.color.widget_bg6 to R.drawable.widget_pink_bg,
            R.color.widget_bg7 to R.drawable.widget_green_bg
        )

    private fun onBackClicked(activity: EditWidgetStyleActivity, view: View) {
        ClickHelper.click()
        activity.onBackPressed()
    }


    /**
     * Repeats the highlighting done by selectTopTab(false) and stores mode 0 in showPlanDate
     * through setBackgroundMode. That call does nothing when no config was loaded.
     */
    private fun onTopTabClicked(
        activity: EditWidgetStyleActivity,
        view: View
    ) {
        ClickHelper.click()
        binding.topTab.setBackgroundResource(R.drawable.edit_widget_content_bg)
        binding.topTab.setTextColor(Color.parseColor("#ffffff"))
        binding.bottomTab.setBackgroundResource(0)
        binding.bottomTab.setTextColor(Color.parseColor("#28292F"))
        activity.setBackgroundMode(0)
    }

    /**
     * Mirror of onTopTabClicked: highlights the bottom tab and stores mode 1, the value that makes
     * selectTopTab(true) restore this look on the next load.
     */
    private fun onBottomTabClicked(
        activity: EditWidgetStyleActivity,
        view: View
    ) {
        ClickHelper.click()
        binding.bottomTab.setBackgroundResource(R.drawable.edit_widget_content_bg)
        binding.bottomTab.setTextColor(Color.parseColor("#ffffff"))
        binding.topTab.setBackgroundResource(0)
        binding.topTab.setTextColor(Color.parseColor("#28292F"))
        activity.setBackgroundMode(1)
    }

    private fun onFirstToggleClicked(
        activity: EditWidgetStyleActivity,
        view: View
    ) {
        ClickHelper.click()
        activity.selectBottomTab(false)
        // Requires config to be loaded, since the !! throws when it is null.
        activity.config!!.isBottomSelected = false
    }

    private fun onSecondToggleClicked(
        activity: EditWidgetStyleActivity,
        view: View
    ) {
        ClickHelper.click()
        activity.selectBottomTab(true)
        activity.config!!.isBottomSelected = true
    }

    /**
     * Writes config under the current widget kind and closes the screen.
     */
    private fun onSaveClicked(
        activity: EditWidgetStyleActivity,
        view: View
    ) {
        ClickHelper.click()
        activity.saveWidgetAndFinish()
    }

    /**
     * Horizontal list of style variants for the current widget kind. onCreate clears the
     * placeholder styles and adds the kind's list. Each click reports the item and its position
     * through funItem before moving the selection frame.
     */
    class StyleAdapter(
        val context: Context?, val funItem: (style: StyleItem, position: Int) -> Unit,
        private val inflater: LayoutInflater = LayoutInflater.from(context)
    ) :
        RecyclerView.Adapter<StyleAdapter.StyleViewHolder>() {
        /**
         * Row that shows the selection frame. It is set from the saved styleType minus one before
         * the list is laid out.
         */
        var selectedPosition = 0
        var styles: MutableList<StyleItem> =
            mutableListOf(

                StyleItem(
                    R.drawable.activity_edit_img_tstyle1, R.drawable.activity_middle_style_type1,
                    R.drawable.bg_appwidget_small_list_style0
                ),
                StyleItem(
                    R.drawable.activity_edit_img_tstyle2, R.drawable.activity_middle_style_type2,
                    R.drawable.bg_appwidget_small_list_style0
                )

            )

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): StyleViewHolder {
            return StyleViewHolder(
                inflater.inflate(
                    R.layout.edit_widget_color_item, parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: StyleViewHolder,
            position: Int
        ) {
            holder.image.setImageResource(styles[position].thumb)
            // Only the selected row shows its frame; rebinding is what moves it (see
            // onStyleClick).
            holder.frame.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                onStyleClick(this, position)
            }
        }

        /**
         * The callback runs first, then both the previously selected row and the new one are
         * rebound, so the old frame hides and the new one shows. For example, going from 0 to 1
         * notifies row 0, sets selectedPosition to 1, then notifies row 1.
         */
        private fun onStyleClick(adapter: StyleAdapter, position: Int) {
            ClickHelper.click()
            adapter.funItem(adapter.styles[position], position)
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = position
            adapter.notifyItemChanged(position)
        }

        override fun getItemCount(): Int {
            return styles.size
        }

        class StyleViewHolder(view: View, val image: ImageView = view.findViewById(R.id.image),
                              val frame: ImageView = view.findViewById(R.id.frame)) : RecyclerView.ViewHolder(
            view
        )
    }

    /**
     * Horizontal list of background color swatches, one per colorMap entry in map order. A click
     * passes the entry's key to funItem.
     */
    class ColorAdapter(
        val context: Context?,
        val colorMap: Map<Int, Int>?,
        val funItem: (colorRes: Int) -> Unit,
        private val inflater: LayoutInflater = LayoutInflater.from(context)
    ) : RecyclerView.Adapter<ColorAdapter.ColorViewHolder>() {
        /**
         * onCreate sets this from indexOf(config.colorIndex). A stored key that is not in the map,
         * or a null config, gives -1, so no row shows a frame until the user picks one.
         */
        var selectedPosition = 0

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ColorViewHolder {
            return ColorViewHolder(
                inflater.inflate(
                    R.layout.edit_widget_color_item, parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: ColorViewHolder,
            position: Int
        ) {
            // The first entry always shows the transparent background swatch
            if (position == 0) {
                holder.image.setImageResource(R.drawable.widget0)
            } else {
                // Other rows use the color key itself as the image resource, looked up by position
                // in the key list.
                holder.image.setImageResource(colorMap!!.keys.toList()[position])
            }

            holder.frame.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                onColorClick(this, position)
            }
        }

        private fun onColorClick(adapter: ColorAdapter, position: Int) {
            ClickHelper.click()
            // Position 0 passes the key of the first entry, which maps to widget0, so the callback
            // paints the transparent background.
            adapter.funItem(adapter.colorMap!!.keys.toList()[position])
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = position
            adapter.notifyItemChanged(position)
        }

        override fun getItemCount(): Int {
            // colorMap must be non-null. onCreate passes backgroundColors, so the list shows all
            // eight entries.
            return colorMap!!.size
        }

        class ColorViewHolder(view: View, val image: ImageView = view.findViewById(R.id.image),
                              val frame: ImageView = view.findViewById(R.id.frame)) : RecyclerView.ViewHolder(
            view
        )
    }

    /**
     * Works in three steps. First, the per-kind branch fetches the config, hides options that kind
     * lacks, sets the preview for styleType 1 or 2 (other values leave it unchanged) and reports a
     * show event. Second, the background is chosen. Third, the alpha, tabs and toggles are
     * restored from config. A widgetType matching no branch leaves config null, so only the white
     * fallback background is applied.
     */
    fun loadWidgetStyle() {
        when (widgetType) {
            SMALL_TYPE -> {
                config = Preference.getSmallWidgetConfig()
                when (config?.styleType) {
                    1 ->
                        binding.stylePreview.setImageResource(R.drawable.activity_small_style_type1)
                    2 ->
                        binding.stylePreview.setImageResource(R.drawable.activity_small_style_type2)

                }
                UserEventReporter.reportEvent("widgets_2x2_list_show")
            }
            SMALL_TWO_TYPE -> {
                // The small-two, middle and middle-two kinds hide the plan-date option; only
                // middle-two also hides the finished-plans option.
                binding.optionTitle.visibility = View.GONE
                binding.optionLayout.visibility = View.GONE
                config = Preference.getSmallTwoWidgetConfig()
                when (config?.styleType) {
                    1 ->
                        binding.stylePreview.setImageResource(R.drawable.fragment_small_widget_two_style1)
                    2 ->
                        binding.stylePreview.setImageResource(R.drawable.fragment_small_widget_two_style2)

                }

                UserEventReporter.reportEvent("widgets_2x2_listdate_show")
            }
            MIDDLE_TYPE -> {
                binding.optionTitle.visibility = View.GONE
                binding.optionLayout.visibility = View.GONE
                config = Preference.getMiddleWidgetConfig()
                when (config?.styleType) {
                    1 ->
                        binding.stylePreview.setImageResource(R.drawable.activity_middle_style_type1)
                    2 ->
                        binding.stylePreview.setImageResource(R.drawable.activity_middle_style_type2)

                }

                UserEventReporter.reportEvent("widgets_4x2_listdate_show")

            }

            MIDDLE_TWO_TYPE -> {
                binding.optionTitle.visibility = View.GONE
                binding.optionLayout.visibility = View.GONE
                binding.extraOptionLayout.visibility = View.GONE

                config = Preference.getMiddleTwoWidgetConfig()
                when (config?.styleType) {
                    1 ->
                        binding.stylePreview.setImageResource(R.drawable.fragment_midd_widget_week_style1)
                    2 ->
                        binding.stylePreview.setImageResource(R.drawable.fragment_midd_widget_week_style2)

                }
                UserEventReporter.reportEvent("widgets_4x2_week_show")
            }

            BIG_TYPE -> {
                config = Preference.getBigWidgetConfig()
                when (config?.styleType) {
                    1 ->
                        binding.stylePreview.setImageResource(R.drawable.activity_big_style_type1)
                    2 ->
                        binding.stylePreview.setImageResource(R.drawable.activity_big_style_type2)
                }

                UserEventReporter.reportEvent("widgets_4x4_quadrants1_show")
            }

            BIG_TWO_TYPE -> {
                config = Preference.getBigTwoWidgetConfig()

                when (config?.styleType) {
                    1 ->
                        binding.stylePreview.setImageResource(R.drawable.fragment_big_two_widget_style1)
                    2 ->
                        binding.stylePreview.setImageResource(R.drawable.fragment_big_two_widget_style2)
                }

                UserEventReporter.reportEvent("widgets_4x4_quadrants2_show")
            }
        }

        // widget0 is previewed with the transparent drawable, and the seven colored backgrounds
        // are applied as stored. Any other value, or a null config, falls back to white.
        if (config?.background == R.drawable.widget0) {
            binding.widgetBackground.setBackgroundResource(R.drawable.widget_transparent)
        } else if (config?.background in listOf(
                R.drawable.widget_white_bg,
                R.drawable.widget_blue_bg,
                R.drawable.widget_purple_bg,
                R.drawable.widget_pink_bg,
                R.drawable.widget_green_bg,
                R.drawable.widget_yellow_bg,
                R.drawable.widget_orange_bg
            )
        ) {
            binding.widgetBackground.setBackgroundResource(config!!.background)
        } else binding.widgetBackground.setBackgroundResource(R.drawable.widget_white_bg)

        config?.let {
            // alpha is a percentage. For example, 30 sets the bar level to 0.3 and the preview
            // alpha to 1 - 0.3 = 0.7, so a higher stored value makes the background more
            // see-through.
            binding.alphaBar.setLevel(it.alpha / 100f)
            binding.widgetBackground.alpha = 1 - it.alpha / 100f
            selectTopTab(it.topMode == 1)
            selectBottomTab(it.isBottomSelected)
        }

    }

    /**
     * Writes showPlanDate, the same field topMode reads on the next load. Does nothing when config
     * is null.
     */
    fun setBackgroundMode(mode: Int) {
        config?.backgroundMode = mode
    }

    /**
     * Saves to the Preference slot matching widgetType. A type matching no branch saves nothing,
     * yet the activity still finishes.
     */
    fun saveWidgetAndFinish() {
        when (widgetType) {
            SMALL_TYPE ->
                Preference.saveSmallWidgetConfig(config)

            SMALL_TWO_TYPE ->
                Preference.saveSmallTwoWidgetConfig(config)

            MIDDLE_TYPE ->
                Preference.saveMiddleWidgetConfig(config)

            MIDDLE_TWO_TYPE ->
                Preference.saveMiddleTwoWidgetConfig(config)

            BIG_TYPE ->
                Preference.saveBigWidgetConfig(config)

            BIG_TWO_TYPE ->
                Preference.saveBigTwoWidgetConfig(config)
        }
        finish()
    }

    /**
     * Only delegates; leaving by back never calls a Preference save method.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later when compares this URI path with the companion constants.
        widgetType = intent.data?.path
        Log.e("TYPE", "$widgetType")


        binding.backButton.setOnClickListener {
            onBackClicked(this, it)
        }

        // Cleared again in onDestroy, so the bar does not keep this activity as its observer after
        // the screen is gone.
        binding.alphaBar.setLevelObserver(this)
        // Must run before the adapters are built, because both read config to pick their initial
        // selection.
        loadWidgetStyle()
        binding.colorList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The callback receives a color key. It paints the mapped background (transparent for
        // widget0), stores that drawable with setColor and stores the key with setColorIndex. A
        // key missing from the map only updates the stored key.
        binding.colorList.adapter =
            ColorAdapter(
                this,
                backgroundColors,
                funItem = {
                    val bg = backgroundColors[it]
                    when (bg) {
                        R.drawable.widget0 ->
                            binding.widgetBackground.setBackgroundResource(R.drawable.widget_transparent)
                        null -> Unit
                        else -> binding.widgetBackground.setBackgroundResource(bg)
                    }
                    if (bg != null) config?.setColor(bg)
                    config?.setColorIndex(it)

                }
            ).apply {
                selectedPosition = colorMap!!.keys.toList().indexOf(config?.colorIndex)
            }

        binding.styleList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The style callback shows the chosen preview and stores position + 1 as styleType; for
        // example, the second item becomes style 2.
        binding.styleList.adapter =
            StyleAdapter(
                this,
                funItem = { styleItem: StyleItem, position: Int ->
                    binding.stylePreview.setImageResource(styleItem.style)
                    config?.styleType = position + 1
                }).apply {

                // Drops the constructor's placeholder styles before adding the list for
                // widgetType. An unknown type leaves the list empty.
                styles.clear()
                config?.styleType?.let {
                    // A styleType of 0 or below keeps the selection at row 0.
                    if (it >= 1) {
                        selectedPosition = it - 1
                    }
                }

                when (widgetType) {
                    SMALL_TYPE ->
                        styles.addAll(smallStyles)

                    SMALL_TWO_TYPE ->
                        styles.addAll(smallTwoStyles)

                    MIDDLE_TYPE ->
                        styles.addAll(middleStyles)

                    MIDDLE_TWO_TYPE ->
                        styles.addAll(middleTwoStyles)

                    BIG_TYPE ->
                        styles.addAll(bigStyles)

                    BIG_TWO_TYPE ->
                        styles.addAll(bigTwoStyles)
                }

            }

        binding.topTab.setOnClickListener {
            onTopTabClicked(this, it)
        }

        binding.bottomTab.setOnClickListener {
            onBottomTabClicked(this, it)
        }

        binding.firstToggle.setOnClickListener {
            onFirstToggleClicked(this, it)
        }


        binding.secondToggle.setOnClickListener {
            onSecondToggleClicked(this, it)
        }

        binding.saveButton.setOnClickListener {
            onSaveClicked(this, it)

        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this activity from the bar so it no longer receives level callbacks.
        binding.alphaBar.setLevelObserver(null)
    }

    /**
     * Stores the reported level truncated to an int, then recomputes the preview alpha from that
     * stored value. For example, 45.8 is stored as 45, giving a preview alpha of 0.55. config must
     * be loaded because of the !!.
     */
    override fun onLevelChanged(alpha: Float, fromUser: Boolean, isDragging: Boolean) {
        config?.setAlpha(alpha.toInt())
        binding.widgetBackground.alpha = 1 - config!!.alpha / 100f
    }

}

/** The click sound played by every control of this screen. */
private object ClickHelper {
    fun click() = SoundEffectManager.playClick()
}

// The binding names the views after the layout's ids; these are their roles on this screen.
private val ActivityWidgetStyleEditBinding.backButton get() = back
private val ActivityWidgetStyleEditBinding.saveButton get() = saveTv
private val ActivityWidgetStyleEditBinding.alphaBar get() = barAlpha
/**
 * stylePreview shows the chosen style image, while widgetBackground carries the chosen color and
 * alpha.
 */
private val ActivityWidgetStyleEditBinding.stylePreview get() = styleType
private val ActivityWidgetStyleEditBinding.widgetBackground get() = styleTypeBg
private val ActivityWidgetStyleEditBinding.colorList get() = rvBgColor
private val ActivityWidgetStyleEditBinding.styleList get() = rvStyle
// "Plan date" option: top tab = mode 0, bottom tab = mode 1 (WidgetEditBean.showPlanDate).
private val ActivityWidgetStyleEditBinding.optionTitle get() = bgContent
private val ActivityWidgetStyleEditBinding.optionLayout get() = notDate
private val ActivityWidgetStyleEditBinding.topTab get() = notDay
private val ActivityWidgetStyleEditBinding.bottomTab get() = doPlan
// "Finished plans" option: the second toggle shows them (WidgetEditBean.isShowFinished).
private val ActivityWidgetStyleEditBinding.extraOptionLayout get() = contentShow
private val ActivityWidgetStyleEditBinding.firstToggle get() = notShow
private val ActivityWidgetStyleEditBinding.secondToggle get() = doShow

// The stored widget style (WidgetEditBean) under the names this screen uses.
private var WidgetConfig.styleType: Int
    get() = bgStyle
    set(value) { bgStyle = value }
/**
 * background and setColor share editActivityBg, so loadWidgetStyle reads what the color callback
 * writes.
 */
private val WidgetConfig.background: Int get() = editActivityBg
private val WidgetConfig.alpha: Int get() = transparent
/**
 * Holds a color resource key, not a list index; ColorAdapter finds its initial selection by
 * looking this key up.
 */
private val WidgetConfig.colorIndex: Int get() = bgColor
/**
 * topMode and backgroundMode both use showPlanDate, so the value a tab click stores is what
 * selectTopTab sees on the next load.
 */
private val WidgetConfig.topMode: Int get() = showPlanDate
private var WidgetConfig.backgroundMode: Int
    get() = showPlanDate
    set(value) { showPlanDate = value }
/**
 * Set by the two toggles and read back into selectBottomTab.
 */
private var WidgetConfig.isBottomSelected: Boolean
    get() = isShowFinished
    set(value) { isShowFinished = value }
private fun WidgetConfig.setColor(background: Int) { editActivityBg = background }
private fun WidgetConfig.setColorIndex(colorRes: Int) { bgColor = colorRes }
/**
 * The same percentage that loadWidgetStyle divides by 100.
 */
private fun WidgetConfig.setAlpha(alpha: Int) { transparent = alpha }
