package feedback.data;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.network.entities.responses.Feedback;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Writes take a Continuation and return a nullable Object, the shape Kotlin suspend functions have
 * when seen from Java.
 */
public interface FeedbackCache {
   @Nullable
   Object saveFeedback(@NonNull Feedback feedback, @NonNull Continuation<? super Unit> continuation);

   @NonNull
   Flow<List<Feedback>> observeFeedbacks();

   @Nullable
   Object saveFeedbacks(@NonNull List<Feedback> feedbacks, @NonNull Continuation<? super Unit> continuation);
}
