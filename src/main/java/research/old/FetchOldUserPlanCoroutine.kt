package research.old

import api.NetworkClient
import app.response.GetOldProposalResponse

/**
 * Suspends on the network call; returns null when the response or its data is null, otherwise the
 * response's data.info.
 */
private suspend fun fetchOldUserPlan(): GetOldProposalResponse.Info? {
    val resp = NetworkClient.instance.fetchOldProposal()
    return resp?.data?.info
}
