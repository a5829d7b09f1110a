/*
 * Collects Android resource ids from the app's R class under constant names that carry a
 * hexadecimal label, grouped into nested classes by the R type each group reads from. Most groups
 * alias single R fields. StyleableIds also holds int arrays of attribute ids with matching index
 * constants, so code can name one attribute's position inside an array instead of writing a bare
 * number. Nothing compares the hex in a name with the value the R field holds, so the label alone
 * does not prove which resource a constant points to.
 */
package app.resources;

import com.valmevik.todolist.R;

// Resource ids; each constant is named after its hexadecimal value.
public final class ResourceIds {
    /**
     * Attribute ids from R.attr; many reappear as entries of the StyleableIds arrays, whose index
     * constants reuse these hex labels. For example ID_7F0401F7 is R.attr.fastScrollEnabled, and
     * ATTRS_7F0404C9_7F0401F7 = 3 is the position of that same attribute in ATTRS_7F0404C9.
     */
    public static final class AttrIds {
        public static final int ID_7F040033 = R.attr.alpha;
        public static final int ID_7F04015D = R.attr.attrs_7_f0404_c9_7_f0401_f8;
        public static final int ID_7F040161 = R.attr.resource_ids_id_7f040161;
        /**
         * The fastScroll ids from ID_7F0401F7 to ID_7F0401FB run in the same order as positions 3
         * to 7 of StyleableIds.ATTRS_7F0404C9.
         */
        public static final int ID_7F0401F7 = R.attr.fastScrollEnabled;
        public static final int ID_7F0401F8 = R.attr.fastScrollHorizontalThumbDrawable;
        public static final int ID_7F0401F9 = R.attr.fastScrollHorizontalTrackDrawable;
        public static final int ID_7F0401FA = R.attr.fastScrollVerticalThumbDrawable;
        public static final int ID_7F0401FB = R.attr.fastScrollVerticalTrackDrawable;
        /**
         * ID_7F040226 and ID_7F04022F to ID_7F040231 sit at positions 5 to 8 of ATTRS_7F0405A1,
         * with ttcIndex (ID_7F0405A1) at 9; the fontProvider ids from ID_7F040228 to ID_7F04022D
         * fill positions 0 to 5 of ATTRS_7F04022E.
         */
        public static final int ID_7F040226 = R.attr.font;
        public static final int ID_7F040228 = R.attr.fontProviderAuthority;
        public static final int ID_7F040229 = R.attr.fontProviderCerts;
        public static final int ID_7F04022A = R.attr.fontProviderFetchStrategy;
        public static final int ID_7F04022B = R.attr.fontProviderFetchTimeout;
        public static final int ID_7F04022C = R.attr.fontProviderPackage;
        public static final int ID_7F04022D = R.attr.fontProviderQuery;
        public static final int ID_7F04022F = R.attr.fontStyle;
        public static final int ID_7F040230 = R.attr.fontVariationSettings;
        public static final int ID_7F040231 = R.attr.fontWeight;
        public static final int ID_7F04029E = R.attr.keylines;
        public static final int ID_7F0402A9 = R.attr.layoutManager;
        /**
         * The layout_ attributes from layout_anchor to layout_keyline fill positions 1 to 6 of
         * ATTRS_7F0402E9, in the same order as their labels.
         */
        public static final int ID_7F0402AA = R.attr.layout_anchor;
        public static final int ID_7F0402AB = R.attr.layout_anchorGravity;
        public static final int ID_7F0402AC = R.attr.layout_behavior;
        public static final int ID_7F0402DD = R.attr.layout_dodgeInsetEdges;
        public static final int ID_7F0402E8 = R.attr.layout_insetEdge;
        public static final int ID_7F0402E9 = R.attr.layout_keyline;
        public static final int ID_7F0402F0 = R.attr.attrs_7_f0404_c9_7_f0401_f8_2;
        public static final int ID_7F040432 = R.attr.reverseLayout;
        public static final int ID_7F040441 = R.attr.attrs_7_f0404_c9_7_f0401_f8_3;
        public static final int ID_7F0404B9 = R.attr.spanCount;
        public static final int ID_7F0404C9 = R.attr.stackFromEnd;
        public static final int ID_7F0404D7 = R.attr.statusBarBackground;
        public static final int ID_7F0405A1 = R.attr.ttcIndex;
    }

