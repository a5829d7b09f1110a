/*
 * Builds a fixed, ordered list of VipPrivilege entries. Each entry pairs drawable resource ids
 * with strings read from App.context. The lazy products property puts off the build until the
 * first read, so App.context must be usable by then. The strings keep whatever locale was active
 * at that moment until the process restarts. Entries pass different numbers of constructor
 * arguments, so any parameter an entry leaves out takes VipPrivilege's default value.
 */
package app.subscription

import com.valmevik.todolist.App
import app.response.VipPrivilege
import com.valmevik.todolist.R

/**
 * Kotlin object, so there is one shared instance per process, and internal limits its use to this
 * module.
 */
internal object VipProducts {

    /**
     * Kotlin's lazy uses synchronized mode by default, so buildProducts runs once even if several
     * threads read this property at the same time. Every later read returns that same list
     * instance.
     */
    val products: List<VipPrivilege> by lazy {
        // This is the only call site of buildProducts, which means each getString call below
        // resolves once per process.
        buildProducts()
    }

    /**
     * Each call builds a new list and resolves every string resource again. Nothing is cached
     * here; caching comes only from the lazy delegate above.
     */
    private fun buildProducts(): List<VipPrivilege> {
        // getString needs a Context that can reach the app's resources, so reading products before
        // App.context is set up fails here on first access.
        val ctx = App.context
        // List order is the order callers receive. The first entry sets its title from a string
        // literal rather than a resource, so it does not follow the locale, and it names checked
        // so every later parameter keeps its default. Every other entry passes false in the third
        // place. The seventh argument is always a list of one to three ints, such as listOf(21,
        // 23, 24). The last two entries both pass listOf(18, 20), and the review template entry
        // passes listOf(-1).
        val products = listOf(
            VipPrivilege(
                R.drawable.vip_icon_privilege_weekly_card,
                "会员周卡",
                checked = false,
            ),
            VipPrivilege(
                R.drawable.vip_icon_privilege_aim,
                ctx.getString(R.string.vip_privilege_detail_aim_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_aim_subtitle),
                ctx.getString(R.string.vip_privilege_detail_aim_desc),
                R.drawable.vip_bg_privilege_aim,
                listOf(28),
                ctx.getString(R.string.vip_privilege_aim_title),
                ctx.getString(R.string.vip_privilege_aim_subtitle),
                ctx.getString(R.string.vip_privilege_aim_category),
                R.drawable.vip_privilege_aim_cover_img,
            ),
            VipPrivilege(
                R.drawable.vip_icon_privilege8,
                ctx.getString(R.string.vip_privilege_detail_widgets_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_widgets_subtitle),
                ctx.getString(R.string.vip_privilege_detail_widgets_desc),
                R.drawable.vip_bg_privilege9,
                listOf(11),
                ctx.getString(R.string.vip_privilege_widgets_title),
                ctx.getString(R.string.vip_privilege_widgets_subtitle),
                ctx.getString(R.string.vip_privilege_widgets_category),
                R.drawable.vip_privilege_widgets_cover_img,
            ),
            VipPrivilege(
                R.drawable.vip_icon_privilege4,
                ctx.getString(R.string.vip_privilege_detail_multi_view_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_multi_view_subtitle),
                ctx.getString(R.string.vip_privilege_detail_multi_view_desc),
                R.drawable.vip_bg_privilege11,
                listOf(1),
                ctx.getString(R.string.vip_privilege_multi_view_title),
                ctx.getString(R.string.vip_privilege_multi_view_subtitle),
                coverImg = R.drawable.vip_privilege_multi_view_cover_img,
            ),
            VipPrivilege(
                R.drawable.vip_icon_privilege12,
                ctx.getString(R.string.vip_privilege_detail_focus_forward_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_focus_forward_subtitle),
                ctx.getString(R.string.vip_privilege_detail_focus_forward_desc),
                R.drawable.vip_bg_privilege4,
                listOf(5),
                ctx.getString(R.string.vip_privilege_focus_forward_title),
                ctx.getString(R.string.vip_privilege_focus_forward_subtitle),
                coverImg = R.drawable.vip_privilege_focus_forward_cover_img,
            ),
            VipPrivilege(
                R.drawable.vip_icon_privilege5,
                ctx.getString(R.string.vip_privilege_detail_double_shrimp_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_double_shrimp_subtitle),
                ctx.getString(R.string.vip_privilege_detail_double_shrimp_desc),
                R.drawable.vip_bg_privilege6,
                listOf(21, 23, 24),
                ctx.getString(R.string.vip_privilege_double_shrimp_title),
                ctx.getString(R.string.vip_privilege_double_shrimp_subtitle),
                coverImg = R.drawable.vip_privilege_double_shrimp_cover_img,
            ),
            VipPrivilege(
                R.drawable.vip_privilege_challenge_icon,
                ctx.getString(R.string.vip_privilege_detail_review_tpl_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_review_tpl_subtitle),
                ctx.getString(R.string.vip_privilege_detail_review_tpl_desc),
                R.drawable.vip_privilege_challenge_img,
                listOf(-1),
                ctx.getString(R.string.vip_privilege_review_tpl_title),
                ctx.getString(R.string.vip_privilege_review_tpl_subtitle),
                coverImg = R.drawable.vip_privilege_review_tpl_cover_img,
            ),
            VipPrivilege(
                R.drawable.vip_icon_privilege1,
                ctx.getString(R.string.vip_privilege_detail_diary_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_diary_subtitle),
                ctx.getString(R.string.vip_privilege_detail_diary_desc),
                R.drawable.vip_bg_privilege1,
                listOf(7, 8, 25),
                ctx.getString(R.string.vip_privilege_diary_title),
                ctx.getString(R.string.vip_privilege_diary_subtitle),
            ),
            VipPrivilege(
                R.drawable.vip_icon_privilege2,
                ctx.getString(R.string.vip_privilege_detail_focus_noise_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_focus_noise_subtitle),
                ctx.getString(R.string.vip_privilege_detail_focus_noise_desc),
                R.drawable.vip_bg_privilege2,
                listOf(9),
                ctx.getString(R.string.vip_privilege_focus_noise_title),
                ctx.getString(R.string.vip_privilege_focus_noise_subtitle),
            ),
            VipPrivilege(
                R.drawable.vip_icon_privilege3,
                ctx.getString(R.string.vip_privilege_detail_focus_landscape_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_focus_landscape_subtitle),
                ctx.getString(R.string.vip_privilege_detail_focus_landscape_desc),
                R.drawable.vip_bg_privilege3,
                listOf(4),
                ctx.getString(R.string.vip_privilege_focus_landscape_title),
                ctx.getString(R.string.vip_privilege_focus_landscape_subtitle),
            ),
            VipPrivilege(
                R.drawable.vip_icon_privilege10,
                ctx.getString(R.string.vip_privilege_detail_category_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_category_subtitle),
                ctx.getString(R.string.vip_privilege_detail_category_desc),
                R.drawable.vip_bg_privilege8,
                listOf(6),
                ctx.getString(R.string.vip_privilege_category_title),
                ctx.getString(R.string.vip_privilege_category_subtitle),
            ),
            VipPrivilege(
                R.drawable.vip_icon_privilege9,
                ctx.getString(R.string.vip_privilege_detail_multi_device_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_multi_device_subtitle),
                ctx.getString(R.string.vip_privilege_detail_multi_device_desc),
                R.drawable.vip_bg_privilege10,
                listOf(22),
                ctx.getString(R.string.vip_privilege_multi_device_title),
            ),
            VipPrivilege(
                R.drawable.vip_icon_privilege6,
                ctx.getString(R.string.vip_privilege_detail_statistics_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_statistics_subtitle),
                ctx.getString(R.string.vip_privilege_detail_statistics_desc),
                R.drawable.vip_bg_privilege7,
                listOf(12),
                ctx.getString(R.string.vip_privilege_statistics_title),
            ),
            VipPrivilege(
                R.drawable.vip_icon_privilege11,
                ctx.getString(R.string.vip_privilege_detail_focus_record_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_focus_record_subtitle),
                ctx.getString(R.string.vip_privilege_detail_focus_record_desc),
                R.drawable.vip_bg_privilege5,
                listOf(18, 20),
                ctx.getString(R.string.vip_privilege_focus_record_title),
            ),
            VipPrivilege(
                R.drawable.vip_privilege_lock_icon,
                ctx.getString(R.string.vip_privilege_detail_lock_title),
                false,
                ctx.getString(R.string.vip_privilege_detail_lock_subtitle),
                ctx.getString(R.string.vip_privilege_detail_lock_desc),
                R.drawable.vip_privilege_lock_img,
                listOf(18, 20),
                ctx.getString(R.string.vip_privilege_lock_title),
            ),
        )
        // Returned as a read-only List type, so callers cannot add or remove entries through this
        // reference.
        return products
    }

}
