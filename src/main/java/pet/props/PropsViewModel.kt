/*
 * Holds the pet store and inventory screen's state as flows that repository results fill and
 * Compose reads. Each get method starts a job through launch, collects a repository flow with
 * collectLatest, and hands each emitted value to a helper object built around this view model;
 * internal visibility lets those helpers reach the flows. Composables read every list through a
 * @Composable getter that turns its flow into State. loadAll starts the eight list loads together.
 * Buying and using items pass the entered quantity and the current pet id to the repository, and
 * one-off results leave through shared flows that keep no replay.
 */
package pet.props

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valmevik.todolist.Preference
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import com.valmevik.todolist.network.entities.responses.PetGiftGoods
import com.valmevik.todolist.pet.core.network.model.Gift
import com.valmevik.todolist.user.login.LoginManager
import dagger.hilt.android.lifecycle.HiltViewModel
import app.extension.launch
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import action.material.MyPet
import pet.repository.PetRepository
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class PropsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val petRepository: PetRepository
) : ViewModel() {
    /**
     * Created on first access because of lazy, and null until a value is written. A usePetProps
     * call made before then passes a null pet id.
     */
    internal val petInfo: MutableStateFlow<MyPet?> by lazy { MutableStateFlow(null) }
    val petInfoState: State<MyPet?>
        /**
         * collectAsState keeps collecting whatever the lifecycle, unlike the list getters below,
         * whose collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
         */
        @Composable get() = petInfo.collectAsState()

    /**
     * Filled by getPetSportList from getPetBaseGoodsLatest. The list and store flows below follow
     * the same pattern, and each starts empty.
     */
    internal val petSportList: MutableStateFlow<List<PetBaseGoods>> by lazy { MutableStateFlow(emptyList()) }
    val petSportListState: State<List<PetBaseGoods>>
        @Composable get() = petSportList.collectAsStateWithLifecycle()

    internal val petFoodList: MutableStateFlow<List<PetBaseGoods>> by lazy { MutableStateFlow(emptyList()) }
    val petFoodListState: State<List<PetBaseGoods>>
        @Composable get() = petFoodList.collectAsStateWithLifecycle()

    internal val petPropsList: MutableStateFlow<List<PetBaseGoods>> by lazy { MutableStateFlow(emptyList()) }
    val petPropsListState: State<List<PetBaseGoods>>
        @Composable get() = petPropsList.collectAsStateWithLifecycle()

    internal val petSportStoreList: MutableStateFlow<List<PetBaseGoods>> by lazy { MutableStateFlow(emptyList()) }
    val petSportStoreListState: State<List<PetBaseGoods>>
        @Composable get() = petSportStoreList.collectAsStateWithLifecycle()

    internal val petFoodStoreList: MutableStateFlow<List<PetBaseGoods>> by lazy { MutableStateFlow(emptyList()) }
    val petFoodStoreListState: State<List<PetBaseGoods>>
        @Composable get() = petFoodStoreList.collectAsStateWithLifecycle()

    internal val petPropsStoreList: MutableStateFlow<List<PetBaseGoods>> by lazy { MutableStateFlow(emptyList()) }
    val petPropsStoreListState: State<List<PetBaseGoods>>
        @Composable get() = petPropsStoreList.collectAsStateWithLifecycle()

    internal val petStoreCycleGiftList: MutableStateFlow<List<Gift>> by lazy { MutableStateFlow(emptyList()) }
    val petStoreCycleGiftListState: State<List<Gift>>
        @Composable get() = petStoreCycleGiftList.collectAsStateWithLifecycle()

    internal val petStoreCycleGift: MutableStateFlow<String?> by lazy { MutableStateFlow(null) }

    /**
     * Shared flows with no replay: a value emitted while nothing collects is dropped, and an emit
     * waits until every active collector has taken it.
     */
    internal val cycleGiftEvents: MutableSharedFlow<String> by lazy { MutableSharedFlow() }
    val cycleGiftEventState: SharedFlow<String> get() = cycleGiftEvents.asSharedFlow()
    internal val purchaseEvents: MutableSharedFlow<Pair<Boolean, String>> by lazy { MutableSharedFlow() }
    /**
     * Collect this before calling buyPetStore, because a result emitted with no collector is not
     * kept.
     */
    val purchaseResults: SharedFlow<Pair<Boolean, String>> get() = purchaseEvents.asSharedFlow()
    val petStoreCycleGiftState: State<String?>
        @Composable get() = petStoreCycleGift.collectAsStateWithLifecycle()

    internal val petStoreGiftList: MutableStateFlow<List<PetGiftGoods>> by lazy { MutableStateFlow(emptyList()) }
    val petStoreGiftListState: State<List<PetGiftGoods>>
        @Composable get() = petStoreGiftList.collectAsStateWithLifecycle()

    /**
     * A snapshot list, so adding or removing an Offset and goods pair recomposes any composable
     * that reads it.
     */
    val propsUseResults: SnapshotStateList<Pair<Offset, PetBaseGoods>> = mutableStateListOf()

    private val runItemAnim: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    val isRunItemAnimState: State<Boolean>
        @Composable get() = runItemAnim.collectAsState()

    private val runExitEvents: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow() }
    val isRunExitState: State<Boolean>
        /**
         * The event flow has no current value, so this State starts false and turns true only when
         * setRunExit emits while it is being collected.
         */
        @Composable get() = runExitEvents.collectAsState(false)

    private val vip: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    val isVipState: State<Boolean>
        @Composable get() = vip.collectAsState()

    /**
     * Starts empty, so a purchase made before setPropsNum is called buys one item, because
     * toIntOrNull of an empty string is null.
     */
    private val propsNum: MutableStateFlow<String> by lazy { MutableStateFlow("") }
    val propsNumFlow: StateFlow<String> get() = propsNum.asStateFlow()
    val propsNumState: State<String>
        @Composable get() = propsNum.collectAsState()
    internal var currentPage: String = "00"
    /**
     * Its initial value is the inverse of Preference.isPetGiftNewTag(). That value is read once,
     * when lazy first creates the flow, and petGiftStoreAddState exposes it.
     */
    internal val needLogin: MutableStateFlow<Boolean> by lazy { MutableStateFlow(!Preference.isPetGiftNewTag()) }

    /**
     * These three flags are read straight from the repository rather than from state this view
     * model owns.
     */
    val petFoodStoreAddState: State<Boolean>
        @Composable get() = petRepository.petFoodStoreAdd.collectAsState()

    val petSportStoreAddState: State<Boolean>
        @Composable get() = petRepository.petSportStoreAdd.collectAsState()

    val petPropsStoreAddState: State<Boolean>
        @Composable get() = petRepository.petPropsStoreAdd.collectAsState()

    val petGiftStoreAddState: State<Boolean>
        @Composable get() = needLogin.collectAsState()

    /**
     * Weak, so keeping it here does not hold the fragment in memory once it is gone, and get() can
     * return null.
     */
    var fragmentRef: WeakReference<Fragment>? = null

    /**
     * Each call starts its own job and returns at once, so the eight loads run at the same time
     * and finish in no fixed order.
     */
    fun loadAll() {
        getPetSportList()
        getPetFoodList()
        getPetPropsList()
        getPetSportStoreList()
        getPetFoodStoreList()
        getPetPropsStoreList()
        getPetStoreCycleGiftList()
        getStoreGiftList()
    }

    /**
     * collectLatest cancels a filter that is still running when a newer list arrives, so only the
     * work for the latest emission finishes.
     */
    fun getPetSportList() = launch {
        petRepository.getPetBaseGoodsLatest()
            .collectLatest { PetSportListFilter(this@PropsViewModel).invokeSuspendWith(it) }
    }

    fun getPetFoodList() = launch {
        petRepository.getAllPetGoods().collectLatest { PetFoodListFilter(this@PropsViewModel).invokeSuspendWith(it) }
    }

    fun getPetPropsList() = launch {
        petRepository.getPetBaseGoodsCached().collectLatest { PetPropsListFilter(this@PropsViewModel).invokeSuspendWith(it) }
    }

    fun getPetSportStoreList() = launch {
        petRepository.getPetShopGoods().collectLatest { PetSportStoreListLoader(this@PropsViewModel).invokeSuspendWith(it) }
    }

    fun getPetFoodStoreList() = launch {
        petRepository.getPetHomeGoods().collectLatest { PetFoodStoreListLoader(this@PropsViewModel).invokeSuspendWith(it) }
    }

    fun getPetPropsStoreList() = launch {
        petRepository.getPetStoreGoodsCache().collectLatest { PetPropsStoreListLoader(this@PropsViewModel).invokeSuspendWith(it) }
    }

    fun getPetStoreCycleGiftList() = launch {
        // This helper and StoreGiftListCollector are called directly as functions, not through
        // invokeSuspendWith.
        petRepository.getCurrentGift().collectLatest { PetStoreGiftCollector(this@PropsViewModel)(it) }
    }

    /**
     * A null id goes to getPetDescription unchanged.
     */
    fun getPetStoreCycleGift(id: Int?) = launch {
        petRepository.getPetDescription(id).collectLatest { StoreCycleGiftContinuation(this@PropsViewModel).invokeSuspendWith(it) }
    }

    fun getStoreGiftList() = launch {
        petRepository.getPetGiftGoods().collectLatest { StoreGiftListCollector(this@PropsViewModel)(it) }
    }

    fun buyPetStore(goods: PetBaseGoods?) = launch {
        // A null goods gives a null id, which still reaches the repository. The goods object
        // itself goes to the continuation with each result.
        val petId = goods?.id
        // Falls back to a single item when the entered amount is not a number
        val propsNumber = propsNum.value.toIntOrNull() ?: 1
        petRepository.buyPetStore(petId, propsNumber)
            .collectLatest { result -> BuyPetStoreContinuation(this@PropsViewModel, goods).invokeSuspendWith(result) }
    }

    /**
     * The pet id is read from petInfo when this is called, and petType and itemId are passed to
     * the handler with every result.
     */
    fun usePetProps(itemId: Int?, petType: Offset? = null) = launch {
        val id = petInfo.value?.id
        petRepository.useItem(id, itemId).collectLatest { result ->
            PetPropsUseHandler(this@PropsViewModel, petType, itemId)(result)
        }
    }

    fun getPetInfo() = launch {
        petRepository.getPetStoreConfig().collectLatest { PetInfoLoader(this@PropsViewModel).invokeSuspendWith(it) }
    }

    /**
     * Reads LoginManager.isVip() once per call, so the state stays the same until this is called
     * again.
     */
    fun refreshVipState() = launch {
        vip.value = LoginManager.isVip()
    }

    fun setCurrentPage(currentPage: String) = launch {
        // getPetInfo is not a suspend function, so withContext waits only for that call to return,
        // not for the pet info it asks for.
        withContext(Dispatchers.IO) {
            getPetInfo()
        }
        this.currentPage = currentPage
    }

    fun setIsRunItemAnim(isRun: Boolean) = launch {
        runItemAnim.value = isRun
    }

    /**
     * Stores the raw text, and buyPetStore parses it at purchase time: "3" buys three and "abc"
     * buys one.
     */
    fun setPropsNum(num: String) = launch {
        propsNum.value = num
    }

    fun setRunExit() = launch {
        // Resets the page to "00" and asks for pet info again, then sends the exit signal. The
        // emit waits until every current collector of isRunExitState has received true.
        setCurrentPage("00")
        runExitEvents.emit(true)
    }
}
