package app.pet.ui;

@Kq.a_2(topLevelClass = PetHolderFragment.class)
@Mq.e_2
@vq.e_2({
    xq.c_2.class
})
public interface PetHolderFragmentInjector {
  // Takes the PetHolderFragment whose members are to be filled in.
  void inject4(PetHolderFragment view);
}
