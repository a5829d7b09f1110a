/*
 * Turns a list of daily sign-in tasks into one calendar cell (SignInScheme) per task. The streak
 * helpers scan for runs of rewardStatus == 1. mapToSignInScheme uses groupConsecutiveDays to find
 * the last run, places makeup tasks relative to that run's start, and builds each cell with its
 * reward image and run info. A single Calendar is shared across the cells and advanced one day
 * after each one, so cells follow list order. SignInCalendarHelper picks the time at which a
 * task's window starts.
 */
package app.response2

import widget.ext.intDpToPx
import android.content.Context
import android.graphics.BitmapFactory
import app.calendar.clearTime
import app.calendar.getDayOfMonth
import app.calendar.setDate
import app.calendar.setDayOfMonth
import app.mood.dialog.MoodsCache
import app.ui.SystemClock2
import widget.ext.StringUtils
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.jobs.Task
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import signin.SignInScheme

/**
 * 计算连续签到的最长连签天数
 * @return 返回最长连签天数
 */
fun List<Task>.maxConsecutiveDays(): Int {
  // The current run grows on each status of 1, and any other status closes it. For example,
  // statuses 1,1,0,1,1,1 give 3.
  var consecutiveDays = 0
  var maxConsecutiveDays = 0
  forEach { task ->
    if (task.rewardStatus == 1) {
      consecutiveDays++
    } else if (consecutiveDays > 0) {
      maxConsecutiveDays = consecutiveDays.coerceAtLeast(maxConsecutiveDays)
      consecutiveDays = 0
    }
  }
  // A run that reaches the end of the list is never closed inside the loop, so it is counted here.
  if (consecutiveDays > 0) {
    maxConsecutiveDays = consecutiveDays.coerceAtLeast(maxConsecutiveDays)
  }
  return maxConsecutiveDays
}

/**
 * 计算连续签到的天数
 * @return 返回每个签到位置所在连签的天数和在该连签中的序号
 */
fun List<Task>.groupConsecutiveDays(): Map<Int, Pair<Int, Int>> {
  // The result maps each position to (run length, index within run). For example, [1,1,0,1] gives
  // {0:(2,0), 1:(2,1), 3:(1,0)}. Positions outside any run have no entry.
  val result = mutableMapOf<Int, Pair<Int, Int>>()
  val consecutiveDaysList = mutableListOf<Int>()

  forEachIndexed { index, task ->
    if (task.rewardStatus == 1) {
      consecutiveDaysList.add(index)
    } else {
      if (consecutiveDaysList.isNotEmpty()) {
        // The run ends just before index, so its first position is index minus its size.
        consecutiveDaysList.forEachIndexed { i, _ ->
          result[index - consecutiveDaysList.size + i] =
            Pair(consecutiveDaysList.size, i)
        }
        consecutiveDaysList.clear()
      }
    }
  }

  // A trailing run ends at lastIndex, which is why 1 is added.
  if (consecutiveDaysList.isNotEmpty()) {
    consecutiveDaysList.forEachIndexed { i, _ ->
      result[lastIndex - consecutiveDaysList.size + i + 1] =
        Pair(consecutiveDaysList.size, i)
    }
    consecutiveDaysList.clear()
  }

  return result
}


// 计算还剩多久到签到的时间
fun Task.secondsUntilDue() =
  (this.startTime - 60 * 60 * 8) - SystemClock2.currentMillis() / 1000


/**
 * Task 转换成 SignInScheme
 * @param context  上下文
 * @param serialTasks 补签任务列表数据
 */
