package com.valmevik.todolist.helpers

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/**
 * View work of the AI chat panel (aichat.AIChatDialog). It shares the landing codes and the
 * animations of the add-plan dialog ([AddTodoViewsHelper]): -1001 flies the new plan to the
 * toolbar, 0..3 to its quadrant row, -1/-2 to the matching tab; any other code is not a landing.
 */
internal object AIChatViewsHelper {

    /** Extra upward offset kept when the keyboard lifts the chat card, in px. */
    private var topOffset = 0

    /** The panel starts clear; [animateVisibility] fades the dim in. */
    fun dialogBackgroundColor(): Int = Color.TRANSPARENT

    fun isValidLand(land: Int): Boolean = AddTodoViewsHelper.isValidCode(land)

    /** Fades the panel's dim background in (show) or out over [duration] ms. */
    fun animateVisibility(panel: ViewGroup, show: Boolean, duration: Long) {
        AddTodoViewsHelper.animateBackgroundColor(panel, show, duration)
    }

    fun showDefaultPage(context: Context, panel: ViewGroup, container: View) {
        AddTodoViewsHelper.animateFlyToToolbar(context, panel, container)
    }

    fun showLandPage(context: Context, panel: ViewGroup, container: View, land: Int, page: Int) {
        AddTodoViewsHelper.animateFlyFromRect(context, panel, container, land, page)
    }

    fun showLandGuide(context: Context, panel: ViewGroup, container: View, land: Int) {
        AddTodoViewsHelper.animateFlyToTabByType(context, panel, container, land)
    }

    /**
     * Lifts the chat card above the keyboard while it is shown (and puts it back when hidden);
     * onShown runs after a lift so the list can scroll to its last message.
     */
    fun onKeyboardChanged(chatContainer: View, visible: Boolean, height: Int, onShown: () -> Unit) {
        chatContainer.translationY = if (visible) -(height + topOffset).toFloat() else 0f
        if (visible) onShown()
    }

    fun setTopOffset(offset: Int) {
        topOffset = offset
    }
}
