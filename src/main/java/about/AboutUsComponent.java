/*
 * Hilt entry point installed in the activity component; calling inject with an AboutUsActivity
 * fills that activity's injected members from the component's bindings.
 */
package about;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.user.about.AboutUsActivity;

/** 关于我们页面 */
@OriginatingElement(topLevelClass = AboutUsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AboutUsComponent {
    void inject(AboutUsActivity activity);
}
