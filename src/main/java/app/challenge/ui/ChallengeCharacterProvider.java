/*
 * Maps a grade string to the full resource bundle for that grade's challenge character: badges,
 * rank and island drawables, an animation asset path, titles, question and name strings, map rank
 * images, an overview drawable and four Compose colours. forGrade recognises exactly "A", "B" and
 * "S". Null and every other value, including lowercase letters, receive the C bundle. Each call
 * builds a new ZaldeTorLevelResource, so callers get a fresh object rather than a cached one.
 */
package app.challenge.ui;

import androidx.compose.ui.graphics.ColorKt;

import app.land.combination.Grade;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.valmevik.todolist.R;

@StabilityInferred(
        parameters = 1
)
public final class ChallengeCharacterProvider {
    public static final int STABLE = 0;
    @NotNull
    public static final ChallengeCharacterProvider INSTANCE = new ChallengeCharacterProvider();

    /**
     * Dispatches on hashCode first and then confirms with equals, so a different string that
     * happens to share a hash still fails the check. For example, "S" has hash 83, matches the
     * third case and returns the S bundle with challenge_overview_4. "a" has hash 97, matches no
     * case and falls through to the C bundle.
     */
    @NotNull
    public final ZaldeTorLevelResource forGrade(@Nullable @Grade String grade) {
        if (grade != null) {
            switch (grade.hashCode()) {
                // No break follows the A branch. A string other than "A" with hash 65 falls into
                // the "B" check, fails it too, and leaves through the break below.
                case 65:
                    if (grade.equals("A")) {
                        long colorPrimary = ColorKt.Color(4294944069L);
                        long colorBackground = ColorKt.Color(4293785082L);
                        long colorDetailsBackground = ColorKt.Color(4294628258L);
                        long colorRecordBackground = ColorKt.Color(4294944069L);
                        // After the overview drawable come the four colours, in the order primary,
                        // background, details background and record background. Every branch uses
                        // the same order.
                        return new ZaldeTorLevelResource(R.drawable.challenge_land_level_badge_simplified_a, R.drawable.challenge_land_level_badge_a, R.drawable.challenge_land_a_rank, R.drawable.challenge_land_island_a, "pag/challenge/challenge_land_character_a.pag", R.drawable.challenge_land_bottom_a, R.string.challenge_land_level_title_a, R.string.challenge_land_level_fulltitle_a, R.drawable.challenge_land_map_unlock_rank_a, R.drawable.challenge_land_map_lock_rank_a, R.string.challenge_land_question_a, R.string.challenge_land_name_a, R.drawable.challenge_overview_3, colorPrimary, colorBackground, colorDetailsBackground, colorRecordBackground, null);
                    }
                case 66:
                    if (grade.equals("B")) {
                        long colorPrimary = ColorKt.Color(4293308663L);
                        long colorBackground = ColorKt.Color(4294176250L);
                        long colorDetailsBackground = ColorKt.Color(4291015912L);
                        long colorRecordBackground = ColorKt.Color(4290414561L);
                        return new ZaldeTorLevelResource(R.drawable.challenge_land_level_badge_simplified_b, R.drawable.challenge_land_level_badge_b, R.drawable.challenge_land_b_rank, R.drawable.challenge_land_island_b, "pag/challenge/challenge_land_character_b.pag", R.drawable.challenge_land_bottom_b, R.string.challenge_land_level_title_b, R.string.challenge_land_level_fulltitle_b, R.drawable.challenge_land_map_unlock_rank_b, R.drawable.challenge_land_map_lock_rank_b, R.string.challenge_land_question_b, R.string.challenge_land_name_b, R.drawable.challenge_overview_2, colorPrimary, colorBackground, colorDetailsBackground, colorRecordBackground, null);
                    }
                    break;
                // This is the last case, so no break is needed; a failed equals drops out of the
                // switch to the C default.
                case 83:
                    if (grade.equals("S")) {
                        long colorPrimary = ColorKt.Color(4294146420L);
                        long colorBackground = ColorKt.Color(4294963171L);
                        long colorDetailsBackground = ColorKt.Color(4294157974L);
                        long colorRecordBackground = ColorKt.Color(4294146420L);
                        return new ZaldeTorLevelResource(R.drawable.challenge_land_level_badge_simplified_s, R.drawable.challenge_land_level_badge_s, R.drawable.challenge_land_s_rank, R.drawable.challenge_land_island_s, "pag/challenge/challenge_land_character_s.pag", R.drawable.challenge_land_bottom_s, R.string.challenge_land_level_title_s, R.string.challenge_land_level_fulltitle_s, R.drawable.challenge_land_map_unlock_rank_s, R.drawable.challenge_land_map_lock_rank_s, R.string.challenge_land_question_s, R.string.challenge_land_name_s, R.drawable.challenge_overview_4, colorPrimary, colorBackground, colorDetailsBackground, colorRecordBackground, null);
                    }
            }
        }

        // Reached for null, for unmatched strings and for any failed equals check, which makes C
        // the fallback grade.
        long colorPrimary = ColorKt.Color(4290370456L);
        long colorBackground = ColorKt.Color(4294244330L);
        long colorDetailsBackground = ColorKt.Color(4291156390L);
        long colorRecordBackground = ColorKt.Color(4288860278L);
        return new ZaldeTorLevelResource(R.drawable.challenge_land_level_badge_simplified_c, R.drawable.challenge_land_level_badge_c, R.drawable.challenge_land_c_rank, R.drawable.challenge_land_island_c, "pag/challenge/challenge_land_character_c.pag", R.drawable.challenge_land_bottom_c, R.string.challenge_land_level_title_c, R.string.challenge_land_level_fulltitle_c, R.drawable.challenge_land_map_lock_rank_c, R.drawable.challenge_land_map_lock_rank_c, R.string.challenge_land_question_c, R.string.challenge_land_name_c, R.drawable.challenge_overview_1, colorPrimary, colorBackground, colorDetailsBackground, colorRecordBackground, null);
    }
}
