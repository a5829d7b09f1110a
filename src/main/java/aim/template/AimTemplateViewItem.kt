package aim.template

import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse

/**
 * As a data class, equality compares all five fields, including the tag list and its order.
 */
data class AimTemplateViewItem(
    private val id: Int,
    private val title: String,
    private val uses: Int,
    private val coverImg: String,
    private val tagList: List<String>,
) {
    /**
     * Builds the item from a template's id, title, use count, cover image and tags.
     */
    constructor(template: GetTargetTemplateResponse.TargetTemplate) : this(
        template.getIdValue(),
        template.getTitle(),
        template.getUses(),
        template.getCoverImgValue(),
        template.getTagList()
    )

    fun getItemId() = id
    fun getTitleText() = title
    fun getUseCount() = uses
    fun getCoverImageUrl() = coverImg
    fun getTags() = tagList
}
