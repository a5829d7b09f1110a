/*
 * Declares the remote side of the timeline data. Its suspend refresh calls complete with a Kotlin
 * Result holding either a map from id to TimelineTodo lists or one id's list. Its Flow variants
 * emit such Results over time.
 */
package app.timeline.mapping;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public interface RemoteSource {
   @Nullable
   Object refreshRange(long start, long end, @NonNull Continuation<? super Result<? extends Map<Long, ? extends List<TimelineTodo>>>> continuation);

   @Nullable
   Object refreshItems(long id, @NonNull Continuation<? super Result<? extends List<TimelineTodo>>> continuation);

   @NonNull
   Flow<Result<Map<Long, List<TimelineTodo>>>> fetchRange(long start, long end);

   @NonNull
   Flow<Result<List<TimelineTodo>>> fetchItems(long id);

   @NonNull
   Flow<Result<Map<Long, List<TimelineTodo>>>> observeRemote();
}
