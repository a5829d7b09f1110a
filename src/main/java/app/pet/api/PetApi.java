/*
 * Declares the pet features' remote calls as Kotlin suspend functions as seen from Java. Each
 * method takes a Continuation as its last parameter and returns either its result or the coroutine
 * suspension marker. Each resolves to a ReturnValues wrapper around a typed response. Every method
 * that resolves to CommonResponse takes only plain ids, numbers or strings, or nothing at all. The
 * others fetch list or detail responses.
 */
package app.pet.api;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.pet.GetFeedingPetResponse;
import app.network.pet.GetPetListResponse;
import app.network.pet.MementoListResponse;
import app.network.pet.PetActionResponse;
import app.network.pet.PetBubbleResponse;
import app.network.pet.UsedPropsResponse;
import app.network.pet.VipGiftTitleImageResponse;

import app.response.CommonResponse;
import app.response.ReturnValues;

import com.valmevik.todolist.network.entities.responses.EatPetFoodAllAnimListResponse;
import com.valmevik.todolist.network.entities.responses.PetCycleGiftResponse;
import com.valmevik.todolist.network.entities.responses.PetFoodListResponse;
import com.valmevik.todolist.network.entities.responses.PetGiftGoodsResponse;
import com.valmevik.todolist.network.entities.responses.PetPropsListResponse;
import com.valmevik.todolist.network.entities.responses.PetSportListResponse;
import com.valmevik.todolist.pet.core.network.model.GiftListResponse;
import com.valmevik.todolist.pet.core.network.model.GiftResponse;
import com.valmevik.todolist.pet.core.network.model.HomeBannerResponse;
import com.valmevik.todolist.pet.core.network.model.MyCardInfoResponse;

public interface PetApi {

    /**
     * Shares PetSportListResponse with fetchSportRecords, and both take no arguments, so the two
     * signatures differ only in name.
     */
    @Nullable Object fetchSportList(@NotNull Continuation<? super ReturnValues<PetSportListResponse>> continuation) ;

    @Nullable Object fetchPetInfo(@NotNull Continuation<? super ReturnValues<PetActionResponse>> continuation) ;

    /**
     * propsId is a primitive int, so a value is always required, unlike the nullable Integer ids
     * taken by selectPetSkin and buyPetFood.
     */
    @Nullable Object useProp(int propsId, @NotNull Continuation<? super ReturnValues<CommonResponse>> continuation) ;

    @Nullable Object fetchSportRecords(@NotNull Continuation<? super ReturnValues<PetSportListResponse>> continuation) ;

    @Nullable Object feedPet(int animFood_id, @NotNull Continuation<? super ReturnValues<CommonResponse>> continuation) ;

    @Nullable Object bathePet(int id, @NotNull Continuation<? super ReturnValues<CommonResponse>> continuation) ;

    @Nullable Object fetchFocus(int value, @NotNull Continuation<? super ReturnValues<CommonResponse>> continuation) ;

    @Nullable Object fetchCycleGift(@NotNull Continuation<? super ReturnValues<PetCycleGiftResponse>> continuation) ;

    @Nullable Object fetchFoodList(@NotNull Continuation<? super ReturnValues<PetFoodListResponse>> continuation) ;

    @Nullable Object fetchPetStatus(@NotNull Continuation<? super ReturnValues<MementoListResponse>> continuation) ;

    /**
     * fetchPetBalance, fetchPetGoldCoins and fetchPetGems all resolve to GetPetListResponse, so
     * the response type alone does not show which call produced it.
     */
    @Nullable Object fetchPetBalance(@NotNull Continuation<? super ReturnValues<GetPetListResponse>> continuation) ;

    @Nullable Object sendPetReward(int step_num, @NotNull String completePlan, @NotNull String gemstone, @NotNull Continuation<? super ReturnValues<CommonResponse>> continuation) ;

    @Nullable Object fetchPetAchievements(@NotNull Continuation<? super ReturnValues<UsedPropsResponse>> continuation) ;

    @Nullable Object fetchGiftGoods(@NotNull Continuation<? super ReturnValues<PetGiftGoodsResponse>> continuation) ;

    /**
     * skinId is a nullable Integer, so null may be passed; what null means is left to the
     * implementation.
     */
    @Nullable Object selectPetSkin(@Nullable Integer skinId, @NotNull Continuation<? super ReturnValues<CommonResponse>> continuation) ;

    @Nullable Object fetchPetGoldCoins(@NotNull Continuation<? super ReturnValues<GetPetListResponse>> continuation) ;

    @Nullable Object updatePetStatus(@Nullable Integer rating, @Nullable Integer condition, @NotNull Continuation<? super ReturnValues<CommonResponse>> continuation) ;

    @Nullable Object buyPetFood(@Nullable Integer animFoodId, @NotNull Continuation<? super ReturnValues<CommonResponse>> continuation) ;

    @Nullable Object fetchPetGems(@NotNull Continuation<? super ReturnValues<GetPetListResponse>> continuation) ;

    /**
     * Both paging values are nullable. fetchFedAnimalsPage resolves to the same response type but
     * takes only page.
     */
    @Nullable Object fetchFedAnimals(@Nullable Integer page, @Nullable Integer pageSize, @NotNull Continuation<? super ReturnValues<EatPetFoodAllAnimListResponse>> continuation) ;

    @Nullable Object updatePetMood(@Nullable Integer mood, @Nullable Integer expression, @NotNull Continuation<? super ReturnValues<CommonResponse>> continuation) ;

    @Nullable Object fetchGift(@NotNull Continuation<? super ReturnValues<GiftResponse>> continuation) ;

    @Nullable Object fetchMyCardInfo(@NotNull Continuation<? super ReturnValues<MyCardInfoResponse>> continuation) ;

    @Nullable Object fetchPetProfile(@NotNull Continuation<? super ReturnValues<GetFeedingPetResponse>> continuation) ;

    @Nullable Object updatePetEnergy(@Nullable Integer health, @Nullable Integer stage, @NotNull Continuation<? super ReturnValues<CommonResponse>> continuation) ;

    /**
     * Same argument list and response type as fetchFoodList, so a caller can swap one for the
     * other without a compile error.
     */
    @Nullable Object fetchFoodListPage(@NotNull Continuation<? super ReturnValues<PetFoodListResponse>> continuation) ;

    /**
     * Same argument list and response type as fetchProps, so the two differ only in name.
     */
    @Nullable Object fetchPropsList(@NotNull Continuation<? super ReturnValues<PetPropsListResponse>> continuation) ;

    @Nullable Object resetPet(@NotNull Continuation<? super ReturnValues<CommonResponse>> continuation) ;

    @Nullable Object fetchPetTasks(@NotNull Continuation<? super ReturnValues<PetBubbleResponse>> continuation) ;

    @Nullable Object fetchPetRank(@NotNull Continuation<? super ReturnValues<VipGiftTitleImageResponse>> continuation) ;

    @Nullable Object fetchFedAnimalsPage(@Nullable Integer page, @NotNull Continuation<? super ReturnValues<EatPetFoodAllAnimListResponse>> continuation) ;

    @Nullable Object fetchProps(@NotNull Continuation<? super ReturnValues<PetPropsListResponse>> continuation);

    @Nullable Object fetchHomeBanner(@Nullable String position, @NotNull Continuation<? super ReturnValues<HomeBannerResponse>> continuation) ;

    @Nullable Object fetchGiftList(@NotNull Continuation<? super ReturnValues<GiftListResponse>> continuation) ;
}
