package app.resources;

// Resource ids; each constant is named after its hexadecimal value.
public final class ResourceIds {
    /**
     * Every int here is a compile-time constant, so javac copies it into the classes that use it;
     * changing a value means recompiling those classes. Many of these ids also appear as raw
     * numbers in the StyleableIds arrays, so change both together.
     */
    public static final class AttrIds {
        /**
         * Worked example: 0x7F040033 = 0x7F000000 (2130706432) + 0x040033 (262195) = 2130968627.
         */
        public static final int ID_7F040033 = 2130968627;
        public static final int ID_7F04015D = 2130968925;
        public static final int ID_7F040161 = 2130968929;
        public static final int ID_7F0401F7 = 2130969079;
        public static final int ID_7F0401F8 = 2130969080;
        public static final int ID_7F0401F9 = 2130969081;
        public static final int ID_7F0401FA = 2130969082;
        public static final int ID_7F0401FB = 2130969083;
        public static final int ID_7F040226 = 2130969126;
        public static final int ID_7F040228 = 2130969128;
        public static final int ID_7F040229 = 2130969129;
        public static final int ID_7F04022A = 2130969130;
        public static final int ID_7F04022B = 2130969131;
        public static final int ID_7F04022C = 2130969132;
        public static final int ID_7F04022D = 2130969133;
        public static final int ID_7F04022F = 2130969135;
        public static final int ID_7F040230 = 2130969136;
        public static final int ID_7F040231 = 2130969137;
        public static final int ID_7F04029E = 2130969246;
        public static final int ID_7F0402A9 = 2130969257;
        public static final int ID_7F0402AA = 2130969258;
        public static final int ID_7F0402AB = 2130969259;
        public static final int ID_7F0402AC = 2130969260;
        public static final int ID_7F0402DD = 2130969309;
        public static final int ID_7F0402E8 = 2130969320;
        public static final int ID_7F0402E9 = 2130969321;
        public static final int ID_7F0402F0 = 2130969328;
        public static final int ID_7F040432 = 2130969650;
        public static final int ID_7F040441 = 2130969665;
        public static final int ID_7F0404B9 = 2130969785;
        public static final int ID_7F0404C9 = 2130969801;
        public static final int ID_7F0404D7 = 2130969815;
        public static final int ID_7F0405A1 = 2130970017;
    }

    /**
     * All ids here share the prefix 0x7F06, the package and type bytes; only the low 16 bits, the
     * entry, differ.
     */
    public static final class BoolIds {
        public static final int ID_7F0602D2 = 2131100370;
        public static final int ID_7F0602D3 = 2131100371;
        public static final int ID_7F0602E2 = 2131100386;
        public static final int ID_7F0602E4 = 2131100388;
        public static final int ID_7F060319 = 2131100441;
        public static final int ID_7F06031A = 2131100442;
        public static final int ID_7F06031B = 2131100443;
        public static final int ID_7F06031C = 2131100444;
    }

    /**
     * All ids here share the prefix 0x7F0D; only the low 16-bit entry varies.
     */
    public static final class ColorIds {
        public static final int ID_7F0D02B2 = 2131559090;
        public static final int ID_7F0D02B3 = 2131559091;
        public static final int ID_7F0D02BA = 2131559098;
        public static final int ID_7F0D02BB = 2131559099;
        public static final int ID_7F0D02BF = 2131559103;
        public static final int ID_7F0D02C0 = 2131559104;
        public static final int ID_7F0D03E5 = 2131559397;
        public static final int ID_7F0D03E6 = 2131559398;
    }

    /**
     * All ids here share the prefix 0x7F07. Runs such as 0x7F07025B to 0x7F070269 are consecutive
     * entries.
     */
    public static final class DimenIds {
        public static final int ID_7F07005A = 2131165274;
        public static final int ID_7F07005B = 2131165275;
        public static final int ID_7F07005C = 2131165276;
        public static final int ID_7F07005D = 2131165277;
        public static final int ID_7F07005E = 2131165278;
        public static final int ID_7F07005F = 2131165279;
        public static final int ID_7F070060 = 2131165280;
        public static final int ID_7F0700C0 = 2131165376;
        public static final int ID_7F0700C1 = 2131165377;
        public static final int ID_7F0700C2 = 2131165378;
        public static final int ID_7F0700CF = 2131165391;
        public static final int ID_7F0700D0 = 2131165392;
        public static final int ID_7F0700D1 = 2131165393;
        public static final int ID_7F07025B = 2131165787;
        public static final int ID_7F07025C = 2131165788;
        public static final int ID_7F07025D = 2131165789;
        public static final int ID_7F07025E = 2131165790;
        public static final int ID_7F07025F = 2131165791;
        public static final int ID_7F070260 = 2131165792;
        public static final int ID_7F070261 = 2131165793;
        public static final int ID_7F070262 = 2131165794;
        public static final int ID_7F070263 = 2131165795;
        public static final int ID_7F070264 = 2131165796;
        public static final int ID_7F070265 = 2131165797;
        public static final int ID_7F070266 = 2131165798;
        public static final int ID_7F070267 = 2131165799;
        public static final int ID_7F070268 = 2131165800;
        public static final int ID_7F070269 = 2131165801;
    }

