/*
 * Holds a plant's growth value, remaining waterings, current animation path and marker as Compose
 * state, and drives a watering sequence through them. A caller invokes watering with the new
 * values. It may show a watering animation, then a stage-change animation, with suspend delays
 * between them, and finishes by calling finishWatering. finishWatering commits growth and water,
 * recomputes the resting animation path from the new growth and sets the Third marker. restore
 * also goes through it after storing override paths.
 */
package challenge.land.ui

import app.log.LogUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import challenge.land.ui.ChallengeFragmentMarker.ChallengeFragmentMarkerFirst
import challenge.land.ui.ChallengeFragmentMarker.ChallengeFragmentMarkerSecond
import challenge.land.ui.ChallengeFragmentMarker.ChallengeFragmentMarkerThird
import challenge.land.ui.ChallengeFragmentMarker.ChallengeFragmentMarkerFourth
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Stable
class PlantState(initialGrowth: Int, initialWaterLeft: Int) {
    companion object {
        private const val STAGE_EMPTY = 0
        private const val STAGE_BUD = 3
        private const val STAGE_PLANT = 5
    }

    private val growth: MutableState<Int> = mutableStateOf(initialGrowth)
    private val waterLeft: MutableState<Int> = mutableStateOf(initialWaterLeft)
    /**
     * This must come after growth, because computePlantPagPath reads getGrowth(). plantPagPath is
     * still null here, so growth of 5 and above gets the default plant path.
     */
    private val pagPath: MutableState<String> = mutableStateOf(computePlantPagPath())
    private val state: MutableState<ChallengeFragmentMarker> = mutableStateOf(
        if (initialWaterLeft == 0) ChallengeFragmentMarkerFirst.INSTANCE else ChallengeFragmentMarkerThird.INSTANCE
    )
    
    private val eventChannel = MutableSharedFlow<PlantEvent>()
    val events = eventChannel.asSharedFlow()

    fun getWaterLeft(): Int = waterLeft.value
    fun getGrowth(): Int = growth.value
    fun getState(): ChallengeFragmentMarker = state.value
    fun getPagPath(): String = pagPath.value

    fun setState(newState: ChallengeFragmentMarker) { state.value = newState }
    fun setPagPath(newPagPath: String) { pagPath.value = newPagPath }

    private fun setWaterLeft(newWaterLeft: Int) { waterLeft.value = newWaterLeft }
    private fun setGrowth(newGrowth: Int) { growth.value = newGrowth }


    // 保存的种子成长 PAG 路径
    private var fullGrowPagPath: String? = null
    /**
     * These are overrides for the final stage: fullGrowPagPath replaces the grow-to-plant
     * animation and plantPagPath the resting plant animation. Both stay null unless restore sets
     * them.
     */
    private var plantPagPath: String? = null


    fun restore(
        initialGrowth: Int,
        initialWaterLeft: Int,
        currentFullGrowPagPath: String?,
        currentPlantPagPath: String?,
    ) {
        // They are stored before finishWatering so that computePlantPagPath there already sees
        // plantPagPath.
        fullGrowPagPath = currentFullGrowPagPath
        plantPagPath = currentPlantPagPath
        // Restoring leaves the marker at Third, whatever the water count.
        finishWatering(initialGrowth, initialWaterLeft)
    }

    /**
     * 浇水
     */
    suspend fun watering(newGrowth: Int, newWaterLeft: Int) {
        // 没有剩余浇水次数时直接完成
        if (getWaterLeft() == 0) {
            finishWatering(newGrowth, newWaterLeft)

            return
        }

        // Growth 0 skips the watering animation, so a fresh seed goes straight to the stage
        // animation. For growth 5 and above wateringPagPath is null, so the marker changes while
        // the previous path stays.
        if (getGrowth() > 0) {
            // 如果植物有生长则显示浇水
            setState(ChallengeFragmentMarkerFourth.INSTANCE)

            wateringPagPath()?.let { setPagPath(it) }

            delay(1500)
        }

        // 种子刚生长或者生长了
        pagPathForStage(newGrowth)?.let { pagPath ->
            setPagPath(pagPath)
            // Only new growth of exactly 1, 3 or 5 plays a stage animation. For example, growth 2
            // to 3 shows seed_watering for 1.5 s, then grow_to_bud for 0.8 s, then the resting bud
            // path.
            setState(ChallengeFragmentMarkerSecond.INSTANCE)

            delay(800)
        }

        // This is reached after both delays; if the coroutine is cancelled during a delay, the new
        // values are not committed.
        finishWatering(newGrowth, newWaterLeft)
    }

    private fun finishWatering(newGrowth: Int, newWaterLeft: Int) {
        // Logs the values from before this update, since the setters run afterwards.
        LogUtils.logVerboseWithTag("V_450", "finishWatering: ${getGrowth()}-${getWaterLeft()}")

        // 完成浇水
        setGrowth(newGrowth)
        setWaterLeft(newWaterLeft)
        // Growth must be set first, because computePlantPagPath reads the current growth.
        setPagPath(computePlantPagPath())
        setState(ChallengeFragmentMarkerThird.INSTANCE)
    }

    /**
     * 每个生长阶段的 PAG 路径
     * @param growth 成长值
     */
    private fun pagPathForStage(growth: Int): String? {
        // Matches exact values only, so growth 2, 4 or above 5 gives null and no stage animation.
        return when {
            growth == 1 -> {
                "pag/challenge/plant/grow_to_seed.pag"
            }

            isBudStage(growth) -> {
                "pag/challenge/plant/grow_to_bud.pag"
            }

            isPlantStage(growth) -> {
                fullGrowPagPath ?: "pag/challenge/plant/grow_to_plant.pag"
            }

            else -> {
                null
            }
        }
    }

    private fun isBudStage(growth: Int) = growth == STAGE_BUD
    private fun isPlantStage(growth: Int) = growth == STAGE_PLANT

    /**
     * 植物的 PAG 路径
     */
    private fun computePlantPagPath(): String {
        // Ranges are 0 for empty, 1 to 2 for seed and 3 to 4 for bud; the else covers 5 and above
        // and also any negative value.
        return when (val growth = getGrowth()) {
            0 -> {
                "pag/challenge/plant/empty.pag"
            }

            in 1 until 3 -> {
                "pag/challenge/plant/seed.pag"
            }

            in 3 until 5 -> {
                "pag/challenge/plant/bud.pag"
            }

            else -> {
                plantPagPath ?: "pag/challenge/plant/plant.pag"
            }
        }
    }

    /**
     * 浇水动画的 PAG 路径
     */
    private fun wateringPagPath(): String? {
        // Growth 0 to 2 uses the seed watering animation and 3 to 4 the bud one. Any other value
        // yields null, which leaves the path unchanged in watering.
        return when (val stage = getGrowth()) {
            in 0 until 3 -> {
                "pag/challenge/plant/seed_watering.pag"
            }

            in 3 until 5 -> {
                "pag/challenge/plant/bud_watering.pag"
            }

            else -> {
                null
            }
        }
    }
}
