/*
 * Shows the installed home-screen widgets of one size type as a list and lets the user reinstall,
 * remove or reconfigure each one. The size type comes from the fragment arguments in onCreate,
 * before the lazy adapter is first touched in onViewCreated, so the adapter is built with that
 * value. Every emission of the installer's list for this size goes through combineBitmap, which
 * renders a preview and a numbered title per entry and replaces the adapter data. Edit mode comes
 * from an activity-scoped FocusViewModel. Install and configure actions first check a per-style
 * flag through VipChecker.
 */
package com.valmevik.todolist.appwidget.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import appwidget.ui.InstalledWidgetAdapter
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.AppWidgetConfigActivity
import com.valmevik.todolist.R
import app.common.observeWithLifecycle
import com.valmevik.todolist.appwidget.install.AppWidgetInstalledInfo
import com.valmevik.todolist.databinding.FragmentMineWidgetBinding
import app.widget.config3.FocusViewModel
import dialog.LoadingDialogFragment
import app.ext.dismissSafely
import app.ext.showDialogSafely
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.popup2.VipChecker
import app.prefs.WidgetResources
import app.share.BaseBindingFragment
import app.todo.AppWidgetHostViewBitmap
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.util3.AppWidgetInstaller
import widget.ext.setOnClickListenerDebounced

