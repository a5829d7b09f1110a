/*
 * Gson-mapped response for the template list: a server timestamp plus an optional recommended
 * template, card image, category list and template list, where every field but the timestamp may
 * be null.
 */
package com.valmevik.todolist.network.entities.responses.target

import app.target.TargetCategory
import com.google.gson.annotations.SerializedName

data class GetAimTemplateListResponseV2(
    @SerializedName("server_time") val serverTime: Long,
    @SerializedName("target_info") val recommended: GetTargetTemplateResponse.TargetTemplate?,
    @SerializedName("card_img") val proposalImg: String?,
    @SerializedName("cate_List") val categories: List<TargetCategory>?,
    @SerializedName("list") val templates: List<GetTargetTemplateResponse.TargetTemplate>?
)
