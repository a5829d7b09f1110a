package feedback.data;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import app.response.FeedbackCategory;

import com.valmevik.todolist.network.entities.responses.Feedback;

import kotlin.coroutines.Continuation;

import kotlin.Result;
import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Results are wrapped in Result, except the unread count, which is a bare Integer. One-shot
 * actions take a Continuation.
 */
public interface FeedbackApi {
   @Nullable
   Object clearFeedbacks(@NonNull Continuation<? super Result<Unit>> continuation);

   @Nullable
   Object deleteFeedback(int feedbackId, @NonNull Continuation<? super Result<Unit>> continuation);

   @NonNull
   Flow<Result<List<FeedbackCategory>>> getFeedbackOptions();

   @NonNull
   Flow<Result<List<Feedback>>> getFeedbacks();

   @NonNull
   Flow<Integer> getUnreadCount();

   /**
    * All string and list arguments are marked non-null. Pass an empty images list when there are
    * no images.
    */
   @Nullable
   Object submitFeedback(int categoryId, @NonNull String content, @NonNull String contact, @NonNull List<String> images, @NonNull Continuation<? super Result<Feedback>> continuation);
}
