/*
 * Holds a single shared composable lambda that draws the sign-task help dialog's body. The lambda
 * forwards to renderHelpDialogContent, which emits three images and two widgets in a fixed order.
 * Each child gets a layout id string, so an enclosing layout can look it up by name. The class
 * exposes both a singleton instance and a getter for the lambda.
 */
package app.di3;

import kotlin.Unit;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutIdKt;

import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.valmevik.todolist.R;

public final class TodolistSignTaskMoveHelpDialogComposables {
  /**
   * Singleton through which getHelpDialogContent is reached; the class holds no per-instance
   * state.
   */
  @NotNull
  public static final TodolistSignTaskMoveHelpDialogComposables instance = new TodolistSignTaskMoveHelpDialogComposables();

  /**
   * Built once when the class loads and reused for every composition. The integer key must be the
   * same number that the trace call in renderHelpDialogContent uses.
   */
  @NotNull
  public static Function2<Composer, Integer, Unit> helpDialogContent = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1262590303, false,
      (Function2<Composer, Integer, Unit>) (composer, it) -> renderHelpDialogContent(composer, (int) it));

  // Places the help dialog's images, content and bottom button, each tagged with its layout id.
  @Composable
  @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
  public static final Unit renderHelpDialogContent(Composer composer, int it) {
    // Checks only the low two bits of the changed flags. For example, it = 2 gives 2 & 3 = 2, and
    // the whole body is skipped if the composer is also skipping. It = 0 gives 0, so the body
    // always renders.
    if ((it & 3) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }
    // Tracing is opened only while a trace is active, and it has to be closed by the matching end
    // call below before the method returns.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1262590303, it, -1, "com.valmevik.todolist.activity.todolist.ComposableSingletons$TodolistSignTaskMoveHelpDialogFragmentKt.lambda$1262590303.<anonymous> (TodolistSignTaskMoveHelpDialogFragment.kt:150)");
    }
    // The layout id lets a parent layout find this child by the string "signTask". The other
    // children use "arrow", "content", "logo" and "bottomBtn", so each string must stay unique.
    Modifier signTaskModifier = LayoutIdKt.layoutId(Modifier.Companion, "signTask");
    Painter signTaskPainter = PainterResources_androidKt.painterResource(R.drawable.ic_sign_task, composer, 6);
    // A null content description gives the image no spoken label; the same holds for the arrow and
    // logo images.
    ImageKt.Image(signTaskPainter, null, signTaskModifier, null, null, 0.0f, null, composer, 432, 120);
    Modifier arrowModifier = LayoutIdKt.layoutId(Modifier.Companion, "arrow");
    Painter arrowPainter = PainterResources_androidKt.painterResource(R.drawable.ic_todolist_help_arrow, composer, 6);
    ImageKt.Image(arrowPainter, null, arrowModifier, null, null, 0.0f, null, composer, 432, 120);
    Modifier contentModifier = LayoutIdKt.layoutId(Modifier.Companion, "content");
    // Unlike the images, the text content comes from a separate widget that only receives its
    // modifier.
    TodolistSignTaskMoveHelpDialogFragmentKtKt.TodolistSignTaskMoveHelpContentWidget(contentModifier, composer, 6, 0);
    Modifier logoModifier = LayoutIdKt.layoutId(Modifier.Companion, "logo");
    Painter logoPainter = PainterResources_androidKt.painterResource(R.drawable.ic_todolist_help_logo, composer, 6);
    ImageKt.Image(logoPainter, null, logoModifier, null, null, 0.0f, null, composer, 432, 120);
    Modifier bottomBtnModifier = LayoutIdKt.layoutId(Modifier.Companion, "bottomBtn");
    TodolistSignTaskMoveHelpDialogFragmentKtKt.TodolistSignTaskMoveHelpBottomButtonWidget(bottomBtnModifier, composer, 6, 0);
    // Closes the trace section opened above; both checks read the same flag, so starts and ends
    // stay paired.
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Returns the same static lambda every time, so callers never get a new instance.
   */
  @NotNull
  public final Function2<Composer, Integer, Unit> getHelpDialogContent() {
    return helpDialogContent;
  }
}