suspend fun List<Task>.mapToSignInScheme(
  context: Context,
  serialTasks: List<Task>
) = run {

  val calendar = Calendar.getInstance()
  calendar.clearTime()
  calendar.setDate(1)

  // 计算连续签到的天数 及位置
  val groupConsecutiveDays = this.groupConsecutiveDays()

  // 按位置倒序遍历，取最后一段连签的天数 及位置
  val lastConsecutiveDays = groupConsecutiveDays
    .keys
    .toSortedSet()
    .toList()
    .asReversed()
    .run {
      mutableMapOf<Int, Pair<Int, Int>>()
        .also { result ->
          var last = -1
          // This walks the positions in descending order and stops at the first gap, keeping only
          // the last run. With keys {0,1,3}, only 3 is kept.
          for (key in this) {
            if (last != -1 && key + 1 != last) {
              break
            }
            groupConsecutiveDays[key]?.let { result[key] = it }
            last = key
          }
        }
    }

  // 获取连签最前面的位置
  val first = lastConsecutiveDays.keys.toSortedSet().firstOrNull()

  // 解析 可补签任务的位置 和 对应的签到位置
  val signInTask = mutableListOf<Pair<Int, Int>>().apply {
    // Only makeup tasks with rewardStatus -1 count. A task with eventNum n maps to position first
    // + n - 1. For example, with first = 3 and eventNum = 2, it maps to position 4. If there is no
    // run, the list stays empty.
    first?.let { dateIndex ->
      serialTasks.forEachIndexed { i, task ->
        if (task.rewardStatus != -1) return@forEachIndexed
        val d = task.eventNum + (dateIndex - 1)
        this += Pair(d, i)
      }
    }
  }

  // 静态 bitmap 补卡一次、虾币、红包
  val bitmapReIssueSign =
    BitmapFactory.decodeResource(context.resources, R.drawable.reissuesign)
  val bitmatShrimpCoin =
    BitmapFactory.decodeResource(context.resources, R.drawable.reard_shrimp)
  val bitmapRedPackage =
    BitmapFactory.decodeResource(context.resources, R.drawable.red_package)

  // mapIndexed is inline, which lets withContext be called inside it.
  val result = mapIndexed { index, task ->
    val rewardImg = when (task.rewardType) {
      // 虾币
      0 -> {
        bitmatShrimpCoin
      }
      // 红包
      2 -> bitmapRedPackage
      // 其他类型 加载封面图
      else -> {
        // Glide's get blocks the thread, so it runs on IO with a 3-second limit. A blank cover, an
        // exception or a timeout all yield a null image.
        withContext(Dispatchers.IO) {
          try {
            if (StringUtils.isNotEmpty(task.coverImg)) {
              Glide.with(context)
                .asBitmap()
                .load(task.coverImg)
                .submit(intDpToPx(26), intDpToPx(26))
                .get(3, TimeUnit.SECONDS)
            } else {
              null
            }
          } catch (e: Exception) {
            null
          }
        }
      }
    }

    // Only positions in the last run get a range, and every other position falls back to 0.
    val consecutiveInfo = lastConsecutiveDays[index]

    // Types 0 and 2 show their reward value, while all other types show +1.
    val dailyRewardVal =
      if (task.rewardType == 0
        || task.rewardType == 2
      ) {
        "+${task.rewardVal}"
      } else {
        "+1"
      }


    // When no makeup task matches this position, signInTaskPosition falls back to 0.
    SignInScheme(
      date = calendar.timeInMillis,
      dateText = task.subtitle,
      rewardImg = rewardImg,
      rewardText = dailyRewardVal,
      status = task.rewardStatus,
      range = consecutiveInfo?.first ?: 0,
      rangeIndex = consecutiveInfo?.second ?: 0,
      isToday = task.isToday == 1,
      indexOfPackage = index,
      isPackage = true,
      canPatch = signInTask.any { it.first == index },
      signInTaskPosition = signInTask.firstOrNull { it.first == index }?.second ?: 0,
      moodIcon = if (task.mood == 0) null else MoodsCache.cachedMoods?.find { it.id == task.mood }?.let { moodLabel ->
        moodLabel.imgStatic?.let { imgName ->
          MoodsCache.getCachePath(context, imgName)?.let { path -> BitmapFactory.decodeFile(path) }
        }
      }
    ).also {
      // 需要累加每个日期
      calendar.setDayOfMonth(calendar.getDayOfMonth() + 1)
    }
  }
  result
}

/** Times of the task lists, in seconds. */
object SignInCalendarHelper {
  /** Where a task's window starts: when the user received it, else the task's own start. */
  fun calendarTimeOf(task: Task): Long = if (task.receiveTime > 0) task.receiveTime else task.startTime

  /**
   * Returns the same value as calendarTimeOf.
   */
  fun getTaskStartTime(task: Task): Long = calendarTimeOf(task)
}
