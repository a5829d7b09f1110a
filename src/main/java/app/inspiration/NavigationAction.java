/*
 * Defines the actions a screen can send, each an immutable type under one interface. The three
 * argument-free actions expose a shared INSTANCE and do not override equals, so two of them are
 * equal only when they are the same object. The three actions that carry an int are value classes
 * whose equality, hash code and string form depend only on that int. Each of these also has copy,
 * a mask-driven copy$default and a component1 accessor, in the Kotlin data class shape.
 */
package app.inspiration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

public interface NavigationAction {

    @StabilityInferred(parameters = 1)
    public final class ClearAllAction implements NavigationAction {
        public static final int STABILITY = 0;

        @NotNull
        public static final ClearAllAction INSTANCE = new ClearAllAction();
    }

    @StabilityInferred(parameters = 1)
    public final class ClearSelectionAction implements NavigationAction {
        public static final int STABILITY = 0;

        @NotNull
        public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();
    }

    @StabilityInferred(parameters = 1)
    public final class DismissAction implements NavigationAction {
        public static final int STABILITY = 0;

        @NotNull
        public static final DismissAction INSTANCE = new DismissAction();
    }

    @StabilityInferred(parameters = 1)
    public static final class SelectDateTabAction implements NavigationAction {
        public static final int STABILITY = 0;
        public final int tabIndex;

        public SelectDateTabAction(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        /**
         * Fills in any omitted argument from the source object. When bit 0 of mask is set, the
         * current tabIndex is kept. For example, on an action with tab 3, copy$default(a, 0, 1,
         * null) gives tab 3, while mask 0 gives tab 0. The marker argument is ignored.
         */
        public static SelectDateTabAction copy$default(SelectDateTabAction selectDateTabAction, int tabIndex, int mask, Object marker) {
            if ((mask & 1) != 0) {
                tabIndex = selectDateTabAction.tabIndex;
            }
            return selectDateTabAction.copy(tabIndex);
        }

        public final int component1() {
            return this.tabIndex;
        }

        @NotNull
        public final SelectDateTabAction copy(int tabIndex) {
            return new SelectDateTabAction(tabIndex);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // Rejects SelectTabAction too, even though it holds the same kind of tabIndex, so the
            // two action types never compare equal.
            if (!(obj instanceof SelectDateTabAction)) {
                return false;
            }
            SelectDateTabAction selectDateTabAction = (SelectDateTabAction) obj;
            return this.tabIndex == selectDateTabAction.tabIndex;
        }

        public final int getTabIndex() {
            return this.tabIndex;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so equal indices give equal hashes, which
            // keeps hashCode consistent with equals.
            return Integer.hashCode(this.tabIndex);
        }

        @Override
        @NotNull
        public String toString() {
            // Uses the short label rather than the class name, for example
            // SelectDateTab(tabIndex=2).
            return "SelectDateTab(tabIndex=" + this.tabIndex + ')';
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SelectItemAction implements NavigationAction {
        public static final int STABILITY = 0;
        public final int todoId;

        public SelectItemAction(int todoId) {
            this.todoId = todoId;
        }

        public static SelectItemAction copy$default(SelectItemAction selectItemAction, int todoId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                todoId = selectItemAction.todoId;
            }
            return selectItemAction.copy(todoId);
        }

        public final int component1() {
            return this.todoId;
        }

        @NotNull
        public final SelectItemAction copy(int todoId) {
            return new SelectItemAction(todoId);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectItemAction)) {
                return false;
            }
            SelectItemAction selectItemAction = (SelectItemAction) obj;
            return this.todoId == selectItemAction.todoId;
        }

        public final int getTodoId() {
            return this.todoId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.todoId);
        }

        @Override
        @NotNull
        public String toString() {
            return "SelectItem(todoId=" + this.todoId + ')';
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SelectTabAction implements NavigationAction {
        public static final int STABILITY = 0;
        public final int tabIndex;

        public SelectTabAction(int tabIndex) {
            this.tabIndex = tabIndex;
        }

        /**
         * When bit 0 of mask is set, the existing tabIndex is kept, for example mask 1 on tab 4
         * yields tab 4.
         */
        public static SelectTabAction copy$default(SelectTabAction selectTabAction, int tabIndex, int mask, Object marker) {
            if ((mask & 1) != 0) {
                tabIndex = selectTabAction.tabIndex;
            }
            return selectTabAction.copy(tabIndex);
        }

        public final int component1() {
            return this.tabIndex;
        }

        @NotNull
        public final SelectTabAction copy(int tabIndex) {
            return new SelectTabAction(tabIndex);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SelectTabAction)) {
                return false;
            }
            SelectTabAction selectTabAction = (SelectTabAction) obj;
            // Compares only tabIndex. The instanceof test above keeps a SelectDateTabAction with
            // the same index from matching.
            return this.tabIndex == selectTabAction.tabIndex;
        }

        public final int getTabIndex() {
            return this.tabIndex;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.tabIndex);
        }

        @Override
        @NotNull
        public String toString() {
            return "SelectTab(tabIndex=" + this.tabIndex + ')';
        }
    }
}
