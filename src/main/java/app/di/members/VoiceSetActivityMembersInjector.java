/*
 * Hilt entry point in the activity component through which a VoiceSetActivity instance receives
 * its injected fields.
 */
package app.di.members;

import com.valmevik.todolist.activity.mineuser.VoiceSetActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = VoiceSetActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface VoiceSetActivityMembersInjector {
    /**
     * Fills the activity's injected fields; call it before the activity reads them.
     */
    void injectMembers(VoiceSetActivity voiceSetActivity);
}
