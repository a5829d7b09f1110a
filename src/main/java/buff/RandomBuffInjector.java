/*
 * Hilt entry point for ActivityComponent; calling inject fills the injectable fields of a
 * RandomBuffActivity, so it has to run before those fields are used.
 */
package buff;

import dagger.hilt.codegen.OriginatingElement;
import com.valmevik.todolist.aim.ui.buff.RandomBuffActivity;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = RandomBuffActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RandomBuffInjector {

    void inject(RandomBuffActivity randombuffActivity);
}
