package ui.constraint;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

/**
 * Reaches the ConstraintLayout-compose tooling members that Kotlin only sees as internal
 * (the semantics designInfoProvider and Measurer.createDesignElements) for the app's
 * semantics and content lambdas.
 */
public final class DesignInfoTooling {

    private DesignInfoTooling() {
    }

    public static DesignInfoProvider get(SemanticsPropertyReceiver receiver) {
        return ToolingUtilsKt.getDesignInfoProvider(receiver);
    }

    public static void set(SemanticsPropertyReceiver receiver, DesignInfoProvider provider) {
        ToolingUtilsKt.setDesignInfoProvider(receiver, provider);
    }

    /** Composes the design elements of a ConstraintLayout measurer; other providers have none. */
    public static void createDesignElements(DesignInfoProvider provider, Composer composer, int changed) {
        if (provider instanceof Measurer) {
            ((Measurer) provider).createDesignElements(composer, changed);
        }
    }
}
