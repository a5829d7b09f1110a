package com.valmevik.todolist

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.rules.ExternalResource

/**
 * Collects the Compose screens that a test's activities and popups create, so that their nodes can be found by
 * text and driven through their semantics actions (the Compose UI test library is not in the build).
 */
class ComposeScreens : ExternalResource() {
    private val roots = mutableListOf<ViewRootForTest>()

    override fun before() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
    }

    override fun after() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    /**
     * The nodes of every Compose screen still shown. Each is measured and laid out first, as the Compose test
     * library does: a screen of fixed size lays out changed content in its draw pass, which Robolectric doesn't run.
     */
    fun nodes(): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }.flatMap { it.nodes() }

    /** Taps the clickable node showing [text], once it is on screen. */
    fun tap(text: String) = idleUntil("no \"$text\" to tap") {
        nodes().firstOrNull { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
    }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The nodes of one Compose screen, measured and laid out first (see ComposeScreens.nodes). */
fun ViewRootForTest.nodes(): List<SemanticsNode> {
    measureAndLayoutForTest()
    return semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
}

/** The texts a node shows. */
fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
