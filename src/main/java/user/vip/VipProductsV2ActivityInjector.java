package user.vip;

import origin.OriginatingClass;

import entrypoint.EntryPointMarker;

import com.valmevik.todolist.user.vip.VipProductsV2Activity;

import install.InstallInAnnotation;

import app.components.ActivityComponent;

@OriginatingClass(topLevelClass = VipProductsV2Activity.class)
@EntryPointMarker
@InstallInAnnotation(ActivityComponent.class)
public interface VipProductsV2ActivityInjector {

    /**
     * Entry point installed in ActivityComponent through which VipProductsV2Activity receives its
     * members.
     */
    void injectMembers(VipProductsV2Activity instance);
}
