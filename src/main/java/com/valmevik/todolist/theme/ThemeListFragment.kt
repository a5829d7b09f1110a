/*
 * Displays one theme tab as a RecyclerView whose layout manager, item decoration and paging come
 * from a delegate that DelegateFactory builds from the ThemeTabEntity in the arguments. onAttach
 * must run before onCreateView, because it creates the delegate and adapter that the view setup
 * reads. Scrolling down near the end asks the delegate to load more, guarded by a flag handed to
 * it. Theme-change, dress-purchase and VIP-state observers, all bound to the view lifecycle,
 * refresh items, and page analytics are recorded only for authorized users.
 */
package com.valmevik.todolist.theme

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.UserEventReporter
import app.ui.popup.BaseFragment
import com.valmevik.todolist.Preference
import com.valmevik.todolist.databinding.FragmentListThemeBinding
import com.valmevik.todolist.network.entities.responses.Dress
import com.umeng.analytics.MobclickAgent
import app.syvinex.ThemeChangeDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import app.permission.LifecyclePermissionRequester
import app.theme3.DelegateAdapter
import app.theme3.tabLabel
import theme.viewholder.BaseListDelegate
import theme.viewholder.DelegateFactory
import user.vip.VipStateHolder

/**
 * 主题列表
 */
class ThemeListFragment : BaseFragment() {

    companion object {
        /**
         * Arguments key under which newInstance stores the tab entity and onAttach reads it back.
         */
        const val THEME_TAB_ENTITY_KEY = "THEME_TAB_ENTITY"
        fun newInstance(themeTabEntity: ThemeTabEntity) = ThemeListFragment().apply {
            arguments = bundleOf(THEME_TAB_ENTITY_KEY to themeTabEntity)
        }
    }

    // viewBinding
    private lateinit var binding: FragmentListThemeBinding

    /**
     * These three fields are assigned in onAttach; reading them before that throws.
     */
    private lateinit var themeTabEntity: ThemeTabEntity
    private lateinit var mThemeListViewHolder: BaseListDelegate<Any?>

    private lateinit var mThemeListAdapter: DelegateAdapter<Any?>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This runs on every view creation, so returning to the tab from the back stack reports
        // the event again.
        UserEventReporter.reportEvent("my_dress_list_show", themeTabEntity.tabLabel())

        binding = FragmentListThemeBinding.inflate(inflater, container, false)
        binding.recyclerview.layoutManager = mThemeListViewHolder.createLayoutManager(mThemeListAdapter)
        binding.recyclerview.adapter = mThemeListAdapter
        mThemeListViewHolder.createItemDecoration(mThemeListAdapter)?.let { itemDecoration ->
            binding.recyclerview.addItemDecoration(itemDecoration)
        }
        // With no item animator, notifyItemChanged and notifyDataSetChanged redraw rows without
        // change animations.
        binding.recyclerview.itemAnimator = null

        // 滚动加载更多
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The flag is only set to true in this fragment; further loads start only after
            // loadItems clears it.
            val loading = AtomicBoolean(false)

            override fun onScrolled(rcv: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls with no load in progress can trigger paging.
                if (dy > 0 && !loading.get()) {
                    rcv.layoutManager?.let {
                        val itemCount = it.childCount
                        val totalCount = it.itemCount
                        // Layout managers other than the linear kinds use 0, so the check below
                        // compares only the attached child count with the total.
                        val firstItemPosition = when (it) {
                            is LinearLayoutManager -> {
                                it.findFirstVisibleItemPosition()
                            }
                            is GridLayoutManager -> {
                                it.findFirstVisibleItemPosition()
                            }
                            else -> {
                                0
                            }
                        }

                        // With 10 attached children, first visible position 40 and 50 items in
                        // total, 50 >= 50 triggers a load; with first visible 35, 45 < 50 does
                        // not.
                        if (itemCount + firstItemPosition >= totalCount) {
                            loading.set(true)
                            mThemeListViewHolder.loadItems(mThemeListAdapter, loading)
                        }
                    }
                }
            }
        })
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with onPageStart in onResume under the same authorization check.
        if (Preference.isAuthorized()) MobclickAgent.onPageEnd(ThemeListFragment::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        if (Preference.isAuthorized()) MobclickAgent.onPageStart(ThemeListFragment::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mThemeListViewHolder.onAttach(mThemeListAdapter)
        // Both observers use the same key built from this tab's dressRequestName.
        ThemeChangeDispatcher.observe(viewLifecycleOwner, ThemeChangeDispatcher.keyOf(themeTabEntity.dressRequestName)) {
            onSyviNexChanged()
        }
        ThemeChangeDispatcher.observeDressPurchased(viewLifecycleOwner, ThemeChangeDispatcher.keyOf(themeTabEntity.dressRequestName)) {
            onDressPurchased(it)
        }
        // 当VIP状态变化刷新列表
        VipStateHolder.registerVipStateWithLifecycle(viewLifecycleOwner) {
            mThemeListAdapter.notifyDataSetChanged()
        }

        // The requester is created per view and is bound to the view lifecycle and the activity's
        // result registry.
        mThemeListViewHolder.job = LifecyclePermissionRequester(viewLifecycleOwner, requireActivity().activityResultRegistry, themeTabEntity.dressRequestName)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments and the !! throw when the fragment was not created through newInstance.
        requireArguments().getParcelable<ThemeTabEntity>(THEME_TAB_ENTITY_KEY)!!.let { themeTabInfo ->
            themeTabEntity = themeTabInfo
            mThemeListViewHolder = DelegateFactory.createDelegate(context, lifecycleScope, themeTabInfo)
            mThemeListAdapter = DelegateAdapter(mThemeListViewHolder)
        }
    }

    /**
     * 购买成功后改变对应则件数据状态
     */
    fun onDressPurchased(dressId: Int) {
        // Only the "theme" tab handles purchases, and there every list item is cast to Dress, so
        // any other item type throws.
        if (themeTabEntity.dressRequestName == "theme") {
            val data = mThemeListAdapter.currentList
            val index = data.indexOfFirst {
                (it as Dress).id == dressId
            }
            // An index of -1 means the dress is not in the loaded list, and nothing changes;
            // otherwise the item is marked unlocked in place and only its row is redrawn.
            if (index != -1) {
                (data.getOrNull(index) as Dress?)?.isUnlock = true
                mThemeListAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * 换装广播
     */
    private fun onSyviNexChanged() {
        // The whole list is redrawn, since the change may affect any item.
        mThemeListAdapter.notifyDataSetChanged()
    }
}
