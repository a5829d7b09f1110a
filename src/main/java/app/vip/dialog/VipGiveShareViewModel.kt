/*
 * Loads a member's double-VIP info and submits a double-VIP gift through VipRepository,
 * republishing the outcomes on two shared flows. Both flows are created on first use with no
 * replay or buffer, so emit waits until every subscriber receives the value, and values sent while
 * nobody is subscribed are lost. Screens collect the read-only views or, in Compose, read the info
 * as a State that starts null.
 */
package app.vip.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.ext2.launch
import app.response.QueryOrderResponse
import app.ui.VipRepository
import app.ui.footer.EmptyViewModel
import com.valmevik.todolist.pet.core.network.model.MemberDoubleVipInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class VipGiveShareViewModel : EmptyViewModel() {

    private val memberDoubleVipInfo: MutableSharedFlow<MemberDoubleVipInfo> by lazy { createInfoFlow() }

    private val memberDoubleVipResult: MutableSharedFlow<Result<QueryOrderResponse>> by lazy { createResultFlow() }

    private fun createInfoFlow(): MutableSharedFlow<MemberDoubleVipInfo> {
        return MutableSharedFlow()
    }

    private fun createResultFlow(): MutableSharedFlow<Result<QueryOrderResponse>> {
        return MutableSharedFlow()
    }

    fun observeMemberDoubleVipInfo(): SharedFlow<MemberDoubleVipInfo> {
        return memberDoubleVipInfo.asSharedFlow()
    }

    fun observeMemberDoubleVipResult(): SharedFlow<Result<QueryOrderResponse>> {
        return memberDoubleVipResult.asSharedFlow()
    }

    /**
     * Failures are dropped here, so observers only ever see successful info.
     */
    fun fetchMemberDoubleVipInfo() = launch {
        VipRepository.getMyMemberDoubleVipInfo().collect {
            it.onSuccess {
                memberDoubleVipInfo.emit(it)
            }
        }
    }

    @Composable
    fun getMemberDoubleVipInfoState(): State<MemberDoubleVipInfo?> {
        // Because the flow keeps no replay, the State stays null until a fetch emits while this is
        // collecting.
        return memberDoubleVipInfo.collectAsState(initial = null)
    }

    /**
     * Every Result is forwarded, failures included, so observers must check it.
     */
    fun giveMemberDoubleVip(productId: String?) = launch {
        VipRepository.giveMemberDoubleVip(productId).collect {
            memberDoubleVipResult.emit(it)
        }
    }
}