class MineWidgetFragment : BaseBindingFragment<FragmentMineWidgetBinding>(
    FragmentMineWidgetBinding::inflate
) {

    /**
     * Scoped to the host activity's ViewModelStore, so editMode is the same instance for every
     * user of that activity's store.
     */
    private val viewModel: FocusViewModel by viewModels(ownerProducer = { activityStoreOwner })
    private var loadingDialog: LoadingDialogFragment? = null

    private val activityStoreOwner: ViewModelStoreOwner
        get() = requireActivity()

    /**
     * Defaults to "small" until onCreate reads the argument; the lazy adapter keeps whatever value
     * is set here when it is first accessed.
     */
    private var sizeType = "small"

    /**
     * Built on first access, which happens in setupRecyclerView; the three callbacks receive
     * adapter positions.
     */
    val adapter: InstalledWidgetAdapter by lazy {
        InstalledWidgetAdapter(lifecycleScope,
            sizeType,
            viewModel,
            this::onInstall,
            this::unInstall,
            this::openWidgetConfig
        )
    }

    companion object {
        fun newInstance(sizeType: String): MineWidgetFragment {
            return MineWidgetFragment().apply {
                // Stored under the same "sizeType" key that onCreate reads back.
                arguments = bundleOf("sizeType" to sizeType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A bundle without the key also falls back to "small".
            sizeType = it.getString("sizeType", "small")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置点击事件
        requireBinding().tvAddWidget.setOnClickListenerDebounced(block = ::onAddWidgetClick)

        setupRecyclerView()
        observeInstalledWidgets()
    }

    /**
     * 初始化RecyclerView和适配器
     */
    private fun setupRecyclerView() {
        requireBinding().recyclerview.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MineWidgetFragment.adapter

        }
    }

    /**
     * 监听已安装小组件列表的变化
     */
    private fun observeInstalledWidgets() {
        // Collected against the view lifecycle, so emissions stop after the view is destroyed;
        // each one rebuilds every row from scratch.
        AppWidgetInstaller.observeAppWidgetInstalledList(sizeType).observeWithLifecycle(viewLifecycleOwner) {
            this.combineBitmap(it)
        }

        viewModel.editMode.observe(viewLifecycleOwner) {
            adapter.setEditMode(it)
        }
    }

    fun combineBitmap(list: List<AppWidgetInstalledInfo>) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(50)

            // One async per entry in the view lifecycle scope; awaitAll returns results in input
            // order, so rows keep the installer's order whatever order they finish in.
            val deferredList = list.map { info ->
                async {
                    val bitmap = AppWidgetHostViewBitmap.getInstalledWidgetBitmap(
                        requireActivity(), info
                    )

                    // 每个组内编号
                    val num = list
                        .filter {
                            // Numbering counts from the end within entries sharing style index and
                            // tag: with three matches A, B, C, A gets 3 and C gets 1; the result
                            // is capped at 99.
                            it.config.styleIndex == info.config.styleIndex
                                    && it.tag == info.tag
                        }
                        .let { grouped ->
                            grouped.size - grouped.indexOfFirst { it.id == info.id }
                        }
                        .coerceAtMost(99)

                    val widgetType = WidgetResources.findByTag(info.tag).texts
                    // A style index beyond the text list falls back to the first text resource.
                    val title = (widgetType.getOrNull(info.config.styleIndex)
                        ?: widgetType.getOrNull(0))?.let { getString(it) } + "#${num}"

                    return@async InstalledWidgetAdapter.InstalledWidgetData(
                        bitmap = bitmap,
                        installedInfo = info,
                        title = title
                    )
                }
            }
            val dataList = deferredList.awaitAll()
            // setList replaces the whole adapter data, and the empty-state view is then shown only
            // when no rows remain.
            adapter.setList(dataList)

            requireBinding().constraintEmpty.isVisible = adapter.data.isEmpty()
        }
    }

    /**
     * 显示加载弹窗（如果Fragment已添加）
     */
    private fun showLoadingIfAdded() {
        if (isAdded) {
            showLoadingDialog()
        }
    }

    /**
     * 显示加载弹窗
     */
    private fun showLoadingDialog() {
        // Only one dialog exists at a time; repeat calls do nothing until dismissLoadingDialog
        // clears the reference.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogFragment()
            loadingDialog?.showDialogSafely(childFragmentManager)
        }
    }

    /**
     * 隐藏加载弹窗
     */
    private fun dismissLoadingDialog() {
        loadingDialog?.let {
            it.dismissSafely()
            loadingDialog = null
        }
    }

    /**
     * 显示操作结果提示
     */
    private fun showResultToast(isAdd: Boolean) {
        // getString needs an attached context, so a detached fragment skips the dismiss and the
        // toast.
        if (context == null) return

        dismissLoadingDialog()

        val message = if (isAdd) {
            getString(R.string.av3_widget_pin_success)
        } else {
            getString(R.string.av3_widget_pin_failure)
        }
        ToastUtils.showLong(message)
    }

    /**
     * 添加小组件按钮点击事件
     */
    private fun onAddWidgetClick(view: View) {
        SoundEffectManager.playClick()
        // WidgetMainActivity lives in this package, so it needs no import.
        startActivity(Intent(requireContext(), WidgetMainActivity::class.java))
    }

    fun onInstall(position: Int) {
        val installedInfo = adapter.getItem(position).installedInfo
        // 检查是否保护模式
        val vipRequired = WidgetResources.findByTag(installedInfo.tag).isShow
        val hasProtect =
            vipRequired.getOrElse(installedInfo.config.styleIndex) {
                vipRequired[0]
            }
        // When the style is flagged and checkVipAccessForFragment returns true, the install is
        // abandoned.
        if (hasProtect && VipChecker.checkVipAccessForFragment(this, 11)) {
            return
        }

        // Runs in the fragment's lifecycleScope rather than the view's, so it is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch {
            AppWidgetInstaller.installAppWidgetOnApplication(installedInfo)
        }
    }

    // 打开小组件配置页面 修改配置文件
    fun openWidgetConfig(view: View, position: Int) {
        val info = adapter.getItem(position)
        val widgetData = info.installedInfo

        // 检查是否保护模式
        val vipRequired = WidgetResources.findByTag(widgetData.tag).isShow
        val hasProtect =
            vipRequired.getOrElse(widgetData.config.styleIndex) {
                vipRequired[0]
            }
        // Same style-flag gate as onInstall; on a true result neither the config screen opens nor
        // the event is reported.
        if (hasProtect && VipChecker.checkVipAccessForFragment(this, 11)) {
            return
        }

        AppWidgetConfigActivity.start(requireActivity(), view, widgetData)

        // The event carries the row's title as built in combineBitmap.
        UserEventReporter.reportEvent("widgets_list_touch", info.title)
    }

    /**
     * 取消固定小部件
     *
     * @param position 小部件列表中的位置索引
     */
    fun unInstall(position: Int) {
        lifecycleScope.launch {
            // The row is read inside the coroutine straight from adapter.data, whereas onInstall
            // reads it through getItem before launching.
            val widgetData = adapter.data[position].installedInfo
            AppWidgetInstaller.uninstallAppWidgetOnApplication(widgetData)
        }
    }
}
