/*
 * Holds two Compose lambdas for the task center screen. surfaceLambda renders TaskCenterSurface
 * with contentLambda as its content, and contentLambda renders NewUserExpeditionScreen. Each
 * lambda's key matches the trace key used in its render method. renderSurface reads contentLambda
 * only when it runs, so the order of the static initialisers does not affect it.
 */
package app.jobs.center;

import kotlin.Unit;

import androidx.annotation.NonNull;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.ui.Modifier;

import com.valmevik.todolist.jobs.ui.center.newuser.ui.NewUserExpeditionScreenKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

// Composable lambda singletons used by TaskCenterMainActivity.
public final class TaskCenterComposables {
    @NonNull
    public static final TaskCenterComposables INSTANCE = new TaskCenterComposables();

    /**
     * The key and the false tracked flag go to composableLambdaInstance, and the same key is
     * reused as the trace key in renderSurface.
     */
    @NonNull
    public static Function2<Composer, Integer, Unit> surfaceLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-335092959, false,
            (Function2<Composer, Integer, Unit>) (composer, num) -> renderSurface(composer, (int) num));

    @NonNull
    public static Function2<Composer, Integer, Unit> contentLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1012898906, false,
            (Function2<Composer, Integer, Unit>) (composer, num) -> renderContent(composer, (int) num));

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit renderContent(Composer composer, int num) {
        // num carries the changed flags. When its low two bits equal 2 and the composer is
        // skipping, the earlier output is kept. For example, num 2 skips, while num 3 or 0
        // renders.
        if ((num & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1012898906, num, -1, "com.valmevik.todolist.jobs.ui.center.ComposableSingletons$TaskCenterMainActivityKt.lambda$-1012898906.<anonymous> (TaskCenterMainActivity.kt:175)");
            }

            // The trailing 1 is the defaults mask, which tells the screen to use its own default
            // in place of the null first argument.
            NewUserExpeditionScreenKt.NewUserExpeditionScreen(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final Unit renderSurface(Composer composer, int num) {
        // Same skip rule as renderContent: low bits 2 together with a skipping composer leave the
        // group untouched.
        if ((num & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-335092959, num, -1, "com.valmevik.todolist.jobs.ui.center.ComposableSingletons$TaskCenterMainActivityKt.lambda$-335092959.<anonymous> (TaskCenterMainActivity.kt:172)");
            }

            // contentLambda is read at call time, so the surface always receives the shared
            // content instance.
            TaskCenterSurfaceKt.TaskCenterSurface(contentLambda, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getContentLambda() {
        return contentLambda;
    }

    @NonNull
    public final Function2<Composer, Integer, Unit> getSurfaceLambda() {
        return surfaceLambda;
    }
}
