package resources;


public final class ResourceIds {
    /**
     * Attribute ids from R.attr. The 29 fields a to z and A to C cover 28 of the 30 app attributes
     * named in the Styleables arrays; only lStar and fontProviderSystemFontFamily have no field
     * here.
     */
    public static final class AttrIds {
        public static final int a = com.valmevik.todolist.R.attr.alpha;
        public static final int A = com.valmevik.todolist.R.attr.styleables_5;
        /**
         * b to f and q, s, t, u are the nine app attributes of Styleables.X, in the same order in
         * which that array lists them at positions 3 to 11.
         */
        public static final int b = com.valmevik.todolist.R.attr.fastScrollEnabled;
        public static final int B = com.valmevik.todolist.R.attr.styleables_6;
        public static final int c = com.valmevik.todolist.R.attr.fastScrollHorizontalThumbDrawable;
        public static final int C = com.valmevik.todolist.R.attr.styleables_7;
        public static final int d = com.valmevik.todolist.R.attr.fastScrollHorizontalTrackDrawable;
        public static final int e = com.valmevik.todolist.R.attr.fastScrollVerticalThumbDrawable;
        public static final int f = com.valmevik.todolist.R.attr.fastScrollVerticalTrackDrawable;
        /**
         * g, n, o, p and v are the five app attributes of Styleables.o, positions 5 to 9. h to m
         * match the first six entries of Styleables.g.
         */
        public static final int g = com.valmevik.todolist.R.attr.font;
        public static final int h = com.valmevik.todolist.R.attr.fontProviderAuthority;
        public static final int i = com.valmevik.todolist.R.attr.fontProviderCerts;
        public static final int j = com.valmevik.todolist.R.attr.fontProviderFetchStrategy;
        public static final int k = com.valmevik.todolist.R.attr.fontProviderFetchTimeout;
        public static final int l = com.valmevik.todolist.R.attr.fontProviderPackage;
        public static final int m = com.valmevik.todolist.R.attr.fontProviderQuery;
        public static final int n = com.valmevik.todolist.R.attr.fontStyle;
        public static final int o = com.valmevik.todolist.R.attr.fontVariationSettings;
        public static final int p = com.valmevik.todolist.R.attr.fontWeight;
        public static final int q = com.valmevik.todolist.R.attr.layoutManager;
        /**
         * r is the only AttrIds field whose attribute appears in none of the Styleables arrays.
         */
        public static final int r = com.valmevik.todolist.R.attr.resource_ids_r;
        public static final int s = com.valmevik.todolist.R.attr.reverseLayout;
        public static final int t = com.valmevik.todolist.R.attr.spanCount;
        public static final int u = com.valmevik.todolist.R.attr.stackFromEnd;
        public static final int v = com.valmevik.todolist.R.attr.ttcIndex;
        public static final int w = com.valmevik.todolist.R.attr.styleables;
        public static final int x = com.valmevik.todolist.R.attr.styleables_2;
        public static final int y = com.valmevik.todolist.R.attr.styleables_3;
        public static final int z = com.valmevik.todolist.R.attr.styleables_4;
    }

    /**
     * Six color ids, a to f, each read from the R.color entry whose resource_ids_ name ends in the
     * same letter. The int is an id that must be resolved through Resources, not a color value.
     */
    public static final class ColorIds {
        public static final int a = com.valmevik.todolist.R.color.resource_ids_a;
        public static final int b = com.valmevik.todolist.R.color.resource_ids_b;
        public static final int c = com.valmevik.todolist.R.color.resource_ids_c;
        public static final int d = com.valmevik.todolist.R.color.resource_ids_d;
        public static final int e = com.valmevik.todolist.R.color.resource_ids_e;
        public static final int f = com.valmevik.todolist.R.color.resource_ids_f;
    }

