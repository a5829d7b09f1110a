package model

import com.valmevik.todolist.database.bean.Target

/** One-line form of a goal for the logs. */
fun Target.toLogString(): String =
    "Target(id=$id, title=$title, status=$status, begin=$beginTime, end=$endTime, finish=$finishTime, update=$updateTime)"
