package contribution

import app.response.ContributionInfo

/**
 * State of the contribution home screen: loading until the index reply arrives, then the
 * contribution info with the drawing flag (true from the draw request until its result is in).
 */
sealed interface ContributionUiState {
    data object Loading : ContributionUiState

    data class Success(
        val info: ContributionInfo,
        val isDrawing: Boolean = false,
    ) : ContributionUiState {
        /** The posters and the invite text that sharing saves and copies. */
        val shareInfo: ContributionShareInfo
            get() = ContributionShareInfo(info.photoList, info.talking)

        /** True while a draw runs, so the wheel has to (keep) spin(ning). */
        fun needsRefresh(): Boolean = isDrawing
    }

    data class Failed(val message: String?) : ContributionUiState

    companion object {
        fun successOrNull(state: ContributionUiState): Success? = state as? Success
    }
}

/** The success state under the name the lottery and sharing helpers use. */
typealias ContributionDrawState = ContributionUiState.Success

data class ContributionShareInfo(
    val imageUrls: List<String>,
    val shareText: String,
)
