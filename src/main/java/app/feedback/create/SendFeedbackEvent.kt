/*
 * Each call to send pushes the image selector's paths, read at that moment, to the view model as
 * an UpdateImages action.
 */
package app.feedback.create

import app.ui.components.ImageSelectorState

class  SendFeedbackEvent(
    private val viewModel: FeedbackCreateViewModel,
    private val imageSelectorState: ImageSelectorState,
) {
    fun send() {
        viewModel.dispatchAction(
            CategoryAction.UpdateImages(
                imageSelectorState.paths
            )
        )
    }
}
