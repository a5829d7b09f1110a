package app.pet.ui;

import Zu.l_2;
import Zu.m_2;

import com.valmevik.todolist.pet.core.network.model.NetworkPetAction;

import java.util.List;

import action.material.MyPet;

import app.network.pet.PetBubbleResponse;

import z1.v_2;

/**
 * State lives in static fields, so INSTANCE and every other access share one copy for the whole
 * process; scale starts at 0 and the other fields at null.
 */
@v_2(parameters = 0)
public final class PetStateHolder {
  @l_2
  public static final PetStateHolder INSTANCE             = new PetStateHolder();
  public static float scale;
  @m_2
  public static List<NetworkPetAction> petActions        = null;
  @m_2
  public static PetBubbleResponse currentStatus          = null;
  @m_2
  public static MyPet currentPet                         = null;
  public static final int $stable;

  static {
    $stable = 8;
  }

  @m_2
  public final PetBubbleResponse getCurrentStatus() {
    return PetStateHolder.currentStatus;
  }

  public final void setCurrentStatus(@m_2 PetBubbleResponse currentStatus) {
    PetStateHolder.currentStatus = currentStatus;
  }

  @m_2
  public final MyPet getCurrentPet() {
    return PetStateHolder.currentPet;
  }

  public final void setCurrentPet(@m_2 MyPet currentPet) {
    PetStateHolder.currentPet = currentPet;
  }

  public final void setScale(float scale) {
    PetStateHolder.scale = scale;
  }

  @m_2
  public final List<NetworkPetAction> getPetActions() {
    return PetStateHolder.petActions;
  }

  public final float getScale() {
    return PetStateHolder.scale;
  }

  public final void setPetActions(@m_2 List<NetworkPetAction> petActions) {
    // The list is stored as given, not copied, so later changes by the caller show through
    // getPetActions.
    PetStateHolder.petActions = petActions;
  }
}
