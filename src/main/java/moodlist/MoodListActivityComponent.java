package moodlist;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.valmevik.todolist.mood.list.MoodListActivity;

/**
 * Hilt entry point that performs field injection into MoodListActivity within the activity component.
 */
@OriginatingElement(topLevelClass = MoodListActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoodListActivityComponent {
    void inject(MoodListActivity activity);
}
