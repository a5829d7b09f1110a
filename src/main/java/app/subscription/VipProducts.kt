package app.subscription

import com.valmevik.todolist.App
import app.response.VipPrivilege

/**
 * Holds the fixed VipPrivilege entries; the built list is never changed afterwards.
 */
internal object VipProducts {

    /**
     * Built once, on first read, under the default synchronized lazy mode, so concurrent first
     * reads still build only one list. Strings are resolved at that moment, so a later app
     * language change is not reflected in this list while the process lives.
     */
    val products: List<VipPrivilege> by lazy {
        buildProducts()
    }

    /**
     * Entries pass different numbers of positional arguments. Omitted trailing parameters take
     * VipPrivilege's defaults, and bgResId is named where the argument before it is skipped.
     */
    private fun buildProducts(): List<VipPrivilege> {
        val ctx = App.context
        // List order is kept exactly as written. The first entry uses a literal title rather than
        // a string resource, so it does not follow the device language.
        val products = listOf(
            VipPrivilege(
                2131234064,
                "会员周卡",
                checked = false,
            ),
            VipPrivilege(
                2131234063,
                ctx.getString(2131823304),
                false,
                ctx.getString(2131823303),
                ctx.getString(2131823302),
                2131234015,
                listOf(28),
                ctx.getString(2131823298),
                ctx.getString(2131823297),
                ctx.getString(2131823296),
                2131234072,
            ),
            VipPrivilege(
                2131234061,
                ctx.getString(2131823343),
                false,
                ctx.getString(2131823342),
                ctx.getString(2131823341),
                2131234014,
                listOf(11),
                ctx.getString(2131823376),
                ctx.getString(2131823375),
                ctx.getString(2131823374),
                2131234089,
            ),
            VipPrivilege(
                2131234058,
                ctx.getString(2131823334),
                false,
                ctx.getString(2131823333),
                ctx.getString(2131823332),
                2131234006,
                listOf(1),
                ctx.getString(2131823369),
                ctx.getString(2131823368),
                coverImg = 2131234086,
            ),
            VipPrivilege(
                2131234055,
                ctx.getString(2131823316),
                false,
                ctx.getString(2131823315),
                ctx.getString(2131823314),
                2131234009,
                listOf(5),
                ctx.getString(2131823359),
                ctx.getString(2131823358),
                coverImg = 2131234080,
            ),
            VipPrivilege(
                2131234059,
                ctx.getString(2131823313),
                false,
                ctx.getString(2131823312),
                ctx.getString(2131823311),
                2131234011,
                listOf(21, 23, 24),
                ctx.getString(2131823357),
                ctx.getString(2131823356),
                coverImg = 2131234079,
            ),
            VipPrivilege(
                2131234073,
                ctx.getString(2131823337),
                false,
                ctx.getString(2131823336),
                ctx.getString(2131823335),
                2131234074,
                listOf(-1),
                ctx.getString(2131823371),
                ctx.getString(2131823370),
                coverImg = 2131234087,
            ),
            VipPrivilege(
                2131234052,
                ctx.getString(2131823310),
                false,
                ctx.getString(2131823309),
                ctx.getString(2131823308),
                2131234004,
                listOf(7, 8, 25),
                ctx.getString(2131823355),
                ctx.getString(2131823354),
            ),
            VipPrivilege(
                2131234056,
                ctx.getString(2131823322),
                false,
                ctx.getString(2131823321),
                ctx.getString(2131823320),
                2131234007,
                listOf(9),
                ctx.getString(2131823363),
                ctx.getString(2131823362),
            ),
            VipPrivilege(
                2131234057,
                ctx.getString(2131823319),
                false,
                ctx.getString(2131823318),
                ctx.getString(2131823317),
                2131234008,
                listOf(4),
                ctx.getString(2131823361),
                ctx.getString(2131823360),
            ),
            VipPrivilege(
                2131234053,
                ctx.getString(2131823307),
                false,
                ctx.getString(2131823306),
                ctx.getString(2131823305),
                2131234013,
                listOf(6),
                ctx.getString(2131823300),
                ctx.getString(2131823299),
            ),
            VipPrivilege(
                2131234062,
                ctx.getString(2131823331),
                false,
                ctx.getString(2131823330),
                ctx.getString(2131823329),
                2131234005,
                listOf(22),
                ctx.getString(2131823367),
            ),
            VipPrivilege(
                2131234060,
                ctx.getString(2131823340),
                false,
                ctx.getString(2131823339),
                ctx.getString(2131823338),
                2131234012,
                listOf(12),
                ctx.getString(2131823372),
            ),
            VipPrivilege(
                2131234054,
                ctx.getString(2131823325),
                false,
                ctx.getString(2131823324),
                ctx.getString(2131823323),
                2131234010,
                listOf(18, 20),
                ctx.getString(2131823364),
            ),
            VipPrivilege(
                2131234084,
                ctx.getString(2131823328),
                false,
                ctx.getString(2131823327),
                ctx.getString(2131823326),
                2131234085,
                listOf(18, 20),
                ctx.getString(2131823366),
            ),
        )
        // listOf returns a read-only List, so callers cannot add or remove entries through it.
        return products
    }

}
