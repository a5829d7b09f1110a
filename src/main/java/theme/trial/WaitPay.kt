/*
 * TrialState holding an end time and nullable Dress, zero and null by default.
 */
package theme.trial

import com.valmevik.todolist.network.entities.responses.Dress

data class WaitPay(
    val endTime: Long = 0,
    val dress: Dress? = null
) : TrialState
