/*
 * Adapts a Kotlin one-argument function to DiaryCategoryChosenFragment.dispatchSelection. The
 * constructor captures the fragment, plan id, dress, activity and purchase dialog. invoke forwards
 * them together with the SettingState it receives, then returns Unit.
 */
package app.mood.di;

import androidx.fragment.app.FragmentActivity;

import app.theme3.SettingState;

import purchase.DressPurchaseDialog;

import com.valmevik.todolist.mood.review.edit.DiaryCategoryChosenFragment;
import com.valmevik.todolist.network.entities.responses.Dress;

import kotlin.jvm.functions.Function1;

public final class DressLoadCallback implements Function1 {
    public final DiaryCategoryChosenFragment presenter;

    public final int planId;

    public final Dress dress;

    public final FragmentActivity activity;

    public final DressPurchaseDialog scope;

    public DressLoadCallback(DiaryCategoryChosenFragment presenter, int planId, Dress dress, FragmentActivity activity, DressPurchaseDialog scope) {
        this.presenter = presenter;
        this.planId = planId;
        this.dress = dress;
        this.activity = activity;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object settingState) {
        // The raw Function1 argument is cast to SettingState, so any other argument type throws
        // ClassCastException here.
        DiaryCategoryChosenFragment.dispatchSelection(this.presenter, this.planId, this.dress, this.activity, this.scope, (SettingState) settingState);
        return kotlin.Unit.INSTANCE;
    }
}