    /**
     * Twenty-eight dimension ids. a to i read resource_ids_ entries with the same letter, j to z
     * read resource_ids_id_ entries, and A and B read the _2 variants. Each holds only an id, so a
     * pixel size needs a Resources call such as getDimensionPixelSize.
     */
    public static final class DimenIds {
        public static final int a = com.valmevik.todolist.R.dimen.resource_ids_a;
        public static final int b = com.valmevik.todolist.R.dimen.resource_ids_b;
        public static final int c = com.valmevik.todolist.R.dimen.resource_ids_c;
        public static final int d = com.valmevik.todolist.R.dimen.resource_ids_d;
        public static final int e = com.valmevik.todolist.R.dimen.resource_ids_e;
        public static final int f = com.valmevik.todolist.R.dimen.resource_ids_f;
        public static final int g = com.valmevik.todolist.R.dimen.resource_ids_g;
        public static final int h = com.valmevik.todolist.R.dimen.resource_ids_h;
        public static final int i = com.valmevik.todolist.R.dimen.resource_ids_i;
        public static final int j = com.valmevik.todolist.R.dimen.resource_ids_id_7f0700c2;
        public static final int k = com.valmevik.todolist.R.dimen.resource_ids_id_7f0700cf;
        public static final int l = com.valmevik.todolist.R.dimen.resource_ids_id_7f0700d0;
        public static final int m = com.valmevik.todolist.R.dimen.resource_ids_id_7f0700d1;
        public static final int n = com.valmevik.todolist.R.dimen.resource_ids_id_7f07025b;
        public static final int o = com.valmevik.todolist.R.dimen.resource_ids_id_7f07025c;
        public static final int p = com.valmevik.todolist.R.dimen.resource_ids_id_7f07025d;
        public static final int q = com.valmevik.todolist.R.dimen.resource_ids_id_7f07025e;
        public static final int r = com.valmevik.todolist.R.dimen.resource_ids_id_7f07025f;
        public static final int s = com.valmevik.todolist.R.dimen.resource_ids_id_7f070260;
        public static final int t = com.valmevik.todolist.R.dimen.resource_ids_id_7f070261;
        public static final int u = com.valmevik.todolist.R.dimen.resource_ids_id_7f070262;
        public static final int v = com.valmevik.todolist.R.dimen.resource_ids_id_7f070263;
        public static final int w = com.valmevik.todolist.R.dimen.resource_ids_id_7f070264;
        public static final int x = com.valmevik.todolist.R.dimen.resource_ids_id_7f070265;
        public static final int y = com.valmevik.todolist.R.dimen.resource_ids_id_7f070266;
        public static final int z = com.valmevik.todolist.R.dimen.resource_ids_id_7f070267;
        /**
         * A and B name resource_ids_a_2 and resource_ids_b_2, which are separate dimensions from
         * the ones behind a and b.
         */
        public static final int A = com.valmevik.todolist.R.dimen.resource_ids_a_2;
        public static final int B = com.valmevik.todolist.R.dimen.resource_ids_b_2;
    }

    /**
     * Twelve drawable ids: a to i follow the letter-named resource_ids_ drawables and j to l the
     * resource_ids_id_ ones. A Drawable is obtained from an id through the Resources API.
     */
    public static final class DrawableIds {
        public static final int a = com.valmevik.todolist.R.drawable.resource_ids_a;
        public static final int b = com.valmevik.todolist.R.drawable.resource_ids_b;
        public static final int c = com.valmevik.todolist.R.drawable.resource_ids_c;
        public static final int d = com.valmevik.todolist.R.drawable.resource_ids_d;
        public static final int e = com.valmevik.todolist.R.drawable.resource_ids_e;
        public static final int f = com.valmevik.todolist.R.drawable.resource_ids_f;
        public static final int g = com.valmevik.todolist.R.drawable.resource_ids_g;
        public static final int h = com.valmevik.todolist.R.drawable.resource_ids_h;
        public static final int i = com.valmevik.todolist.R.drawable.resource_ids_i;
        public static final int j = com.valmevik.todolist.R.drawable.resource_ids_id_7f080a8d;
        public static final int k = com.valmevik.todolist.R.drawable.resource_ids_id_7f080a8e;
        public static final int l = com.valmevik.todolist.R.drawable.resource_ids_id_7f080a8f;
    }

