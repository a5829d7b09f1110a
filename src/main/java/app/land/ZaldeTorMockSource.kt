/*
 * Supplies fixed in-memory data for the challenge-land screens in place of network results. It
 * returns rank tiers and a user rank record parsed from embedded JSON, plus a list of card
 * records. Each call parses or builds anew, so callers get fresh objects every time; only the Gson
 * instance is shared.
 */
package app.land

import challenge.land.ui.ZaldeTorRecord
import challenge.land.ui.ImageModel
import challenge.land.ui.ToggleState
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import com.valmevik.todolist.land.network.UserRankInfoResponse

object ZaldeTorMockSource {
    private val gson = Gson()

    fun getZaldeTorRankInfos(): List<ZaldeTorRankInfo> {
        // The anonymous TypeToken keeps the generic List element type at runtime, so Gson builds
        // ZaldeTorRankInfo items rather than maps. Six tiers come back ordered by id, with
        // upgrade_jifen thresholds rising from 0 to 6000.
        return gson.fromJson(
            "[{\"id\":1,\"title\":\"初生的鸭蛋\",\"challenge_level\":[\"C\"],\"upgrade_jifen\":0,\"challenge_count\":4,\"reward_diamond\":0},{\"id\":2,\"title\":\"好奇的鸭宝\",\"challenge_level\":[\"C\",\"B\"],\"upgrade_jifen\":50,\"challenge_count\":4,\"reward_diamond\":2},{\"id\":3,\"title\":\"进取的鸭仔\",\"challenge_level\":[\"C\",\"B\"],\"upgrade_jifen\":200,\"challenge_count\":6,\"reward_diamond\":5},{\"id\":4,\"title\":\"乘风破浪鸭\",\"challenge_level\":[\"C\",\"B\",\"A\"],\"upgrade_jifen\":500,\"challenge_count\":8,\"reward_diamond\":2},{\"id\":5,\"title\":\"无所不能鸭\",\"challenge_level\":[\"C\",\"B\",\"A\",\"S\"],\"upgrade_jifen\":1000,\"challenge_count\":8,\"reward_diamond\":8},{\"id\":6,\"title\":\"飞跃巅峰鸭\",\"challenge_level\":[\"C\",\"B\",\"A\",\"S\"],\"upgrade_jifen\":6000,\"challenge_count\":8,\"reward_diamond\":10}]",
            object : TypeToken<List<ZaldeTorRankInfo>>() {

            }.type
        )
    }

    fun getUserRankInfo(): UserRankInfoResponse.UserRankInfo {
        // The whole object, including server_time, info and carry_forward, is parsed as
        // UserRankInfo; Gson skips keys that have no matching field.
        return gson.fromJson(
            "{\"server_time\":1713506847532,\"info\":{\"level\":1,\"jifen\":1,\"level_info\":{\"id\":1,\"title\":\"初生的鸭蛋\",\"challenge_level\":[\"C\"],\"upgrade_jifen\":0,\"challenge_count\":4,\"reward_diamond\":0},\"next_level_info\":{\"id\":2,\"title\":\"好奇的鸭宝\",\"challenge_level\":[\"C\",\"B\"],\"upgrade_jifen\":50,\"challenge_count\":4,\"reward_diamond\":2}},\"carry_forward\":null}",
            UserRankInfoResponse.UserRankInfo::class.java
        )
    }

    fun buildZaldeTorCards(): List<ZaldeTorRecord> {
        // Builds 21 identical records, each enabled and checked with the same remote image, so
        // every card looks the same.
        return List(21) {
            ZaldeTorRecord(
                state = ToggleState.CheckedToggle(
                    enabled = true,
                    checked = true
                ),
                imageModel = ImageModel.Image(
                    image = "https://cdn.planner.example/attachment/2024/04/12/6619236679bce.png"
                )
            )
        }
    }
}
