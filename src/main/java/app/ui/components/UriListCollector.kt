/*
 * Flow collector that treats each emitted value as a list of URIs and hands it to onImageResult of
 * the selector state read at that moment.
 */
package app.ui.components

import android.net.Uri

import androidx.compose.runtime.State

import kotlinx.coroutines.flow.FlowCollector

class UriListCollector<T>(
    val selectorState: State<ImageSelectorState>
) : FlowCollector<T> {
    private suspend fun emitUris(uris: List<Uri>) {
        selectorState.value.onImageResult(uris)
    }

    override suspend fun emit(value: T) {
        // A value that is not a List throws ClassCastException here, and its element types are not
        // checked.
        @Suppress("UNCHECKED_CAST")
        val uriList = value as List<Uri>
        emitUris(uriList)
    }
}