    /**
     * Seventy-eight view ids under the names A to Z, a to z and a0 to z0. Most read resource_ids_
     * entries, and several read plainly named ids such as dash, icon, info, line1, text, time and
     * title. The same resource name can back fields in several nested classes: resource_ids_a is
     * read by a here and also by ColorIds.a, DimenIds.a and LayoutIds.a. Each of those reads comes
     * from a different R category, so they are different resources.
     */
    public static final class ViewIds {
        public static final int A = com.valmevik.todolist.R.id.resource_ids_a_2;
        public static final int B = com.valmevik.todolist.R.id.resource_ids_b_2;
        public static final int C = com.valmevik.todolist.R.id.resource_ids_c_2;
        public static final int D = com.valmevik.todolist.R.id.resource_ids_d_2;
        public static final int E = com.valmevik.todolist.R.id.resource_ids_e_2;
        public static final int F = com.valmevik.todolist.R.id.resource_ids_f_2;
        public static final int G = com.valmevik.todolist.R.id.resource_ids_g_2;
        public static final int H = com.valmevik.todolist.R.id.resource_ids_h_2;
        public static final int I = com.valmevik.todolist.R.id.resource_ids_i_2;
        public static final int J = com.valmevik.todolist.R.id.resource_ids_id_7f0a004f;
        public static final int K = com.valmevik.todolist.R.id.resource_ids_id_7f0a0055;
        public static final int L = com.valmevik.todolist.R.id.resource_ids_id_7f0a0057;
        public static final int M = com.valmevik.todolist.R.id.resource_ids_id_7f0a01dc;
        public static final int N = com.valmevik.todolist.R.id.resource_ids_id_7f0a023d;
        public static final int O = com.valmevik.todolist.R.id.resource_ids_id_7f0a02e2;
        public static final int P = com.valmevik.todolist.R.id.resource_ids_p_2;
        public static final int Q = com.valmevik.todolist.R.id.resource_ids_q_2;
        /**
         * Inside ViewIds, and likewise in Styleables, the simple name R means an int field,
         * because Java prefers a variable over a type with the same name. Any new reference to the
         * resource class in these nested classes must therefore stay fully qualified, as every
         * line here is.
         */
        public static final int R = com.valmevik.todolist.R.id.dash;
        public static final int S = com.valmevik.todolist.R.id.resource_ids_s_2;
        public static final int T = com.valmevik.todolist.R.id.resource_ids_id_7f0a05c9;
        public static final int U = com.valmevik.todolist.R.id.resource_ids_u_2;
        public static final int V = com.valmevik.todolist.R.id.icon;
        public static final int W = com.valmevik.todolist.R.id.icon_group;
        public static final int X = com.valmevik.todolist.R.id.info;
        public static final int Y = com.valmevik.todolist.R.id.resource_ids_id_7f0a06ce;
        public static final int Z = com.valmevik.todolist.R.id.item_touch_helper_previous_elevation;
        public static final int a = com.valmevik.todolist.R.id.resource_ids_a;
        public static final int a0 = com.valmevik.todolist.R.id.line1;
        public static final int b = com.valmevik.todolist.R.id.resource_ids_b;
        public static final int b0 = com.valmevik.todolist.R.id.line3;
        public static final int c = com.valmevik.todolist.R.id.resource_ids_c;
        public static final int c0 = com.valmevik.todolist.R.id.resource_ids_c0;
        public static final int d = com.valmevik.todolist.R.id.resource_ids_d;
        public static final int d0 = com.valmevik.todolist.R.id.resource_ids_d0;
        public static final int e = com.valmevik.todolist.R.id.resource_ids_e;
        public static final int e0 = com.valmevik.todolist.R.id.resource_ids_e0;
        public static final int f = com.valmevik.todolist.R.id.resource_ids_f;
        public static final int f0 = com.valmevik.todolist.R.id.resource_ids_f0;
        public static final int g = com.valmevik.todolist.R.id.resource_ids_g;
        public static final int g0 = com.valmevik.todolist.R.id.resource_ids_g0;
        public static final int h = com.valmevik.todolist.R.id.resource_ids_h;
        public static final int h0 = com.valmevik.todolist.R.id.resource_ids_h0;
        public static final int i = com.valmevik.todolist.R.id.resource_ids_i;
        public static final int i0 = com.valmevik.todolist.R.id.resource_ids_i0;
        public static final int j = com.valmevik.todolist.R.id.resource_ids_j;
        public static final int j0 = com.valmevik.todolist.R.id.resource_ids_j0;
        public static final int k = com.valmevik.todolist.R.id.resource_ids_k;
        public static final int k0 = com.valmevik.todolist.R.id.resource_ids_k0;
        public static final int l = com.valmevik.todolist.R.id.resource_ids_l;
        public static final int l0 = com.valmevik.todolist.R.id.resource_ids_l0;
        public static final int m = com.valmevik.todolist.R.id.resource_ids_m;
        public static final int m0 = com.valmevik.todolist.R.id.resource_ids_m0;
        public static final int n = com.valmevik.todolist.R.id.resource_ids_n;
        public static final int n0 = com.valmevik.todolist.R.id.resource_ids_n0;
        public static final int o = com.valmevik.todolist.R.id.resource_ids_o;
        public static final int o0 = com.valmevik.todolist.R.id.resource_ids_o0;
        public static final int p = com.valmevik.todolist.R.id.resource_ids_p;
        public static final int p0 = com.valmevik.todolist.R.id.resource_ids_p0;
        public static final int q = com.valmevik.todolist.R.id.resource_ids_q;
        public static final int q0 = com.valmevik.todolist.R.id.resource_ids_q0;
        public static final int r = com.valmevik.todolist.R.id.resource_ids_r;
        public static final int r0 = com.valmevik.todolist.R.id.resource_ids_id_7f0a0c28;
        public static final int s = com.valmevik.todolist.R.id.resource_ids_s;
        public static final int s0 = com.valmevik.todolist.R.id.resource_ids_id_7f0a0c29;
        public static final int t = com.valmevik.todolist.R.id.resource_ids_t;
        public static final int t0 = com.valmevik.todolist.R.id.resource_ids_id_7f0a0c2a;
        public static final int u = com.valmevik.todolist.R.id.resource_ids_u;
        public static final int u0 = com.valmevik.todolist.R.id.text;
        public static final int v = com.valmevik.todolist.R.id.resource_ids_v;
        public static final int v0 = com.valmevik.todolist.R.id.text2;
        public static final int w = com.valmevik.todolist.R.id.resource_ids_w;
        public static final int w0 = com.valmevik.todolist.R.id.time;
        public static final int x = com.valmevik.todolist.R.id.resource_ids_x;
        public static final int x0 = com.valmevik.todolist.R.id.title;
        public static final int y = com.valmevik.todolist.R.id.resource_ids_y;
        public static final int y0 = com.valmevik.todolist.R.id.resource_ids_y0;
        public static final int z = com.valmevik.todolist.R.id.resource_ids_z;
        public static final int z0 = com.valmevik.todolist.R.id.resource_ids_z0;
    }

