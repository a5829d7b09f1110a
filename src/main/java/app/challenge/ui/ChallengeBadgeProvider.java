package app.challenge.ui;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
        parameters = 0
)
public final class ChallengeBadgeProvider {
    @NotNull
    public static final ChallengeBadgeProvider INSTANCE = new ChallengeBadgeProvider();
    @NotNull
    public static final List<ZaldeTorRankResource> badgeAnimations;
    public static final int STABLE = 8;

    /**
     * Returns the badge at index. A negative index, or one past the last of the six entries, falls
     * back to the first; for example, 6 or -1 returns entry 0.
     */
    @NotNull
    public final ZaldeTorRankResource getBadge(int index) {
        ZaldeTorRankResource badge = CollectionsKt.getOrNull(badgeAnimations, index);
        if (badge == null) {
            badge = badgeAnimations.get(0);
        }

        return badge;
    }

    static {
        // List order defines the index getBadge uses, so reordering changes which badge each index
        // shows. The list is built once when the class loads.
        badgeAnimations = CollectionsKt.listOf(new ZaldeTorRankResource[]{ZaldeTorRankResources.zaldeTorRankResource(2131231666, 2131231666, "pag/challenge/challenge_land_badge_aniamtion1.pag", 2131821352, 2131821343, 2131231763, 2131231755, 2131231749, 2131821330, 2131821337, ColorKt.Color(4291009637L), ColorKt.Color(4284301594L)), ZaldeTorRankResources.zaldeTorRankResource(2131231667, 2131231672, "pag/challenge/challenge_land_badge_aniamtion2.pag", 2131821353, 2131821344, 2131231764, 2131231756, 2131231750, 2131821331, 2131821338, ColorKt.Color(4284403146L), ColorKt.Color(4280573275L)), ZaldeTorRankResources.zaldeTorRankResource(2131231668, 2131231673, "pag/challenge/challenge_land_badge_aniamtion3.pag", 2131821354, 2131821345, 2131231765, 2131231757, 2131231751, 2131821332, 2131821339, ColorKt.Color(4289511121L), ColorKt.Color(4282869115L)), ZaldeTorRankResources.zaldeTorRankResource(2131231669, 2131231674, "pag/challenge/challenge_land_badge_aniamtion4.pag", 2131821355, 2131821346, 2131231766, 2131231758, 2131231752, 2131821333, 2131821340, ColorKt.Color(4294958956L), ColorKt.Color(4285685799L)), ZaldeTorRankResources.zaldeTorRankResource(2131231670, 2131231675, "pag/challenge/challenge_land_badge_aniamtion5.pag", 2131821356, 2131821347, 2131231767, 2131231759, 2131231753, 2131821334, 2131821341, ColorKt.Color(4294933678L), ColorKt.Color(4288158270L)), ZaldeTorRankResources.zaldeTorRankResource(2131231671, 2131231676, "pag/challenge/challenge_land_badge_aniamtion6.pag", 2131821357, 2131821348, 2131231768, 2131231760, 2131231754, 2131821335, 2131821342, ColorKt.Color(4293359468L), ColorKt.Color(4285541152L))});
    }
}
