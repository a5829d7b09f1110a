package com.valmevik.todolist.network.entities.responses.target

import app.target.TargetCategory
import serialization.FieldAlias

/**
 * List response; every field except serverTime is nullable, so callers must handle any of them
 * being absent.
 */
data class GetAimTemplateListResponseV2(
    @FieldAlias("server_time") val serverTime: Long,
    @FieldAlias("target_info") val recommended: GetTargetTemplateResponse.TargetTemplate?,
    @FieldAlias("card_img") val proposalImg: String?,
    @FieldAlias("cate_List") val categories: List<TargetCategory>?,
    @FieldAlias("list") val templates: List<GetTargetTemplateResponse.TargetTemplate>?
)
