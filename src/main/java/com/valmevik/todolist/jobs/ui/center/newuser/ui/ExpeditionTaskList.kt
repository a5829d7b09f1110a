/*
 * Draws a fixed-width column of expedition tasks under a progress header. The header count is
 * clamped to the list size. Tasks are drawn in ascending sort order without changing the caller's
 * list. A finished task changes only its colours and strike-through, never its place in the list.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.valmevik.todolist.jobs.ui.center.newuser.model.NewUserExpeditionTask
import theme.HintTextColor
import theme.PrimaryTextColor
import theme.SecondaryTextColor

/**
 * The new-user expedition tasks, in their sort order, with a "finished/total" header. A task whose
 * status is done or claimed is struck through in the hint colour.
 */
@Composable
fun ExpeditionTaskList(
    taskList: List<NewUserExpeditionTask>,
    modifier: Modifier = Modifier,
    finishedCount: Int = 0,
) {
    // Font sizes are given in dp and converted to sp through the density, so the user's font scale
    // does not change the drawn size.
    val density = LocalDensity.current
    Column(modifier = modifier.width(200.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // finishedCount is clamped to 0..size. With 5 tasks, a count of 7 shows 5/5 and -1 shows
        // 0/5; an empty list shows 0/0.
        Text(
            text = "${finishedCount.coerceIn(0, taskList.size)}/${taskList.size}",
            color = PrimaryTextColor,
            fontSize = with(density) { 14.dp.toSp() },
            fontWeight = FontWeight.W600,
        )
        // sortedBy returns a new list and keeps equal keys in their given order, so two tasks with
        // the same sort stay as they came.
        taskList.sortedBy { it.sort }.forEach { task ->
            val done = task.status == NewUserExpeditionTask.STATE_DONE ||
                task.status == NewUserExpeditionTask.STATE_CLAIMED
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = task.title,
                        color = if (done) HintTextColor else PrimaryTextColor,
                        fontSize = with(density) { 13.dp.toSp() },
                        textDecoration = if (done) TextDecoration.LineThrough else null,
                    )
                    // An empty desc draws no second line, so the row shows only the title.
                    if (task.desc.isNotEmpty()) {
                        Text(
                            text = task.desc,
                            color = if (done) HintTextColor else SecondaryTextColor,
                            fontSize = with(density) { 11.dp.toSp() },
                        )
                    }
                }
            }
        }
    }
}
