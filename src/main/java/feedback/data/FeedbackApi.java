/*
 * Declares the remote feedback operations in two shapes. Clearing, deleting one entry by id and
 * submitting take a Continuation and return a nullable Object. The getters return a
 * CoroutineContext typed with feedback categories, feedback entries or an unread count.
 */
package feedback.data;

import annotations.NonNull;
import annotations.Nullable;

import app.response.FeedbackCategory;

import com.valmevik.todolist.network.entities.responses.Feedback;

import continuation.Continuation;

import core.Result;
import core.Unit;

import java.util.List;

import streams.CoroutineContext;

public interface FeedbackApi {
   @Nullable
   Object clearFeedbacks(@NonNull Continuation<? super Result<Unit>> continuation);

   @Nullable
   Object deleteFeedback(int feedbackId, @NonNull Continuation<? super Result<Unit>> continuation);

   @NonNull
   CoroutineContext<Result<List<FeedbackCategory>>> getFeedbackOptions();

   @NonNull
   CoroutineContext<Result<List<Feedback>>> getFeedbacks();

   @NonNull
   CoroutineContext<Integer> getUnreadCount();

   @Nullable
   Object submitFeedback(int categoryId, @NonNull String content, @NonNull String contact, @NonNull List<String> images, @NonNull Continuation<? super Result<Feedback>> continuation);
}