    /**
     * All ids here share the prefix 0x7F08; the gap between 0x...A85 and 0x...A8C is just entries
     * that are not listed.
     */
    public static final class DrawableIds {
        public static final int ID_7F080A7E = 2131233406;
        public static final int ID_7F080A7F = 2131233407;
        public static final int ID_7F080A80 = 2131233408;
        public static final int ID_7F080A81 = 2131233409;
        public static final int ID_7F080A82 = 2131233410;
        public static final int ID_7F080A83 = 2131233411;
        public static final int ID_7F080A84 = 2131233412;
        public static final int ID_7F080A85 = 2131233413;
        public static final int ID_7F080A8C = 2131233420;
        public static final int ID_7F080A8D = 2131233421;
        public static final int ID_7F080A8E = 2131233422;
        public static final int ID_7F080A8F = 2131233423;
    }

    /**
     * Prefix 0x7F0B, so 2131427385 = 0x7F0B0000 + 0x39.
     */
    public static final class LayoutIds {
        public static final int ID_7F0B0039 = 2131427385;
    }

    /**
     * All ids here share the prefix 0x7F11.
     */
    public static final class StringIds {
        public static final int ID_7F110973 = 2131822963;
        public static final int ID_7F110B74 = 2131823476;
        public static final int ID_7F110B75 = 2131823477;
        public static final int ID_7F110B76 = 2131823478;
        public static final int ID_7F110B77 = 2131823479;
        public static final int ID_7F110B78 = 2131823480;
    }

    /**
     * All ids here share the prefix 0x7F12.
     */
    public static final class StyleIds {
        public static final int ID_7F120245 = 2131886661;
        public static final int ID_7F120246 = 2131886662;
        public static final int ID_7F120248 = 2131886664;
        public static final int ID_7F12024B = 2131886667;
        public static final int ID_7F12024D = 2131886669;
        public static final int ID_7F1203B1 = 2131887025;
        public static final int ID_7F1203B2 = 2131887026;
        public static final int ID_7F1204C3 = 2131887299;
    }

    /**
     * All ids here share the prefix 0x7F0A. Example: 0x7F0A0000 = 2131361792, plus 0x4C gives
     * 2131361868 for ID_7F0A004C.
     */
    public static final class ViewIds {
        public static final int ID_7F0A004C = 2131361868;
        public static final int ID_7F0A004E = 2131361870;
        public static final int ID_7F0A004F = 2131361871;
        public static final int ID_7F0A0055 = 2131361877;
        public static final int ID_7F0A0057 = 2131361879;
        public static final int ID_7F0A01DC = 2131362268;
        public static final int ID_7F0A023D = 2131362365;
        public static final int ID_7F0A0244 = 2131362372;
        public static final int ID_7F0A02E2 = 2131362530;
        public static final int ID_7F0A04FF = 2131363071;
        public static final int ID_7F0A05C9 = 2131363273;
        public static final int ID_7F0A0666 = 2131363430;
        public static final int ID_7F0A0668 = 2131363432;
        public static final int ID_7F0A06B1 = 2131363505;
        public static final int ID_7F0A06CE = 2131363534;
        public static final int ID_7F0A06D1 = 2131363537;
        public static final int ID_7F0A0827 = 2131363879;
        public static final int ID_7F0A0838 = 2131363896;
        public static final int ID_7F0A083A = 2131363898;
        public static final int ID_7F0A0937 = 2131364151;
        public static final int ID_7F0A0938 = 2131364152;
        public static final int ID_7F0A094B = 2131364171;
        public static final int ID_7F0A094C = 2131364172;
        public static final int ID_7F0A094D = 2131364173;
        public static final int ID_7F0A0A28 = 2131364392;
        public static final int ID_7F0A0AAE = 2131364526;
        public static final int ID_7F0A0AB1 = 2131364529;
        public static final int ID_7F0A0AB3 = 2131364531;
        public static final int ID_7F0A0BA6 = 2131364774;
        public static final int ID_7F0A0BED = 2131364845;
        public static final int ID_7F0A0BEE = 2131364846;
        public static final int ID_7F0A0BEF = 2131364847;
        public static final int ID_7F0A0C28 = 2131364904;
        public static final int ID_7F0A0C29 = 2131364905;
        public static final int ID_7F0A0C2A = 2131364906;
        public static final int ID_7F0A0C3D = 2131364925;
        public static final int ID_7F0A0C40 = 2131364928;
        public static final int ID_7F0A0C75 = 2131364981;
        public static final int ID_7F0A0CA5 = 2131365029;
        public static final int ID_7F0A0CCF = 2131365071;
        public static final int ID_7F0A0DAA = 2131365290;
    }

