package app.mood.layout;

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

/**
 * Reads the scope's helpers hash (a Kotlin-internal property whose JVM getter is public), so a
 * content lambda can tell whether its helpers changed while it composed.
 */
public final class LayoutScopeHashes {
    private LayoutScopeHashes() {
    }

    public static int helpersHashCode(ConstraintLayoutBaseScope scope) {
        return scope.getHelpersHashCode();
    }
}
