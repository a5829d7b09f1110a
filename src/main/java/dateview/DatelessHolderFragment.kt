/*
 * Hosts three child fragments in one container and shows one of them according to the view type
 * and style that the shared DateViewViewModel emits through dateViewState. A collapsible strip of
 * view-type icons (rv) is animated between 1 and 140.pixels of height, and the fragment container
 * is shifted down by the same amount on every frame. Icon clicks write the selection to Preference
 * and close the strip; the visible child changes only when dateViewState next emits and
 * selectViewType runs. restoreChildFragments must run before any observer or share call, because
 * those read the lateinit child fragment fields it assigns. The share actions render the visible
 * child's data into a PNG in the cache directory and hand it to a share intent.
 */
package dateview

import app.common.observeWithLifecycle
import analysis.usecase.GetWeekDateRangeUseCase
import analysis.usecase.MonthRangeUseCase
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.syvinex.SyviNexManager
import app.syvinex.ThemeChangeDispatcher
import app.ext.saveBitmapToFile
import app.log.LogUtils
import app.popup2.VipChecker
import app.time.TimeUtils
import app.ui.DatelessCalendar
import app.ui.DatelessViewIcon
import app.ui2.prepareShareIntent
import java.io.File
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import app.ui.ext.getLastClickTime
import app.ui.ext.gone
import app.ui.ext.setLastClickTime
import app.ui.ext.visible
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.databinding.FragmentDatelessHolderBinding
import com.valmevik.todolist.databinding.RvItemDatelessViewTypeBinding
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.AndroidEntryPoint
import dateless.four.DatelessFragment as DatelessFourFragment
import fragment.dateless.one.DatelessFragment as DatelessOneFragment
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import listing.ListingRepo
import user.vip.VipStateHolder
import app.ui.anim.toVisibleOrGone
import view.clickhook.TodoViewHooks
import app.ext.pixels
import widget.ext.setOnClickListenerDebounced

/**
 * The binding is created by BaseTypedFragment from FragmentDatelessHolderBinding::inflate, and
 * every view access goes through requireBinding().
 */
@AndroidEntryPoint
class DatelessHolderFragment : BaseTypedFragment<FragmentDatelessHolderBinding>(FragmentDatelessHolderBinding::inflate) {
    /**
     * Assigned only in restoreChildFragments, called from onViewCreated. Reading any of these
     * three fields earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var datelessOneFragment: DatelessOneFragment
    private lateinit var datelessFourFragment: DatelessFourFragment
    private lateinit var dateViewFragment: DateViewFragment

    @Inject
    lateinit var getWeekRangeUseCase: GetWeekDateRangeUseCase

    @Inject
    lateinit var getMonthRangeUseCase: MonthRangeUseCase

    @Inject
    lateinit var listingRepository: ListingRepo
    /**
     * Stays null until onViewCreated, and every use goes through ?., so calls made before then do
     * nothing on the view model.
     */
    private var viewModel: DateViewViewModel? = null

    private val animDuration = 300L
    /**
     * The callback receives an adapter position, not a view-type value.
     */
    private val adapter = DatelessAdapter(::onViewTypeSelected)
    /**
     * Moves CLOSE to ANIM to OPEN and back again. It only leaves ANIM in onAnimationEnd, and
     * toggles and icon clicks are ignored while it is ANIM.
     */
    private var panelState: PanelState = PanelState.CLOSE

    override fun onPause() {
        super.onPause()
        // onResume makes this view visible again.
        requireBinding().datelessToday.gone()
    }

    /**
     * Returns true only when the strip was fully open and the binding still exists, in which case
     * a close animation has just started.
     */
    fun collapseIfOpen(): Boolean {
        if (panelState == PanelState.OPEN && !isBindingCleared()) {
            animateClose()
            return true
        }

        return false
    }

    /**
     * Shrinks rv to 1 and fades it from alpha 1 to 0 over animDuration. When it ends, it sets the
     * state to CLOSE and publishes 0 to positionLive. Any Throwable thrown while setting up the
     * animator is printed and swallowed.
     */
    fun animateClose() {
        try {
            panelState = PanelState.ANIM

            // coerceAtLeast(1) keeps the start value at 1 or more, so a strip of height 0 animates
            // 1 to 1 and still reaches onAnimationEnd.
            val animator = ValueAnimator.ofInt(requireBinding().rv.height.coerceAtLeast(1), 1).apply {
                duration = animDuration
            }

            animator.addUpdateListener { animation ->
                val height = animation.animatedValue as Int
                val alpha = 1 - animation.animatedFraction

                updateListHeight(height, alpha)
            }

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    panelState = PanelState.CLOSE
                    // animateOpen publishes 140.pixels here, so positionLive follows the final
                    // strip height.
                    viewModel?.positionLive?.value = 0
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })

