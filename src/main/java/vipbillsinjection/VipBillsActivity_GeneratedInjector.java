package vipbillsinjection;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.user.subscription.VipBillsActivity;

/**
 * Hilt entry point that performs field injection into VipBillsActivity within the activity component.
 */
@OriginatingElement(topLevelClass = VipBillsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipBillsActivity_GeneratedInjector {
    void injectVipBillsActivity(VipBillsActivity activity);
}