    /**
     * Every constant here is read from R.color, so these are color resource ids.
     */
    public static final class BoolIds {
        public static final int ID_7F0602D2 = R.color.resource_ids_c;
        public static final int ID_7F0602D3 = R.color.resource_ids_d;
        public static final int ID_7F0602E2 = R.color.resource_ids_e;
        public static final int ID_7F0602E4 = R.color.resource_ids_f;
        public static final int ID_7F060319 = R.color.resource_ids_id_7f060319;
        public static final int ID_7F06031A = R.color.resource_ids_id_7f06031a;
        public static final int ID_7F06031B = R.color.resource_ids_id_7f06031b;
        public static final int ID_7F06031C = R.color.resource_ids_id_7f06031c;
    }

    /**
     * Every constant here is read from R.layout, so these are layout resource ids.
     */
    public static final class ColorIds {
        public static final int ID_7F0D02B2 = R.layout.resource_ids_b;
        public static final int ID_7F0D02B3 = R.layout.resource_ids_c;
        public static final int ID_7F0D02BA = R.layout.resource_ids_d;
        public static final int ID_7F0D02BB = R.layout.resource_ids_e;
        public static final int ID_7F0D02BF = R.layout.resource_ids_f;
        public static final int ID_7F0D02C0 = R.layout.resource_ids_g;
        public static final int ID_7F0D03E5 = R.layout.resource_ids_id_7f0d03e5;
        public static final int ID_7F0D03E6 = R.layout.resource_ids_id_7f0d03e6;
    }

    /**
     * Dimension ids from R.dimen, in ascending label order; the last two labels, ID_7F070268 and
     * ID_7F070269, map to R names ending in _2.
     */
    public static final class DimenIds {
        public static final int ID_7F07005A = R.dimen.resource_ids_a;
        public static final int ID_7F07005B = R.dimen.resource_ids_b;
        public static final int ID_7F07005C = R.dimen.resource_ids_c;
        public static final int ID_7F07005D = R.dimen.resource_ids_d;
        public static final int ID_7F07005E = R.dimen.resource_ids_e;
        public static final int ID_7F07005F = R.dimen.resource_ids_f;
        public static final int ID_7F070060 = R.dimen.resource_ids_g;
        public static final int ID_7F0700C0 = R.dimen.resource_ids_h;
        public static final int ID_7F0700C1 = R.dimen.resource_ids_i;
        public static final int ID_7F0700C2 = R.dimen.resource_ids_id_7f0700c2;
        public static final int ID_7F0700CF = R.dimen.resource_ids_id_7f0700cf;
        public static final int ID_7F0700D0 = R.dimen.resource_ids_id_7f0700d0;
        public static final int ID_7F0700D1 = R.dimen.resource_ids_id_7f0700d1;
        public static final int ID_7F07025B = R.dimen.resource_ids_id_7f07025b;
        public static final int ID_7F07025C = R.dimen.resource_ids_id_7f07025c;
        public static final int ID_7F07025D = R.dimen.resource_ids_id_7f07025d;
        public static final int ID_7F07025E = R.dimen.resource_ids_id_7f07025e;
        public static final int ID_7F07025F = R.dimen.resource_ids_id_7f07025f;
        public static final int ID_7F070260 = R.dimen.resource_ids_id_7f070260;
        public static final int ID_7F070261 = R.dimen.resource_ids_id_7f070261;
        public static final int ID_7F070262 = R.dimen.resource_ids_id_7f070262;
        public static final int ID_7F070263 = R.dimen.resource_ids_id_7f070263;
        public static final int ID_7F070264 = R.dimen.resource_ids_id_7f070264;
        public static final int ID_7F070265 = R.dimen.resource_ids_id_7f070265;
        public static final int ID_7F070266 = R.dimen.resource_ids_id_7f070266;
        public static final int ID_7F070267 = R.dimen.resource_ids_id_7f070267;
        public static final int ID_7F070268 = R.dimen.resource_ids_a_2;
        public static final int ID_7F070269 = R.dimen.resource_ids_b_2;
    }

