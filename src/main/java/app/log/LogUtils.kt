/*
 * Sends log messages to Timber, one function per level, tagging each with DEFAULT_TAG unless a tag
 * is passed, and keeps string constants for log tags and flag keys. Every message goes through
 * toString, so a null message is logged as the text null and any object by its own toString.
 * Notice and critical have no Timber level of their own, and both are written as warnings.
 */
package app.log

import timber.log.Timber

object LogUtils {

  @JvmStatic
  fun logVerbose(message: Any?) {
    // Timber.tag applies only to the next log call on this thread, so tag and log stay chained.
    Timber.tag(DEFAULT_TAG).v(message.toString())
  }

  @JvmStatic
  fun logVerboseWithTag(tag: String = DEFAULT_TAG, message: Any?) {
    Timber.tag(tag).v(message.toString())
  }

  @JvmStatic
  fun logDebug(message: Any?) {
    Timber.tag(DEFAULT_TAG).d(message.toString())
  }

  @JvmStatic
  fun logDebugWithTag(tag: String = DEFAULT_TAG, message: Any?) {
    Timber.tag(tag).d(message.toString())
  }

  @JvmStatic
  fun logErrorWithTag(tag: String = DEFAULT_TAG, message: Any?, throwable: Throwable? = null) {
    Timber.tag(tag).e(throwable, message.toString())
  }

  @JvmStatic
  fun logError(throwable: Throwable?, message: Any?) {
    Timber.tag(DEFAULT_TAG).e(throwable, message.toString())
  }

  @JvmStatic
  fun logInfo(message: Any?) {
    Timber.tag(DEFAULT_TAG).i(message.toString())
  }

  @JvmStatic
  fun logInfoWithTag(tag: String = DEFAULT_TAG, message: Any?) {
    Timber.tag(tag).i(message.toString())
  }

  @JvmStatic
  fun logWarn(message: Any?) {
    Timber.tag(DEFAULT_TAG).w(message.toString())
  }

  @JvmStatic
  fun logWarnWithTag(tag: String = DEFAULT_TAG, message: Any?) {
    Timber.tag(tag).w(message.toString())
  }

  @JvmStatic
  fun logNotice(message: Any?) {
    // Uses warn level, like logWarn, so notice lines differ from warnings only by their text.
    Timber.tag(DEFAULT_TAG).w(message.toString())
  }

  @JvmStatic
  fun logNoticeWithTag(tag: String = DEFAULT_TAG, message: Any?) {
    Timber.tag(tag).w(message.toString())
  }

  /**
   * Writes at warn level with the optional throwable attached; error-level output goes through
   * logErrorWithTag or logError.
   */
  @JvmStatic
  fun logCriticalWithTag(tag: String = DEFAULT_TAG, message: Any?, throwable: Throwable? = null) {
    Timber.tag(tag).w(throwable, message.toString())
  }

  // 基础标签
  const val DEFAULT_TAG = "_TL_"
  /**
   * THEME_TAG extends DEFAULT_TAG, so a filter on the _TL_ prefix catches both.
   */
  const val THEME_TAG = "_TL_THEME_"

  /**
   * Flag keys here start with INAN_; SIGN_IN_LOG_TAG and VERSION_440_TAG in this block hold
   * Inan-prefixed tag text instead.
   */
  const val TIMELINE_FLAG_KEY = "INAN_TIMELINE"
  const val DATELESS_TIMELINE_FLAG_KEY = "INAN_TIMELINE_DATELESS"
  const val TLT_FLAG_KEY = "INAN_TLT"
  const val FOCUS_ROOM_FLAG_KEY = "INAN_FOCUS_ROOM"
  const val COLLECTION_BOX_FLAG_KEY = "INAN_COLLECTION_BOX"
  const val CHALLENGE_FLAG_KEY = "INAN_CHALLENGE"
  const val CHALLENGE_LAND_FLAG_KEY = "INAN_CHALLENGE_LAND"
  const val QUADRANT_FLAG_KEY = "INAN_QUADRANT"
  const val EXPEDITION_FLAG_KEY = "INAN_EXPEDITION"
  const val DAILY_TASK_FLAG_KEY = "INAN_DAILY_TASK"
  const val SIGN_IN_LOG_TAG = "InanSignIn"

  const val LOGIN_FLAG_KEY = "INAN_LOGIN"
  const val PET_FLAG_KEY = "INAN_PET"
  const val VIP_FLAG_KEY = "INAN_VIP"
  const val SUBSCRIPTION_FLAG_KEY = "INAN_SUBSCRIPTION"
  const val FEEDBACK_FLAG_KEY = "INAN_FEEDBACK"
  const val REVIEW_FLAG_KEY = "INAN_REVIEW"
  const val SHARE_FLAG_KEY = "INAN_SHARE"

  const val SPLASH_FLAG_KEY = "INAN_SPLASH"
  const val VIBRATE_FLAG_KEY = "INAN_VIBRATE"
  const val DEBUG_FLAG_KEY = "INAN_DEBUG"
  const val INSPIRATION_FLAG_KEY = "INAN_INSPIRATION"
  const val RESEARCH_FLAG_KEY = "INAN_RESEARCH"
  const val VERSION_440_TAG = "Inan440"
  const val CONTRIBUTION_FLAG_KEY = "INAN_CONTRIBUTION"

  /**
   * These keys drop the INAN_ prefix, so a search for that prefix misses them.
   */
  const val LOCK_FOCUS_KEY = "LOCK_FOCUS"
  const val VERSION_450_KEY = "V_450"
  const val VERSION_460_KEY = "V_460"
  const val VERSION_462_KEY = "V_462"
  const val VERSION_470_KEY = "V_470"

  /**
   * Feature tags; each begins with Inan except OLD_WIDGET_LOG_TAG.
   */
  const val TAG_LOG_TAG = "InanTag"
  const val ANALYSIS_LOG_TAG = "InanAnalysis"
  const val FOCUS_LOG_TAG = "InanFocus"
  const val DRESS_LOG_TAG = "InanDress"
  const val REPEAT_LOG_TAG = "InanRepeat"
  const val MOOD_LOG_TAG = "InanMood"
  const val WIDGET_LOG_TAG = "InanWidget"
  const val OLD_WIDGET_LOG_TAG = "OldWidget"
  const val NOTICE_LOG_TAG = "InanNotice"
  const val CLASSIFICATION_LOG_TAG = "InanClassification"
  const val SQUARE_LOG_TAG = "InanSquare"
  const val TEST_LOG_TAG = "InanTest"
  const val REMINDER_LOG_TAG = "InanReminder"
  const val CALENDAR_LOG_TAG = "InanCalendar"
  const val SYNC_LOG_TAG = "InanSync"
  const val DATE_VIEW_LOG_TAG = "InanDateView"
  const val GUIDE_LOG_TAG = "InanGuide"
  const val TASK_LOG_TAG = "InanTask"
  const val INSTALL_LOG_TAG = "InanInstall"
  const val AIM_LOG_TAG = "InanAim"
  const val MESSAGE_LOG_TAG = "InanMessage"
}
