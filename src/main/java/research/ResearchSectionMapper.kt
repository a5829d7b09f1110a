/*
 * Converts one server research question and its answers into the models the screens use. Each
 * answer becomes one option, in the server's order, and the options are held in an immutable list.
 */
package research

import app.response.GetResearchOptionsResponse
import kotlinx.collections.immutable.toImmutableList

/**
 * Maps the server's research questions (v1/research/options.html) to the sections the research
 * screens show; index is the question's position in the server list.
 */
object ResearchSectionMapper {
    /**
     * A missing description becomes an empty placeholder rather than null.
     */
    fun toSection(index: Int, network: GetResearchOptionsResponse.ResearchOptionNetwork): ResearchOptionSection =
        ResearchOptionSection(
            id = network.id,
            icon = network.icon,
            text = network.title,
            placeholder = network.description.orEmpty(),
            options = network.answers.map { toOption(it) }.toImmutableList(),
            isFilter = network.isFilter,
        )

    /**
     * Copies each answer field by field under the screen model's names, for example rate into
     * planScore and answerIds into matcher.
     */
    private fun toOption(answer: GetResearchOptionsResponse.ResearchOptionAnswer): ResearchOption =
        ResearchOption(
            id = answer.id,
            stringRes = answer.tile,
            responseRes = answer.content,
            subtitle = answer.subtitle,
            icon = answer.icon,
            pageScore = answer.mode,
            planScore = answer.rate,
            matcher = answer.answerIds,
            moreMatcher = answer.moreAnswerIds,
            type = answer.type,
        )
}
