/*
 * Every PetApi method here builds its request the same way, through one private helper. The helper
 * turns the method's named fields into a post body, adds the current time, and sends it to a pet
 * path with NetworkClient. The reified response type tells NetworkClient how to read the answer.
 * The class keeps no state, so calls can be made in any order. Several methods share a path and a
 * body, and differ only in their name and declared result.
 */
package app.pet.data

import api.NetworkClient
import app.network.pet.GetFeedingPetResponse
import app.network.pet.GetPetListResponse
import app.network.pet.MementoListResponse
import app.network.pet.PetActionResponse
import app.network.pet.PetBubbleResponse
import app.network.pet.UsedPropsResponse
import app.network.pet.VipGiftTitleImageResponse
import app.pet.api.PetApi
import app.response.CommonResponse
import app.response.ReturnValues
import com.valmevik.todolist.network.entities.responses.EatPetFoodAllAnimListResponse
import com.valmevik.todolist.network.entities.responses.PetCycleGiftResponse
import com.valmevik.todolist.network.entities.responses.PetFoodListResponse
import com.valmevik.todolist.network.entities.responses.PetGiftGoodsResponse
import com.valmevik.todolist.network.entities.responses.PetPropsListResponse
import com.valmevik.todolist.network.entities.responses.PetSportListResponse
import com.valmevik.todolist.pet.core.network.model.GiftListResponse
import com.valmevik.todolist.pet.core.network.model.GiftResponse
import com.valmevik.todolist.pet.core.network.model.HomeBannerResponse
import com.valmevik.todolist.pet.core.network.model.MyCardInfoResponse
import javax.inject.Inject

/**
 * The injected [PetApi] (bound in ProvidesModule): each call posts to the backend's pet paths through
 * [NetworkClient], the app's one backend client, as TodoApiServiceImpl does for TodoApiService. A call that
 * doesn't reach the server answers code 0 without data.
 */
class ApiConfig @Inject constructor() : PetApi {

    /**
     * Inline and reified so that NetworkClient.post gets the concrete T at each call site. The
     * vararg fields are spread first and "timestamp" comes last, so a field with that key would be
     * replaced by the clock value in milliseconds. Null field values stay in the map as entries.
     * When post returns null, the Elvis operator builds ReturnValues(0, null, fixed message)
     * instead, so callers never receive null.
     */
    private suspend inline fun <reified T> call(path: String, vararg fields: Pair<String, Any?>): ReturnValues<T> =
        NetworkClient.post<T>(path, mapOf(*fields, "timestamp" to System.currentTimeMillis()))
            ?: ReturnValues(0, null, "获取服务器数据失败")

    /**
     * Takes no fields, so the body holds only the timestamp.
     */
    override suspend fun fetchSportList(): ReturnValues<PetSportListResponse> = call("v1/pet/sports.html")

    override suspend fun fetchPetInfo(): ReturnValues<PetActionResponse> = call("v1/pet/actions.html")

    /**
     * The Int is sent under "props_id", for example {"props_id": 7, "timestamp": …}.
     */
    override suspend fun useProp(propsId: Int): ReturnValues<CommonResponse> = call("v1/pet/use-props.html", "props_id" to propsId)

    override suspend fun fetchSportRecords(): ReturnValues<PetSportListResponse> = call("v1/pet/sport-logs.html")

    /**
     * Sends the same path and key as buyPetFood, so the two requests differ only in whether the id
     * may be null.
     */
    override suspend fun feedPet(animFood_id: Int): ReturnValues<CommonResponse> = call("v1/pet/buy-food.html", "goods_id" to animFood_id)

    override suspend fun bathePet(id: Int): ReturnValues<CommonResponse> = call("v1/pet/bath.html", "pet_id" to id)

    /**
     * The argument goes under the plain key "value".
     */
    override suspend fun fetchFocus(value: Int): ReturnValues<CommonResponse> = call("v1/pet/focus.html", "value" to value)

    override suspend fun fetchCycleGift(): ReturnValues<PetCycleGiftResponse> = call("v1/pet/cycle-gift.html")

    override suspend fun fetchFoodList(): ReturnValues<PetFoodListResponse> = call("v1/pet/foods.html")

    override suspend fun fetchPetStatus(): ReturnValues<MementoListResponse> = call("v1/pet/memento.html")

    /**
     * Posts to the same list path with the same body as fetchPetGoldCoins and fetchPetGems, so all
     * three return the same kind of list response.
     */
    override suspend fun fetchPetBalance(): ReturnValues<GetPetListResponse> = call("v1/pet/list.html")

