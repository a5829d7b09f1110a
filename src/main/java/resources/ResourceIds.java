package resources;

/**
 * Resource IDs grouped by type. Almost every int field is a compile-time constant, so callers
 * inline the values and must be rebuilt when they change.
 */
public final class ResourceIds {
    /**
     * Values ascend in the order a to z, then A to C, even though the fields are declared
     * interleaved. Several reappear in Styleables; for example, g = 2130969126 is element 5 of
     * Styleables.o.
     */
    public static final class AttrIds {
        public static final int a = 2130968627;
        public static final int A = 2130970039;
        public static final int b = 2130969079;
        public static final int B = 2130970040;
        public static final int c = 2130969080;
        public static final int C = 2130970041;
        public static final int d = 2130969081;
        public static final int e = 2130969082;
        public static final int f = 2130969083;
        public static final int g = 2130969126;
        public static final int h = 2130969128;
        public static final int i = 2130969129;
        public static final int j = 2130969130;
        public static final int k = 2130969131;
        public static final int l = 2130969132;
        public static final int m = 2130969133;
        public static final int n = 2130969135;
        public static final int o = 2130969136;
        public static final int p = 2130969137;
        public static final int q = 2130969257;
        public static final int r = 2130969639;
        public static final int s = 2130969650;
        public static final int t = 2130969785;
        public static final int u = 2130969801;
        public static final int v = 2130970017;
        public static final int w = 2130970035;
        public static final int x = 2130970036;
        public static final int y = 2130970037;
        public static final int z = 2130970038;
    }

    public static final class ColorIds {
        public static final int a = 2131099686;
        public static final int b = 2131099687;
        public static final int c = 2131100370;
        public static final int d = 2131100371;
        public static final int e = 2131100386;
        public static final int f = 2131100388;
    }

    public static final class DimenIds {
        public static final int a = 2131165274;
        public static final int b = 2131165275;
        public static final int c = 2131165276;
        public static final int d = 2131165277;
        public static final int e = 2131165278;
        public static final int f = 2131165279;
        public static final int g = 2131165280;
        public static final int h = 2131165376;
        public static final int i = 2131165377;
        public static final int j = 2131165378;
        public static final int k = 2131165391;
        public static final int l = 2131165392;
        public static final int m = 2131165393;
        public static final int n = 2131165787;
        public static final int o = 2131165788;
        public static final int p = 2131165789;
        public static final int q = 2131165790;
        public static final int r = 2131165791;
        public static final int s = 2131165792;
        public static final int t = 2131165793;
        public static final int u = 2131165794;
        public static final int v = 2131165795;
        public static final int w = 2131165796;
        public static final int x = 2131165797;
        public static final int y = 2131165798;
        public static final int z = 2131165799;
        public static final int A = 2131165800;
        public static final int B = 2131165801;
    }

    public static final class DrawableIds {
        public static final int a = 2131233406;
        public static final int b = 2131233407;
        public static final int c = 2131233408;
        public static final int d = 2131233409;
        public static final int e = 2131233410;
        public static final int f = 2131233411;
        public static final int g = 2131233412;
        public static final int h = 2131233413;
        public static final int i = 2131233420;
        public static final int j = 2131233421;
        public static final int k = 2131233422;
        public static final int l = 2131233423;
    }

    public static final class ViewIds {
        /**
         * Values ascend in the order a to z, then A to Z, then a0 to z0, even though the fields
         * are declared interleaved.
         */
        public static final int A = 2131361847;
        public static final int B = 2131361848;
        public static final int C = 2131361849;
        public static final int D = 2131361850;
        public static final int E = 2131361851;
        public static final int F = 2131361852;
        public static final int G = 2131361853;
        public static final int H = 2131361868;
        public static final int I = 2131361870;
        public static final int J = 2131361871;
        public static final int K = 2131361877;
        public static final int L = 2131361879;
        public static final int M = 2131362268;
        public static final int N = 2131362365;
        public static final int O = 2131362530;
        public static final int P = 2131362531;
        public static final int Q = 2131362585;
        public static final int R = 2131362863;
        public static final int S = 2131362927;
        public static final int T = 2131363273;
        public static final int U = 2131363412;
        public static final int V = 2131363430;
        public static final int W = 2131363432;
        public static final int X = 2131363505;
        public static final int Y = 2131363534;
        public static final int Z = 2131363537;
        public static final int a = 2131361821;
        public static final int a0 = 2131363896;
        public static final int b = 2131361822;
        public static final int b0 = 2131363898;
        public static final int c = 2131361823;
        public static final int c0 = 2131364152;
        public static final int d = 2131361824;
        public static final int d0 = 2131364171;
        public static final int e = 2131361825;
        public static final int e0 = 2131364172;
        public static final int f = 2131361826;
        public static final int f0 = 2131364173;
        public static final int g = 2131361827;
        public static final int g0 = 2131364529;
        public static final int h = 2131361828;
        public static final int h0 = 2131364531;
        public static final int i = 2131361829;
        public static final int i0 = 2131364560;
        public static final int j = 2131361830;
        public static final int j0 = 2131364563;
        public static final int k = 2131361831;
        public static final int k0 = 2131364613;
        public static final int l = 2131361832;
        public static final int l0 = 2131364739;
        public static final int m = 2131361833;
        public static final int m0 = 2131364893;
        public static final int n = 2131361834;
        public static final int n0 = 2131364894;
        public static final int o = 2131361835;
        public static final int o0 = 2131364895;
        public static final int p = 2131361836;
        public static final int p0 = 2131364896;
        public static final int q = 2131361837;
        public static final int q0 = 2131364901;
        public static final int r = 2131361838;
        public static final int r0 = 2131364904;
        public static final int s = 2131361839;
        public static final int s0 = 2131364905;
        public static final int t = 2131361840;
        public static final int t0 = 2131364906;
        public static final int u = 2131361841;
        public static final int u0 = 2131364925;
        public static final int v = 2131361842;
        public static final int v0 = 2131364928;
        public static final int w = 2131361843;
        public static final int w0 = 2131364981;
        public static final int x = 2131361844;
        public static final int x0 = 2131365029;
        public static final int y = 2131361845;
        public static final int y0 = 2131365603;
        public static final int z = 2131361846;
        public static final int z0 = 2131365757;
    }

