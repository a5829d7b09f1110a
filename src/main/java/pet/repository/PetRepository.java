package pet.repository;

import app.response.ReturnValues;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.Result;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.network.entities.responses.EatPetFoodAllAnimListResponse;
import com.valmevik.todolist.network.entities.responses.PetBaseGoods;
import com.valmevik.todolist.network.entities.responses.PetGiftGoods;
import com.valmevik.todolist.pet.core.network.model.Gift;
import com.valmevik.todolist.pet.core.network.model.GiftItem;
import com.valmevik.todolist.pet.core.network.model.HomeBanner;
import com.valmevik.todolist.pet.core.network.model.MyCardInfoBean;

import java.util.List;
import java.util.Map;

import action.material.ActionMaterial;
import action.material.MyPet;
import action.material.Pet;

public interface PetRepository {
   /**
    * Fills in defaults for buyPetStore. Mask bit 2 marks num as omitted and sets it to 1; id has
    * no default and is passed on unchanged. A non-null handler signals a super call, which is
    * rejected. For example, mask 2 buys one item even when num was 5, while mask 0 keeps num.
    */
   static Flow buyPetStore$default(PetRepository repository, Integer id, int num, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: buyPetStore");
      } else {
         if ((mask & 2) != 0) {
            num = 1;
         }

         return repository.buyPetStore(id, num);
      }
   }

   @NotNull
   StateFlow<Boolean> observeLoading();

   @Nullable
   Object fetchBubbles(@NotNull Continuation<? super Unit> continuation);

   @NotNull
   StateFlow<Boolean> observeTutorialShown();

   @NotNull
   StateFlow<Boolean> observeNewPet();

   @NotNull
   StateFlow<Boolean> observeSoundEnabled();

   @NotNull
   StateFlow<Boolean> observeVibrationEnabled();

   @NotNull
   StateFlow<Boolean> isPetAlive();

   @NotNull
   Flow<Boolean> isPetSleeping();

   @Nullable
   Object updateMyPet(@Nullable MyPet pet, @NotNull Continuation<? super Unit> continuation);

   /** Sets (or, with null, clears) the stored pet without suspending the caller. */
   void update(@Nullable MyPet pet);

   /** Fetches the user's pet from the server and stores it. */
   @Nullable
   Object sync(@NotNull Continuation<? super Unit> continuation);

   /** Fetches the pets' action materials from the server. */
   @Nullable
   Object syncStatus(@NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object refreshPet(@NotNull Continuation<? super Unit> continuation);

   /** Records now as the last health settlement of the user. */
   @Nullable
   Object markSettlementDone(@NotNull Continuation<? super Unit> continuation);

   /** The time, in milliseconds, of the user's last health settlement; 0 if never. */
   @NotNull
   Flow<Long> observeLastSettlementDate();

   @NotNull
   Flow<Result<List<PetBaseGoods>>> updatePetGoods(@NotNull List<? extends PetBaseGoods> goods);

   @NotNull
   Flow<Result<List<PetBaseGoods>>> refreshPetGoods(@NotNull List<? extends PetBaseGoods> goods);

   @Nullable
   Object getPetInfoList(@NotNull Continuation<? super Result<? extends List<Pet>>> continuation);

   @Nullable
   Object getPetFirstGiftList(@NotNull Continuation<? super Result<? extends List<GiftItem>>> continuation);

   @Nullable
   Object fetchFeedingPet(@NotNull Continuation<? super Result<MyPet>> continuation);

   @NotNull
   Flow<Result<String>> getPetDescription(@Nullable Integer id);

   @NotNull
   Flow<Result<String>> getPetName();

   @NotNull
   Flow<Result<String>> getGoodsName(@Nullable Integer id);

   /**
    * Unlike its neighbours, this flow is not wrapped in Result, so failures are not carried as
    * values.
    */
   @NotNull
   Flow<ActionMaterial> getGoodsDetail(int type, @NotNull String key);

   @NotNull
   Flow<Result<List<HomeBanner>>> getHomeBanners();

   @NotNull
   Flow<Result<MyCardInfoBean>> getMyCardInfo();

   @NotNull
   Flow<Result<List<Gift>>> getGiftList();

   @NotNull
   Flow<Result<List<GiftItem>>> getGiftItems();

   @NotNull
   Flow<Result<List<GiftItem>>> getGiftItemsCached();

   @NotNull
   Flow<Result<Gift>> getCurrentGift();

   /**
    * Here num is a nullable Integer, whereas buyPetStore takes a plain int.
    */
   @NotNull
   Flow<Result<String>> buyPetItem(@Nullable Integer id, @Nullable Integer num);

   /**
    * Callers that omit num through buyPetStore$default get 1.
    */
   @NotNull
   Flow<Result<String>> buyPetStore(@Nullable Integer id, int num);

   @NotNull
   Flow<Result<String>> useItem(@Nullable Integer id, @Nullable Integer num);

   @NotNull
   Flow<Result<Long>> getCoinBalance();

   @NotNull
   Flow<Result<MyPet>> getPetStoreConfig();

   /**
    * The outer key is an Integer and the inner key a String, mapping to an ActionMaterial. This is
    * the same shape that getPetStoreGoodsMap streams.
    */
   @Nullable
   Object fetchActionMaterials(@NotNull Continuation<? super Result<? extends Map<Integer, ? extends Map<String, ActionMaterial>>>> continuation);

   @NotNull
   Flow<Result<Map<Integer, Map<String, ActionMaterial>>>> getPetStoreGoodsMap();

   @NotNull
   Flow<Result<List<PetBaseGoods>>> getAllPetGoods();

   @NotNull
   Flow<Result<Pair<ReturnValues<EatPetFoodAllAnimListResponse>, List<PetBaseGoods>>>> getFoodGoods(@Nullable Integer id);

   @NotNull
   Flow<Result<Pair<ReturnValues<EatPetFoodAllAnimListResponse>, List<PetBaseGoods>>>> getPetFoodList(@Nullable Integer id, @Nullable Integer type);

   @NotNull
   Flow<Result<List<PetBaseGoods>>> getPetBaseGoodsCached();

   @NotNull
   Flow<Result<List<PetBaseGoods>>> getPetBaseGoodsLatest();

   @NotNull
   Flow<Result<List<PetBaseGoods>>> getPetStoreGoodsCache();

   @NotNull
   Flow<Result<List<PetGiftGoods>>> getPetGiftGoods();

   @NotNull
   Flow<Result<List<PetBaseGoods>>> getPetHomeGoods();

   @NotNull
   Flow<Result<List<PetBaseGoods>>> getPetShopGoods();

   /** Whether the food store list holds goods marked as newly added. */
   @NotNull
   StateFlow<Boolean> getPetFoodStoreAdd();

   /** Whether the sport store list holds goods marked as newly added. */
   @NotNull
   StateFlow<Boolean> getPetSportStoreAdd();

   /** Whether the props store list holds goods marked as newly added. */
   @NotNull
   StateFlow<Boolean> getPetPropsStoreAdd();

   @Nullable
   Object removeStoreListAddStatus(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object takeName(@NotNull String id, @NotNull String name, @NotNull Continuation<? super Result<Unit>> continuation);

   @Nullable
   Object adopt(int id, @NotNull Continuation<? super Result<Unit>> continuation);

   @Nullable
   Object reduceHealth(int amount, int id, @NotNull Continuation<? super Unit> continuation);

   /**
    * Feeds the pet one food goods; the answer carries the feeding result and the food list after it.
    */
   @NotNull
   Flow<Result<Pair<ReturnValues<EatPetFoodAllAnimListResponse>, List<PetBaseGoods>>>> eatPetFood(@Nullable Integer goodsId, @Nullable Integer petId);

   @NotNull
   Flow<Result<Pair<ReturnValues<EatPetFoodAllAnimListResponse>, List<PetBaseGoods>>>> eatAllPetFood(@Nullable Integer petId);

   @NotNull
   Flow<Result<MyPet>> getPetInfo();

   /**
    * Clears the added marks of the given goods once the feed page closes.
    */
   @NotNull
   Flow<Result<List<PetBaseGoods>>> refreshAddStatus(@NotNull List<? extends PetBaseGoods> goods);

   /**
    * The food goods and how many of each can still be gained.
    */
   @NotNull
   Flow<Result<List<PetBaseGoods>>> goToGain();

   /**
    * The props the pet can be helped with (first aid and the like).
    */
   @NotNull
   Flow<Result<List<PetBaseGoods>>> getAidProps();

   /**
    * Forwards to the interface's static default helper, so callers can reach it through a class.
    */
   public static final class PetRepositoryDefaults {
      public static Flow buyPetStore$default(PetRepository repository, Integer id, int num, int mask, Object handler) {
         return PetRepository.buyPetStore$default(repository, id, num, mask, handler);
      }
   }
}
