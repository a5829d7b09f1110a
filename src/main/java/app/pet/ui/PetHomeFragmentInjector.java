package app.pet.ui;

import com.valmevik.todolist.pet.feature.activity.PetHomeFragment;

@Kq.a_2(topLevelClass = PetHomeFragment.class)
@Mq.e_2
@vq.e_2({
    xq.c_2.class
})
public interface PetHomeFragmentInjector {
  // Takes the PetHomeFragment whose members are to be filled in.
  void inject(PetHomeFragment view);
}
