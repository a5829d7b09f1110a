/*
 * Flattens a network template into the fields a template row shows, copying id, title, use count,
 * cover image and tag list.
 */
package aim.template

import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse

data class AimTemplateViewItem(
    val itemId: Int,
    val title: String,
    val useCount: Int,
    val coverImageUrl: String,
    val tags: List<String>,
) {
    constructor(template: GetTargetTemplateResponse.TargetTemplate) : this(
        template.id,
        template.title,
        template.uses,
        template.coverImg,
        template.tagList
    )
}