    /**
     * Drawable ids from R.drawable in ascending label order; ID_7F080A85 is followed directly by
     * ID_7F080A8C, so the labels between them have no constant.
     */
    public static final class DrawableIds {
        public static final int ID_7F080A7E = R.drawable.resource_ids_a;
        public static final int ID_7F080A7F = R.drawable.resource_ids_b;
        public static final int ID_7F080A80 = R.drawable.resource_ids_c;
        public static final int ID_7F080A81 = R.drawable.resource_ids_d;
        public static final int ID_7F080A82 = R.drawable.resource_ids_e;
        public static final int ID_7F080A83 = R.drawable.resource_ids_f;
        public static final int ID_7F080A84 = R.drawable.resource_ids_g;
        public static final int ID_7F080A85 = R.drawable.resource_ids_h;
        public static final int ID_7F080A8C = R.drawable.resource_ids_i;
        public static final int ID_7F080A8D = R.drawable.resource_ids_id_7f080a8d;
        public static final int ID_7F080A8E = R.drawable.resource_ids_id_7f080a8e;
        public static final int ID_7F080A8F = R.drawable.resource_ids_id_7f080a8f;
    }

    /**
     * Its one constant is read from R.integer, so it is an integer resource id.
     */
    public static final class LayoutIds {
        public static final int ID_7F0B0039 = R.integer.resource_ids_a;
    }

    /**
     * String ids from R.string; ID_7F110973 stands apart, while the other five labels run
     * consecutively from ID_7F110B74 to ID_7F110B78.
     */
    public static final class StringIds {
        public static final int ID_7F110973 = R.string.resource_ids_a;
        public static final int ID_7F110B74 = R.string.resource_ids_id_7f110b74;
        public static final int ID_7F110B75 = R.string.resource_ids_id_7f110b75;
        public static final int ID_7F110B76 = R.string.resource_ids_id_7f110b76;
        public static final int ID_7F110B77 = R.string.resource_ids_id_7f110b77;
        public static final int ID_7F110B78 = R.string.resource_ids_id_7f110b78;
    }

    /**
     * Style ids from R.style, in ascending label order.
     */
    public static final class StyleIds {
        public static final int ID_7F120245 = R.style.resource_ids_a;
        public static final int ID_7F120246 = R.style.resource_ids_b;
        public static final int ID_7F120248 = R.style.resource_ids_c;
        public static final int ID_7F12024B = R.style.resource_ids_d;
        public static final int ID_7F12024D = R.style.resource_ids_e;
        public static final int ID_7F1203B1 = R.style.resource_ids_f;
        public static final int ID_7F1203B2 = R.style.resource_ids_g;
        public static final int ID_7F1204C3 = R.style.resource_ids_id_7f1204c3;
    }

