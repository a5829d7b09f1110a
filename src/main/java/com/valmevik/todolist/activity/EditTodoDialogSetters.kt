package com.valmevik.todolist.activity

import app.dialog.SelectRepeatDialog
import app.dialog.SelectTimelineDialog

// The edit screen's setter names for the tree's timeline and repeat bottom dialogs. The dialogs
// read these values in onViewCreated, so they are set before every show.

internal fun SelectTimelineDialog.setDelayTime(value: Int) { days = value }

internal fun SelectTimelineDialog.setDelayType(value: Int) { operation = value }

/** The plan's day, epoch seconds. */
internal fun SelectTimelineDialog.setDate(value: Long) { beginTime = value }

internal fun SelectTimelineDialog.setRepeatRule(value: String?) { rule = value }

internal fun SelectTimelineDialog.setRangeStart(value: Long) { rangeStart = value }

internal fun SelectTimelineDialog.setRangeEnd(value: Long) { rangeEnd = value }

internal fun SelectTimelineDialog.setOnCancel(action: () -> Unit) { onCancelClicked = action }

/** (days, operation, range start, range end) as the dialog's view reports them. */
internal fun SelectTimelineDialog.setOnConfirm(action: (Int, Int, Long, Long) -> Unit) {
    onEnsureClicked = action
}

/** The tap on the dialog's start-day tip. */
internal fun SelectTimelineDialog.setOnTipClick(action: () -> Unit) { onBeginTimeClicked = action }

internal fun SelectRepeatDialog.setRepeatRule(value: String?) { rule = value }

internal fun SelectRepeatDialog.setEndDate(value: Long) { endTime = value }

internal fun SelectRepeatDialog.setStartTime(value: Long) { startTime = value }

/** A missing end date is reported as 0 (no end). */
internal fun SelectRepeatDialog.setOnConfirm(action: (String?, Long) -> Unit) {
    onEnsureClicked = { rule, end -> action(rule, end ?: 0L) }
}
