package app.feedback.create;

import Zu.l_2;

/**
 * No state overrides equals, so a newly built instance never equals INSTANCE. Test states with
 * instanceof.
 */
public interface UiState {

    @z1.v_2(parameters = 1)
    public static final class LoadingState implements UiState {
        public static final int $stable = 0;
        @l_2
        public static final LoadingState INSTANCE = new LoadingState();
    }

    @z1.v_2(parameters = 1)
    public static final class EmptyState implements UiState {
        public static final int $stable = 0;
        @l_2
        public static final EmptyState INSTANCE = new EmptyState();
    }

    @z1.v_2(parameters = 1)
    public static final class ErrorState implements UiState {
        public static final int $stable = 0;
        @l_2
        public static final ErrorState INSTANCE = new ErrorState();
    }
}
