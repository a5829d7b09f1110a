/*
 * Loads research option sections and a proposal over NetworkClient, and submits answers back. The
 * companion object implements the interface, so callers use ResearchRepository itself, and its
 * state and proposal fields are shared by every caller. Loaders run on the IO dispatcher and turn
 * each fetched item into a section by its position through ResearchSectionMapper. Outcomes come
 * back as Result values or as flows of them, and a submission succeeds only on code 200.
 */
package research

import api.NetworkClient
import app.request.SubmitResearchResultRequest.ResearchAnswer
import app.response.GetResearchProposalResponse.ProposalInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

interface ResearchRepository {
    fun observeOldUserOptions(): Flow<Result<List<ResearchOptionSection>>>
    fun submitOldUserResults(sections: List<ResearchAnswer>):Flow<Result<Any>>

    suspend fun fetchProposal(): Result<ProposalInfo>

    suspend fun getOptionSections(): List<ResearchOptionSection>
    suspend fun submitResearchResults(sections: List<ResearchOptionSection>): Result<Unit>

    var state:ResearchOptionResult
    var proposal:ProposalInfo?
    companion object:ResearchRepository{
        override var state: ResearchOptionResult = ResearchOptionResult()
        override var proposal: ProposalInfo? = null
        override suspend fun submitResearchResults(sections: List<ResearchOptionSection>) :Result<Unit> = withContext(
            Dispatchers.IO) {
            // If no option id matches selectedOptionId, the key is null and the matching state
            // field is set to null.
            val answersForRequest = ArrayList<ResearchAnswer>(sections.size)
            sections.forEachIndexed { index, section ->
                val selectedOption = section.options.firstOrNull { it.id == section.selectedOptionId }
                val selectedOptionKey: String? = selectedOption?.stringRes
                // The first four sections fill the matching fields of the shared state.
                when (index) {
                    0 -> state.gender = selectedOptionKey
                    1 -> state.profession=selectedOptionKey
                    2 -> state.condition=selectedOptionKey
                    3 -> state.experience=selectedOptionKey
                }
                // Every section adds one answer in input order, not only the first four, and the
                // answer carries the raw selected id and text rather than the option key.
                answersForRequest.add(
                    ResearchAnswer(
                    questionId = section.id,
                    answerId = section.selectedOptionId,
                    answerText = section.answerText
                ))
            }
            val resp=NetworkClient.syncOrderBatch(
                answersForRequest
            )
            // A null response or any other code becomes a failure carrying the response message,
            // and an exception thrown by NetworkClient is not wrapped but reaches the caller.
            if(200 == resp?.code){
                Result.success(
                    Unit
                )
            }else{
                Result.failure(IllegalStateException(resp?.message ?: ""))
            }
        }

        // An empty mapped list is emitted as a failure rather than an empty success, and upstream
        // exceptions, mapper ones included, are emitted as failures by catch.
        override fun observeOldUserOptions(): Flow<Result<List<ResearchOptionSection>>> = flow {
                val sections: List<ResearchOptionSection> = NetworkClient.fetchFriends()
                    .mapIndexed { index, data -> ResearchSectionMapper.toSection(index, data) }
                if(sections.isEmpty())
                    emit(Result.failure(NullPointerException("list is null")))

                else
                    emit(Result.success(sections))
            }
            .catch { emit(Result.failure(it))}
            .flowOn(Dispatchers.IO)
        // Succeeds only with code 200 and non-null info, and it does not store the result in
        // proposal.
        override suspend fun fetchProposal(): Result<ProposalInfo> = withContext(Dispatchers.IO) {
            val response = NetworkClient.fetchResearchProposal()
            if (response?.code == 200 && response?.data?.info != null) {
                Result.success(response.data!!.info!!)
            } else {
                Result.failure(IllegalStateException(response?.message ?: ""))
            }
        }


        // Mapping runs after withContext returns, on the caller's dispatcher, and with no Result
        // wrapper any fetch error propagates.
        override suspend fun getOptionSections(): List<ResearchOptionSection> = withContext(
            Dispatchers.IO) {
            NetworkClient.fetchTodoCategories()
        }.mapIndexed { index, data -> ResearchSectionMapper.toSection(index, data) }


        // On code 200 the whole response is emitted, and otherwise a NullPointerException failure
        // carries its message.
        override fun submitOldUserResults(sections: List<ResearchAnswer>):Flow<Result<Any>> = flow{
            val response = NetworkClient.syncLocalChanges(sections)
            if(response?.code==200){
                emit(Result.success(response))
            }else{
                emit(Result.failure(NullPointerException(response?.message)))
            }
        }.catch { emit(Result.failure(it)) }
            .flowOn(Dispatchers.IO)


    }
}
