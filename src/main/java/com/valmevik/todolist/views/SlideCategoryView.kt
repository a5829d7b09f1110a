package com.valmevik.todolist.views

import widget.ext.intDpToPx
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.database.TodolistDatabase
import challenge.findFragmentActivity
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoCatBean
import dialog2.SlideCategoryDialog
import app.syvinex.SyviNexManager
import app.syvinex.Refreshable
import app.syvinex.ThemeChangeDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.SoundEffectManager
import app.ui.VibratorHelper

class SlideCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener, Refreshable,
    TodoCallback.RefreshListener {

    private val titleView: TextView
    private val arrowIcon: ImageView
    private val categoryIcon: ImageView
    /**
     * Holds the last load so that a newer one can cancel it; otherwise a slower earlier query
     * could overwrite the title shown for a later location.
     */
    private var loadJob: Job? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(intDpToPx(12), 0, 0, 0)
        onSyviNexChanged()
        LayoutInflater.from(context).inflate(R.layout.slide_category_view, this, true)
        titleView = findViewById(R.id.titleView)
        arrowIcon = findViewById(R.id.arrowIcon)
        categoryIcon = findViewById(R.id.categoryIcon)
        setOnClickListener(this)
    }

    var mLocation = 0
        set(value) {
            field = value
            setupCategoryTitle()
        }


    override fun onRefresh() {
        // Reassigning the same value runs the setter again, which reloads the title and icon.
        mLocation = mLocation
    }

    private fun setupCategoryTitle() {
        val activity = findViewTreeLifecycleOwner() ?: return
        val scope = activity.lifecycleScope
        loadJob?.cancel()
        loadJob = scope.launch {
            val pair = withContext(Dispatchers.IO) {
                CategoryIdsLoader(this@SlideCategoryView).load()
            }

            // A null result falls back to the Inbox label with the icon hidden; this includes a
            // database lookup that finds nothing.
            if (pair == null) {
                titleView.text = context.getString(R.string.Inbox)
                categoryIcon.visibility = View.GONE
                return@launch
            }
            titleView.text = pair.first
            if (pair.second.isNullOrBlank()) {
                categoryIcon.visibility = View.GONE
            } else {
                categoryIcon.visibility = View.VISIBLE
                Glide.with(categoryIcon).load(pair.second).into(categoryIcon)
            }
        }
    }

    private class CategoryIdsLoader(private val view: SlideCategoryView) {

        /**
         * 加载分类的目标名称
         */
        suspend fun load(): Pair<String, String?>? {

            val selection = SlideCategoryDialog.getTodoSet(view.mLocation)
            val todoCid = selection?.firstOrNull()

            // There are three cases: no id gives the Inbox string with the URL of
            // DEFAULT_CAT_SECOND, an empty id gives the name and URL of DEFAULT_CAT_FIRST, and any
            // other id is looked up in the database.
            return if (todoCid == null) {
                val catBean = TodoCatBean.DEFAULT_CAT_SECOND
                view.context.getString(R.string.Inbox) to catBean.url
            } else if (todoCid == "") {
                val catBean = TodoCatBean.DEFAULT_CAT_FIRST
                catBean.name to catBean.url
            } else {
                TodolistDatabase
                    .getInformationFromCategoryOrTargetByTodoCid(todoCid)
            }
        }
    }

    override fun onSyviNexChanged() {
        val path = SyviNexManager.resources.categoryPullBackground
        // With no configured path, the bundled drawable is used; if decoding the file returns
        // null, the background is set to null.
        if (path.isNullOrEmpty()) {
            setBackgroundResource(R.drawable.ll_category_item_bg)
        } else {
            val bitmap = BitmapFactory.decodeFile(SyviNexManager.resources.categoryPullBackground)
            val drawable: BitmapDrawable? = bitmap?.toDrawable(getResources())
            background = drawable
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TodoCallback.addRefreshListener(this)


        findViewTreeLifecycleOwner()?.let {
            ThemeChangeDispatcher.observe(it, onSyviNexChanged = ::onSyviNexChanged)
        }
    }

    override fun onClick(v: View) {
        SoundEffectManager.playClick()
        VibratorHelper.vibrate()
        // Sound and vibration run before this check, so a tap still gives feedback when no
        // FragmentActivity is found and no dialog opens.
        val activity = v.context.findFragmentActivity() ?: return
        val fragmentManager = activity.supportFragmentManager
        SlideCategoryDialog.show(fragmentManager, mLocation)
    }

    override fun onDetachedFromWindow() {
        TodoCallback.removeRefreshListener(this)
        super.onDetachedFromWindow()
    }
}
