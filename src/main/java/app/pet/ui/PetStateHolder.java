/*
 * Process-wide holder for pet screen state: the current pet, its status bubble, its list of
 * actions and a display scale. All values live in static fields, so every reference, including
 * INSTANCE, sees the same data. The instance getters and setters only read and write those
 * statics. Nothing is synchronized, so readers see whatever value was stored last.
 */
package app.pet.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.pet.core.network.model.NetworkPetAction;

import java.util.List;

import action.material.MyPet;

import app.network.pet.PetBubbleResponse;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PetStateHolder {
  @NotNull
  public static final PetStateHolder INSTANCE             = new PetStateHolder();
  /**
   * Stays 0.0f until setScale is called.
   */
  public static float scale;
  @Nullable
  public static List<NetworkPetAction> petActions        = null;
  @Nullable
  public static PetBubbleResponse currentStatus          = null;
  @Nullable
  public static MyPet currentPet                         = null;
  public static final int $stable;

  static {
    $stable = 8;
  }

  @Nullable
  public final PetBubbleResponse getCurrentStatus() {
    return PetStateHolder.currentStatus;
  }

  public final void setCurrentStatus(@Nullable PetBubbleResponse currentStatus) {
    PetStateHolder.currentStatus = currentStatus;
  }

  @Nullable
  public final MyPet getCurrentPet() {
    return PetStateHolder.currentPet;
  }

  public final void setCurrentPet(@Nullable MyPet currentPet) {
    PetStateHolder.currentPet = currentPet;
  }

  public final void setScale(float scale) {
    PetStateHolder.scale = scale;
  }

  @Nullable
  public final List<NetworkPetAction> getPetActions() {
    return PetStateHolder.petActions;
  }

  public final float getScale() {
    return PetStateHolder.scale;
  }

  /**
   * Adds the experience a feeding gave (passion) to the current pet's level experience, so what
   * reads the holder shows it before the next sync. Without a current pet nothing changes.
   */
  public static void updatePassion(float passion) {
    // Reads the field once into a local, so the null check and the copy use the same pet.
    MyPet pet = PetStateHolder.currentPet;
    if (pet == null) {
      return;
    }
    // The pet is replaced by a copy, not changed in place. Every field passes through unchanged
    // except level experience: for example, 40 plus a passion of 5 gives 45. The sum is not
    // compared with levelFullEmpiricNum, so it can go past that value.
    PetStateHolder.currentPet = pet.copy(pet.getId(), pet.getNickname(), pet.getCall(), pet.getLevel(),
        pet.getCreateTime(), pet.getHealth(), pet.getEmpiricNum(), pet.getStatus(), pet.getMementoTime(),
        pet.getBlood(), pet.getStar(), pet.getMessageId(), pet.getRenamed(), pet.getLevelEmpiricNum() + passion,
        pet.getLevelFullEmpiricNum(), pet.getStage(), pet.getPet(), pet.getActionMaterial(),
        pet.getStageFullEmpiricNum());
  }

  public final void setPetActions(@Nullable List<NetworkPetAction> petActions) {
    PetStateHolder.petActions = petActions;
  }
}