    /**
     * View ids from R.id; some have descriptive R names such as bottom, title or progress_bar,
     * others only a generic prefix, so for those the constant's label is the only distinguishing
     * name here.
     */
    public static final class ViewIds {
        public static final int ID_7F0A004C = R.id.resource_ids_h_2;
        public static final int ID_7F0A004E = R.id.resource_ids_i_2;
        public static final int ID_7F0A004F = R.id.resource_ids_id_7f0a004f;
        public static final int ID_7F0A0055 = R.id.resource_ids_id_7f0a0055;
        public static final int ID_7F0A0057 = R.id.resource_ids_id_7f0a0057;
        public static final int ID_7F0A01DC = R.id.resource_ids_id_7f0a01dc;
        public static final int ID_7F0A023D = R.id.resource_ids_id_7f0a023d;
        public static final int ID_7F0A0244 = R.id.bottom;
        public static final int ID_7F0A02E2 = R.id.resource_ids_id_7f0a02e2;
        public static final int ID_7F0A04FF = R.id.end;
        public static final int ID_7F0A05C9 = R.id.resource_ids_id_7f0a05c9;
        public static final int ID_7F0A0666 = R.id.icon;
        public static final int ID_7F0A0668 = R.id.icon_group;
        public static final int ID_7F0A06B1 = R.id.info;
        public static final int ID_7F0A06CE = R.id.resource_ids_id_7f0a06ce;
        public static final int ID_7F0A06D1 = R.id.item_touch_helper_previous_elevation;
        public static final int ID_7F0A0827 = R.id.left;
        public static final int ID_7F0A0838 = R.id.line1;
        public static final int ID_7F0A083A = R.id.line3;
        public static final int ID_7F0A0937 = R.id.resource_ids_id_7f0a0937;
        public static final int ID_7F0A0938 = R.id.resource_ids_c0;
        public static final int ID_7F0A094B = R.id.resource_ids_d0;
        public static final int ID_7F0A094C = R.id.resource_ids_e0;
        public static final int ID_7F0A094D = R.id.resource_ids_f0;
        public static final int ID_7F0A0A28 = R.id.progress_bar;
        public static final int ID_7F0A0AAE = R.id.right;
        public static final int ID_7F0A0AB1 = R.id.resource_ids_g0;
        public static final int ID_7F0A0AB3 = R.id.resource_ids_h0;
        public static final int ID_7F0A0BA6 = R.id.start;
        public static final int ID_7F0A0BED = R.id.resource_ids_id_7f0a0bed;
        public static final int ID_7F0A0BEE = R.id.resource_ids_id_7f0a0bee;
        public static final int ID_7F0A0BEF = R.id.resource_ids_id_7f0a0bef;
        public static final int ID_7F0A0C28 = R.id.resource_ids_id_7f0a0c28;
        public static final int ID_7F0A0C29 = R.id.resource_ids_id_7f0a0c29;
        public static final int ID_7F0A0C2A = R.id.resource_ids_id_7f0a0c2a;
        public static final int ID_7F0A0C3D = R.id.text;
        public static final int ID_7F0A0C40 = R.id.text2;
        public static final int ID_7F0A0C75 = R.id.time;
        public static final int ID_7F0A0CA5 = R.id.title;
        public static final int ID_7F0A0CCF = R.id.top;
        public static final int ID_7F0A0DAA = R.id.resource_ids_id_7f0a0daa;
    }

    // Attribute arrays are named after their last attribute id; an index constant
    // ARRAY_ATTR holds the position of attribute ATTR within ARRAY.
    public static final class StyleableIds {
        /**
         * Five entries: three literal ids followed by R.attr.alpha and R.attr.lStar. The index
         * constants ATTRS_7F04029F_010101A5 = 0, _0101031F = 1, _01010647 = 2, _7F040033 = 3 and
         * _7F04029F = 4 follow that order, so position 3 reads alpha (AttrIds.ID_7F040033).
         */
        public static final int[] ATTRS_7F04029F = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};

