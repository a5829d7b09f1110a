package app.inject.module;

import Zu.l_2;

import clock.ApiEndpoints;

import clock.UserContext;

import javax.inject.Singleton;

import inject.h_2;

import vq.e_2;

@h_2
@e_2(Lq.a_2.class)
public interface TimeModule {
    /**
     * Singleton scope: one UserContext per component, reused by every later injection.
     */
    @Singleton
    @tq.a_2
    @l_2
    UserContext provideZonedClock(@l_2 ApiEndpoints x);
}
