/*
 * Hilt entry point installed in the activity component; its inject method performs member
 * injection on a PetHomeActivity.
 */
package app.pet.ui;

import com.valmevik.todolist.pet.feature.activity.PetHomeActivity;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PetHomeActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({
    dagger.hilt.android.components.ActivityComponent.class
})
public interface PetHomeActivityInjector {
  void inject(PetHomeActivity view);
}
