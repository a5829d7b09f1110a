/*
 * Supplies the art, text and colour bundle for each of six challenge rank badges. A static
 * initializer builds one read-only list of six ZaldeTorRankResource entries, each made from
 * drawables, an animation asset path, string resources and two Compose colours, and getBadge reads
 * from that list by index. All callers share the list through INSTANCE, and nothing here modifies
 * it after class initialization.
 */
package app.challenge.ui;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import com.valmevik.todolist.R;

@StabilityInferred(
        parameters = 0
)
public final class ChallengeBadgeProvider {
    /**
     * Sole shared instance; since all state is static, any instance would see the same list.
     */
    @NotNull
    public static final ChallengeBadgeProvider INSTANCE = new ChallengeBadgeProvider();
    /**
     * Entry i holds the resources numbered i+1, so entry 0 has the badge1 resources and entry 5
     * the badge6 resources.
     */
    @NotNull
    public static final List<ZaldeTorRankResource> badgeAnimations;
    public static final int STABLE = 8;

    @NotNull
    public final ZaldeTorRankResource getBadge(int index) {
        // getOrNull yields null instead of throwing for an index below 0 or at or past the size,
        // so with six entries both index 6 and index -1 arrive here as null.
        ZaldeTorRankResource badge = CollectionsKt.getOrNull(badgeAnimations, index);
        // Out-of-range indices fall back to the first badge, so getBadge(9) returns the same entry
        // as getBadge(0). The list always has six entries, so this get cannot fail and the method
        // never returns null.
        if (badge == null) {
            badge = badgeAnimations.get(0);
        }

        return badge;
    }

    static {
        // Built once during class initialization, before any call to getBadge can run. Each entry
        // passes, in order, a badge drawable, a second badge drawable, an animation asset path,
        // title and level strings, card, avatar square and avatar frame drawables, congratulation
        // and encouragement strings, and two colours made from packed ARGB longs.
        badgeAnimations = CollectionsKt.listOf(new ZaldeTorRankResource[]{ZaldeTorRankResources.zaldeTorRankResource(R.drawable.challenge_land_badge1, R.drawable.challenge_land_badge1, "pag/challenge/challenge_land_badge_aniamtion1.pag", R.string.challenge_land_rank_title1, R.string.challenge_land_rank_level1, R.drawable.challenge_land_rank_card1, R.drawable.challenge_land_rank_avatar_square1, R.drawable.challenge_land_rank_avatar_frame1, R.string.challenge_land_rank_congratulations1, R.string.challenge_land_rank_encourage1, ColorKt.Color(4291009637L), ColorKt.Color(4284301594L)), ZaldeTorRankResources.zaldeTorRankResource(R.drawable.challenge_land_badge2, R.drawable.challenge_land_badge_gray2, "pag/challenge/challenge_land_badge_aniamtion2.pag", R.string.challenge_land_rank_title2, R.string.challenge_land_rank_level2, R.drawable.challenge_land_rank_card2, R.drawable.challenge_land_rank_avatar_square2, R.drawable.challenge_land_rank_avatar_frame2, R.string.challenge_land_rank_congratulations2, R.string.challenge_land_rank_encourage2, ColorKt.Color(4284403146L), ColorKt.Color(4280573275L)), ZaldeTorRankResources.zaldeTorRankResource(R.drawable.challenge_land_badge3, R.drawable.challenge_land_badge_gray3, "pag/challenge/challenge_land_badge_aniamtion3.pag", R.string.challenge_land_rank_title3, R.string.challenge_land_rank_level3, R.drawable.challenge_land_rank_card3, R.drawable.challenge_land_rank_avatar_square3, R.drawable.challenge_land_rank_avatar_frame3, R.string.challenge_land_rank_congratulations3, R.string.challenge_land_rank_encourage3, ColorKt.Color(4289511121L), ColorKt.Color(4282869115L)), ZaldeTorRankResources.zaldeTorRankResource(R.drawable.challenge_land_badge4, R.drawable.challenge_land_badge_gray4, "pag/challenge/challenge_land_badge_aniamtion4.pag", R.string.challenge_land_rank_title4, R.string.challenge_land_rank_level4, R.drawable.challenge_land_rank_card4, R.drawable.challenge_land_rank_avatar_square4, R.drawable.challenge_land_rank_avatar_frame4, R.string.challenge_land_rank_congratulations4, R.string.challenge_land_rank_encourage4, ColorKt.Color(4294958956L), ColorKt.Color(4285685799L)), ZaldeTorRankResources.zaldeTorRankResource(R.drawable.challenge_land_badge5, R.drawable.challenge_land_badge_gray5, "pag/challenge/challenge_land_badge_aniamtion5.pag", R.string.challenge_land_rank_title5, R.string.challenge_land_rank_level5, R.drawable.challenge_land_rank_card5, R.drawable.challenge_land_rank_avatar_square5, R.drawable.challenge_land_rank_avatar_frame5, R.string.challenge_land_rank_congratulations5, R.string.challenge_land_rank_encourage5, ColorKt.Color(4294933678L), ColorKt.Color(4288158270L)), ZaldeTorRankResources.zaldeTorRankResource(R.drawable.challenge_land_badge6, R.drawable.challenge_land_badge_gray6, "pag/challenge/challenge_land_badge_aniamtion6.pag", R.string.challenge_land_rank_title6, R.string.challenge_land_rank_level6, R.drawable.challenge_land_rank_card6, R.drawable.challenge_land_rank_avatar_square6, R.drawable.challenge_land_rank_avatar_frame6, R.string.challenge_land_rank_congratulations6, R.string.challenge_land_rank_encourage6, ColorKt.Color(4293359468L), ColorKt.Color(4285541152L))});
    }
}