        /**
         * Index constants for several arrays are interleaved from here on; the part of a name
         * before its second underscore names the array it indexes, not the array declared nearest.
         * ATTRS_7F040441_7F04015D = 0 belongs to ATTRS_7F040441 at the end of the class.
         */
        public static final int ATTRS_7F040441_7F04015D = 0;
        public static final int ATTRS_7F040441_7F0402F0 = 1;
        public static final int ATTRS_7F04029F_010101A5 = 0;
        public static final int ATTRS_7F04022E_7F040228 = 0;
        public static final int ATTRS_7F0404D7_7F0404D7 = 1;
        public static final int ATTRS_7F04022E_7F040229 = 1;
        public static final int ATTRS_7F040441_7F040441 = 2;
        public static final int ATTRS_7F04029F_0101031F = 1;
        public static final int ATTRS_7F04022E_7F04022A = 2;
        public static final int ATTRS_7F04029F_01010647 = 2;
        public static final int ATTRS_7F04022E_7F04022B = 3;
        public static final int ATTRS_7F04029F_7F040033 = 3;
        /**
         * Positions 5 to 11 of ATTRS_7F0404C9 are declared here out of order, and positions 0 to 4
         * after that array; together they cover every position from 0 to 11 once.
         */
        public static final int ATTRS_7F0404C9_7F0401FA = 6;
        public static final int ATTRS_7F04022E_7F04022C = 4;
        public static final int ATTRS_7F04029F_7F04029F = 4;
        public static final int ATTRS_7F04022E_7F04022D = 5;
        public static final int ATTRS_7F0404C9_7F0401F9 = 5;
        public static final int ATTRS_7F04022E_7F04022E = 6;
        public static final int ATTRS_7F0404C9_7F0401FB = 7;
        public static final int ATTRS_7F0404C9_7F0402A9 = 8;
        public static final int ATTRS_7F0404C9_7F040432 = 9;
        public static final int ATTRS_7F0404C9_7F0404B9 = 10;
        public static final int ATTRS_7F0404C9_7F0404C9 = 11;
        /**
         * The int NAME[] form declares the same int array type as int[] NAME. Entry 0 is keylines
         * (indexed by ATTRS_7F0404D7_7F04029E) and entry 1 is statusBarBackground.
         */
        public static final int ATTRS_7F0404D7[] = {
                R.attr.keylines,
                R.attr.statusBarBackground
        };

        public static final int ATTRS_7F0404D7_7F04029E = 0;

