/*
 * Picks at most one styled tip for a newly saved plan from its type and four category counts, and
 * tracks how often each tip has appeared. load calls selectPopup, which tests the type's
 * conditions in order and asks getOpenTimes whether a tip still has views left in PopupCountStore.
 * The first matching tip is reported to UserEventReporter and gets bold spans. load then raises
 * its stored count and wraps the tip in ForcePopupResult.
 */
package app.drawables

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import challenge.applyPlaceholderSpans
import challenge.applySpans
import app.addtodo.popup.PopupCountStore
import app.ui.UserEventReporter

class PlanCountPopupTrigger(
    private val datastore: PopupCountStore,
    private val planType: Int,
    private val importantCount: Int,
    private val urgentCount: Int,
    private val notUrgentCount: Int,
    private val neitherCount: Int
) : ResourceLoader {
    /**
     * Returns null when no tip qualifies; in that case nothing is written to the store.
     */
    override suspend fun load(): LoadedIcon? {
        val (content, key, openTimes) = selectPopup() ?: return null
        val imageId = DrawableIds.drawableIds.random()
        // The count rises when a tip is selected, not when it is displayed. The result still
        // carries the count from before the increment.
        datastore.putInt(key, openTimes + 1)
        return ForcePopupResult(key, content, imageId, openTimes)
    }

    private val totalCount = importantCount + urgentCount + notUrgentCount + neitherCount

    /**
     * Keys are per plan type and tip index, so tips of different types never share a counter. For
     * example, type 3 with index 1 gives "plan_count:3:1".
     */
    private fun buildKey(index: Int) = "plan_count:$planType:$index"

    // 每条提示最多展示三次
    private suspend fun getOpenTimes(index: Int): Pair<String, Int>? {
        val key = buildKey(index)
        val openTimes = datastore.getInt(key)
        // A null result blocks the tip. For example, a stored 2 returns the key paired with 2 and
        // allows one more view, while a stored 3 returns null.
        return if (openTimes < 3) key to openTimes else null
    }

    /**
     * Both counters are read before the inner when, so the store is queried even for tips whose
     * count test fails. Branches are tried top to bottom and the first one that passes wins.
     */
    private suspend fun selectPopup(): Triple<SpannableString, String, Int>? = when (planType) {
        0 -> { // 紧急不重要
            val firstTip = getOpenTimes(0)
            val secondTip = getOpenTimes(1)
            when {
                // For example, urgentCount 2 and importantCount 1 show this tip while index 0 has
                // views left. Once index 0 is used up, urgentCount 4 falls through to the second
                // tip.
                urgentCount > importantCount && firstTip != null -> {
                    UserEventReporter.reportNamed("newplan_ipimage_show", "紧急不重要＞重要紧急")
                    Triple(
                        "很棒！你已经懂得分析紧急≠重要，明确计划是否重要有利于更好规划时间噢".applySpans("紧急≠重要" to arrayOf(StyleSpan(Typeface.BOLD))
                        ), firstTip.first, firstTip.second
                    )
                }
                urgentCount == 4 && secondTip != null -> {
                    UserEventReporter.reportNamed("newplan_ipimage_show", "紧急不重要过多")
                    Triple(
                        "不重要又急的事利他不利己，能不做就不做，学会拒绝可是必修课".applySpans("能不做就不做" to arrayOf(StyleSpan(Typeface.BOLD))
                        ), secondTip.first, secondTip.second
                    )
                }

                else -> null
            }
        }

        1 -> { // 重要紧急
            val firstTip = getOpenTimes(0)
            val secondTip = getOpenTimes(1)
            when {
                // With importantCount 3 and urgentCount 1, this tip is chosen until its counter
                // runs out. Only then can the next branch pick index 1 with the same counts.
                importantCount == 3 && importantCount > urgentCount && firstTip != null -> {
                    UserEventReporter.reportNamed("newplan_ipimage_show", "重要紧急＞紧急不重要")
                    Triple(
                        "紧急≠重要，考虑计划与目标是否有关？如否，可移至其他象限噢~".applyPlaceholderSpans("紧急≠重要",
                            StyleSpan(Typeface.BOLD)
                        ), firstTip.first, firstTip.second
                    )
                }
                importantCount == 3 && importantCount > notUrgentCount && secondTip != null -> {
                    UserEventReporter.reportNamed("newplan_ipimage_show", "重要紧急＞重要不紧急")
                    Triple(
                        "多项重要紧急计划间也有优先级，是否考虑将相对不紧急的事移至其他象限呢？".applySpans("优先级" to arrayOf(StyleSpan(Typeface.BOLD)),
                            "相对不紧急的事移至其他象限" to arrayOf(StyleSpan(Typeface.BOLD))
                        ), secondTip.first, secondTip.second
                    )
                }

                else -> null
            }
        }

        2 -> { // 不重要不紧急
            val firstTip = getOpenTimes(0)
            when {
                // This type has a single tip, kept under index 0.
                neitherCount == 3 && firstTip != null -> {
                    UserEventReporter.reportNamed("newplan_ipimage_show", "不重要不紧急过多")
                    Triple(
                        "琐事及娱乐活动都可放这里，但尽量压缩对该象限投入的时间噢".applySpans("琐事及娱乐活动" to arrayOf(StyleSpan(Typeface.BOLD)),
                            "压缩对该象限投入的时间噢" to arrayOf(StyleSpan(Typeface.BOLD)),
                        ), firstTip.first, firstTip.second
                    )
                }

                else -> null
            }
        }

        3 -> { // 重要不紧急
            val firstTip = getOpenTimes(0)
            val secondTip = getOpenTimes(1)
            when {
                // Both tests here need notUrgentCount 3, so a count of 4 can only reach the branch
                // below.
                notUrgentCount == 3 && notUrgentCount > importantCount && firstTip != null -> {
                    UserEventReporter.reportNamed("newplan_ipimage_show", "重要不紧急＞重要紧急")
                    Triple(
                        "懂得分清优先级的你简直不要太棒！坚持明辨事情主次缓急，能让你告别无效努力高效生活噢".applySpans("优先级" to arrayOf(StyleSpan(Typeface.BOLD)),
                            "告别无效努力高效生活噢" to arrayOf(StyleSpan(Typeface.BOLD))
                        ), firstTip.first, firstTip.second
                    )
                }
                notUrgentCount == 4 && secondTip != null -> {
                    UserEventReporter.reportNamed("newplan_ipimage_show", "重要不紧急过多")
                    Triple(
                        "规划象限需持续投入大量时间，象限内计划越聚焦越好哦".applySpans("需持续投入大量时间" to arrayOf(StyleSpan(Typeface.BOLD)),
                        ), secondTip.first, secondTip.second
                    )
                }
                else -> null
            }
        }

        else -> null
    }

}
