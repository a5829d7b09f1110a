/*
 * Hilt entry point installed in the fragment component; its inject method takes a PetActivity as
 * the injection target.
 */
package app.pet.ui;

import com.valmevik.todolist.pet.feature.activity.PetActivity;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PetActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({
    dagger.hilt.android.components.FragmentComponent.class
})
public interface PetHomeFragmentInjector {
  void inject(PetActivity view);
}
