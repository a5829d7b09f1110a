/*
 * Converts incoming focus-room socket messages into typed RoomMessage values and passes each one
 * to the RoomMessagePublisher callback picked by the message's route. One router with five routes
 * is built per instance, and routeMessage hands each message to it by route name. Every route maps
 * the status text to a RoomMessageType. It then uses Gson to parse the data payload into a
 * route-specific response class. A success payload goes in the third constructor argument and a
 * notify payload in the fourth. Error messages carry only their type and content, with both
 * payload slots null.
 */
package app.message2

import app.room.model.ExitRoomResponse
import app.room.model.JoinRoomNotifyResponse
import app.room.model.JoinRoomResponse
import app.room.model.RemindMemberResponse
import app.room.model.StartRoomResponse
import app.room.model.UpdateMemberStateResponse
import com.google.gson.Gson
import javax.inject.Inject
import todolist.websocket.WebSocketMessage

class RoomRouter @Inject constructor(
    private val publisher: RoomMessagePublisher
) {
    // Each route turns the socket payload into a typed RoomMessage and hands it to the publisher
    private val router: Router = app.message2.router {
        // Join is the only route whose success and notify payloads have different classes:
        // JoinRoomResponse for success and JoinRoomNotifyResponse for notify.
        addRoute("focus_room_join") { ctx ->
            val roomMessage = with(ctx.message) {
                // Status must be exactly one of three lowercase values. Any other value, including
                // null, throws IllegalArgumentException before the publisher is called.
                val type = when (status) {
                    "success" -> RoomMessageType.SUCCESS
                    "notify" -> RoomMessageType.NOTIFY
                    "error" -> RoomMessageType.ERROR
                    else -> throw IllegalArgumentException("illegal code [$status]")
                }
                RoomMessage(
                    type,
                    content,
                    if (type == RoomMessageType.SUCCESS) {
                        // The payload is turned back into text with toString and re-parsed by
                        // Gson. A null data field gives a null payload, not an error, so a success
                        // message with no data becomes RoomMessage(SUCCESS, content, null, null).
                        data?.let { Gson().fromJson(it.toString(), JoinRoomResponse::class.java) }
                    } else null,
                    if (type == RoomMessageType.NOTIFY) {
                        data?.let { Gson().fromJson(it.toString(), JoinRoomNotifyResponse::class.java) }
                    } else null
                )
            }

            // The publisher gets every join message, error ones included. Callers check the type
            // to know which payload slot, if any, is filled.
            publisher.onJoinRoom(roomMessage)
        }

        // For exit, both payload slots use ExitRoomResponse, so only the status decides which slot
        // is filled.
        addRoute("focus_room_exit") { ctx ->
            val roomMessage = with(ctx.message) {
                val type = when (status) {
                    "success" -> RoomMessageType.SUCCESS
                    "notify" -> RoomMessageType.NOTIFY
                    "error" -> RoomMessageType.ERROR
                    else -> throw IllegalArgumentException("illegal code [$status]")
                }
                RoomMessage(
                    type,
                    content,
                    if (type == RoomMessageType.SUCCESS) {
                        data?.let { Gson().fromJson(it.toString(), ExitRoomResponse::class.java) }
                    } else null,
                    if (type == RoomMessageType.NOTIFY) {
                        data?.let { Gson().fromJson(it.toString(), ExitRoomResponse::class.java) }
                    } else null
                )
            }

            publisher.onExitRoom(roomMessage)
        }

        // For start, both payload slots use StartRoomResponse.
        addRoute("focus_room_start") { ctx ->
            val roomMessage = with(ctx.message) {
                val type = when (status) {
                    "success" -> RoomMessageType.SUCCESS
                    "notify" -> RoomMessageType.NOTIFY
                    "error" -> RoomMessageType.ERROR
                    else -> throw IllegalArgumentException("illegal code [$status]")
                }
                RoomMessage(
                    type,
                    content,
                    if (type == RoomMessageType.SUCCESS) {
                        data?.let { Gson().fromJson(it.toString(), StartRoomResponse::class.java) }
                    } else null,
                    if (type == RoomMessageType.NOTIFY) {
                        data?.let { Gson().fromJson(it.toString(), StartRoomResponse::class.java) }
                    } else null
                )
            }

            // Start messages are delivered through onRoomDisconnect.
            publisher.onRoomDisconnect(roomMessage)
        }

        // For report, both payload slots use UpdateMemberStateResponse, and the message goes to
        // onRoomState.
        addRoute("focus_room_report") { ctx ->
            val roomMessage = with(ctx.message) {
                val type = when (status) {
                    "success" -> RoomMessageType.SUCCESS
                    "notify" -> RoomMessageType.NOTIFY
                    "error" -> RoomMessageType.ERROR
                    else -> throw IllegalArgumentException("illegal code [$status]")
                }
                RoomMessage(
                    type,
                    content,
                    if (type == RoomMessageType.SUCCESS) {
                        data?.let { Gson().fromJson(it.toString(), UpdateMemberStateResponse::class.java) }
                    } else null,
                    if (type == RoomMessageType.NOTIFY) {
                        data?.let { Gson().fromJson(it.toString(), UpdateMemberStateResponse::class.java) }
                    } else null
                )
            }

            publisher.onRoomState(roomMessage)
        }

        // For urge, both payload slots use RemindMemberResponse, and the message goes to
        // onRoomUpdate.
        addRoute("focus_room_urge") { ctx ->
            val roomMessage = with(ctx.message) {
                val type = when (status) {
                    "success" -> RoomMessageType.SUCCESS
                    "notify" -> RoomMessageType.NOTIFY
                    "error" -> RoomMessageType.ERROR
                    else -> throw IllegalArgumentException("illegal code [$status]")
                }
                RoomMessage(
                    type,
                    content,
                    if (type == RoomMessageType.SUCCESS) {
                        data?.let { Gson().fromJson(it.toString(), RemindMemberResponse::class.java) }
                    } else null,
                    if (type == RoomMessageType.NOTIFY) {
                        data?.let { Gson().fromJson(it.toString(), RemindMemberResponse::class.java) }
                    } else null
                )
            }

            publisher.onRoomUpdate(roomMessage)
        }
    }

    /**
     * Messages with a null route are dropped without any call. Otherwise the route string and the
     * whole message go to the router, whose handler registered for that name builds and publishes
     * the RoomMessage.
     */
    suspend fun routeMessage(message: WebSocketMessage) {
        message.route?.let { router.dispatch(it, message) }
    }
}
