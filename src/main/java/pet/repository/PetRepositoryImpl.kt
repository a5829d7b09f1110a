/*
 * Keeps the user's pet and every species' action materials in memory as StateFlows, and exposes
 * everything else as flows of Result. The pet is restored from PetPreferenceDataStore at
 * construction and replaced by fetchFeedingPet. Every change goes through updateMyPet, so memory
 * and storage agree, and alive and the pet-derived flows follow it. Server answers pass through
 * the result helper. Feeding and using a prop re-read the pet afterwards, and the store lists are
 * read from and saved to the data store.
 */
package pet.repository

import action.material.ActionMaterial
import action.material.MyPet
import action.material.Pet
import app.pet.api.PetApi
import app.network.pet.toMyPetModel
import app.network.pet.toPetAssets
import app.pet.datastore.PetPreferenceDataStore
import app.preference.toDomainPet
import app.preference.toPreferenceMyPet
import app.response.ReturnValues
import com.valmevik.todolist.network.entities.responses.EatPetFoodAllAnimListResponse
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import com.valmevik.todolist.network.entities.responses.PetGiftGoods
import com.valmevik.todolist.pet.core.network.model.Gift
import com.valmevik.todolist.pet.core.network.model.GiftItem
import com.valmevik.todolist.pet.core.network.model.HomeBanner
import com.valmevik.todolist.pet.core.network.model.MyCardInfoBean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The pet repository: the user's pet, its action materials and the goods lists. The pet comes from
 * the server (through the injected PetApi) and is kept per user in PetPreferenceDataStore; the user's
 * foods, props and sports, feeding and using a prop go to the server too. Operations the client has
 * no server call for (buy, adopt, rename) answer a failure.
 */
