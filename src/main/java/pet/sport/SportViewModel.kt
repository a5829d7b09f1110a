/*
 * Holds the pet sport screen's state in flows and turns screen actions into PetRepository calls.
 * Most methods start a coroutine through launch, collect a repository flow, and either write a
 * MutableStateFlow or emit on a MutableSharedFlow; Compose reads them through the @Composable
 * State getters. The PAG view and its PetActionHelper are held only weakly. selectedGoods, set by
 * startJumpSport or setSelectedGoods, is used and cleared by the next bindPetActionHelp. The
 * single gainJob field holds a pending 3-second timer, which setShowToolbarWidget and
 * clickPetSportToolbar cancel.
 */
package pet.sport

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.gson.Gson
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import action.material.MyPet
import app.analytics2.EventTracker
import app.extension.getStringById
import app.extension.launch
import jobs.UnifiedJobsManager
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import pet.feature.utils.PetActionHelper
import pet.repository.PetRepository
import app.ui.anim.showToast
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import org.libpag.PAGView

@HiltViewModel
class SportViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val petRepository: PetRepository
) : ViewModel() {

    /**
     * Set only by bindPagView with typed text disabled, and kept apart from pagViewRef and
     * pagAnimRef so binding one view never replaces the other; the weak references stop the
     * ViewModel from keeping a destroyed view alive.
     */
    private var boundPagView: WeakReference<PAGView>? = null
    private var boundPagAnim: WeakReference<PetActionHelper>? = null

    /**
     * Set by bindPetActionHelp and read by startPagSportAnim, which builds a new typed-text helper
     * on this view when the old helper is gone.
     */
    private var pagViewRef: WeakReference<PAGView>? = null
    private var pagAnimRef: WeakReference<PetActionHelper>? = null

    /**
     * Goods waiting for the next bindPetActionHelp, which uses their actionName as pending text,
     * may store a timestamped copy, and then clears this field.
     */
    private var selectedGoods: PetBaseGoods? = null

    var fragmentRef: WeakReference<Fragment>? = null

    internal val petSportList by lazy { MutableStateFlow<List<PetBaseGoods>>(emptyList()) }
    internal val petInfo by lazy { MutableStateFlow<MyPet?>(null) }
    internal val aidProps by lazy { MutableStateFlow<PetBaseGoods?>(null) }
    internal val helpSelectEvents by lazy { MutableSharedFlow<Pair<Int?, PetBaseGoods?>>() }

    val helpSelectFlow: SharedFlow<Pair<Int?, PetBaseGoods?>> get() = helpSelectEvents.asSharedFlow()

    val helpProps by lazy { MutableStateFlow<PetBaseGoods?>(null) }

    /**
     * Carries mixed payloads: an empty string after a prop use or the bind timer, and an Int index
     * into UnifiedJobsManager.dailyTasks from goToGain. gainGoodsEvents is this same flow, so
     * collectors must tell the payloads apart by type.
     */
    private val petInfoEvents by lazy { MutableSharedFlow<Any>() }
    /**
     * A SharedFlow with no replay, so an emission made while nothing collects is lost. Only true
     * is emitted here, so isRunExitState starts false and stays true once an emission arrives.
     */
    private val runExitEvents by lazy { MutableSharedFlow<Boolean>() }

    val isRunExitState: State<Boolean> @Composable get() = runExitEvents.collectAsState(false)

    val showHealthNum by lazy { MutableSharedFlow<Pair<Int, PetBaseGoods>?>() }
    val sportCountEvents by lazy { MutableSharedFlow<Int>() } // 运动完成事件
    val sportCountFlow: SharedFlow<Int> get() = sportCountEvents.asSharedFlow()
    val dieCountEvents by lazy { MutableSharedFlow<Int>() } // 宠物死后事件
    val dieCountFlow: SharedFlow<Int> get() = dieCountEvents.asSharedFlow()
    val helpPetSelect by lazy { MutableStateFlow(true) }

    /**
     * 显示宠物运动选项
     */
    val showSportItem by lazy { MutableStateFlow(false) }
    val showToolbarWidget by lazy { MutableStateFlow(false) }
    val isShowSportItemState: State<Boolean> @Composable get() = showSportItem.collectAsState()
    val isShowToolbarWidgetState: State<Boolean> @Composable get() = showToolbarWidget.collectAsState()

    /**
     * Cancelling gainJob first stops a pending timer from later hiding the sport items or emitting
     * on petInfoEvents after the toolbar has changed.
     */
    fun setShowToolbarWidget(isShow:Boolean) = launch {
        gainJob?.cancel()
        showSportItem.value = false
        showToolbarWidget.value = isShow
    }

    fun setHelpPetSelectState(isSelect: Boolean) = launch {
        helpPetSelect.value = isSelect
    }

    /**
     * The map result is discarded; clearing isActive in place is the effect. collect { } runs the
     * refresh to completion, so exit is signalled only after the cleared list has been written.
     */
    fun setRunExit() = launch {
        petSportList.value.map {
            it.isActive = false
        }
        petRepository.refreshPetGoods(petSportList.value).collect { }
        runExitEvents.emit(true)
    }

    fun refreshAddStatus() = launch {
        petRepository.refreshPetGoods(petSportList.value).collect(RefreshAddStatusContinuation(this@SportViewModel))
    }

    /**
     * 开始宠物运动
     */
    fun startJumpSport(data: PetBaseGoods) = launch {
        // Only a full health of 100 skips the purchase; a null pet also fails this test and goes
        // on to buyPetItem. Example: at health 100 the event is tracked, the goods are stored, 1
        // is emitted and a toast shows; at health 80 the item is bought instead.
        if (petInfo.value?.health == 100) {
            EventTracker.trackEvent(
                "pet_dosport_finish",
                mapOf("name" to data.name.orEmpty())
            )
            // 运动跑步
            this@SportViewModel.selectedGoods = data
            this@SportViewModel.sportCountEvents.emit(1)
            App.context.showToast(
                message = R.string.pet_health_full.getStringById()
            )
            return@launch
        }

        // A success stores the selection and fires the completion event; a failure reloads the
        // list and shows the server's message.
        petRepository.buyPetItem(petInfo.value?.id, data.id)
            .collect(StartJumpSportContinuation(this@SportViewModel, data))
    }

    /**
     * 使用道具
     */
    fun useGoodsHelp(data: PetBaseGoods) = launch {
        // Results that are not successes are ignored here.
        petRepository.useItem(petInfo.value?.id, data.id)
            .collect {
                if (it.isSuccess) { // 道具使用成功
                    // The pet is read again; with no pet left the death result is shown instead.
                    petRepository.petInfo.first().getOrNull()?.let {
                        // 旧的数据的进度已经没用了
                        // 使用道具成功后-重置宿主系统的进度
                        this@SportViewModel.runExitEvents.emit(true)
                        this@SportViewModel.petInfoEvents.emit("")
                    } ?: execDiePet()
                }
            }
    }

    /**
     * A helper that is still reachable plays the text at once. Otherwise a new helper is built on
     * the bound view with the text as pendingText. When neither the helper nor the view remains,
     * nothing happens.
     */
    fun startPagSportAnim(value: String) = launch {
        val helper = pagAnimRef?.get()
        if (helper != null) {
            helper.playTypedText(value)
        } else {
            pagViewRef?.get()?.let {
                pagAnimRef = WeakReference(
                    PetActionHelper(
                        pagView = it,
                        actionView = it,
                        petState = petInfo,
                        typeTextEnabled = true,
                        pendingText = value,
                    )
                )
            }
        }
    }

    /**
     * Daily tasks are checked first. Tasks with rewardStatus 1 are skipped, and the first other
     * task whose prizes include these goods ends the method. Example: tasks [rewardStatus 1 with
     * prize 5, rewardStatus 0 with prize 5] and data.id 5 emit index 1. Only when no task matches
     * is the shop searched.
     */
    fun goToGain(data: PetBaseGoods, propsPage: String) = launch {
        UnifiedJobsManager.dailyTasks.forEachIndexed { index, item ->
            if (item.rewardStatus == 1) return@forEachIndexed
            // A null prizeList counts as empty, so that task never matches.
            if ((item.prizeList ?: emptyList()).indexOfFirst {
                    it.rewardId == data.id
                } > -1) {
                petInfoEvents.emit(index)
                return@launch
            }
        }
        petRepository.petShopGoods.collect {
            // 去商城获取: the shop's own entry of these goods opens the purchase dialog
            goToGainHandler(this@SportViewModel, it, data)
        }
    }

    /**
     * 绑定宠物动画视图
     */
    fun bindPetActionHelp(pagView: PAGView) = launch {
        // Each call replaces the earlier references. The helper starts with the action name of
        // goods picked before the view existed.
        pagViewRef = WeakReference(pagView)
        pagAnimRef = WeakReference(
            PetActionHelper(
                pagView = pagView,
                actionView = pagView,
                petState = petInfo,
                typeTextEnabled = true,
                pendingText = selectedGoods?.actionName,
            )
        )

        val selected = selectedGoods
        // A null pet also passes this check. At full health startJumpSport has already handled the
        // selection, so nothing is written.
        if (petInfo.value?.health != 100 && selected != null) {
            val gson = Gson()
            // The Gson round trip makes a separate copy of the selected goods, so setting
            // the start time does not touch the instance held in the sport list.
            val data = gson.fromJson(gson.toJson(selected), PetBaseGoods::class.java).apply {
                // Epoch seconds, which fit in the Int field; milliseconds would wrap.
                time = (System.currentTimeMillis() / 1000).toInt()
            }
            // The update runs on the IO dispatcher, and its flow is collected to completion before
            // selectedGoods is cleared.
            withContext(Dispatchers.IO) {
                petRepository.updatePetGoods(listOf(data)).collect()
            }
        }
        // Cleared even when nothing was written, so a later bind does not play or store the old
        // selection again.
        selectedGoods = null

        // After 3000 ms an empty string goes out on petInfoEvents, unless setShowToolbarWidget or
        // clickPetSportToolbar cancels gainJob first.
        gainJob = launch {
            delay(3000)
            petInfoEvents.emit("")
        }
    }

    private var gainJob: Job? = null

    /**
     * 点击了宠物运动
     */
    fun clickPetSportToolbar() = launch {
        // Toggles the sport items. Example: a tap at 0 s shows them and they hide at 3 s; a second
        // tap at 1 s hides them and cancels the timer, so closing leaves no timer running.
        gainJob?.cancel()
        if (showSportItem.value) {
            showSportItem.value = false
        } else {
            showSportItem.value = true
            gainJob = launch {
                delay(3000)
                showSportItem.value = false
            }
        }
    }

    /**
     * A null pet id or a null prop id is passed on as it is. Success resets the progress and asks
     * for a refresh. The continuation then runs for every result, including failures.
     */
    fun usePetProps() = launch {
        petRepository.useItem(petInfo.value?.id, aidProps.value?.id)
            .collect { resoucre ->
                resoucre.getOrNull()?.let {
                    // 旧的数据的进度已经没用了
                    // 使用道具成功后-重置宿主系统的进度
                    runExitEvents.emit(true)
                    petInfoEvents.emit("")
                }
                UsePetPropsContinuation(this@SportViewModel).runWith(resoucre)
            }
    }

    val aidPropsFlow: StateFlow<PetBaseGoods?> get() = aidProps.asStateFlow()
    val aidPropsState: State<PetBaseGoods?> @Composable get() = aidProps.collectAsState()
    val helpPetPropsState: State<PetBaseGoods?> @Composable get() = helpProps.collectAsState()
    val helpPetSelectState: State<Boolean> @Composable get() = helpPetSelect.collectAsState()


    /**
     * Unlike usePetProps, a success here emits no empty string on petInfoEvents.
     */
    fun useHelpPetProps() = launch {
        petRepository.useItem(petInfo.value?.id, helpProps.value?.id)
            .collect { resoucre ->
                // 旧的数据的进度已经没用了
                // 使用道具成功后-重置宿主系统的进度
                if (resoucre.isSuccess) runExitEvents.emit(true)
                UseHelpPetPropsContinuation(this@SportViewModel).runWith(resoucre)
            }
    }

    /**
     * Cached items get isSelected from status in place. Only type-1 items with status 1 are kept,
     * ordered by sort. Example: ids 7 (sort 2) and 3 (sort 1) make 3 the aid prop. After a failed
     * load the full mode sets null and the isOnlyChange mode leaves the value untouched.
     */
    fun getAidProps(isOnlyChange: Boolean = false) = launch {
        petRepository.petStoreGoodsCache.collect { resoucre ->
            val list = resoucre.getOrNull()?.mapIndexed { _, item ->
                item.isSelected = item.status == 1
                item
            }?.filter { it.status == 1 && it.getTypeValue() == 1 }?.sortedBy { it.sort }
            if (!isOnlyChange) {
                aidProps.value = list?.firstOrNull { it.status == 1 }
            } else {
                list?.let {
                    aidProps.value = aidProps.value?.let { value ->
                        it.firstOrNull { item -> item.id == value.id }
                    }
                }
            }
        }
    }

    /**
     * This never picks a help prop while none is set, and a failed load leaves the current one
     * unchanged.
     */
    fun getHelpPetProps() = launch {
        petRepository.petStoreGoodsCache.collect { resoucre ->
            val list = resoucre.getOrNull()?.mapIndexed { _, item ->
                item.isSelected = item.status == 1
                item
            }?.filter { it.status == 1 && it.getTypeValue() == 2 }?.sortedBy { it.sort }
            list?.let {
                // helpProps becomes the type-2 item whose id equals the current helpProps id, or
                // null if none matches.
                helpProps.value = helpProps.value?.let { value ->
                    it.firstOrNull { item -> item.id == value.id }
                }
            }
        }
    }

    val petInfoFlow: SharedFlow<Any> get() = petInfoEvents.asSharedFlow()

    /**
     * 获取宠物信息
     */
    fun getPetInfo() = launch {
        // petInfoLoader runs for each emission of petStoreConfig for as long as this coroutine
        // lives.
        petRepository.petStoreConfig
            .collect {
                petInfoLoader(this@SportViewModel, it)
            }
    }

    val petInfoState: State<MyPet?> @Composable get() = petInfo.collectAsState()

    /**
     * collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, whereas
     * the other getters collect for as long as they are composed.
     */
    val petSportListState: State<List<PetBaseGoods>> @Composable get() = petSportList.collectAsStateWithLifecycle()

    val showHealthNumState: State<Pair<Int, PetBaseGoods>?> @Composable get() = showHealthNum.collectAsState(null)


    fun getPetSportList() = launch {
        petRepository.petBaseGoodsLatest.collect {
            petSportListLoader(this@SportViewModel, it)
        }
    }

    /**
     * 设置运动请求任务
     */
    fun sportBeginGoods(data: PetBaseGoods?) = launch {
        val dnyData = data
        // Every item whose status is not 1 is marked active in place. The goods are then the
        // local item with the same id, or the given goods when the sport list has none.
        val goods = petSportList.value.map {
            if (it.status == 1) it
            else it.apply {
                it.isActive = true
            }
        }.find { it.id == dnyData?.id } ?: dnyData ?: return@launch
        if (goods.isUsed == true) {
            // A null amount counts as 1, so an item with a null amount is treated as in
            // stock. The bag is the props store list of the same type.
            val bag = petRepository.petStoreGoodsCache.first().getOrNull().orEmpty()
                .filter { it.getTypeValue() == goods.getTypeValue() }
            // Example: bag amounts [0, 3] pick 3, so count becomes 3, the goods become the aid
            // prop and hasProps is true. An amount of 1 gives hasProps true but leaves count and
            // aidProps unchanged.
            val hasProps = bag.firstOrNull { (it.amount ?: 1) > 0 }?.let {
                if ((it.amount ?: 1) > 1) {
                    goods.count = it.amount ?: 1
                    aidProps.value = goods
                }
                (it.amount ?: 1) > 0
            } ?: false
            // The aid prop is cleared only for a type-1 item with no stock left and a count of 0.
            if (!hasProps && goods.getTypeValue() == 1 && goods.count == 0) {
                aidProps.value = null
            }
        } else {
            // Reached when isUsed is false or null. Type-1 goods drop their count and the aid
            // prop; other types are only unchecked.
            if (goods.getTypeValue() == 1) {
                goods.count = 0
                aidProps.value = null
            } else {
                goods.checked = false
            }
        }
        petSportList.value = petSportList.value.map {
            if (it.id == goods.id) {
                // isAdded is true only when isUsed is exactly false. A status-0 item that was
                // activated above is made inactive again here.
                it.isAdded = goods.isUsed == false
                if (it.status == 0) it.isActive = false
                it
            } else it
        }
    }

    /**
     * The name and the resource string are shown only when the name is non-empty. The death event
     * is emitted for every result, including failures.
     */
    fun execDiePet() = launch {
        petRepository.getGoodsName(petInfo.value?.id).collect {
            if(it.getOrNull().isNullOrEmpty().not()){
                App.context.showToast((it.getOrNull()?:"") + R.string.pet_home_selected_1393.getStringById())
            }
            dieCountEvents.emit(1)
        }
    }

    /**
     * This runs synchronously, outside launch, and its references are separate from those used for
     * typed text.
     */
    fun bindPagView(pagView: PAGView) {
        boundPagView = WeakReference(pagView)
        boundPagAnim = WeakReference(
            PetActionHelper(
                pagView = pagView,
                actionView = pagView,
                petState = petInfo,
                typeTextEnabled = false
            )
        )
    }


    /** Whether the first-aid dialog should open; SportHomeFragment collects it. */
    internal val showFirstAid by lazy { MutableSharedFlow<Boolean>() }
    val coinsFlow: SharedFlow<Boolean> get() = showFirstAid.asSharedFlow()

    /** Goods goToGain found in the shop; the sport home opens the purchase dialog for them. */
    internal val gainGoodsEvents: MutableSharedFlow<Any> get() = petInfoEvents

    @Composable
    fun getPetSportList2(): State<List<PetBaseGoods>> = petSportListState

    @Composable
    fun getShowToolbarWidget(): State<Boolean> = isShowToolbarWidgetState

    /** Whether the sport items around the toolbar are shown. */
    @Composable
    fun getSportCountFlow(): State<Boolean> = isShowSportItemState

    /** The last picked sport goods, paired with its hash so a repeat pick still counts. */
    @Composable
    fun getHelpProps(): State<Pair<Int?, PetBaseGoods?>?> = helpSelectEvents.collectAsState(null)

    /**
     * A change in a daily task's award status toggles the sport items in the same way as a toolbar
     * tap.
     */
    fun onDayTaskAwardStatusChanged() = clickPetSportToolbar()

    /** A sport item was picked: its animation starts and the pick is announced a second later. */
    fun getHelpSelectEvents(goods: PetBaseGoods) {
        // The animation and the delayed announcement run in separate coroutines, so neither waits
        // for the other.
        startSportAnim(goods)
        launch { bindPetActionHelpEmitter(this@SportViewModel, goods) }
    }

    fun startSportAnim(goods: PetBaseGoods) = launch {
        StartSportAnimContinuation(goods, this@SportViewModel).runWith()
    }

    fun setPagViewRef(pagView: PAGView) = bindPetActionHelp(pagView)

    fun getPetInfo2() = getPetInfo()

    fun attachPetStatusView(pagView: PAGView) = bindPagView(pagView)

    @Composable
    fun useGoodsState(): State<Boolean> = helpPetSelectState

    @Composable
    fun selectedGoodsState(): State<PetBaseGoods?> = helpPetPropsState

    @Composable
    fun myPetState(): State<MyPet?> = petInfoState

    fun setUseGoods(useGoods: Boolean) = setHelpPetSelectState(useGoods)

    fun submitWithGoods() = useHelpPetProps()

    /** Gives the pet up: the server's answer is shown and the death event fires. */
    fun submitWithoutGoods() = launch {
        // Unlike execDiePet, each result goes to execDiePetResult.
        petRepository.getGoodsName(petInfo.value?.id).collect {
            execDiePetResult(this@SportViewModel, it)
        }
    }

    /**
     * This is set without a coroutine, so the next bindPetActionHelp sees the value at once.
     */
    fun setSelectedGoods(goods: PetBaseGoods?) {
        selectedGoods = goods
    }

    /** Plays the given sport animation on the pet. */
    fun setPetName(animation: String) = startPagSportAnim(animation)

    /** Reloads the first-aid and help props after a use or when none is left. */
    fun setLoading() {
        // With isOnlyChange set to true, the current aid prop is kept only while its id is still
        // in the refreshed list.
        getAidProps(true)
        getHelpPetProps()
    }
}
