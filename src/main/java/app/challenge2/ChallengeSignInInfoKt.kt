/*
 * Turns sign-in records into display values: a timestamp from the year-month-day check code and a
 * localized reward label.
 */
package app.challenge2

import com.valmevik.todolist.R
import app.ui.ext.getString
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeSignInInfo
import java.util.Calendar
import app.calendar.clearTime
import app.calendar.setDayOfMonth
import app.calendar.setMonth
import app.calendar.setYear

fun ChallengeSignInInfo.getSignInTime(): Long {
    val calendar = Calendar.getInstance()
    // A missing or non-numeric part of checkCode becomes 0 before it is set on the calendar.
    val dates = checkCode.split("-")
    return calendar.clearTime()
        .setYear(dates.getOrNull(0)?.toIntOrNull() ?: 0)
        .setMonth(dates.getOrNull(1)?.toIntOrNull() ?: 0)
        .setDayOfMonth(dates.getOrNull(2)?.toIntOrNull() ?: 0)
        .timeInMillis
}

fun ChallengeSignInInfo.getRewardText(): String {
    // Types 0 to 3 pick the gold, exp, energy or challenge-card string with rewardVal filled in,
    // and any other type gets fixed English text.
    return when (rewardType) {
        0 -> getString(R.string.package_gold_num, "$rewardVal")
        1 -> getString(R.string.package_exp_num, "$rewardVal")
        2 -> getString(R.string.package_energy_num, "$rewardVal")
        3 -> getString(R.string.package_challenge_card_num, "$rewardVal")
        else -> "Unknown Reward Type"
    }
}
