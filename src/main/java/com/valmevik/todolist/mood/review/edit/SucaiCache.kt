package com.valmevik.todolist.mood.review.edit

/**
 * Remote images (素材) added to diaries in this process; DiaryEditViewModel registers each http(s) image it adds.
 */
object SucaiCache {
    private val diaryImages = LinkedHashSet<String>()

    fun addDiarySucaiImage(url: String) {
        synchronized(diaryImages) { diaryImages.add(url) }
    }
}
