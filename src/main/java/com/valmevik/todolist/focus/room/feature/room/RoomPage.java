package com.valmevik.todolist.focus.room.feature.room;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

public interface RoomPage {
    /** The hall, shown while the user is in no room. */
    @NotNull
    RoomPage Lobby = FocusRoomLambdaOne.instance;
    /** The room with its seats. */
    @NotNull
    RoomPage Room = FocusRoomLambdaTwo.instance;
    /** The finish page, shown once the room's focus has ended (the exiting flag); the screen stays open on it. */
    @NotNull
    RoomPage FocusFinish = FocusRoomLambdaThree.instance;

    @StabilityInferred(
            parameters = 1
    )
    public static final class FocusRoomLambdaOne implements RoomPage {
        /**
         * Stateless marker page; callers share the single instance rather than constructing new
         * ones.
         */
        public static final int stabilityFlag = 0;
        @NotNull
        public static final RoomPage.FocusRoomLambdaOne instance = new RoomPage.FocusRoomLambdaOne();
    }

    @StabilityInferred(
            parameters = 1
    )
    public static final class FocusRoomLambdaTwo implements RoomPage {
        /**
         * Same shape as the other pages, so pages are told apart only by their class.
         */
        public static final int stabilityFlag = 0;
        @NotNull
        public static final RoomPage.FocusRoomLambdaTwo instance = new RoomPage.FocusRoomLambdaTwo();
    }

    @StabilityInferred(
            parameters = 1
    )
    public static final class FocusRoomLambdaThree implements RoomPage {
        public static final int stabilityFlag = 0;
        @NotNull
        public static final RoomPage.FocusRoomLambdaThree instance = new RoomPage.FocusRoomLambdaThree();
    }

    @StabilityInferred(
            parameters = 1
    )
    public static final class FocusRoomLambdaFour implements RoomPage {
        public static final int stabilityFlag = 0;
        @NotNull
        public static final RoomPage.FocusRoomLambdaFour instance = new RoomPage.FocusRoomLambdaFour();
    }
}
