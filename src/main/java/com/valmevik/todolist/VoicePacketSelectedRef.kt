/*
 * Adapts an untyped callback to AppWidgetConfigActivity's voice packet handler; the argument must
 * be a Number and is converted to Int.
 */
package com.valmevik.todolist

class VoicePacketSelectedRef(p: Any) :
    Function1<Any?, Unit> {
    private val receiver: Any = p

    override fun invoke(p1: Any?) {
        this@VoicePacketSelectedRef.voicePacketSelected((p1 as Number).toInt())
    }

    /**
     * 语音包选择事件
     */
    fun voicePacketSelected(resource: Int) = (this@VoicePacketSelectedRef.receiver as AppWidgetConfigActivity).onVoicePacketSelected(
        resource
    )
}
