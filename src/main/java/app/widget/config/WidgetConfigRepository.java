/*
 * Contract for a store of widget settings that also acts as a WidgetPreviewSource. It exposes a
 * nullable MoodListener state and a non-null WidgetDataRepository as mutable properties.
 * saveConfiguration is a Kotlin suspend function, so Java sees a trailing Continuation and an
 * Object return.
 */
package app.widget.config;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import app.widget.theme.WidgetDataRepository;

import app.mood2.MoodListener;

import app.widget.preview.WidgetPreviewSource;

import com.valmevik.todolist.appwidget.model.WidgetConfiguration;

public interface WidgetConfigRepository extends WidgetPreviewSource {

    /**
     * May return null, for example before any state has been set.
     */
    @Nullable MoodListener getWidgetState();

    void setWidgetState(@Nullable MoodListener sta);

    /**
     * Save Widget Configuration
     */
    @Nullable Object saveConfiguration(@NotNull WidgetConfiguration configuration, @NotNull Continuation<? super Unit> continuation);

    @NotNull WidgetDataRepository getListener();

    /**
     * Non-null by contract, so getListener never has to return null.
     */
    void setListener(@NotNull WidgetDataRepository listener);
}