    // Attribute arrays are named after their last attribute id; an index constant
    // ARRAY_ATTR holds the position of attribute ATTR within ARRAY.
    public static final class StyleableIds {
        /**
         * Ids are in ascending order: three with prefix 0x01 (e.g. 16843173 = 0x010101A5) come
         * before the two 0x7F ids. The ATTRS_7F04029F_* constants 0 to 4 index this array in that
         * order.
         */
        public static final int[] ATTRS_7F04029F = {16843173, 16843551, 16844359, 2130968627, 2130969247};

        /**
         * Index constants for different arrays are mixed together here. Declaration order means
         * nothing; each value only has to equal the attribute's position in its own array.
         */
        public static final int ATTRS_7F040441_7F04015D = 0;
        public static final int ATTRS_7F040441_7F0402F0 = 1;
        public static final int ATTRS_7F04029F_010101A5 = 0;
        public static final int ATTRS_7F04022E_7F040228 = 0;
        /**
         * Index 1 because 2130969815 (0x7F0404D7) sorts after 2130969246 (0x7F04029E) in that
         * array.
         */
        public static final int ATTRS_7F0404D7_7F0404D7 = 1;
        public static final int ATTRS_7F04022E_7F040229 = 1;
        public static final int ATTRS_7F040441_7F040441 = 2;
        public static final int ATTRS_7F04029F_0101031F = 1;
        public static final int ATTRS_7F04022E_7F04022A = 2;
        public static final int ATTRS_7F04029F_01010647 = 2;
        public static final int ATTRS_7F04022E_7F04022B = 3;
        public static final int ATTRS_7F04029F_7F040033 = 3;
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
        public static final int ATTRS_7F0404D7[] = {
                2130969246,
                2130969815
        };

        public static final int ATTRS_7F0404D7_7F04029E = 0;

        public static final int ATTRS_7F0402E9_010100B3 = 0;
        public static final int ATTRS_7F0402E9_7F0402AA = 1;
        public static final int ATTRS_7F0402E9_7F0402AB = 2;
        public static final int ATTRS_7F0402E9_7F0402AC = 3;
        public static final int ATTRS_7F0402E9_7F0402DD = 4;
        public static final int ATTRS_7F0402E9_7F0402E8 = 5;
        public static final int ATTRS_7F0402E9_7F0402E9 = 6;
        /**
         * Seven entries. 16842931 = 0x010100B3 is the smallest, so it sits at index 0, matching
         * ATTRS_7F0402E9_010100B3.
         */
        public static final int ATTRS_7F0402E9[] = {
                16842931,
                2130969258,
                2130969259,
                2130969260,
                2130969309,
                2130969320,
                2130969321
        };
        /**
         * The ids are consecutive, 0x7F040228 to 0x7F04022E, so each index is the low byte minus
         * 0x28; e.g. 0x2C - 0x28 = 4 for ATTRS_7F04022E_7F04022C.
         */
        public static final int ATTRS_7F04022E[] = {
                2130969128,
                2130969129,
                2130969130,
                2130969131,
                2130969132,
                2130969133,
                2130969134
        };
        /**
         * Ten entries: five with prefix 0x01, then five with prefix 0x7F. The largest id,
         * 0x7F0405A1 at index 9, gives the array its name.
         */
        public static final int ATTRS_7F0405A1[] = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969126,
                2130969135,
                2130969136,
                2130969137,
                2130970017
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
         * Only 0x01 ids here, so the name 0x01010513 is the last and largest entry: 16777216 +
         * 65536 + 1299 = 16844051, at index 11.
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
         * Two entries; 16844052 = 0x01010514 comes after 0x010101A5, so its index is 1.
         */
        public static final int ATTRS_01010514[] = {
                16843173,
                16844052
        };
        public static final int ATTRS_01010514_010101A5 = 0;
        public static final int ATTRS_01010514_01010514 = 1;
        /**
         * Twelve entries, indices 0 to 11. Adding an id smaller than an existing one shifts every
         * later ATTRS_7F0404C9_* index.
         */
        public static final int ATTRS_7F0404C9[] = {
                16842948,
                16842987,
                16842993,
                2130969079,
                2130969080,
                2130969081,
                2130969082,
                2130969083,
                2130969257,
                2130969650,
                2130969785,
                2130969801
        };
        public static final int ATTRS_7F0404C9_010100C4 = 0;
        public static final int ATTRS_7F0404C9_010100EB = 1;
        public static final int ATTRS_7F0404C9_010100F1 = 2;
        public static final int ATTRS_7F0404C9_7F0401F7 = 3;
        public static final int ATTRS_7F0404C9_7F0401F8 = 4;
        /**
         * Its index constants 0 to 2 are declared at the top of this class, in the same ascending
         * order as these ids.
         */
        public static final int ATTRS_7F040441[] = {
                2130968925,
                2130969328,
                2130969665
        };
    }
}
