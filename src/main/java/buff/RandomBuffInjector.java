package buff;

import codegen.OriginatingElement;
import com.valmevik.todolist.aim.ui.buff.RandomBuffActivity;
import app.components.ActivityComponent;
import generated.GeneratedEntryPoint;
import install.InstallIn;

@OriginatingElement(topLevelClass = RandomBuffActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RandomBuffInjector {

    /**
     * RandomBuffActivity gets its fields injected here, within the activity component.
     */
    void inject(RandomBuffActivity randombuffActivity);
}
