/*
 * Converts a MyPet into a PetSummary by reading its getters; map simply forwards to mapSettings.
 */
package app.di.settings;

import action.material.MyPet;

public final class SettingsMapper {
    public static final PetSummary map(MyPet $this$map) {
        return mapSettings($this$map);
    }

    public static final PetSummary mapSettings(MyPet $this$mapSettings) {
        // Each of the two experience getters is read twice. getLevelEmpiricNum fills the third and
        // eighth arguments, and getLevelFullEmpiricNum fills the fourth and ninth.
        return new PetSummary($this$mapSettings.getNickname(), $this$mapSettings.getLevel(), $this$mapSettings.getLevelEmpiricNum(), $this$mapSettings.getLevelFullEmpiricNum(), $this$mapSettings.getHealth(), $this$mapSettings.getActionMaterial(), $this$mapSettings.getStage(), $this$mapSettings.getLevelEmpiricNum(), $this$mapSettings.getLevelFullEmpiricNum());
    }
}
