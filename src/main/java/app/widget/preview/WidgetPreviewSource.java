package app.widget.preview;

import lang.Unit;

import coroutine.Continuation;

import nullness.NonNull;
import nullness.Nullable;

import android.view.ViewGroup;

import com.valmevik.todolist.appwidget.model.WidgetConfiguration;

/**
 * buildPreview completes through a continuation and may return null. attachTo places the preview
 * in a host view.
 */
public interface WidgetPreviewSource {
  @Nullable
  Object buildPreview(@NonNull WidgetConfiguration config, @NonNull Continuation<? super Unit> cont);
  void attachTo(@NonNull ViewGroup host);
}
