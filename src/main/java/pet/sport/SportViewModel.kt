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
import org.libpag.PAGView

@HiltViewModel
class SportViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val petRepository: PetRepository
) : ViewModel() {

    /**
     * Weak references keep the view model from holding a view after its fragment is gone. This
     * pair is used only by bindPagView.
     */
    private var boundPagView: WeakReference<PAGView>? = null
    private var boundPagAnim: WeakReference<PetActionHelper>? = null

    private var pagViewRef: WeakReference<PAGView>? = null
    private var pagAnimRef: WeakReference<PetActionHelper>? = null

    private var selectedGoods: PetBaseGoods? = null

    var fragmentRef: WeakReference<Fragment>? = null

    internal val petSportList by lazy { MutableStateFlow<List<PetBaseGoods>>(emptyList()) }
    internal val petInfo by lazy { MutableStateFlow<MyPet?>(null) }
    private val aidProps by lazy { MutableStateFlow<PetBaseGoods?>(null) }
    private val helpSelectEvents by lazy { MutableSharedFlow<Boolean>() }

    val helpSelectFlow: SharedFlow<Boolean> get() = helpSelectEvents.asSharedFlow()

    val helpProps by lazy { MutableStateFlow<PetBaseGoods?>(null) }

    private val petInfoEvents by lazy { MutableSharedFlow<Any>() }
    private val runExitEvents by lazy { MutableSharedFlow<Boolean>() }

    /**
     * runExitEvents keeps no replay, so false is the starting value, and any event emitted while
     * nothing collects is lost.
     */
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

    fun setShowToolbarWidget(isShow:Boolean) = launch {
        gainJob?.cancel()
        showSportItem.value = false
        showToolbarWidget.value = isShow
    }

    fun setHelpPetSelectState(isSelect: Boolean) = launch {
        helpPetSelect.value = isSelect
    }

    fun setRunExit() = launch {
        // map is used only to clear isActive on each item in place. The list sent to the
        // repository is the same mutated list.
        petSportList.value.map {
            it.isActive = false
        }
        // The result is drained before the exit event, so collectors see the exit only after the
        // refresh finishes.
        petRepository.refreshPetGoods(petSportList.value).collect { }
        runExitEvents.emit(true)
    }

    fun refreshAddStatus() = launch {
        petRepository.refreshPetGoods(petSportList.value).collect {
            petSportList.value = it
        }
    }

    /**
     * 开始宠物运动
     */
    fun startJumpSport(data: PetBaseGoods) = launch {
        // At full health no purchase is made, but the completion event still fires and the
        // selection is stored, so the run proceeds with a toast.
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

        petRepository.buyPetItem(petInfo.value?.id, data.id)
            .collect {
                when (it.code) {
                    -2 -> { // -2:医疗点不足
                        showHealthNum.emit(Pair(PetUtil.HEALTH_INSUFFICIENT, data))
                   }
                    200 -> { // 200:购买成功
                        // 运动跑步
                        this@SportViewModel.selectedGoods = data
                        this@SportViewModel.sportCountEvents.emit(1)
                    }
                    -4 -> { // -4:网络错误.重试
                        // 重发使用请求
                        startJumpSport(data)
                    }
                }
            }
    }

    /**
     * 使用道具
     */
    fun useGoodsHelp(data: PetBaseGoods) = launch {
        petRepository.useItemDyn(petInfo.value?.id, data.id)
            .collect {
                when (it.code) {
                    200 -> { // 200:道具使用成功
                        petRepository.myPetInfoCache2(null)
                            .collect { petInfo ->
                                petInfo.data?.let {
                                    // 旧的数据的进度已经没用了
                                    // 使用道具成功后-重置宿主系统的进度
                                    this@SportViewModel.runExitEvents.emit(true)
                                    this@SportViewModel.petInfoEvents.emit("")
                                } ?: petRepository.execDiePet(1).collect()
                            }
                    }
                    -4 -> { // -4:网络错误.重试
                        // 重发使用请求
                        useGoodsHelp(data)
                    }
                }
            }
    }

    fun startPagSportAnim(value: String) = launch {
        val helper = pagAnimRef?.get()
        // A live helper plays the text. Otherwise a new helper is built with the value as its
        // default action, and nothing is played here.
        if (helper != null) {
            helper.playTypedText(value)
        } else {
            pagViewRef?.get()?.let {
                pagAnimRef = WeakReference(
                    PetActionHelper(
                        pagView = it,
                        doAction = it,
                        petInfo = petInfo,
                        isPreLoad = true,
                        defAction = value,
                    )
                )
            }
        }
    }

    fun goToGain(data: PetBaseGoods, propsPage: String) = launch {
        // Claimed tasks (rewardStatus 1) are skipped. The index of the first unclaimed task whose
        // prizes include this goods id is emitted instead of a shop index.
        UnifiedJobsManager.dailyTasks.forEachIndexed { index, item ->
            if (item.rewardStatus == 1) return@forEachIndexed
            if ((item.prizeList ?: emptyList()).indexOfFirst {
                    it.rewardId == data.id
                } > -1) {
                petInfoEvents.emit(index)
                return@launch
            }
        }
        petRepository.petShopGoods.collect {
            // 去商城获取
            val defIndex = it.indexOf(data)
            petInfoEvents.emit(defIndex)
        }
    }

    /**
     * 绑定宠物动画视图
     */
    fun bindPetActionHelp(pagView: PAGView) = launch {
        pagViewRef = WeakReference(pagView)
        pagAnimRef = WeakReference(
            PetActionHelper(
                pagView = pagView,
                doAction = pagView,
                petInfo = petInfo,
                isPreLoad = true,
                defAction = selectedGoods?.actionName,
            )
        )

        // A null pet also takes this branch. A pet at full health gets no exercise task, which
        // matches the purchase being skipped in startJumpSport.
        if (petInfo.value?.health != 100) {
            val gson = Gson()
            // The Gson round trip makes a separate copy of the selected goods, so setting
            // startTime does not touch the instance held in the sport list.
            val data = gson.fromJson(gson.toJson(selectedGoods), PetBaseGoods::class.java).apply {
                startTime = System.currentTimeMillis().toInt()
            }
            withContext(Dispatchers.IO) {
                petRepository.runPetToExercise(data)?.let {
                    petRepository.execPetExerciseTask(it)
                }
            }
        }
        // The selection is read above as the helper's default action and for the task, then
        // cleared so a later bind does not reuse it.
        selectedGoods = null

        // gainJob is shared with clickPetSportToolbar and setShowToolbarWidget. Either of them
        // cancels this delayed emit, and starting this replaces their hide timer.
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
        // The pending timer is cancelled first so an older timer cannot hide an item that was just
        // reopened.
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

    fun usePetProps() = launch {
        petRepository.useItem(petInfo.value?.id, aidProps.value?.id)
            .collect { resoucre ->
                resoucre.data?.let {
                    // 旧的数据的进度已经没用了
                    // 使用道具成功后-重置宿主系统的进度
                    runExitEvents.emit(true)
                    petInfoEvents.emit("")
                }
            }
    }

    val aidPropsFlow: StateFlow<PetBaseGoods?> get() = aidProps.asStateFlow()
    val aidPropsState: State<PetBaseGoods?> @Composable get() = aidProps.collectAsState()
    val helpPetPropsState: State<PetBaseGoods?> @Composable get() = helpProps.collectAsState()
    val helpPetSelectState: State<Boolean> @Composable get() = helpPetSelect.collectAsState()


    fun useHelpPetProps() = launch {
        petRepository.useItem(petInfo.value?.id, helpProps.value?.id)
            .collect { resoucre ->
                // 旧的数据的进度已经没用了
                // 使用道具成功后-重置宿主系统的进度
                runExitEvents.emit(true)
            }
    }

    fun getAidProps(isOnlyChange: Boolean = false) = launch {
        petRepository.petStoreGoodsCache.collect { resoucre ->
            val list = resoucre.data?.mapIndexed { _, item ->
                item.isSelect = item.status == 1
                item
            }?.filter { it.status == 1 && it.getTypeValue() == 1 }?.sortedBy { it.sort }
            if (!isOnlyChange) {
                aidProps.value = list?.firstOrNull { it.status == 1 }
            } else {
                // When isOnlyChange is set, the current pick is re-found by id in the fresh list
                // and becomes null if it is gone. A null list leaves it unchanged.
                list?.let {
                    aidProps.value = aidProps.value?.let { value ->
                        it.firstOrNull { item -> item.id == value.id }
                    }
                }
            }
        }
    }

    fun getHelpPetProps() = launch {
        petRepository.petStoreGoodsCache.collect { resoucre ->
            val list = resoucre.data?.mapIndexed { _, item ->
                item.isSelect = item.status == 1
                item
            }?.filter { it.status == 1 && it.getTypeValue() == 2 }?.sortedBy { it.sort }
            list?.let {
                // helpProps becomes the type-2 item whose id equals the current aidProps id, or
                // null if none matches.
                helpProps.value = aidProps.value?.let { value ->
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
        petRepository.petStoreConfig
            .collect {
                petInfo.value = it.data
            }
    }

    val petInfoState: State<MyPet?> @Composable get() = petInfo.collectAsState()

    val petSportListState: State<List<PetBaseGoods>> @Composable get() = petSportList.collectAsStateWithLifecycle()

    val showHealthNumState: State<Pair<Int, PetBaseGoods>?> @Composable get() = showHealthNum.collectAsState(null)


    fun getPetSportList() = launch {
        petRepository.petBaseGoodsLatest.collect {
            petSportList.value = it.data.orEmpty()
        }
    }

    /**
     * 设置运动请求任务
     */
    fun sportBeginGoods(data: PetBaseGoods?) = launch {
        petRepository
            .sportBeginGoods(data)
            .collect { data ->
                val dnyData = data.data
                // Every item whose status is not 1 is marked active in place. The response data is
                // then replaced by the local item with the returned id.
                data.data = petSportList.value.map {
                    if (it.status == 1) it
                    else it.apply {
                        it.isActive = true
                    }
                }.find { it.id == dnyData?.id }
                if (data.data?.isUsed == true) {
                    // A null amount counts as 1, so an item with a null amount is treated as in
                    // stock.
                    val hasProps = petRepository.petBagGoodses(data.data?.getTypeValue()).firstOrNull { it.amount?:1 > 0 }?.let {
                        // aidProps is only replaced when more than one is in the bag.
                        if (it.amount?:1 > 1) {
                            data.data?.count = it.amount?:1
                            aidProps.value = data.data
                        }
                        it.amount?:1 > 0
                    } ?: false
                    if (!hasProps && data.data?.getTypeValue() == 1 && data.data?.count == 0) {
                        aidProps.value = null
                    }
                } else {
                    if (data.data?.getTypeValue() == 1) {
                        data.data?.count = 0
                        aidProps.value = null
                    } else {
                        data.data?.isChecked = false
                    }
                }
                // isAdded is the inverse of isUsed, and status 0 items are also deactivated.
                petSportList.value = petSportList.value.map {
                    if (it.id == data.data?.id) {
                        it.isAdded = data.data?.isUsed == false
                        if (it.status == 0) it.isActive = false
                        it
                    } else it
                }
            }
    }

    fun execDiePet() = launch {
        petRepository.getGoodsName(petInfo.value?.id).collect {
            // The toast needs a name, but the death event is emitted either way.
            if(it.data.isNullOrEmpty().not()){
                App.context.showToast((it.data?:"") + R.string.pet_home_selected_1393.getStringById())
            }
            dieCountEvents.emit(1)
        }
    }

    fun bindPagView(pagView: PAGView) {
        boundPagView = WeakReference(pagView)
        boundPagAnim = WeakReference(
            PetActionHelper(
                pagView = pagView,
                doAction = pagView,
                petInfo = petInfo,
                isPreLoad = false
            )
        )
    }

}
