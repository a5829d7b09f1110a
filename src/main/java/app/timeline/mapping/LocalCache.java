/*
 * Declares a cache of TimelineTodo lists keyed by long ids. Writes are suspend-style calls that
 * take a Kotlin Continuation and return Object. Reads are Flows covering one id, an id range or
 * everything.
 */
package app.timeline.mapping;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public interface LocalCache {
   @Nullable
   Object upsertAll(@NonNull Map<Long, ? extends List<TimelineTodo>> items, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object replaceItems(long id, @NonNull List<TimelineTodo> items, @NonNull Continuation<? super Unit> continuation);

   @Nullable
   Object deleteById(long id, @NonNull Continuation<? super Unit> continuation);

   @NonNull
   Flow<List<TimelineTodo>> observeItems(long id);

   @NonNull
   Flow<Map<Long, List<TimelineTodo>>> observeRange(long start, long end);

   /**
    * Unlike observeRange, takes no bounds and covers every key the cache holds.
    */
   @NonNull
   Flow<Map<Long, List<TimelineTodo>>> observeAll();
}
