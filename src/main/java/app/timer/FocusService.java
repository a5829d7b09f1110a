/*
 * Contract for a pomodoro focus timer: callers read its focus records, current pomodoro and
 * integer state, drive the session lifecycle, and attach a FocusStateListener through the two
 * boolean-returning try methods.
 */
package app.timer;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.timer2.FocusStateListener;

import com.valmevik.todolist.database.bean.Focus;
import com.valmevik.todolist.focus.bean.Pomodoro;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FocusService {
    @Nullable
    List<Focus> getFocusList();

    int getPomodoroState();

    @Nullable
    Pomodoro getCurrentPomodoro();

    boolean tryRebindPomodoro(@NotNull FocusStateListener focusStateListener);

    boolean tryRestartPomodoro(@NotNull FocusStateListener focusStateListener);

    /**
     * A Kotlin suspend function seen from Java: the result arrives through the continuation, and
     * the returned Object may be the coroutine suspension marker.
     */
    @Nullable
    Object fetchCurrentPomodoro(@NotNull Continuation<? super Unit> continuation);

    void startPomodoro();

    void restartPomodoro();

    void recoverPomodoro();
}