    /**
     * Single integer resource id. Its numeric content comes from Resources.getInteger, while this
     * field holds only the id.
     */
    public static final class IntegerIds {
        public static final int a = com.valmevik.todolist.R.integer.resource_ids_a;
    }

    /**
     * Seven layout ids, a to g, each read from the resource_ids_ layout of the same letter. They
     * are ids to pass where a layout resource is expected.
     */
    public static final class LayoutIds {
        public static final int a = com.valmevik.todolist.R.layout.resource_ids_a;
        public static final int b = com.valmevik.todolist.R.layout.resource_ids_b;
        public static final int c = com.valmevik.todolist.R.layout.resource_ids_c;
        public static final int d = com.valmevik.todolist.R.layout.resource_ids_d;
        public static final int e = com.valmevik.todolist.R.layout.resource_ids_e;
        public static final int f = com.valmevik.todolist.R.layout.resource_ids_f;
        public static final int g = com.valmevik.todolist.R.layout.resource_ids_g;
    }

    /**
     * One string id, which Resources.getString turns into text.
     */
    public static final class StringIds {
        public static final int a = com.valmevik.todolist.R.string.resource_ids_a;
    }

    /**
     * Seven style ids, a to g, each the resource_ids_ style of the same letter, for places that
     * take a style or theme resource id.
     */
    public static final class StyleIds {
        public static final int a = com.valmevik.todolist.R.style.resource_ids_a;
        public static final int b = com.valmevik.todolist.R.style.resource_ids_b;
        public static final int c = com.valmevik.todolist.R.style.resource_ids_c;
        public static final int d = com.valmevik.todolist.R.style.resource_ids_d;
        public static final int e = com.valmevik.todolist.R.style.resource_ids_e;
        public static final int f = com.valmevik.todolist.R.style.resource_ids_f;
        public static final int g = com.valmevik.todolist.R.style.resource_ids_g;
    }