        /**
         * Position 0 of ATTRS_7F0402E9 is its one literal entry and positions 1 to 6 are the
         * layout_ attributes in the order listed, so ATTRS_7F0402E9_7F0402AC = 3 reads
         * layout_behavior.
         */
        public static final int ATTRS_7F0402E9_010100B3 = 0;
        public static final int ATTRS_7F0402E9_7F0402AA = 1;
        public static final int ATTRS_7F0402E9_7F0402AB = 2;
        public static final int ATTRS_7F0402E9_7F0402AC = 3;
        public static final int ATTRS_7F0402E9_7F0402DD = 4;
        public static final int ATTRS_7F0402E9_7F0402E8 = 5;
        public static final int ATTRS_7F0402E9_7F0402E9 = 6;
        public static final int ATTRS_7F0402E9[] = {
                16842931,
                R.attr.layout_anchor,
                R.attr.layout_anchorGravity,
                R.attr.layout_behavior,
                R.attr.layout_dodgeInsetEdges,
                R.attr.layout_insetEdge,
                R.attr.layout_keyline
        };
        /**
         * Seven fontProvider attributes, indexed 0 to 6 in this order by ATTRS_7F04022E_7F040228
         * through _7F04022E. The last entry, fontProviderSystemFontFamily, has no AttrIds
         * constant, so its index constant is the only place its label appears.
         */
        public static final int ATTRS_7F04022E[] = {
                R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts,
                R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage,
                R.attr.fontProviderQuery,
                R.attr.fontProviderSystemFontFamily
        };
        /**
         * Five literals at positions 0 to 4, then font, fontStyle, fontVariationSettings,
         * fontWeight and ttcIndex at 5 to 9, matching the index constants below. Inserting an
         * entry shifts every later position, so those constants would have to be renumbered with
         * it.
         */
        public static final int ATTRS_7F0405A1[] = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                R.attr.font,
                R.attr.fontStyle,
                R.attr.fontVariationSettings,
                R.attr.fontWeight,
                R.attr.ttcIndex
        };
        public static final int ATTRS_7F0405A1_01010532 = 0;
        public static final int ATTRS_7F0405A1_01010533 = 1;
        public static final int ATTRS_7F0405A1_0101053F = 2;
        public static final int ATTRS_7F0405A1_0101056F = 3;
        public static final int ATTRS_7F0405A1_01010570 = 4;
        public static final int ATTRS_7F0405A1_7F040226 = 5;
        public static final int ATTRS_7F0405A1_7F04022F = 6;
        public static final int ATTRS_7F0405A1_7F040230 = 7;
        public static final int ATTRS_7F0405A1_7F040231 = 8;
        public static final int ATTRS_7F0405A1_7F0405A1 = 9;
        /**
         * Twelve literal entries and no R fields; the index constants below number them 0 to 11 in
         * the order written, so ATTRS_01010513_01010201 = 6 reads the seventh literal.
         */
        public static final int ATTRS_01010513[] = {
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051
        };
        public static final int ATTRS_01010513_0101019D = 0;
        public static final int ATTRS_01010513_0101019E = 1;
        public static final int ATTRS_01010513_010101A1 = 2;
        public static final int ATTRS_01010513_010101A2 = 3;
        public static final int ATTRS_01010513_010101A3 = 4;
        public static final int ATTRS_01010513_010101A4 = 5;
        public static final int ATTRS_01010513_01010201 = 6;
        public static final int ATTRS_01010513_0101020B = 7;
        public static final int ATTRS_01010513_01010510 = 8;
        public static final int ATTRS_01010513_01010511 = 9;
        public static final int ATTRS_01010513_01010512 = 10;
        public static final int ATTRS_01010513_01010513 = 11;
        /**
         * Two literal entries, at indices 0 and 1 as numbered just below.
         */
        public static final int ATTRS_01010514[] = {
                16843173,
                16844052
        };
        public static final int ATTRS_01010514_010101A5 = 0;
        public static final int ATTRS_01010514_01010514 = 1;
        /**
         * Three literals at 0 to 2, then the five fastScroll attributes at 3 to 7, layoutManager
         * at 8, reverseLayout at 9, spanCount at 10 and stackFromEnd at 11. For example
         * ATTRS_7F0404C9_7F0404B9 = 10 reads spanCount, which AttrIds labels ID_7F0404B9.
         */
        public static final int ATTRS_7F0404C9[] = {
                16842948,
                16842987,
                16842993,
                R.attr.fastScrollEnabled,
                R.attr.fastScrollHorizontalThumbDrawable,
                R.attr.fastScrollHorizontalTrackDrawable,
                R.attr.fastScrollVerticalThumbDrawable,
                R.attr.fastScrollVerticalTrackDrawable,
                R.attr.layoutManager,
                R.attr.reverseLayout,
                R.attr.spanCount,
                R.attr.stackFromEnd
        };
        /**
         * Indices for the literal positions 0 to 2 and the first two fastScroll attributes; this
         * array's other indices are declared earlier in the class.
         */
        public static final int ATTRS_7F0404C9_010100C4 = 0;
        public static final int ATTRS_7F0404C9_010100EB = 1;
        public static final int ATTRS_7F0404C9_010100F1 = 2;
        public static final int ATTRS_7F0404C9_7F0401F7 = 3;
        public static final int ATTRS_7F0404C9_7F0401F8 = 4;
        /**
         * Its three entries have generic R names and are indexed by ATTRS_7F040441_7F04015D = 0,
         * _7F0402F0 = 1 and _7F040441 = 2 near the top of this class.
         */
        public static final int ATTRS_7F040441[] = {
                R.attr.attrs_7_f0404_c9_7_f0401_f8,
                R.attr.attrs_7_f0404_c9_7_f0401_f8_2,
                R.attr.attrs_7_f0404_c9_7_f0401_f8_3
        };
    }
}