    /**
     * The plan and gemstone strings are passed through unchanged, alongside step_num.
     */
    override suspend fun sendPetReward(step_num: Int, completePlan: String, gemstone: String): ReturnValues<CommonResponse> =
        call("v1/pet/reward.html", "step_num" to step_num, "complete_plan" to completePlan, "gemstone" to gemstone)

    override suspend fun fetchPetAchievements(): ReturnValues<UsedPropsResponse> = call("v1/pet/uses.html")

    override suspend fun fetchGiftGoods(): ReturnValues<PetGiftGoodsResponse> = call("v1/pet/gift-goods.html")

    /**
     * A null skinId is still put in the map as a "skin_id" entry with a null value.
     */
    override suspend fun selectPetSkin(skinId: Int?): ReturnValues<CommonResponse> = call("v1/pet/skin.html", "skin_id" to skinId)

    override suspend fun fetchPetGoldCoins(): ReturnValues<GetPetListResponse> = call("v1/pet/list.html")

    /**
     * Both values may be null and are sent under the keys "rating" and "condition".
     */
    override suspend fun updatePetStatus(rating: Int?, condition: Int?): ReturnValues<CommonResponse> =
        call("v1/pet/status.html", "rating" to rating, "condition" to condition)

    /**
     * Shares buy-food.html and "goods_id" with feedPet.
     */
    override suspend fun buyPetFood(animFoodId: Int?): ReturnValues<CommonResponse> = call("v1/pet/buy-food.html", "goods_id" to animFoodId)

    override suspend fun fetchPetGems(): ReturnValues<GetPetListResponse> = call("v1/pet/list.html")

    /** Feeds the pet one food: page is the food's goods id, pageSize the pet's id. */
    override suspend fun fetchFedAnimals(page: Int?, pageSize: Int?): ReturnValues<EatPetFoodAllAnimListResponse> =
        call("v1/pet/eat.html", "goods_id" to page, "pet_id" to pageSize)

    /**
     * Sends mood and expression as two separate keys in one request.
     */
    override suspend fun updatePetMood(mood: Int?, expression: Int?): ReturnValues<CommonResponse> =
        call("v1/pet/mood.html", "mood" to mood, "expression" to expression)

    override suspend fun fetchGift(): ReturnValues<GiftResponse> = call("v1/pet/gift.html")

    override suspend fun fetchMyCardInfo(): ReturnValues<MyCardInfoResponse> = call("v1/pet/card.html")

    override suspend fun fetchPetProfile(): ReturnValues<GetFeedingPetResponse> = call("v1/pet/feeding.html")

    /**
     * Health and stage are sent together, each of them possibly null.
     */
    override suspend fun updatePetEnergy(health: Int?, stage: Int?): ReturnValues<CommonResponse> =
        call("v1/pet/energy.html", "health" to health, "stage" to stage)

    /**
     * Uses the same path as fetchFoodList with an empty body.
     */
    override suspend fun fetchFoodListPage(): ReturnValues<PetFoodListResponse> = call("v1/pet/foods.html")

    /**
     * Uses the same path as fetchProps.
     */
    override suspend fun fetchPropsList(): ReturnValues<PetPropsListResponse> = call("v1/pet/props.html")

    override suspend fun resetPet(): ReturnValues<CommonResponse> = call("v1/pet/reset.html")

    override suspend fun fetchPetTasks(): ReturnValues<PetBubbleResponse> = call("v1/pet/bubbles.html")

    /**
     * Posts to the vip-gift path but is typed as VipGiftTitleImageResponse.
     */
    override suspend fun fetchPetRank(): ReturnValues<VipGiftTitleImageResponse> = call("v1/pet/vip-gift.html")

    /** Feeds the pet every food the user has: page is the pet's id. */
    override suspend fun fetchFedAnimalsPage(page: Int?): ReturnValues<EatPetFoodAllAnimListResponse> =
        call("v1/pet/eat-all.html", "pet_id" to page)

    override suspend fun fetchProps(): ReturnValues<PetPropsListResponse> = call("v1/pet/props.html")

    /**
     * The position string selects which banners the server returns, and a null is sent as an
     * entry.
     */
    override suspend fun fetchHomeBanner(position: String?): ReturnValues<HomeBannerResponse> =
        call("v1/pet/banners.html", "position" to position)

    /**
     * The plural gifts path, unlike fetchGift's gift path, returns a GiftListResponse.
     */
    override suspend fun fetchGiftList(): ReturnValues<GiftListResponse> = call("v1/pet/gifts.html")
}