            animator.start()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Grows rv from its current height to 140.pixels. The animated fraction is used as the alpha,
     * so halfway through the strip is at alpha 0.5.
     */
    fun animateOpen() {
        panelState = PanelState.ANIM
        val fullHeight = 140.pixels
        val currentHeight = requireBinding().rv.height

        ValueAnimator.ofInt(currentHeight, fullHeight).apply {
            duration = animDuration
            addUpdateListener { animation ->
                val height = animation.animatedValue as Int
                val alpha = animation.animatedFraction

                updateListHeight(height, alpha)
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    panelState = PanelState.OPEN
                    viewModel?.positionLive?.value = 140.pixels
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })

            start()
        }
    }

    /**
     * Matches on the exact class name, so subclasses or any other class give null. Null also comes
     * back when the child has no view yet. The unchecked cast means a wrong T only fails where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewInChildFragment(
        type: Class<out Fragment>,
        @IdRes id: Int
    ): T? {
        val view = when (type.name) {
            DatelessOneFragment::class.java.name -> {
                datelessOneFragment.view
            }
            DatelessFourFragment::class.java.name -> {
                datelessFourFragment.view
            }
            DateViewFragment::class.java.name -> {
                dateViewFragment.view
            }
            else -> {
                null
            }
        }

        return view?.findViewById<T>(id)
    }

    /**
     * In a non-default mode the header shrinks to 72.pixels with no image. Otherwise it is
     * 171.pixels and reloads the themed image.
     */
    override fun onResume() {
        super.onResume()
        if (Preference.isModeNotDefault()) {
            requireBinding().head.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = 72.pixels
            }
            requireBinding().head.setImageBitmap(null)
        } else {
            requireBinding().head.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = 171.pixels
            }
            updateHeadImage()
        }
        requireBinding().datelessToday.visible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.logVerboseWithTag("INAN_DEBUG", "DatelessHolderFragment onViewCreate")
        // Scoped to the activity, so this instance is shared with anything else that asks the
        // activity's provider for DateViewViewModel.
        viewModel = ViewModelProvider(requireActivity()).get(DateViewViewModel::class.java)
        // Consume clicks on the root view
        view.setOnClickListener { }
        // Must come before initObservers, because the dateViewState observer calls selectViewType,
        // which hides and shows these fragments.
        restoreChildFragments()
        setupViews()
        initObservers()

        TodoViewHooks.hookDatelessHolder(requireActivity(), requireBinding())
    }

    fun restoreChildFragments() {
        // Reuses instances the child manager already holds after recreation, so a restored
        // fragment is not added a second time.
        datelessOneFragment = childFragmentManager.fragments.filterIsInstance<DatelessOneFragment>().firstOrNull() ?: DatelessOneFragment()
        datelessFourFragment = childFragmentManager.fragments.filterIsInstance<DatelessFourFragment>().firstOrNull() ?: DatelessFourFragment()
        dateViewFragment = childFragmentManager.fragments.filterIsInstance<DateViewFragment>().firstOrNull() ?: DateViewFragment()

        // Any later transaction from selectViewType is committed after this one, so its show()
        // applies on top of these hides.
        val transaction = childFragmentManager.beginTransaction()
        if (!datelessOneFragment.isAdded) {
            transaction.add(requireBinding().fragmentContainer.id, datelessOneFragment)
        }
        if (!datelessFourFragment.isAdded) {
            transaction.add(requireBinding().fragmentContainer.id, datelessFourFragment)
        }
        if (!dateViewFragment.isAdded) {
            transaction.add(requireBinding().fragmentContainer.id, dateViewFragment)
        }

        // All child fragments start hidden; the selected view type shows one of them
        transaction.hide(datelessOneFragment)
        transaction.hide(datelessFourFragment)
        transaction.hide(dateViewFragment)
        transaction.commit()
    }

    private fun setupViews() {
        requireBinding().category.mLocation = 1
        val tvType = requireBinding().tvType
        // Double tap on the title re-checks the current date
        tvType.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // Two taps 300 ms apart give 300 < 500 and trigger a date check. A tap 600 ms
                // later does not. When tvType implements Checkable, every tap triggers.
                if (((now - tvType.getLastClickTime()) < 500L)
                    || tvType is Checkable
                ) {
                    viewModel?.checkDateChanged()
                    tvType.setLastClickTime(0L)
                }
                tvType.setLastClickTime(now)
            }
        })
        requireBinding().datelessToday.setOnClickListenerDebounced {
            refreshDatelessToday()
        }
        requireBinding().ivType.setOnClickListenerDebounced {
            onToggleClicked()
        }
        requireBinding().rv.adapter = adapter
        // The adapter holds ALL_ICONS in order. getItem is called both with adapter positions and
        // with selection values, so an icon's index in ALL_ICONS serves as its view-type number.
        adapter.submitData(DatelessViewIcon.ALL_ICONS)
        requireBinding().share.setOnClickListenerDebounced {
            onShareClicked()
        }
    }

    private fun refreshDatelessToday() {
        VibratorHelper.onStepC()
        viewModel?.checkDateChanged()
    }

    /**
     * Clicks during an animation fall into the else branch and are ignored.
     */
    private fun onToggleClicked() {
        UserEventReporter.reportBoardExpandTouch(UserEventReporter.viewLabel())
        when (panelState) {
            PanelState.OPEN -> {
                animateClose()
            }
            PanelState.CLOSE -> {
                animateOpen()
            }
            else -> {}
        }
    }

    private fun onShareClicked() {
        val state = viewModel?.dateViewState?.value ?: return
        UserEventReporter.reportMap("board_share_touch")
        when(state.selection) {
            0,
            1 -> {
                shareTodos(state.selection, state.style)
            }
            2,
            3,
            4 -> {
                shareViews()
            }
            5 -> {
                shareTodos(state.selection, state.style)
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so all of them detach when the view is
     * destroyed.
     */
    private fun initObservers() {
        VipStateHolder.registerVipStateWithLifecycle(viewLifecycleOwner, ::onVipConfigChanged)
        ThemeChangeDispatcher.observe(
            viewLifecycleOwner,
            "\u4e0d\u6307\u5b9a\u5177\u4f53\u4f4d\u7f6e\u5176\u5b9e\u5c31\u662f\u76d1\u542c\u6240\u6709\u4e3b\u9898\u6539\u53d8",
            ::onSyviNexChanged
        )
        // Any calendar change refreshes the month title and the position of the today button.
        DatelessCalendar.observe(viewLifecycleOwner) { _, _ -> refreshDate() }
        viewModel?.timeLiveState?.observe(viewLifecycleOwner) { onViewTimeChanged(it) }
        viewModel?.dateViewState?.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { state ->
            selectViewType(state.selection, state.style)
        }
    }

    private fun onVipConfigChanged(isVip: Boolean) {
        // Rebinds every row whatever the new value is, so crown icons and highlights are redrawn.
        adapter.notifyDataSetChanged()
    }

    private fun onSyviNexChanged() {
        updateHeadImage()
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Only a
        // null or empty value falls back to the drawable.
        val bgColor = SyviNexManager.resources.dressBgColor?.todo_bg_color
        if (!bgColor.isNullOrEmpty()) {
            requireBinding().root.background = ColorDrawable(Color.parseColor(bgColor))

        } else {
            requireBinding().root.setBackgroundResource(R.drawable.calendar_mode0_bg)
        }
    }

    /**
     * Compares time with the start of the current day from dayStartSecondsAt. A match slides the
     * today button to 80.pixels; otherwise it returns to 0.
     */
    private fun onViewTimeChanged(time: Long) {
        DatelessCalendar.getSelectedCopy().apply {
            timeInMillis = Calendar.getInstance().timeInMillis
            updateTodayTranslation(time == TimeUtils.dayStartSecondsAt(this.timeInMillis))
        }
    }

    /**
     * Only records the choice and closes the strip. The child fragment switches later, in
     * selectViewType, when dateViewState emits.
     */
    private fun onViewTypeSelected(viewType: Int) {
        if (panelState == PanelState.ANIM) return
        val item = adapter.getItem(viewType)
        if (item != null) {
            // A VIP item stops here when VipChecker returns true, and the selection stays
            // unchanged.
            if (item.isVipItem && VipChecker.checkVipAccessForFragment(this, 1)) return
            Preference.setDatelessViewTypeSelection(item.viewType)
            animateClose()
        }
    }

    /**
     * Same comparison as onViewTimeChanged, but it uses the selected epoch day and then sets the
     * month name as the title.
     */
    fun refreshDate() {
        val selectedDay = DatelessCalendar.getSelectedEpochDay()
        DatelessCalendar.getSelectedCopy().apply {
            timeInMillis = Calendar.getInstance().timeInMillis
            updateTodayTranslation(selectedDay == TimeUtils.dayStartSecondsAt(this.timeInMillis))
        }
        requireBinding().tvType.text = DatelessCalendar.getEnglishMonthName()
    }

    /**
     * An invalid selection is rewritten to the first non-VIP icon's viewType, or 5 if every icon
     * is VIP, and nothing is shown until the next emission. For example, with six icons lastIndex
     * is 5, so 6 is reset. A negative value makes getItem return null and the method returns
     * silently.
     */
    private fun selectViewType(viewType: Int,
                               style: Int) {
        if (viewType > DatelessViewIcon.ALL_ICONS.lastIndex) {
            Preference.setDatelessViewTypeSelection(
                DatelessViewIcon.ALL_ICONS.firstOrNull { !it.isVipItem }?.viewType ?: 5
            )
            return
        }

        val item = adapter.getItem(viewType) ?: return

        // A VIP item is refused only while the user is logged out, the same rule that shows the
        // crown in the adapter.
        if (item.isVipItem) {
            if (!LoginManager.isLoggedIn()) {
                Preference.setDatelessViewTypeSelection(
                    DatelessViewIcon.ALL_ICONS.firstOrNull { !it.isVipItem }?.viewType ?: 5
                )
                return
            }
        }

        // Hiding all three first leaves at most one child visible after the commit.
        val transaction = childFragmentManager.beginTransaction()
        transaction.hide(datelessOneFragment)
        transaction.hide(datelessFourFragment)
        transaction.hide(dateViewFragment)

        // Rows read the selection from Preference while binding, so this rebind moves the
        // highlight.
        adapter.notifyDataSetChanged()

        requireBinding().ivType.setBackgroundResource(item.selection)
        when (viewType) {
            0,
            1,
            5 -> {
                // Maps viewType 1 to 4, 0 to 3 and 5 to 0 for the key list selection.
                Preference.setKeyListSelection(
                    when (viewType) {
                        1 -> {
                            4
                        }
                        0 -> {
                            3
                        }
                        else -> {
                            0
                        }
                    }
                )
                requireBinding().tvType.text =
                    when (viewType) {
                        1 -> {
                            resources.getString(R.string.category)
                        }
                        0 -> {
                            resources.getString(R.string.f10)
                        }
                        5 -> {
                            resources.getString(R.string.col_time_sleep)
                        }
                        else -> {
                            ""
                        }
                    }

                // Only style 4 uses the four-style fragment; every other style uses the one-style
                // fragment.
                if (style == 4) {
                    transaction.show(datelessFourFragment)
                } else {
                    transaction.show(datelessOneFragment)
                }
                updateTodayTranslation(true)

                TodoCallback.notifyChange()
                transaction.commit()
            }
            2,
            3,
            4 -> {
                // setViewType is called only when the value differs, so the view model sees
                // changes only.
                if (viewModel?.viewType?.value != viewType) {
                    viewModel?.setViewType(viewType)
                }

                transaction.show(dateViewFragment)
                refreshDate()
                TodoCallback.notifyChange()
                transaction.commit()
            }
            else -> {
                // Any other viewType leaves all three children hidden.
                TodoCallback.notifyChange()
                transaction.commit()
            }
        }
    }

    /**
     * Decodes the theme file on the calling thread. BitmapFactory.decodeFile returns null for a
     * missing or unreadable file, which clears the image instead of using mine_head_bg.
     */
    fun updateHeadImage() {
        if (Preference.isModeNotDefault()) {
            return
        }

        val localPath = SyviNexManager.resources.datelessTopBackground
        if (!localPath.isNullOrBlank()){
            requireBinding().head.setImageBitmap(BitmapFactory.decodeFile(localPath))

        }else{
            requireBinding().head.setImageResource(R.drawable.mine_head_bg)
        }
    }

    fun shareTodos(viewType: Int, mode: Int) {
        // Runs in viewLifecycleOwner's scope, so the work is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only mode 4 reads from the four-style fragment; every other mode reads from the
            // one-style fragment. A null result ends the share without creating a file.
            val pair = if (mode == 4) {
                datelessFourFragment.getTodosAndTime() ?: return@launch
            } else {
                datelessOneFragment.getTodosAndTime() ?: return@launch
            }
            // The file name is the current time in milliseconds, for example 1700000000000.png in
            // the cache directory.
            val tempFile = File(requireContext().cacheDir, "${System.currentTimeMillis()}.png")
            val bitmap = TodoViewShareHelper.getTodoTypeBitmap(
                requireActivity(),
                pair.first,
                pair.second
            )
            bitmap.saveBitmapToFile(tempFile)
            prepareShareIntent(requireContext(), tempFile, "image/*")
        }
    }

    fun shareViews() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The title, count and timeline capture all come from dateViewFragment, whether or not
            // it is the visible child.
            val (title, count) = dateViewFragment.getTitleAndCount()
            val chart = dateViewFragment.captureTimelineBitmap()
            val tempFile = File(requireContext().cacheDir, "${System.currentTimeMillis()}.png")
            val bitmap = TodoViewShareHelper.getViewTypeBitmap(
                requireActivity(),
                title,
                chart,
                count
            )
            bitmap.saveBitmapToFile(tempFile)
            prepareShareIntent(requireContext(), tempFile, "image/*")
        }
    }

    /**
     * Each call starts a 500 ms animation from the current translation toward 80.pixels when
     * visible is true, or toward 0.
     */
    fun updateTodayTranslation(visible: Boolean) {
        requireBinding().datelessToday
            .animate()
            .translationX((if (visible) 80 else 0).pixels.toFloat())
            .setDuration(500)
            .start()
    }

    fun updateListHeight(height: Int, alpha: Float) {
        // Animator frames can still arrive after the view is destroyed; this check stops them from
        // touching a cleared binding.
        if (isBindingCleared()) {
            return
        }
        val params = requireBinding().rv.layoutParams
        params.height = height
        requireBinding().rv.layoutParams = params
        requireBinding().rv.alpha = alpha

        // Shifting the container by the strip's height keeps the content below the strip. At a
        // height of 70 it sits 70 px lower.
        requireBinding().fragmentContainer.translationY = height.toFloat()
    }

    /**
     * Returns null unless selection 5 is active. With style 4 the bounds depend on viewType; with
     * other styles viewType is ignored and the first visible rect is returned.
     */
    fun getViewTypeBounds(viewType: Int): Rect? {
        val selected = Preference.getDatelessViewTypeSelection()
        if (selected != 5) {
            return null
        }

        val style = Preference.getDatelessStyle()
        return if (style == 4) {
            datelessFourFragment.getQuadrantScreenRect(viewType)
        } else {
            datelessOneFragment.getFirstVisibleRect()
        }
    }

    class DatelessAdapter(
        private val onItemClicked: (viewType: Int) -> Unit,
    ) : RecyclerView.Adapter<DatelessAdapter.BindingViewHolder>() {

        class BindingViewHolder(val binding: RvItemDatelessViewTypeBinding) :
            RecyclerView.ViewHolder(binding.root)

        private val items: MutableList<DatelessViewIcon> = mutableListOf()

        /**
         * Out-of-range positions, including RecyclerView.NO_POSITION (-1), give null, which both
         * callers treat as "ignore".
         */
        fun getItem(position: Int) = items.getOrNull(position)

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val binding = holder.binding
            val item = items[position]
            binding.tv.text = binding.root.resources.getString(item.textRes)

            /**
             * Read from Preference on every bind, so the highlight changes only after a rebind
             * such as notifyDataSetChanged.
             */
            val selected = Preference.getDatelessViewTypeSelection()
            val selectedState = selected == item.viewType

            binding.tv.isSelected = selectedState

            /**
             * The crown appears only on VIP items while the user is logged out.
             */
            val showCrown = item.isVipItem && !LoginManager.isLoggedIn()
            binding.crown.visibility = showCrown.toVisibleOrGone()

            val iconSrc = if (selectedState) {
                item.selected
            } else {
                item.unselected
            }
            binding.iv.setImageResource(iconSrc)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val binding = RvItemDatelessViewTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            val holder = BindingViewHolder(binding)

            binding.root.setOnClickListenerDebounced {
                // The position is read at click time, so a holder that has been rebound reports
                // its current row.
                onItemClicked.invoke(holder.absoluteAdapterPosition)
                UserEventReporter.reportBoardExpandDetailTouch(UserEventReporter.viewLabel())
            }

            return holder
        }

        @SuppressLint("NotifyDataSetChanged")
        fun submitData(data: List<DatelessViewIcon>) {
            items.clear()
            items.addAll(data)
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size
    }
}
