/*
 * Declares two calls: building a widget preview from a configuration, shaped as a Kotlin suspend
 * call that takes a Continuation, and attaching a preview to a host ViewGroup.
 */
package app.widget.preview;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.ViewGroup;

import com.valmevik.todolist.appwidget.model.WidgetConfiguration;

public interface WidgetPreviewSource {
  @Nullable
  Object buildPreview(@NonNull WidgetConfiguration config, @NonNull Continuation<? super Unit> cont);
  void attachTo(@NonNull ViewGroup host);
}
