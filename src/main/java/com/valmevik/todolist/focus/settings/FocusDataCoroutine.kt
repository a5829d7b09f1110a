/*
 * Fills the focus-end screen's content text and category icon from a FocusShareModel. The shared
 * text is used when present; otherwise the plan named by tid is used. Either one is reloaded on
 * the IO dispatcher, and the stored value is shown when the reload gives nothing. A toast appears
 * when the reloaded text differs from the stored one. The icon URL is then resolved through the
 * plan's cid and loaded as a bitmap off the caller's thread, and the icon view is shown only if a
 * bitmap came back.
 */
package com.valmevik.todolist.focus.settings

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.focus.bean.FocusShareModel
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import widget.ext.hasText
import app.imageload.ImageLoadUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun focusDataCoroutine(model: FocusShareModel, activity: FocusEndActivity) {
    // Text takes priority over tid when both are set; the view is hidden only when both are null
    // or empty.
    if(TextUtils.isEmpty(model.getTextAlias()) && TextUtils.isEmpty(model.getTidAlias())) {
        // 分享内容和计划都为空 直接隐藏TextView
        FocusEndActivity.getBinding(activity).focusContentText.visibility = View.GONE
    } else if(model.getTextAlias().hasText()) {
        // 分享内容不为空，解析后更新到TextView
        val text = withContext(Dispatchers.IO) {
            // Any exception from ShareTextLoader becomes null, so the else branch below falls back
            // to the model's stored text.
            try {
                ShareTextLoader(activity, model).load()
            } catch (e: Exception) {
                null
            }
        }
        if(text.hasText()) {
            // 获取到数据
            if(!TextUtils.equals(model.getTextAlias(), text)) {
                // Shown only when the freshly loaded text differs from the text stored in the
                // model.
                Toast.makeText(activity, activity.getString(R.string.focus_share_content_update_hint), Toast.LENGTH_SHORT).show()
            }
            FocusEndActivity.getBinding(activity).focusContentText.text = text
        } else {
            // 获取数据失败
            FocusEndActivity.getBinding(activity).focusContentText.text =
                model.getTextAlias()
        }
    } else if(!TextUtils.isEmpty(model.getTidAlias())) {
        // 分享计划不为空
        val tid = checkNotNull(model.getTidAlias())
        val todoBean = TodolistDatabase.getTodoById(tid)
        val text = withContext(Dispatchers.IO) { loadTodoText(activity, todoBean) }
        if(text.hasText()) {
            // 能根据计划id获取到数据
            if(!TextUtils.equals(text, todoBean?.title ?: "")) {
                Toast.makeText(activity, activity.getString(R.string.focus_share_content_update_hint), Toast.LENGTH_SHORT).show()
            }
            FocusEndActivity.getBinding(activity).focusContentText.text = text
        } else {
            // 没获取到数据
            FocusEndActivity.getBinding(activity).focusContentText.text =
                todoBean?.title
        }
    }else {
        // Reached when tid is empty and the text is non-empty but fails hasText.
        FocusEndActivity.getBinding(activity).focusContentText.visibility = View.GONE
    }

    val iconBitmap = withContext(Dispatchers.IO) {
        try {
            // iconUrlAlias runs inside the IO block and does two database lookups: the plan by
            // tid, then its category or target by cid.
            if(model.iconUrlAlias().hasText()) {
                ImageLoadUtil.getBitmapSync(activity, model.iconUrlAlias())
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
    // Visibility is set before Glide loads, so a null bitmap leaves the icon hidden and nothing is
    // loaded.
    FocusEndActivity.getBinding(activity).iconClass.visibility = if(iconBitmap != null) View.VISIBLE else View.GONE
    if(iconBitmap != null) {
        Glide.with(activity).load(iconBitmap)
            .into(FocusEndActivity.getBinding(activity).iconClass)
    }
}

private fun FocusShareModel.getTextAlias(): String? = text

private fun FocusShareModel.getTidAlias(): String? = tid

/** The icon URL of the shared plan's category or target, null when there is none. */
private suspend fun FocusShareModel.iconUrlAlias(): String? =
    tid?.let { TodolistDatabase.getTodoById(it) }?.cid
        ?.let { TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(it) }?.second

private suspend fun loadTodoText(activity: FocusEndActivity, bean: TodoBean?): String =
    TodoTextLoader(activity, bean).load()
