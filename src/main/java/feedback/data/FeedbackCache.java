/*
 * Declares local storage for Feedback records: one record or a whole list is saved through calls
 * that take a Continuation, and observeFeedbacks exposes the stored list as a CoroutineContext.
 */
package feedback.data;

import annotations.NonNull;
import annotations.Nullable;

import com.valmevik.todolist.network.entities.responses.Feedback;

import continuation.Continuation;

import core.Unit;

import java.util.List;

import streams.CoroutineContext;

public interface FeedbackCache {
   @Nullable
   Object saveFeedback(@NonNull Feedback feedback, @NonNull Continuation<? super Unit> continuation);

   @NonNull
   CoroutineContext<List<Feedback>> observeFeedbacks();

   @Nullable
   Object saveFeedbacks(@NonNull List<Feedback> feedbacks, @NonNull Continuation<? super Unit> continuation);
}
