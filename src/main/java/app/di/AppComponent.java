package app.di;

import app.tips.data.TipDependencies;
import app.tips.data.TipRemoteSource;

import Zu.l_2;

import javax.inject.Singleton;

import inject.a_2;
import inject.h_2;

import vq.e_2;

/**
 * Single factory method turning TipDependencies into a TipRemoteSource.
 */
@h_2
@e_2(Lq.a_2.class)
public interface AppComponent {

    @a_2
    @Singleton
    @l_2
    TipRemoteSource create(@l_2 TipDependencies dependencies);
}