@Singleton
class PetRepositoryImpl @Inject constructor(
    private val dataStore: PetPreferenceDataStore,
    private val network: PetApi,
) : PetRepository {

    /**
     * With SupervisorJob, one failed job does not cancel the others. This scope runs the startup
     * restore, update and the eagerly shared store flags for the repository's lifetime.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * This stays null until a pet is restored or fetched. getPetName, getPetDescription,
     * getPetStoreConfig and isPetSleeping all map this flow.
     */
    private val myPet = MutableStateFlow<MyPet?>(null)
    private val loading = MutableStateFlow(false)
    private val tutorialShown = MutableStateFlow(false)
    private val newPet = MutableStateFlow(false)
    private val soundEnabled = MutableStateFlow(true)
    private val vibrationEnabled = MutableStateFlow(true)
    private val alive = MutableStateFlow(true)
    /**
     * The outer key is each action entry's petId from fetchPetInfo, and the inner key is the
     * action's key. fetchActionMaterials replaces the map as a whole.
     */
    private val materials = MutableStateFlow<Map<Int, Map<String, ActionMaterial>>>(emptyMap())

    /**
     * The restore runs asynchronously, so observers may see a null pet first. A read or mapping
     * error is swallowed, and a missing saved pet leaves myPet null.
     */
    init {
        scope.launch {
            runCatching { dataStore.observeMyPet.first()?.toDomainPet() }.getOrNull()?.let { setPet(it) }
        }
    }

    /**
     * Having no pet counts as alive, and a pet counts as alive only with health above 0. Health 3
     * is alive; health 0 is not.
     */
    private fun setPet(pet: MyPet?) {
        myPet.value = pet
        alive.value = pet == null || pet.health > 0
    }

    private fun unsupported(what: String) = UnsupportedOperationException("$what: no server call for it")

    override fun observeLoading(): StateFlow<Boolean> = loading.asStateFlow()

    override suspend fun fetchBubbles() {
        fetchActionMaterials()
    }

    override fun observeTutorialShown(): StateFlow<Boolean> = tutorialShown.asStateFlow()

    override fun observeNewPet(): StateFlow<Boolean> = newPet.asStateFlow()

    override fun observeSoundEnabled(): StateFlow<Boolean> = soundEnabled.asStateFlow()

    override fun observeVibrationEnabled(): StateFlow<Boolean> = vibrationEnabled.asStateFlow()

    override fun isPetAlive(): StateFlow<Boolean> = alive.asStateFlow()

    override fun isPetSleeping(): Flow<Boolean> = myPet.map { it != null && it.status == 2 }

    /**
     * Memory is updated before the write, so collectors see the change before saving finishes.
     * Passing null also clears the stored pet.
     */
    override suspend fun updateMyPet(pet: MyPet?) {
        setPet(pet)
        dataStore.saveMyPet(pet?.toPreferenceMyPet())
    }

    override fun update(pet: MyPet?) {
        scope.launch { updateMyPet(pet) }
    }

    override suspend fun sync() {
        fetchFeedingPet()
    }

    override suspend fun syncStatus() {
        fetchActionMaterials()
    }

    /**
     * The profile is fetched before the materials. The pet attached in sync therefore takes its
     * material from the map as it stood before this call's syncStatus.
     */
    override suspend fun refreshPet() {
        sync()
        syncStatus()
    }

    override suspend fun markSettlementDone() {
        dataStore.updateLastDateOfSettlement(System.currentTimeMillis())
    }

    override fun observeLastSettlementDate(): Flow<Long> = dataStore.observeLastSettlementDate

    override fun updatePetGoods(goods: List<PetBaseGoods>): Flow<Result<List<PetBaseGoods>>> =
        flowOf(Result.success(goods.toList()))

    /**
     * Changes the given objects in place and returns the same list.
     */
    override fun refreshPetGoods(goods: List<PetBaseGoods>): Flow<Result<List<PetBaseGoods>>> =
        flowOf(Result.success(goods.onEach { it.isNew = false }))

    override suspend fun getPetInfoList(): Result<List<Pet>> =
        Result.success(listOfNotNull(myPet.value?.pet))

    override suspend fun getPetFirstGiftList(): Result<List<GiftItem>> = Result.success(emptyList())

    /**
     * loading is reset in finally on every path. Exceptions become a failure instead of
     * propagating.
     */
    override suspend fun fetchFeedingPet(): Result<MyPet> {
        loading.value = true
        try {
            val response = network.fetchPetProfile()
            // A null response, missing data or a missing feedingPet each give a failure. It
            // carries the server message, or the fixed fallback text when there is none.
            val pet = response?.data?.feedingPet?.toMyPetModel()
                ?: return Result.failure(IllegalStateException(response?.message ?: "获取服务器数据失败"))
            // The first material, in server order, stored under this pet's species id is attached
            // before saving. If no materials have been fetched, actionMaterial is set to null.
            updateMyPet(pet.also { it.actionMaterial = materials.value[it.pet.id]?.values?.firstOrNull() })
            return Result.success(pet)
        } catch (e: Exception) {
            return Result.failure(e)
        } finally {
            loading.value = false
        }
    }

    /**
     * Emits on each pet change: the species name, or a failure while no pet is loaded.
     */
    override fun getPetDescription(id: Int?): Flow<Result<String>> =
        myPet.map { pet -> pet?.let { Result.success(it.pet.name) } ?: Result.failure(unsupported("pet")) }

    override fun getPetName(): Flow<Result<String>> =
        myPet.map { pet -> pet?.let { Result.success(it.nickname) } ?: Result.failure(unsupported("pet")) }

    /**
     * A cold flow that emits once: the first stored goods whose id or goodsId equals the argument.
     * It searches the food list, then props, then sport.
     */
    override fun getGoodsName(id: Int?): Flow<Result<String>> = flow {
        val goods = allStoredGoods().firstOrNull { it.id == id || it.goodsId == id }
        emit(goods?.let { Result.success(it.name ?: it.title.orEmpty()) } ?: Result.failure(NoSuchElementException("goods $id")))
    }

    /**
     * Emits once if the material exists; otherwise it completes without emitting, so a first() on
     * it throws.
     */
    override fun getGoodsDetail(type: Int, key: String): Flow<ActionMaterial> = flow {
        materials.value[type]?.get(key)?.let { emit(it) }
    }

    override fun getHomeBanners(): Flow<Result<List<HomeBanner>>> = flowOf(Result.success(emptyList()))

    override fun getMyCardInfo(): Flow<Result<MyCardInfoBean>> = flowOf(Result.failure(unsupported("card info")))

    override fun getGiftList(): Flow<Result<List<Gift>>> = flowOf(Result.success(emptyList()))

    override fun getGiftItems(): Flow<Result<List<GiftItem>>> = flowOf(Result.success(emptyList()))

    override fun getGiftItemsCached(): Flow<Result<List<GiftItem>>> = flowOf(Result.success(emptyList()))

    /** The store's cycle gift, from the server. */
    override fun getCurrentGift(): Flow<Result<Gift>> = flow {
        emit(network.fetchCycleGift().result { it.gift })
    }

    /** Starts a sport (its goods id is [num]) with the pet [id]: one of the user's sports is used on it; the pet is read again. */
    override fun buyPetItem(id: Int?, num: Int?): Flow<Result<String>> = useItem(id, num)

    override fun buyPetStore(id: Int?, num: Int): Flow<Result<String>> = flowOf(Result.failure(unsupported("buy")))

    /** Uses one of the user's props ([num] is its goods id) on the pet [id]; the pet is read again after it. */
    override fun useItem(id: Int?, num: Int?): Flow<Result<String>> = flow {
        // A null goods id fails at once, without a server call.
        val goodsId = num ?: return@flow emit(Result.failure(NullPointerException()))
        val response = network.useProp(goodsId)
        // Any code but CODE_SUCCESS, including no response at all, fails with the server message,
        // which may be null.
        if (response == null || response.code != ReturnValues.CODE_SUCCESS) {
            return@flow emit(Result.failure(IllegalStateException(response?.message)))
        }
        // The pet is re-read before success is emitted. The re-read's result is not checked, so a
        // failed re-read still reports the prop as used.
        fetchFeedingPet()
        emit(Result.success(response.message))
    }

    override fun getCoinBalance(): Flow<Result<Long>> = flowOf(Result.failure(unsupported("balance")))

    override fun getPetStoreConfig(): Flow<Result<MyPet>> =
        myPet.map { pet -> pet?.let { Result.success(it) } ?: Result.failure(NoSuchElementException("no pet")) }

    /**
     * Unlike fetchFeedingPet, this method does not catch exceptions from fetchPetInfo; they reach
     * the caller.
     */
    override suspend fun fetchActionMaterials(): Result<Map<Int, Map<String, ActionMaterial>>> {
        val response = network.fetchPetInfo()
        val actions = response?.data?.action
            ?: return Result.failure(IllegalStateException(response?.message ?: "获取服务器数据失败"))
        // associate keeps the last entry when two share a petId. Each action's assets are
        // converted with toPetAssets.
        val map = actions.associate { it.petId to it.action.mapValues { (_, assets) -> assets.toPetAssets() } }
        materials.value = map
        return Result.success(map)
    }

    /**
     * This is built on a StateFlow, so collectors get the current map at once: an empty map before
     * the first fetch.
     */
    override fun getPetStoreGoodsMap(): Flow<Result<Map<Int, Map<String, ActionMaterial>>>> =
        materials.map { Result.success(it) }

    /** The user's foods, from the server. */
    override fun getAllPetGoods(): Flow<Result<List<PetBaseGoods>>> = flow {
        // Null food entries from the server are dropped.
        emit(network.fetchFoodList().result { it.foods?.filterNotNull() })
    }

    override fun getFoodGoods(id: Int?): Flow<Result<Pair<ReturnValues<EatPetFoodAllAnimListResponse>, List<PetBaseGoods>>>> =
        flowOf(Result.failure(unsupported("feed")))

    override fun getPetFoodList(id: Int?, type: Int?): Flow<Result<Pair<ReturnValues<EatPetFoodAllAnimListResponse>, List<PetBaseGoods>>>> =
        flowOf(Result.failure(unsupported("feed")))

    /** The user's props, from the server. */
    override fun getPetBaseGoodsCached(): Flow<Result<List<PetBaseGoods>>> = flow {
        emit(network.fetchPropsList().result { it.props })
    }

    /** The user's sports, from the server. */
    override fun getPetBaseGoodsLatest(): Flow<Result<List<PetBaseGoods>>> = flow {
        emit(network.fetchSportList().result { it.sports })
    }

    override fun getPetStoreGoodsCache(): Flow<Result<List<PetBaseGoods>>> = dataStore.observePropsStoreList.map { Result.success(it) }

    /** The store's gift packs: fetched from the server into the store's cache, which the flow then follows. */
    override fun getPetGiftGoods(): Flow<Result<List<PetGiftGoods>>> = flow {
        // A failed fetch is ignored and leaves the stored list unchanged, so the flow still emits
        // the cached gifts.
        network.fetchGiftGoods().result { it.gifts?.filterNotNull() }.onSuccess { dataStore.saveGiftStoreList(it) }
        emitAll(dataStore.observeGiftStoreList.map { Result.success(it) })
    }

    override fun getPetHomeGoods(): Flow<Result<List<PetBaseGoods>>> = dataStore.observeFoodStoreList.map { Result.success(it) }

    override fun getPetShopGoods(): Flow<Result<List<PetBaseGoods>>> = dataStore.observeSportStoreList.map { Result.success(it) }

    /**
     * Each flag is shared eagerly in the repository scope. It is false until the first stored list
     * arrives, then true while any goods in the list has isAdded set.
     */
    private fun Flow<List<PetBaseGoods>>.anyAdded(): StateFlow<Boolean> =
        map { list -> list.any { it.isAdded } }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * These are lazy, so each list is collected only after its getter is first called, and from
     * then on for the scope's lifetime.
     */
    private val foodStoreAdd by lazy { dataStore.observeFoodStoreList.anyAdded() }
    private val sportStoreAdd by lazy { dataStore.observeSportStoreList.anyAdded() }
    private val propsStoreAdd by lazy { dataStore.observePropsStoreList.anyAdded() }

    override fun getPetFoodStoreAdd(): StateFlow<Boolean> = foodStoreAdd

    override fun getPetSportStoreAdd(): StateFlow<Boolean> = sportStoreAdd

    override fun getPetPropsStoreAdd(): StateFlow<Boolean> = propsStoreAdd

    /**
     * Goods are matched by the string form of their id. The lists are changed in place and saved
     * back to all three stores.
     */
    override suspend fun removeStoreListAddStatus(id: String) {
        fun List<PetBaseGoods>.cleared() = onEach { if (it.id?.toString() == id) it.isAdded = false }
        dataStore.saveFoodStoreList(dataStore.observeFoodStoreList.first().cleared())
        dataStore.savePropsStoreList(dataStore.observePropsStoreList.first().cleared())
        dataStore.saveSportStoreList(dataStore.observeSportStoreList.first().cleared())
    }

    override suspend fun takeName(id: String, name: String): Result<Unit> = Result.failure(unsupported("rename"))

    override suspend fun adopt(id: Int): Result<Unit> = Result.failure(unsupported("adopt"))

    /**
     * Only the current pet is changed, matched by its own id. Health is clamped at 0: health 5
     * minus 8 gives 0, and setPet then marks the pet not alive.
     */
    override suspend fun reduceHealth(amount: Int, id: Int) {
        val pet = myPet.value ?: return
        if (pet.id == id) updateMyPet(pet.copy(health = (pet.health - amount).coerceAtLeast(0)))
    }

    override fun eatPetFood(goodsId: Int?, petId: Int?): Flow<Result<Pair<ReturnValues<EatPetFoodAllAnimListResponse>, List<PetBaseGoods>>>> =
        flow { emit(afterEating(network.fetchFedAnimals(goodsId, petId))) }

    override fun eatAllPetFood(petId: Int?): Flow<Result<Pair<ReturnValues<EatPetFoodAllAnimListResponse>, List<PetBaseGoods>>>> =
        flow { emit(afterEating(network.fetchFedAnimalsPage(petId))) }

    /** A feeding's answer with the user's foods after it; the pet is read again, so the home shows what it gained. */
    private suspend fun afterEating(
        response: ReturnValues<EatPetFoodAllAnimListResponse>?
    ): Result<Pair<ReturnValues<EatPetFoodAllAnimListResponse>, List<PetBaseGoods>>> {
        // A feeding counts as a failure unless the server answers CODE_SUCCESS.
        if (response == null || response.code != ReturnValues.CODE_SUCCESS) return Result.failure(IllegalStateException(response?.message))
        // After a success, the pet is re-read and then the food list is fetched. If that list
        // fails, the whole result fails even though the feeding went through.
        fetchFeedingPet()
        return network.fetchFoodList().result { it.foods?.filterNotNull() }.map { response to it }
    }

    /**
     * Success needs both CODE_SUCCESS and a non-null value from the selector, so a success code
     * with null data or a null list still fails. The failure carries the server message or the
     * fixed fallback text.
     */
    private fun <T, R> ReturnValues<T>?.result(list: (T) -> R?): Result<R> {
        val value = this?.data?.let(list)
        return if (this?.code == ReturnValues.CODE_SUCCESS && value != null) Result.success(value)
        else Result.failure(IllegalStateException(this?.message ?: "获取服务器数据失败"))
    }

    override fun getPetInfo(): Flow<Result<MyPet>> = getPetStoreConfig()

    /**
     * Clears isAdded on the given objects in place, without saving them.
     */
    override fun refreshAddStatus(goods: List<PetBaseGoods>): Flow<Result<List<PetBaseGoods>>> =
        flowOf(Result.success(goods.onEach { it.isAdded = false }))

    override fun goToGain(): Flow<Result<List<PetBaseGoods>>> = getAllPetGoods()

    override fun getAidProps(): Flow<Result<List<PetBaseGoods>>> = getPetBaseGoodsCached()

    /**
     * A snapshot of the three stored store lists: food first, then props, then sport.
     */
    private suspend fun allStoredGoods(): List<PetBaseGoods> =
        dataStore.observeFoodStoreList.first() + dataStore.observePropsStoreList.first() + dataStore.observeSportStoreList.first()
}
