/*
 * TrialState holding an expiry time and nullable Dress, zero and null by default.
 */
package theme.trial

import com.valmevik.todolist.network.entities.responses.Dress

data class Trialing(
    val expiryTime: Long = 0,
    val dress: Dress? = null
) : TrialState
