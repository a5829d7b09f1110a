package app.pet.ui;

import com.valmevik.todolist.pet.feature.activity.PetHomeActivity;

@Kq.a_2(topLevelClass = PetHomeActivity.class)
@Mq.e_2
@vq.e_2({
    xq.a_2.class
})
public interface PetHomeActivityInjector {
  // Takes the PetHomeActivity whose members are to be filled in.
  void inject(PetHomeActivity view);
}
