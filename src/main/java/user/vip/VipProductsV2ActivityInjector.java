/*
 * Hilt entry point installed in the activity component. Its one method fills the injected fields
 * of a VipProductsV2Activity instance.
 */
package user.vip;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import com.valmevik.todolist.user.vip.VipProductsV2Activity;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(topLevelClass = VipProductsV2Activity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VipProductsV2ActivityInjector {

    void injectMembers(VipProductsV2Activity instance);
}