    public static final class IntegerIds {
        public static final int a = 2131427385;
    }

    public static final class LayoutIds {
        public static final int a = 2131558628;
        public static final int b = 2131559090;
        public static final int c = 2131559091;
        public static final int d = 2131559098;
        public static final int e = 2131559099;
        public static final int f = 2131559103;
        public static final int g = 2131559104;
    }

    public static final class StringIds {
        public static final int a = 2131822963;
    }

    public static final class StyleIds {
        public static final int a = 2131886661;
        public static final int b = 2131886662;
        public static final int c = 2131886664;
        public static final int d = 2131886667;
        public static final int e = 2131886669;
        public static final int f = 2131887025;
        public static final int g = 2131887026;
    }

    public static final class Styleables {
        /**
         * Each array lists IDs in ascending order. Inserting an entry shifts the position of every
         * later entry. a[3] equals AttrIds.a, while a[4] = 2130969247 has no AttrIds field.
         */
        public static final int[] a = {16843173, 16843551, 16844359, 2130968627, 2130969247};
        /**
         * g[0] to g[5] equal AttrIds h to m, while g[6] = 2130969134 has no AttrIds field.
         */
        public static final int[] g = {2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134};
        public static final int[] o = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969126, 2130969135, 2130969136, 2130969137, 2130970017};
        public static final int[] z = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * 16843173 heads both a and M, so one ID can sit in several arrays, each with its own
         * positions.
         */
        public static final int[] M = {16843173, 16844052};
        /**
         * P matches AttrIds w to C in order: P[0] = 2130970035 = AttrIds.w, and P[6] = 2130970041
         * = AttrIds.C.
         */
        public static final int[] P = {2130970035, 2130970036, 2130970037, 2130970038, 2130970039, 2130970040, 2130970041};
        /**
         * Entries 3 to 7 equal AttrIds b to f, and entries 8 to 11 equal q, s, t and u.
         */
        public static final int[] X = {16842948, 16842987, 16842993, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969257, 2130969650, 2130969785, 2130969801};
        /**
         * Holds a single entry, so position 0 is its only valid index.
         */
        public static final int[] k0 = {16842948};
        /**
         * Q and S to W are blank finals assigned in the static block, so they are not constant
         * expressions. Callers read them at run time and cannot use them as switch case labels.
         */
        public static final int Q;
        /**
         * b to f run from 0 to 4, matching the five entries of a.
         */
        public static final int b = 0;
        public static final int c = 1;
        public static final int d = 2;
        public static final int e = 3;
        public static final int f = 4;
        /**
         * h to n run from 0 to 6, matching the seven entries of g, and N and O cover the two
         * entries of M.
         */
        public static final int h = 0;
        public static final int N = 0;
        public static final int O = 1;
        public static final int i = 1;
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
         * p to y and Y to h0 each run from 0 to 9, matching the ten entries of o.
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
         * A to L run from 0 to 11, the same count as the twelve entries of z and X.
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
        public static final int l0 = 0;
        public static final int i0 = 10;
        public static final int j0 = 11;

        // Assigned at class initialization rather than as compile-time constants.
        static {
            // Together with R = 1, these give Q to W the unbroken run 0, 1, 2, 3, 4, 5, 6,
            // matching the seven entries of P.
            Q = 0;
            S = 2;
            T = 3;
            U = 4;
            V = 5;
            W = 6;
        }
    }
}
