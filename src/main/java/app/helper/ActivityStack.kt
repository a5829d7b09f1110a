package app.helper

import android.app.Activity

/**
 * The app's live activities in creation order, kept by the lifecycle callbacks
 * (pushed on create, removed on destroy).
 */
object ActivityStack {

    private val activities = mutableListOf<Activity>()

    val instance: ActivityStack
        get() = this

    @get:JvmName("peekTopActivity")
    val topActivity: Activity?
        get() = activities.lastOrNull()

    fun getTopActivity(): Activity? = activities.lastOrNull()

    fun pushActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun <T : Activity> getActivitiesOf(cls: Class<T>): List<T> = activities.filterIsInstance(cls)

    fun <T : Activity> getActivities(cls: Class<T>): List<T> = getActivitiesOf(cls)

    fun finishByClass(cls: Class<out Activity>) {
        getActivitiesOf(cls).forEach { it.finish() }
    }

    /**
     * Finishes every activity above the newest one of [cls]; does nothing when none is open.
     */
    fun returnTo(cls: Class<out Activity>) {
        val index = activities.indexOfLast { cls.isInstance(it) }
        if (index < 0) return
        activities.subList(index + 1, activities.size).toList().forEach { it.finish() }
    }
}