    /**
     * Attribute id arrays paired with position constants. Field names run through the sequence a
     * to z, A to Z, a0, b0 and onward. Each array takes one name, and the int fields named right
     * after it in that sequence count from 0 up to the array's length minus one. Example: array g
     * has seven entries and h to n hold 0 to 6, so g[n] is fontProviderSystemFontFamily. Inserting
     * an entry into an array shifts every later position, so the constants for that array must
     * shift with it.
     */
    public static final class Styleables {
        /**
         * Five entries: three literal numbers, then the app's alpha and lStar. b to f hold 0 to 4,
         * so a[e] is alpha and a[f] is lStar.
         */
        public static final int[] a = {16843173, 16843551, 16844359, com.valmevik.todolist.R.attr.alpha, com.valmevik.todolist.R.attr.lStar};
        public static final int[] g = {com.valmevik.todolist.R.attr.fontProviderAuthority, com.valmevik.todolist.R.attr.fontProviderCerts, com.valmevik.todolist.R.attr.fontProviderFetchStrategy, com.valmevik.todolist.R.attr.fontProviderFetchTimeout, com.valmevik.todolist.R.attr.fontProviderPackage, com.valmevik.todolist.R.attr.fontProviderQuery, com.valmevik.todolist.R.attr.fontProviderSystemFontFamily};
        /**
         * Ten entries: five literals, then font, fontStyle, fontVariationSettings, fontWeight and
         * ttcIndex. p to y hold 0 to 9, so o[u] is font and o[y] is ttcIndex.
         */
        public static final int[] o = {16844082, 16844083, 16844095, 16844143, 16844144, com.valmevik.todolist.R.attr.font, com.valmevik.todolist.R.attr.fontStyle, com.valmevik.todolist.R.attr.fontVariationSettings, com.valmevik.todolist.R.attr.fontWeight, com.valmevik.todolist.R.attr.ttcIndex};
        /**
         * Twelve literal numbers only, in ascending order; A to L hold 0 to 11.
         */
        public static final int[] z = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two literals, the first equal to the first entry of array a; N and O hold 0 and 1.
         */
        public static final int[] M = {16843173, 16844052};
        /**
         * The seven styleables attributes in suffix order. Q to W hold 0 to 6; R is declared with
         * its value, and the other six are set in the static block.
         */
        public static final int[] P = {com.valmevik.todolist.R.attr.styleables, com.valmevik.todolist.R.attr.styleables_2, com.valmevik.todolist.R.attr.styleables_3, com.valmevik.todolist.R.attr.styleables_4, com.valmevik.todolist.R.attr.styleables_5, com.valmevik.todolist.R.attr.styleables_6, com.valmevik.todolist.R.attr.styleables_7};
        /**
         * Twelve entries: three literals, then fastScrollEnabled through stackFromEnd. The
         * positions are Y, Z and a0 to j0, so X[b0] is fastScrollEnabled and X[j0] is
         * stackFromEnd.
         */
        public static final int[] X = {16842948, 16842987, 16842993, com.valmevik.todolist.R.attr.fastScrollEnabled, com.valmevik.todolist.R.attr.fastScrollHorizontalThumbDrawable, com.valmevik.todolist.R.attr.fastScrollHorizontalTrackDrawable, com.valmevik.todolist.R.attr.fastScrollVerticalThumbDrawable, com.valmevik.todolist.R.attr.fastScrollVerticalTrackDrawable, com.valmevik.todolist.R.attr.layoutManager, com.valmevik.todolist.R.attr.reverseLayout, com.valmevik.todolist.R.attr.spanCount, com.valmevik.todolist.R.attr.stackFromEnd};
        /**
         * One literal, the same number that opens array X; its single position is l0.
         */
        public static final int[] k0 = {16842948};
        public static final int Q;
        public static final int b = 0;
        public static final int c = 1;
        public static final int d = 2;
        public static final int e = 3;
        public static final int f = 4;
        /**
         * The runs are interleaved in the file: h, i, j, k, l, m and n, which belong to array g,
         * sit among N and O for array M and R to W for array P. Read each constant by the run its
         * name belongs to, not by its neighbours.
         */
        public static final int h = 0;
        public static final int N = 0;
        public static final int O = 1;
        public static final int i = 1;
        /**
         * R is declared with its value, so it remains a compile-time constant even though it falls
         * between Q and S, which are blank finals.
         */
        public static final int R = 1;
        public static final int j = 2;
        public static final int k = 3;
        public static final int S;
        public static final int T;
        public static final int U;
        public static final int V;
        public static final int l = 4;
        public static final int m = 5;
        public static final int W;
        public static final int n = 6;
        /**
         * p to y, for array o, alternate with Y, Z and a0 to h0, for array X. Both runs take the
         * values 0 to 9, but they belong to different arrays.
         */
        public static final int p = 0;
        public static final int Y = 0;
        public static final int q = 1;
        public static final int Z = 1;
        public static final int r = 2;
        public static final int a0 = 2;
        public static final int s = 3;
        public static final int b0 = 3;
        public static final int t = 4;
        public static final int c0 = 4;
        public static final int u = 5;
        public static final int d0 = 5;
        public static final int v = 6;
        public static final int e0 = 6;
        public static final int w = 7;
        public static final int f0 = 7;
        public static final int x = 8;
        public static final int g0 = 8;
        public static final int y = 9;
        public static final int h0 = 9;
        /**
         * A to L give 0 to 11 for array z, which has exactly twelve entries.
         */
        public static final int A = 0;
        public static final int B = 1;
        public static final int C = 2;
        public static final int D = 3;
        public static final int E = 4;
        public static final int F = 5;
        public static final int G = 6;
        public static final int H = 7;
        public static final int I = 8;
        public static final int J = 9;
        public static final int K = 10;
        public static final int L = 11;
        /**
         * l0 is the only position of k0, while i0 and j0 end X's run with 10 and 11.
         */
        public static final int l0 = 0;
        public static final int i0 = 10;
        public static final int j0 = 11;

        // Assigned at class initialization rather than as compile-time constants.
        static {
            // Q, S, T, U, V and W are blank finals, so each must be assigned exactly once here or
            // compilation fails. Because they are not constants, callers read them at run time
            // instead of inlining them, and they cannot be used as switch case labels.
            Q = 0;
            S = 2;
            T = 3;
            U = 4;
            V = 5;
            W = 6;
        }
    }
}
