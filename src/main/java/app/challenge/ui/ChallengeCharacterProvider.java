package app.challenge.ui;

import androidx.compose.ui.graphics.ColorKt;

import app.land.combination.Grade;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 1
)
public final class ChallengeCharacterProvider {
    public static final int STABLE = 0;
    @NotNull
    public static final ChallengeCharacterProvider INSTANCE = new ChallengeCharacterProvider();

    /**
     * Picks the land-character resources for a grade. Only "A", "B" and "S" have their own set;
     * null or any other string falls back to the grade C set below.
     */
    @NotNull
    public final ZaldeTorLevelResource forGrade(@Nullable @Grade String grade) {
        if (grade != null) {
            // Switches on hashCode and then confirms with equals. A one-letter string hashes to
            // its char code, so "A" is 65, "B" is 66 and "S" is 83.
            switch (grade.hashCode()) {
                case 65:
                    if (grade.equals("A")) {
                        long colorPrimary = ColorKt.Color(4294944069L);
                        long colorBackground = ColorKt.Color(4293785082L);
                        long colorDetailsBackground = ColorKt.Color(4294628258L);
                        long colorRecordBackground = ColorKt.Color(4294944069L);
                        return new ZaldeTorLevelResource(2131231726, 2131231722, 2131231662, 2131231717, "pag/challenge/challenge_land_character_a.pag", 2131231678, 2131821314, 2131821310, 2131231742, 2131231737, 2131821326, 2131821321, 2131231809, colorPrimary, colorBackground, colorDetailsBackground, colorRecordBackground, null);
                    }
                // A string that hashes to 65 but is not "A" falls through to here. It fails the
                // "B" check and breaks to the fallback.
                case 66:
                    if (grade.equals("B")) {
                        long colorPrimary = ColorKt.Color(4293308663L);
                        long colorBackground = ColorKt.Color(4294176250L);
                        long colorDetailsBackground = ColorKt.Color(4291015912L);
                        long colorRecordBackground = ColorKt.Color(4290414561L);
                        return new ZaldeTorLevelResource(2131231727, 2131231723, 2131231665, 2131231718, "pag/challenge/challenge_land_character_b.pag", 2131231679, 2131821315, 2131821311, 2131231743, 2131231738, 2131821327, 2131821322, 2131231808, colorPrimary, colorBackground, colorDetailsBackground, colorRecordBackground, null);
                    }
                    break;
                case 83:
                    if (grade.equals("S")) {
                        long colorPrimary = ColorKt.Color(4294146420L);
                        long colorBackground = ColorKt.Color(4294963171L);
                        long colorDetailsBackground = ColorKt.Color(4294157974L);
                        long colorRecordBackground = ColorKt.Color(4294146420L);
                        return new ZaldeTorLevelResource(2131231729, 2131231725, 2131231789, 2131231720, "pag/challenge/challenge_land_character_s.pag", 2131231681, 2131821317, 2131821313, 2131231744, 2131231740, 2131821329, 2131821324, 2131231810, colorPrimary, colorBackground, colorDetailsBackground, colorRecordBackground, null);
                    }
            }
        }

        // This is the default set, reached for null, unknown or colliding grades.
        long colorPrimary = ColorKt.Color(4290370456L);
        long colorBackground = ColorKt.Color(4294244330L);
        long colorDetailsBackground = ColorKt.Color(4291156390L);
        long colorRecordBackground = ColorKt.Color(4288860278L);
        return new ZaldeTorLevelResource(2131231728, 2131231724, 2131231682, 2131231719, "pag/challenge/challenge_land_character_c.pag", 2131231680, 2131821316, 2131821312, 2131231739, 2131231739, 2131821328, 2131821323, 2131231807, colorPrimary, colorBackground, colorDetailsBackground, colorRecordBackground, null);
    }
}
