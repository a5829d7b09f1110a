/*
 * Modifier element that carries an enabled flag and an ImageBitmap callback into an
 * OnImageReadyNode. Compose calls create for a new node and update to copy both values onto an
 * existing one, using equals and hashCode to decide whether an update is needed.
 */
package com.valmevik.todolist.dateview

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.InspectorInfo
import dateview.OnImageReadyNode
import androidx.compose.ui.node.ModifierNodeElement

class OnImageReadyElement(
    val enabled: Boolean,
    val onImageReady:
    (ImageBitmap.() -> Unit)
) : ModifierNodeElement<OnImageReadyNode>() {
    override fun create(): OnImageReadyNode {
        return OnImageReadyNode(enabled,onImageReady)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (OnImageReadyElement::class.java != other?.javaClass) return false

        other as OnImageReadyElement

        if (enabled != other.enabled) return false
        // Lambdas compare by identity, so a fresh lambda instance on each recomposition counts as
        // a change and triggers update.
        if (onImageReady != other.onImageReady) return false

        return true
    }

    override fun update(node: OnImageReadyNode) {
        node.enabled = enabled
        node.onImageReady = onImageReady
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + onImageReady.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "onImageReady"
        properties["onImageReady"] = onImageReady
        properties["enable"] = enabled

    }
}
