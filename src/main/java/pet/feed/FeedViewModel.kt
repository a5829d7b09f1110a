/*
 * Keeps the pet feeding screen's state: the food shelf, the pet's info, the experience preview,
 * the foods flying to the pet and the panel and tip flags. Each action launches a block that
 * collects a PetRepository flow and writes the result into a private MutableStateFlow or
 * MutableSharedFlow, which composables read through the State getters. A feed goes from a health
 * check to the repository call, then updates passion, the daily count, tasks and the shelf, and
 * queues flying foods in _addedGoods. After that, onFoodAnimEnd reloads the pet and sets the
 * preview, and onExpAnimEnd takes the preview off screen.
 */
package pet.feed

import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics2.EventTracker
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import dagger.hilt.android.lifecycle.HiltViewModel
import app.extension.getStringById
import app.extension.launch
import jobs.UnifiedJobsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import action.material.MyPet
import pet.repository.PetRepository
import app.pet.ui.PetStateHolder
import androidx.compose.ui.geometry.Offset
import app.ui.anim.showToast
import java.lang.ref.WeakReference
import javax.inject.Inject

@HiltViewModel
class FeedViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val petRepository: PetRepository
) : ViewModel() {
    /**
     * Held weakly so this view model does not keep the fragment alive; it is read back through
     * previousFragment.
     */
    var fragmentRef: WeakReference<Fragment>? = null

    /**
     * Written only through padFoodList, so a non-empty value always has a length that is a
     * multiple of 3.
     */
    private val _foodList: MutableStateFlow<List<PetBaseGoods>> by lazy { MutableStateFlow(listOf()) }

    val petFoodListState: State<List<PetBaseGoods>>
        /**
         * Must be read inside composition; collection pauses while the lifecycle is below STARTED.
         */
        @Composable get() = _foodList.collectAsStateWithLifecycle()

    private val _petInfo: MutableStateFlow<MyPet?> by lazy { MutableStateFlow(null) }

    val petInfoState: State<MyPet?>
        @Composable get() = _petInfo.collectAsState()

    /**
     * First is the experience percentage of the level, second is where the gained experience
     * starts; an Offset.Zero second is what clearPreviewPosition uses to stop the preview.
     */
    private val _previewData: MutableStateFlow<Pair<Float, Offset>> by lazy {
        MutableStateFlow(0f to Offset.Zero)
    }
    val previewData: StateFlow<Pair<Float, Offset>>
        get() = _previewData.asStateFlow()

    val previewDataState: State<Pair<Float, Offset>>
        @Composable get() = _previewData.collectAsState()

    // 健康值偏低时的喂养提示
    private val _lowHealthEvent: MutableSharedFlow<Pair<Int, Any>> by lazy { MutableSharedFlow() }
    /**
     * Payload when first is 1: health paired with goodsId and start position, where -1 and null
     * mean feed-all. When first is 2: the health Int alone. With no replay, an event emitted while
     * nothing collects is lost.
     */
    val lowHealthEvent: SharedFlow<Pair<Int, Any>>
        get() = _lowHealthEvent.asSharedFlow()

    // 宠物头上动画播放标识
    private val _runAnim: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }

    val isRunAnimState: State<Boolean>
        @Composable get() = _runAnim.collectAsState()

    // 立即喂养按钮显示状态
    private val _showFeedBtn: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }

    val isShowFeedBtn: State<Boolean>
        @Composable get() = _showFeedBtn.collectAsState()

    // 退出喂养
    private val _runExit: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow() }

    val isRunExitState: State<Boolean>
        /**
         * A SharedFlow holds no current value, so false is shown until the first emit.
         */
        @Composable get() = _runExit.collectAsState(false)

    // 加速道具获取后是否播放动画
    private val _runAnimEvent: MutableSharedFlow<Boolean> by lazy { MutableSharedFlow() }
    val runAnimEvent: SharedFlow<Boolean>
        get() = _runAnimEvent.asSharedFlow()

    // 跳去喂养对应任务
    private val _feedingPet: MutableSharedFlow<Any> by lazy { MutableSharedFlow() }
    val feedingPet: SharedFlow<Any>
        get() = _feedingPet.asSharedFlow()

    // 加速道具获取
    private val _aidProps: MutableStateFlow<PetBaseGoods?> by lazy { MutableStateFlow(null) }
    val aidProps: StateFlow<PetBaseGoods?>
        get() = _aidProps.asStateFlow()

    val aidPropsState: State<PetBaseGoods?>
        @Composable get() = _aidProps.collectAsState()

    // 已添加
    val _addedGoods: SnapshotStateList<Pair<Offset, PetBaseGoods>> = mutableStateListOf()

    /**
     * Feeds one food; after the call succeeds, the shelf is replaced and the fed item starts
     * flying from lastGood.
     */
    fun eatPetFood(goodsId: Int?, isForce: Boolean = true, lastGood: Offset? = null) =
        launch {
            if (goodsId == null)
                return@launch
            // With isForce false the health check is skipped and feeding goes ahead at any health;
            // the tracked "forced" flag is then "true".
            if (isForce) {
                val health = _petInfo.value?.health ?: 0
                // For example, health 75 emits type 1 and stops, health 40 emits type 2 and stops,
                // and health 90 feeds. Missing pet info counts as health 0, so it emits type 2.
                if (health in 60..89) {
                    _lowHealthEvent.emit(1 to (health to (goodsId to lastGood)))
                    return@launch
                }
                if (health < 60) {
                    _lowHealthEvent.emit(2 to health)
                    return@launch
                }
            }
            // The success value pairs the feed response (addEmpiric, message) with the updated
            // goods list.
            petRepository.eatPetFood(goodsId, _petInfo.value?.id).collectLatest { result ->
                result.onSuccess {
                    val passion = it.first?.data?.addEmpiric ?: 0f
                    PetStateHolder.updatePassion(passion)
                    Preference.setPetFeedingCountToday(Preference.getPetFeedingCountToday() + 1)
                    Preference.setPetFeedingCountToday(
                        Preference.getPetFeedingCountToday()
                    )
                    UnifiedJobsManager.refreshPetFeedingTasks()

                    // The goods are looked up in the padded new list, so the flying item carries
                    // the updated data.
                    _foodList.value = padFoodList(it.second.toMutableList())
                    // Without a start position nothing is tracked or queued to fly.
                    if (lastGood != null) {
                        _foodList.value.find { goods ->
                            goods.goodsId != null && goods.goodsId == goodsId
                        }?.let { goods ->
                            EventTracker.trackEvent(
                                "pet_eatfood_finish",
                                mapOf("name" to (goods.title ?: ""), "forced" to (!isForce).toString())
                            )
                            _addedGoods.add(
                                lastGood to goods
                            )
                        }
                    }
                    // A null or blank server message falls back to the string resource.
                    val message = it.first?.message?.takeIf { msg -> msg.isNotBlank() }
                    App.instance.showToast((message ?: R.string.pet_eat_finish.getStringById()).toString())
                }.onFailure {
                    App.instance.showToast(
                        it.message.toString()
                    )
                }
            }
        }

    // 喂满宠物
    fun eatAllPetFood(
        isForce: Boolean = true
    ) = launch {
        // Same thresholds as eatPetFood; the type 1 payload carries -1 and null in place of a
        // goods id and position.
        if (isForce) {
            val health = _petInfo.value?.health ?: 0
            if (health in 60..89) {
                _lowHealthEvent.emit(1 to (health to (-1 to null)))
                return@launch
            }
            if (health < 60) {
                _lowHealthEvent.emit(2 to health)
                return@launch
            }
        }
        petRepository.eatAllPetFood(_petInfo.value?.id).collectLatest { result ->
            result.onSuccess {
                Preference.setPetFeedingCountToday(Preference.getPetFeedingCountToday() + 1)
                Preference.setPetFeedingCountToday(
                    Preference.getPetFeedingCountToday()
                )
                UnifiedJobsManager.refreshPetFeedingTasks()

                val passion = it.first?.data?.addEmpiric ?: 0f
                PetStateHolder.updatePassion(passion)
                // Shelf entries are matched against the list from before this feed, because
                // _foodList is only replaced after this loop.
                it.first?.data?.foods?.forEach { goods ->
                    if ((goods?.quantity ?: 0) > 0) {
                        val target = _foodList.value.find { food ->
                            goods?.goodsId == food.goodsId && goods?.goodsId != null
                        }
                        // Eaten foods whose shelf entry has no coverPosition get no flight.
                        if (target?.coverPosition != null) {
                            // 每份食物间隔 50ms 依次加入
                            for (i in 0 until (goods?.quantity ?: 0)) {
                                // A quantity of 3 adds three entries, the last about 150 ms later;
                                // the toast below waits until all are queued.
                                delay(50)
                                _addedGoods.add(target.coverPosition!! to target)
                            }
                        }
                    }
                }
                val tempData = it.second.toMutableList()
                val size = if (tempData.size != 0 && tempData.size % 3 != 0) 3 - tempData.size % 3 else 0
                if (size > 0) {
                    for (i in 0 until size) {
                        tempData.add(PetBaseGoods(goodsId = -i - 1))
                    }
                }
                // The shelf is replaced only after every flight has been queued.
                _foodList.value = padFoodList(it.second.toMutableList())
                val message = it.first?.message?.takeIf { msg -> msg.isNotBlank() }
                App.instance.showToast((message ?: R.string.pet_eat_finish.getStringById()).toString())
            }.onFailure {
                App.instance.showToast(it.message.toString())
            }
        }
    }

    fun fetchFeedingPet() = launch {
        petRepository.fetchFeedingPet()
    }

    // 宠物食物列表获取
    fun getPetFoodList() = launch {
        // On failure the shelf keeps its previous list.
        petRepository.getAllPetGoods().collectLatest {
            it.onSuccess {
                _foodList.value = padFoodList(it.toMutableList())
            }
        }
    }

    //个人宠物信息获取
    fun getPetInfo() = launch {
        // On failure the previous pet info is kept.
        petRepository.getPetInfo().collectLatest {
            it.onSuccess {
                _petInfo.value = it
            }
        }
    }

    fun setRunAnim(runAnim: Boolean) = launch {
        _runAnim.value = runAnim
    }

    // 退出喂养
    fun setRunExit() = launch {
        // Items are unchecked in place, so the flow still holds the same list object.
        val list = _foodList.value
        list.forEach {
            it.checked = false
        }
        // 喂养食物状态刷新
        petRepository.refreshAddStatus(_foodList.value).collectLatest { }
        // collectLatest returns only when the refresh flow completes, so the exit signal and the
        // panel hiding come after it.
        _runExit.emit(true)
        _hideContent.value = true
    }

    fun refreshAddStatus() = launch {
        petRepository.refreshAddStatus(_foodList.value).collectLatest { }
    }

    /**
     * 设置预览增加经验值，百分百显示
     */
    fun setPreviewData(lastGood: PetBaseGoods?, durations: Offset) = launch {
        if (lastGood == null ) {
             return@launch
        }
        // Without pet info the preview keeps its previous value.
        val petAttribute = _petInfo.value ?: return@launch
        // A null addValue adds nothing. The result is stored as a percentage of levelFullEmpiricNum,
        // paired with the given duration.
        val preEmpiric = petAttribute.levelEmpiricNum + (lastGood.addValue ?: 0)
        _previewData.value = (preEmpiric / petAttribute.levelFullEmpiricNum * 100f) to
                durations
    }

    fun clearPreviewPosition() = launch {
        // Keeps the percentage and zeroes only the position.
        _previewData.value =
            _previewData.value.first to Offset.Zero
    }


    /**
     * 跳转去完成任务
     * @param data 喂养食物信息
     */
    fun goToGain(data: PetBaseGoods, propsPage: String) = launch {
        // Only daily tasks whose rewardStatus is not 1 are searched for one offering this goods as
        // a prize; the first match emits that task's index (an Int) and ends the call.
        UnifiedJobsManager.dailyTasks.forEachIndexed { index, jobInfo ->
            jobInfo ?: return@forEachIndexed
            if (jobInfo.rewardStatus == 1) return@forEachIndexed
            if (!jobInfo.prizeList.isNullOrEmpty()) {
                val position = jobInfo.prizeList.indexOfFirst { item ->
                    item.rewardId == data.goodsId
                }
                if (position > -1) {
                    _feedingPet.emit(index)
                    return@launch
                }
            }
        }
        // With no matching task, the gain list is fetched and the goods itself is emitted, so
        // feedingPet collectors receive either an Int or a PetBaseGoods.
        petRepository.goToGain().collectLatest { result ->
            result.onSuccess { list ->
                list.find { it.goodsId == data.goodsId }?.let { goods ->
                    if ((goods.gainedCount ?: 0) < (goods.gainLimit ?: 0)) {
                        _feedingPet.emit(goods)
                    } else {
                        App.instance.showToast(R.string.pet_buy_num_use_finish.getStringById())
                    }
                }
            }
        }
    }

    // 增加默认食物
    private fun padFoodList(foodResponse: MutableList<PetBaseGoods>): List<PetBaseGoods> {
        // Example: 4 items leave 4 % 3 = 1, so 2 placeholders with ids -1 and -2 bring it to 6. A
        // count of 6 or an empty list adds none.
        val size = if (foodResponse.isNotEmpty() && foodResponse.size % 3 != 0) {
            3 - foodResponse.size % 3
        } else {
            0
        }
        if (size > 0) {
            for (i in 0 until size) {
                foodResponse.add(PetBaseGoods(goodsId = -i - 1))
            }
        }

        // The feed button shows when at least one entry has a positive quantity; the same list
        // object is changed and returned.
        var enable = false
        foodResponse.forEach {
            if ((it.quantity ?: 0) > 0) enable = true
        }
        _showFeedBtn.value = enable
        return foodResponse
    }

    // 获取加速道具
    fun getAidProps(
        isRunAnim: Boolean
    ) = launch {
        petRepository.getAidProps().collectLatest { result ->
            result.onSuccess {
                // TextUtils.equals accepts a null code. If no goods matches, the value becomes
                // null.
                _aidProps.value = it.find { goods ->
                    TextUtils.equals(goods.code, "SXGJW")
                }
                // Emitted after every successful fetch, whether or not a matching prop was found.
                _runAnimEvent.emit(isRunAnim)
            }
        }
    }

    /** Foods on their way from the shelf to the pet, each with its start position in the window. */
    val moveFoodList: SnapshotStateList<Pair<Offset, PetBaseGoods>>
        get() = _addedGoods

    /** The page queued to show once the feed panel has slid away. */
    val previousFragment: WeakReference<Fragment>?
        get() = fragmentRef

    // 喂养面板收起
    private val _hideContent: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }

    // 食物不足提示: the goods tapped and where its cover sits
    private val _foodTip: MutableStateFlow<Pair<PetBaseGoods, Offset>?> by lazy { MutableStateFlow(null) }
    /**
     * Set by showFoodTip and cleared by hideAll.
     */
    val foodTip: StateFlow<Pair<PetBaseGoods, Offset>?>
        get() = _foodTip.asStateFlow()

    @Composable
    fun foodListState(): State<List<PetBaseGoods>> = petFoodListState

    @Composable
    fun expPreviewState(): State<Pair<Float, Offset>> = previewDataState

    @Composable
    fun feedBtnVisibleState(): State<Boolean> = isShowFeedBtn

    /**
     * Only setRunExit and closeFeed write this flag, and both set it to true.
     */
    @Composable
    fun hideContentState(): State<Boolean> = _hideContent.collectAsState()

    /** True while fed foods are still flying to the pet. */
    @Composable
    fun feedingState(): State<Boolean> = remember { derivedStateOf { _addedGoods.isNotEmpty() } }

    /**
     * The last flying food has landed: the pet's info is reloaded and the experience it brought
     * flies from where that food started.
     */
    fun onFoodAnimEnd() {
        // Only the most recently added flight is read; the list itself is left unchanged here.
        val last = _addedGoods.lastOrNull()
        getPetInfo()
        if (last != null) {
            // getPetInfo and setPreviewData each launch their own block; the preview uses whatever
            // pet info is held when its block runs.
            setPreviewData(last.second, last.first)
        }
    }

    /** The experience has reached the bar; the preview keeps its value but stops showing. */
    fun onExpAnimEnd() = clearPreviewPosition()

    /** Slides the feed panel away; the page then closes. */
    fun closeFeed() {
        // Unlike setRunExit, this neither refreshes the add status nor emits the exit event.
        _hideContent.value = true
    }

    // 货架食物摆动中
    private val _itemAnimating: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    val itemAnimating: StateFlow<Boolean>
        get() = _itemAnimating.asStateFlow()

    /**
     * Set by the shelf while an item sways; readers collect itemAnimating.
     */
    fun setItemAnimating(animating: Boolean) {
        _itemAnimating.value = animating
    }

    /** Hides the food tip, if one is up. */
    fun hideAll() {
        _foodTip.value = null
    }

    /** A food with nothing left was tapped: the tip says so next to its cover. */
    fun showFoodTip(goods: PetBaseGoods, offset: Offset) {
        // A null name leaves only the resource text in the toast.
        _foodTip.value = goods to offset
        App.instance.showToast((goods.name ?: "") + R.string.str_pet_feed_no_exp.getStringById())
    }
}
