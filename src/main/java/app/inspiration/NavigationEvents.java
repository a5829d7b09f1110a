package app.inspiration;

import Zu.l_2;

import z1.v_2;

public interface NavigationEvents {

    /**
     * Only event here; use INSTANCE, since equals is not overridden.
     */
    @v_2(parameters = 1)
    public final class NoOpEvent implements NavigationEvents {
        public static final int STABILITY = 0;

        @l_2
        public static final NoOpEvent INSTANCE = new NoOpEvent();
    }
}
