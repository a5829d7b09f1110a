package timeline.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.timeline.mapping.TimelineTodo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimelineCalculator(
    private val startTime: Long
) {

    companion object {
        const val TAG = "TimelineCalculator"
    }

    /**
     * Backed by Compose state, so any composition that reads items is refreshed when calculate
     * assigns a new list.
     */
    private val itemsState = mutableStateOf(listOf<TimelineBlockItem>())
    /**
     * Deepest column per chain, written during placement and read back through getMaxDepth in the
     * widening pass.
     */
    private val maxDepthByChain = mutableMapOf<Int, Int>()

    var items: List<TimelineBlockItem>
        get() = itemsState.value
        private set(value) {
            itemsState.value = value
        }

    suspend fun calculate(todoList: List<TimelineTodo>) {
        withContext(Dispatchers.Default) {
            LogUtils.logInfoWithTag(TAG, "calculator.calculate: ${todoList.hashCode()}")

            var chainId = 0
            var maxDepth = 1

            val path = Path()

            val sortedTodoList = todoList.sortedWith(
                compareBy({ it.begin }, { -it.duration }, { it.createTime }, { it.type }))

            val layoutMap = mutableMapOf<Int, MutableList<TimelineBlockItem>>()

            sortedTodoList.forEachIndexed { _, timelineTodo ->
                val tmpPath1 = Path()
                val tmpPath2 = Path()

                var tmpDepth = 0
                while (true) {
                    tmpPath1.reset()
                    tmpPath2.reset()

                    tmpPath1.addPath(path)
                    val opPath = buildPath(timelineTodo, tmpDepth, startTime)
                    tmpPath2.addPath(opPath)
                    // Because of this increment, the depth that gets stored is the 1-based column
                    // number, so the first column is stored as depth 1.
                    tmpDepth++

                    tmpPath1.op(tmpPath1, tmpPath2, PathOperation.Intersect)
                    LogUtils.logInfoWithTag(
                        TAG,
                        "xxxxx=${tmpPath1.isEmpty}, ${path.getBounds()}, ${tmpPath2.getBounds()}"
                    )
                    if (tmpPath1.isEmpty) {
                        if (!path.isEmpty && opPath.getBounds().top >= path.getBounds().bottom) {
                            // 当前链已经完成
                            maxDepthByChain[chainId] = maxDepth
                            chainId++
                            maxDepth = 0
                        }

                        // 该深度没有重叠
                        maxDepth = maxOf(maxDepth, tmpDepth)
                        maxDepthByChain[chainId] = maxDepth

                        LogUtils.logInfoWithTag(
                            TAG, "todo=${timelineTodo.title}, " +
                                    "path=${path.getBounds()}, opPath=${opPath.getBounds()}, tmpDepth=$tmpDepth, " +
                                    "maxDepth=$maxDepth, chainId=$chainId"
                        )

                        // The union keeps every block from every chain, which is why its bottom
                        // edge tells when a chain has ended.
                        path.op(path, opPath, PathOperation.Union)
                        // The item's times are clipped to the 24 hours from startTime. The
                        // rectangle itself still uses the unclipped minutes.
                        val begin = maxOf(timelineTodo.begin, startTime)
                        val end = minOf(
                            timelineTodo.end,
                            startTime + TimeUnit.DAYS.toSeconds(1)
                        )
                        val item = TimelineBlockItem(
                            timelineTodo = timelineTodo,
                            depth = tmpDepth,
                            chainId = chainId,
                            size = 1,
                            beginTime = begin,
                            endTime = end
                        )
                        layoutMap.getOrPut(chainId) { mutableListOf() }.add(item)
                        break
                    }
                }
            }

            // In the second pass, each chain is widened only against its own blocks and its own
            // maximum depth.
            layoutMap.forEach { (chainId, items) ->
                val maxDepth = getMaxDepth(chainId)
                LogUtils.logDebugWithTag(
                    TAG,
                    "fillEmptyArea:$chainId-$maxDepth-${layoutMap[chainId]}"
                )
                layoutMap[chainId] = layoutPaths(items, maxDepth)
            }

            items = layoutMap.values.flatten()
        }
    }

    /**
     * Blocks already in the last column keep size 1. Every other block grows one column at a time.
     */
    private fun layoutPaths(items: List<TimelineBlockItem>, maxDepth: Int): MutableList<TimelineBlockItem> {
        val res = mutableListOf<TimelineBlockItem>()
        var tmpSize: Int
        val path = Path()
        items.forEach {
            path.addPath(buildPath(it.timelineTodo, it.depth, startTime, 1))
        }
        items.forEach { item ->
            if (item.depth == maxDepth) {
                res.add(item)
            } else {
                tmpSize = item.size
                val tmpPath1 = buildPath(item.timelineTodo, item.depth, startTime, 1)
                // 向右扩展宽度，直到与其他块重叠或超出最大深度
                while (true) {
                    val nextSize = tmpSize + 1
                    val opPath = buildPath(item.timelineTodo, item.depth, startTime, nextSize)
                    // Takes only the columns that the larger size would add, so the block's own
                    // column is not counted as a collision.
                    opPath.op(opPath, tmpPath1, PathOperation.Difference)
                    LogUtils.logDebugWithTag(
                        TAG,
                        "tmpPath1: ${item.timelineTodo.title} - ${opPath.getBounds()}"
                    )
                    opPath.op(opPath, path, PathOperation.Intersect)
                    LogUtils.logDebugWithTag(
                        TAG,
                        "tmpPath2(depth=${item.depth}, tmpSize=$nextSize, maxDepth=$maxDepth): " +
                                "${item.timelineTodo.title} - ${opPath.getBounds()}"
                    )
                    // The check uses the size before the step, so a block can reach the last
                    // column. Example: maxDepth 3 and depth 1 grow to size 3 if columns 2 and 3
                    // are free, then stop because 1 + 3 > 3.
                    if (!opPath.isEmpty || (item.depth + tmpSize) > maxDepth) {
                        break
                    }
                    tmpSize = nextSize
                }
                res.add(item.copy(size = tmpSize))
            }
        }
        return res
    }

    fun getMaxDepth(chainId: Int): Int {
        // A chain with no stored entry counts as one column deep.
        return maxDepthByChain[chainId] ?: 1
    }

    /**
     * The rectangle spans x from depth to depth + size and y in minutes from the start of
     * startTime's day. Epoch seconds are multiplied by 1000 before the day-start lookup.
     */
    fun buildPath(timelineTodo: TimelineTodo, depth: Int, startTime: Long, size: Int = 1): Path {
        val dayStart = DateTimeUtil.startOfDayEpochSeconds(startTime * 1000)
        val rawStart = DateTimeUtil.startOfDayEpochSeconds(timelineTodo.begin * 1000)
        val rawEnd = DateTimeUtil.startOfDayEpochSeconds(timelineTodo.end * 1000)

        val deltaMinutes = TimeUnit.DAYS.toMinutes(1)

        val beginHour = timelineTodo.beginHour.toLong().times(60)
        val beginMinute = timelineTodo.beginMinute.toLong()
        val beginTime =
            beginHour.plus(beginMinute) - (if (rawStart - dayStart < 0) deltaMinutes else 0)

        val endHour = timelineTodo.endHour.toLong().times(60)
        val endMinute = timelineTodo.endMinute.toLong()
        val endTime =
            endHour.plus(endMinute) + (if (rawEnd - dayStart <= 0) 0 else deltaMinutes)

        val path = Path()
        path.addRect(
            Rect(
                depth.times(1f),
                beginTime.times(1f),
                depth.plus(size).times(1f),
                endTime.times(1f),
            )
        )
        return path
    }
}

/**
 * Keyed on startTime, so recompositions reuse one calculator and a new day gets a fresh one.
 */
@Composable
fun rememberTimelineCalculator(
    startTime: Long
): TimelineCalculator = remember(startTime) {
    TimelineCalculator(startTime)
}
