package app.res;

/**
 * Every field in the nested classes is a static final int with a constant initializer, so each one
 * is a compile-time constant. The Java compiler copies the number into every class that reads it,
 * so editing a value here changes nothing in already compiled callers until they are rebuilt too.
 * The same property is what lets these names appear as switch case labels and as annotation
 * arguments. Each value has 0x7f as its top byte, so every ID is a positive int. The second byte
 * is fixed within one nested class and differs between classes, which means constants from two
 * different nested classes never compare equal. For example, 0x7f060028 splits into 0x7f, 0x06 and
 * 0x0028, and prints in decimal as 2131099688.
 */
public final class ResourceIds {

    /**
     * The low parts of the attribute IDs are not contiguous. attr_a is 0x0004, attr_b through
     * attr_g run from 0x0006 to 0x000b, and attr_h and attr_i are 0x0010 and 0x0029. As a result,
     * attr_b is not attr_a plus one.
     */
    public static final class Attributes {

	public static final int attr_a = 0x7f030004;
	public static final int attr_b = 0x7f030006;
	public static final int attr_c = 0x7f030007;
	public static final int attr_d = 0x7f030008;
	public static final int attr_e = 0x7f030009;
	public static final int attr_f = 0x7f03000a;
	public static final int attr_g = 0x7f03000b;
	public static final int attr_h = 0x7f030010;
	public static final int attr_i = 0x7f030029;
    }

    /**
     * The 23 colors, color_a through color_w, fill the low parts 0x0028 to 0x003e without gaps and
     * in letter order, since 0x3e minus 0x28 plus 1 equals 23. Any offset computed from color_a
     * depends on exactly these values.
     */
    public static final class Colors {

	public static final int color_a = 0x7f060028;
	public static final int color_b = 0x7f060029;
	public static final int color_c = 0x7f06002a;
	public static final int color_d = 0x7f06002b;
	public static final int color_e = 0x7f06002c;
	public static final int color_f = 0x7f06002d;
	public static final int color_g = 0x7f06002e;
	public static final int color_h = 0x7f06002f;
	public static final int color_i = 0x7f060030;
	public static final int color_j = 0x7f060031;
	public static final int color_k = 0x7f060032;
	public static final int color_l = 0x7f060033;
	public static final int color_m = 0x7f060034;
	public static final int color_n = 0x7f060035;
	public static final int color_o = 0x7f060036;
	public static final int color_p = 0x7f060037;
	public static final int color_q = 0x7f060038;
	public static final int color_r = 0x7f060039;
	public static final int color_s = 0x7f06003a;
	public static final int color_t = 0x7f06003b;
	public static final int color_u = 0x7f06003c;
	public static final int color_v = 0x7f06003d;
	public static final int color_w = 0x7f06003e;
    }

    /**
     * dimen_a and dimen_b are adjacent at 0x026a and 0x026b, but dimen_c stands apart at 0x0287.
     */
    public static final class Dimensions {

	public static final int dimen_a = 0x7f07026a;
	public static final int dimen_b = 0x7f07026b;
	public static final int dimen_c = 0x7f070287;
    }

    /**
     * Fields are declared in name order, with uppercase before lowercase and a bare letter before
     * its digit suffixes, but their numeric order is different. The bare lowercase names come
     * lowest, from drawable_a at 0x7f0800dd to drawable_z at 0x7f0800f6. The bare uppercase names
     * follow, from drawable_A at 0x7f0800f7 to drawable_Z at 0x7f080110. Then come a0 to z0, A0 to
     * Z0, and so on. Anything that sorts or walks these by value sees an order different from this
     * listing. No two drawables share a value.
     */
    public static final class Drawables {

	public static final int drawable_A = 0x7f0800f7;
	public static final int drawable_A0 = 0x7f08012b;
	public static final int drawable_A1 = 0x7f08015f;
	public static final int drawable_A2 = 0x7f080193;
	public static final int drawable_A3 = 0x7f0801cb;
	public static final int drawable_A4 = 0x7f08022d;
	public static final int drawable_A5 = 0x7f08069b;
	public static final int drawable_A6 = 0x7f0806d3;
	public static final int drawable_B = 0x7f0800f8;
	public static final int drawable_B0 = 0x7f08012c;
	public static final int drawable_B1 = 0x7f080160;
	public static final int drawable_B2 = 0x7f080194;
	public static final int drawable_B3 = 0x7f0801cc;
	public static final int drawable_B4 = 0x7f08022e;
	public static final int drawable_B5 = 0x7f08069c;
	public static final int drawable_B6 = 0x7f0806d4;
	public static final int drawable_C = 0x7f0800f9;
	public static final int drawable_C0 = 0x7f08012d;
	public static final int drawable_C1 = 0x7f080161;
	public static final int drawable_C2 = 0x7f080195;
	public static final int drawable_C3 = 0x7f0801cd;
	public static final int drawable_C4 = 0x7f08022f;
	public static final int drawable_C5 = 0x7f08069d;
	public static final int drawable_C6 = 0x7f0806d5;
	public static final int drawable_D = 0x7f0800fa;
	public static final int drawable_D0 = 0x7f08012e;
	public static final int drawable_D1 = 0x7f080162;
	public static final int drawable_D2 = 0x7f080196;
	public static final int drawable_D3 = 0x7f0801ce;
	public static final int drawable_D4 = 0x7f080230;
	public static final int drawable_D5 = 0x7f08069e;
	public static final int drawable_D6 = 0x7f0806d6;
	public static final int drawable_E = 0x7f0800fb;
	public static final int drawable_E0 = 0x7f08012f;
	public static final int drawable_E1 = 0x7f080163;
	public static final int drawable_E2 = 0x7f080197;
	public static final int drawable_E3 = 0x7f0801cf;
	public static final int drawable_E4 = 0x7f080231;
	public static final int drawable_E5 = 0x7f08069f;
	public static final int drawable_E6 = 0x7f0806d7;
	public static final int drawable_F = 0x7f0800fc;
	public static final int drawable_F0 = 0x7f080130;
	public static final int drawable_F1 = 0x7f080164;
	public static final int drawable_F2 = 0x7f080198;
	public static final int drawable_F3 = 0x7f0801d0;
	public static final int drawable_F4 = 0x7f080232;
	public static final int drawable_F5 = 0x7f0806a0;
	public static final int drawable_F6 = 0x7f0806d8;
	public static final int drawable_G = 0x7f0800fd;
	public static final int drawable_G0 = 0x7f080131;
	public static final int drawable_G1 = 0x7f080165;
	public static final int drawable_G2 = 0x7f080199;
	public static final int drawable_G3 = 0x7f0801d1;
	public static final int drawable_G4 = 0x7f080233;
	public static final int drawable_G5 = 0x7f0806a1;
	public static final int drawable_G6 = 0x7f0806d9;
	public static final int drawable_H = 0x7f0800fe;
	public static final int drawable_H0 = 0x7f080132;
	public static final int drawable_H1 = 0x7f080166;
	/**
	 * Here the drawable run breaks: drawable_G2 is 0x7f080199, and this value skips 0x7f08019a.
	 */
	public static final int drawable_H2 = 0x7f08019b;
	public static final int drawable_H3 = 0x7f0801d2;
	public static final int drawable_H4 = 0x7f080234;
	public static final int drawable_H5 = 0x7f0806a2;
	public static final int drawable_H6 = 0x7f0806da;
	public static final int drawable_I = 0x7f0800ff;
	public static final int drawable_I0 = 0x7f080133;
	public static final int drawable_I1 = 0x7f080167;
	public static final int drawable_I2 = 0x7f08019c;
	public static final int drawable_I3 = 0x7f0801d3;
	public static final int drawable_I4 = 0x7f080235;
	public static final int drawable_I5 = 0x7f0806a3;
	public static final int drawable_I6 = 0x7f0806db;
	public static final int drawable_J = 0x7f080100;
	public static final int drawable_J0 = 0x7f080134;
	public static final int drawable_J1 = 0x7f080168;
	public static final int drawable_J2 = 0x7f08019d;
	public static final int drawable_J3 = 0x7f0801d4;
	public static final int drawable_J4 = 0x7f080236;
	public static final int drawable_J5 = 0x7f0806a4;
	public static final int drawable_J6 = 0x7f0806dc;
	public static final int drawable_K = 0x7f080101;
	public static final int drawable_K0 = 0x7f080135;
	public static final int drawable_K1 = 0x7f080169;
	public static final int drawable_K2 = 0x7f08019e;
	public static final int drawable_K3 = 0x7f080203;
	public static final int drawable_K4 = 0x7f080237;
	public static final int drawable_K5 = 0x7f0806a5;
	public static final int drawable_K6 = 0x7f0806df;
	public static final int drawable_L = 0x7f080102;
	public static final int drawable_L0 = 0x7f080136;
	public static final int drawable_L1 = 0x7f08016a;
	public static final int drawable_L2 = 0x7f08019f;
	public static final int drawable_L3 = 0x7f080204;
	public static final int drawable_L4 = 0x7f080238;
	public static final int drawable_L5 = 0x7f0806a6;
	public static final int drawable_L6 = 0x7f0806e0;
	public static final int drawable_M = 0x7f080103;
	public static final int drawable_M0 = 0x7f080137;
	public static final int drawable_M1 = 0x7f08016b;
	public static final int drawable_M2 = 0x7f0801a0;
	public static final int drawable_M3 = 0x7f080205;
	public static final int drawable_M4 = 0x7f080239;
	public static final int drawable_M5 = 0x7f0806a7;
	public static final int drawable_M6 = 0x7f0806e1;
	public static final int drawable_N = 0x7f080104;
	public static final int drawable_N0 = 0x7f080138;
	public static final int drawable_N1 = 0x7f08016c;
	public static final int drawable_N2 = 0x7f0801a1;
	public static final int drawable_N3 = 0x7f080206;
	public static final int drawable_N4 = 0x7f08023a;
	public static final int drawable_N5 = 0x7f0806ab;
	public static final int drawable_N6 = 0x7f0806e2;
	public static final int drawable_O = 0x7f080105;
	public static final int drawable_O0 = 0x7f080139;
	public static final int drawable_O1 = 0x7f08016d;
	public static final int drawable_O2 = 0x7f0801a2;
	public static final int drawable_O3 = 0x7f080207;
	public static final int drawable_O4 = 0x7f08023b;
	public static final int drawable_O5 = 0x7f0806ac;
	public static final int drawable_O6 = 0x7f0806e3;
	public static final int drawable_P = 0x7f080106;
	public static final int drawable_P0 = 0x7f08013a;
	public static final int drawable_P1 = 0x7f08016e;
	public static final int drawable_P2 = 0x7f0801a3;
	public static final int drawable_P3 = 0x7f080208;
	public static final int drawable_P4 = 0x7f08023c;
	public static final int drawable_P5 = 0x7f0806ad;
	public static final int drawable_P6 = 0x7f0806e4;
	public static final int drawable_Q = 0x7f080107;
	public static final int drawable_Q0 = 0x7f08013b;
	public static final int drawable_Q1 = 0x7f08016f;
	public static final int drawable_Q2 = 0x7f0801a4;
	public static final int drawable_Q3 = 0x7f080209;
	public static final int drawable_Q4 = 0x7f08023d;
	public static final int drawable_Q5 = 0x7f0806ae;
	/**
	 * drawable_Q6 and drawable_R6 (0x7f080aa5) lie far beyond the other suffix-6 drawables, which
	 * end with drawable_P6 at 0x7f0806e4.
	 */
	public static final int drawable_Q6 = 0x7f08099a;
	public static final int drawable_R = 0x7f080108;
	public static final int drawable_R0 = 0x7f08013c;
	public static final int drawable_R1 = 0x7f080170;
	public static final int drawable_R2 = 0x7f0801a5;
	public static final int drawable_R3 = 0x7f08020a;
	public static final int drawable_R4 = 0x7f08023e;
	public static final int drawable_R5 = 0x7f0806af;
	public static final int drawable_R6 = 0x7f080aa5;
	public static final int drawable_S = 0x7f080109;
	public static final int drawable_S0 = 0x7f08013d;
	public static final int drawable_S1 = 0x7f080171;
	public static final int drawable_S2 = 0x7f0801a6;
	public static final int drawable_S3 = 0x7f08020b;
	public static final int drawable_S4 = 0x7f08023f;
	public static final int drawable_S5 = 0x7f0806b0;
	public static final int drawable_T = 0x7f08010a;
	public static final int drawable_T0 = 0x7f08013e;
	public static final int drawable_T1 = 0x7f080172;
	public static final int drawable_T2 = 0x7f0801a7;
	public static final int drawable_T3 = 0x7f08020c;
	public static final int drawable_T4 = 0x7f080240;
	public static final int drawable_T5 = 0x7f0806b1;
	public static final int drawable_U = 0x7f08010b;
	public static final int drawable_U0 = 0x7f08013f;
	public static final int drawable_U1 = 0x7f080173;
	public static final int drawable_U2 = 0x7f0801a8;
	public static final int drawable_U3 = 0x7f08020d;
	public static final int drawable_U4 = 0x7f080241;
	public static final int drawable_U5 = 0x7f0806b2;
	public static final int drawable_V = 0x7f08010c;
	public static final int drawable_V0 = 0x7f080140;
	public static final int drawable_V1 = 0x7f080174;
	public static final int drawable_V2 = 0x7f0801a9;
	public static final int drawable_V3 = 0x7f08020e;
	public static final int drawable_V4 = 0x7f080242;
	public static final int drawable_V5 = 0x7f0806b3;
	public static final int drawable_W = 0x7f08010d;
	public static final int drawable_W0 = 0x7f080141;
	public static final int drawable_W1 = 0x7f080175;
	public static final int drawable_W2 = 0x7f0801aa;
	public static final int drawable_W3 = 0x7f08020f;
	public static final int drawable_W4 = 0x7f080243;
	public static final int drawable_W5 = 0x7f0806b4;
	public static final int drawable_X = 0x7f08010e;
	public static final int drawable_X0 = 0x7f080142;
	public static final int drawable_X1 = 0x7f080176;
	public static final int drawable_X2 = 0x7f0801ab;
	public static final int drawable_X3 = 0x7f080210;
	public static final int drawable_X4 = 0x7f080244;
	public static final int drawable_X5 = 0x7f0806b5;
	public static final int drawable_Y = 0x7f08010f;
	public static final int drawable_Y0 = 0x7f080143;
	public static final int drawable_Y1 = 0x7f080177;
	public static final int drawable_Y2 = 0x7f0801ac;
	public static final int drawable_Y3 = 0x7f080211;
	public static final int drawable_Y4 = 0x7f080245;
	public static final int drawable_Y5 = 0x7f0806b6;
	public static final int drawable_Z = 0x7f080110;
	public static final int drawable_Z0 = 0x7f080144;
	public static final int drawable_Z1 = 0x7f080178;
	public static final int drawable_Z2 = 0x7f0801ad;
	public static final int drawable_Z3 = 0x7f080212;
	public static final int drawable_Z4 = 0x7f080246;
	public static final int drawable_Z5 = 0x7f0806b7;
	public static final int drawable_a = 0x7f0800dd;
	public static final int drawable_a0 = 0x7f080111;
	public static final int drawable_a1 = 0x7f080145;
	public static final int drawable_a2 = 0x7f080179;
	public static final int drawable_a3 = 0x7f0801ae;
	public static final int drawable_a4 = 0x7f080213;
	public static final int drawable_a5 = 0x7f080247;
	public static final int drawable_a6 = 0x7f0806b8;
	public static final int drawable_b = 0x7f0800de;
	public static final int drawable_b0 = 0x7f080112;
	public static final int drawable_b1 = 0x7f080146;
	public static final int drawable_b2 = 0x7f08017a;
	public static final int drawable_b3 = 0x7f0801af;
	public static final int drawable_b4 = 0x7f080214;
	public static final int drawable_b5 = 0x7f080248;
	public static final int drawable_b6 = 0x7f0806b9;
	public static final int drawable_c = 0x7f0800df;
	public static final int drawable_c0 = 0x7f080113;
	public static final int drawable_c1 = 0x7f080147;
	public static final int drawable_c2 = 0x7f08017b;
	public static final int drawable_c3 = 0x7f0801b0;
	public static final int drawable_c4 = 0x7f080215;
	public static final int drawable_c5 = 0x7f080249;
	public static final int drawable_c6 = 0x7f0806ba;
	public static final int drawable_d = 0x7f0800e0;
	public static final int drawable_d0 = 0x7f080114;
	public static final int drawable_d1 = 0x7f080148;
	public static final int drawable_d2 = 0x7f08017c;
	public static final int drawable_d3 = 0x7f0801b1;
	public static final int drawable_d4 = 0x7f080216;
	public static final int drawable_d5 = 0x7f08024a;
	public static final int drawable_d6 = 0x7f0806bb;
	public static final int drawable_e = 0x7f0800e1;
	public static final int drawable_e0 = 0x7f080115;
	public static final int drawable_e1 = 0x7f080149;
	public static final int drawable_e2 = 0x7f08017d;
	public static final int drawable_e3 = 0x7f0801b2;
	public static final int drawable_e4 = 0x7f080217;
	public static final int drawable_e5 = 0x7f08024b;
	public static final int drawable_e6 = 0x7f0806bc;
	public static final int drawable_f = 0x7f0800e2;
	public static final int drawable_f0 = 0x7f080116;
	public static final int drawable_f1 = 0x7f08014a;
	public static final int drawable_f2 = 0x7f08017e;
	public static final int drawable_f3 = 0x7f0801b3;
	public static final int drawable_f4 = 0x7f080218;
	public static final int drawable_f5 = 0x7f08024c;
	public static final int drawable_f6 = 0x7f0806bd;
	public static final int drawable_g = 0x7f0800e3;
	public static final int drawable_g0 = 0x7f080117;
	public static final int drawable_g1 = 0x7f08014b;
	public static final int drawable_g2 = 0x7f08017f;
	public static final int drawable_g3 = 0x7f0801b4;
	public static final int drawable_g4 = 0x7f080219;
	public static final int drawable_g5 = 0x7f08024d;
	public static final int drawable_g6 = 0x7f0806be;
	public static final int drawable_h = 0x7f0800e4;
	public static final int drawable_h0 = 0x7f080118;
	public static final int drawable_h1 = 0x7f08014c;
	public static final int drawable_h2 = 0x7f080180;
	public static final int drawable_h3 = 0x7f0801b5;
	public static final int drawable_h4 = 0x7f08021a;
	public static final int drawable_h5 = 0x7f08024e;
	public static final int drawable_h6 = 0x7f0806bf;
	public static final int drawable_i = 0x7f0800e5;
	public static final int drawable_i0 = 0x7f080119;
	public static final int drawable_i1 = 0x7f08014d;
	public static final int drawable_i2 = 0x7f080181;
	public static final int drawable_i3 = 0x7f0801b6;
	public static final int drawable_i4 = 0x7f08021b;
	public static final int drawable_i5 = 0x7f08024f;
	public static final int drawable_i6 = 0x7f0806c0;
	public static final int drawable_j = 0x7f0800e6;
	public static final int drawable_j0 = 0x7f08011a;
	public static final int drawable_j1 = 0x7f08014e;
	public static final int drawable_j2 = 0x7f080182;
	public static final int drawable_j3 = 0x7f0801b7;
	public static final int drawable_j4 = 0x7f08021c;
	public static final int drawable_j5 = 0x7f080250;
	public static final int drawable_j6 = 0x7f0806c1;
	public static final int drawable_k = 0x7f0800e7;
	public static final int drawable_k0 = 0x7f08011b;
	public static final int drawable_k1 = 0x7f08014f;
	public static final int drawable_k2 = 0x7f080183;
	public static final int drawable_k3 = 0x7f0801b8;
	public static final int drawable_k4 = 0x7f08021d;
	public static final int drawable_k5 = 0x7f080251;
	public static final int drawable_k6 = 0x7f0806c2;
	public static final int drawable_l = 0x7f0800e8;
	public static final int drawable_l0 = 0x7f08011c;
	public static final int drawable_l1 = 0x7f080150;
	public static final int drawable_l2 = 0x7f080184;
	public static final int drawable_l3 = 0x7f0801b9;
	public static final int drawable_l4 = 0x7f08021e;
	public static final int drawable_l5 = 0x7f080252;
	public static final int drawable_l6 = 0x7f0806c3;
	public static final int drawable_m = 0x7f0800e9;
	public static final int drawable_m0 = 0x7f08011d;
	public static final int drawable_m1 = 0x7f080151;
	public static final int drawable_m2 = 0x7f080185;
	public static final int drawable_m3 = 0x7f0801bc;
	public static final int drawable_m4 = 0x7f08021f;
	public static final int drawable_m5 = 0x7f080352;
	public static final int drawable_m6 = 0x7f0806c4;
	public static final int drawable_n = 0x7f0800ea;
	public static final int drawable_n0 = 0x7f08011e;
	public static final int drawable_n1 = 0x7f080152;
	public static final int drawable_n2 = 0x7f080186;
	public static final int drawable_n3 = 0x7f0801be;
	public static final int drawable_n4 = 0x7f080220;
	public static final int drawable_n5 = 0x7f080353;
	public static final int drawable_n6 = 0x7f0806c5;
	public static final int drawable_o = 0x7f0800eb;
	public static final int drawable_o0 = 0x7f08011f;
	public static final int drawable_o1 = 0x7f080153;
	public static final int drawable_o2 = 0x7f080187;
	public static final int drawable_o3 = 0x7f0801bf;
	public static final int drawable_o4 = 0x7f080221;
	public static final int drawable_o5 = 0x7f080354;
	public static final int drawable_o6 = 0x7f0806c6;
	public static final int drawable_p = 0x7f0800ec;
	public static final int drawable_p0 = 0x7f080120;
	public static final int drawable_p1 = 0x7f080154;
	public static final int drawable_p2 = 0x7f080188;
	public static final int drawable_p3 = 0x7f0801c0;
	public static final int drawable_p4 = 0x7f080222;
	public static final int drawable_p5 = 0x7f080355;
	public static final int drawable_p6 = 0x7f0806c8;
	public static final int drawable_q = 0x7f0800ed;
	public static final int drawable_q0 = 0x7f080121;
	public static final int drawable_q1 = 0x7f080155;
	public static final int drawable_q2 = 0x7f080189;
	public static final int drawable_q3 = 0x7f0801c1;
	public static final int drawable_q4 = 0x7f080223;
	public static final int drawable_q5 = 0x7f080356;
	public static final int drawable_q6 = 0x7f0806c9;
	public static final int drawable_r = 0x7f0800ee;
	public static final int drawable_r0 = 0x7f080122;
	public static final int drawable_r1 = 0x7f080156;
	public static final int drawable_r2 = 0x7f08018a;
	public static final int drawable_r3 = 0x7f0801c2;
	public static final int drawable_r4 = 0x7f080224;
	public static final int drawable_r5 = 0x7f080357;
	public static final int drawable_r6 = 0x7f0806ca;
	public static final int drawable_s = 0x7f0800ef;
	public static final int drawable_s0 = 0x7f080123;
	public static final int drawable_s1 = 0x7f080157;
	public static final int drawable_s2 = 0x7f08018b;
	public static final int drawable_s3 = 0x7f0801c3;
	public static final int drawable_s4 = 0x7f080225;
	public static final int drawable_s5 = 0x7f080358;
	public static final int drawable_s6 = 0x7f0806cb;
	public static final int drawable_t = 0x7f0800f0;
	public static final int drawable_t0 = 0x7f080124;
	public static final int drawable_t1 = 0x7f080158;
	public static final int drawable_t2 = 0x7f08018c;
	public static final int drawable_t3 = 0x7f0801c4;
	public static final int drawable_t4 = 0x7f080226;
	public static final int drawable_t5 = 0x7f080514;
	public static final int drawable_t6 = 0x7f0806cc;
	public static final int drawable_u = 0x7f0800f1;
	public static final int drawable_u0 = 0x7f080125;
	public static final int drawable_u1 = 0x7f080159;
	public static final int drawable_u2 = 0x7f08018d;
	public static final int drawable_u3 = 0x7f0801c5;
	public static final int drawable_u4 = 0x7f080227;
	public static final int drawable_u5 = 0x7f080695;
	public static final int drawable_u6 = 0x7f0806cd;
	public static final int drawable_v = 0x7f0800f2;
	public static final int drawable_v0 = 0x7f080126;
	public static final int drawable_v1 = 0x7f08015a;
	public static final int drawable_v2 = 0x7f08018e;
	public static final int drawable_v3 = 0x7f0801c6;
	public static final int drawable_v4 = 0x7f080228;
	public static final int drawable_v5 = 0x7f080696;
	public static final int drawable_v6 = 0x7f0806ce;
	public static final int drawable_w = 0x7f0800f3;
	public static final int drawable_w0 = 0x7f080127;
	public static final int drawable_w1 = 0x7f08015b;
	public static final int drawable_w2 = 0x7f08018f;
	public static final int drawable_w3 = 0x7f0801c7;
	public static final int drawable_w4 = 0x7f080229;
	public static final int drawable_w5 = 0x7f080697;
	public static final int drawable_w6 = 0x7f0806cf;
	public static final int drawable_x = 0x7f0800f4;
	public static final int drawable_x0 = 0x7f080128;
	public static final int drawable_x1 = 0x7f08015c;
	public static final int drawable_x2 = 0x7f080190;
	public static final int drawable_x3 = 0x7f0801c8;
	public static final int drawable_x4 = 0x7f08022a;
	public static final int drawable_x5 = 0x7f080698;
	public static final int drawable_x6 = 0x7f0806d0;
	public static final int drawable_y = 0x7f0800f5;
	public static final int drawable_y0 = 0x7f080129;
	public static final int drawable_y1 = 0x7f08015d;
	public static final int drawable_y2 = 0x7f080191;
	public static final int drawable_y3 = 0x7f0801c9;
	public static final int drawable_y4 = 0x7f08022b;
	public static final int drawable_y5 = 0x7f080699;
	public static final int drawable_y6 = 0x7f0806d1;
	public static final int drawable_z = 0x7f0800f6;
	public static final int drawable_z0 = 0x7f08012a;
	public static final int drawable_z1 = 0x7f08015e;
	public static final int drawable_z2 = 0x7f080192;
	public static final int drawable_z3 = 0x7f0801ca;
	public static final int drawable_z4 = 0x7f08022c;
	public static final int drawable_z5 = 0x7f08069a;
	public static final int drawable_z6 = 0x7f0806d2;
    }

    /**
     * Ids follow the same layout as Drawables. Bare lowercase names run from 0x7f0a00a9 to
     * 0x7f0a00c2, bare uppercase from 0x7f0a00c3 to 0x7f0a00dc, and the next run starts at id_a0
     * with 0x7f0a00dd. Suffix 5 exists only for the lowercase letters and for A, B and C, while D
     * through Z stop at 4. No two ids share a value.
     */
    public static final class Ids {

	public static final int id_A = 0x7f0a00c3;
	public static final int id_A0 = 0x7f0a00f8;
	public static final int id_A1 = 0x7f0a012c;
	public static final int id_A2 = 0x7f0a0160;
	public static final int id_A3 = 0x7f0a0194;
	public static final int id_A4 = 0x7f0a01c8;
	/**
	 * The uppercase suffix-5 ids follow the lowercase ones at a distance: id_z5 is 0x7f0a0eae, and
	 * id_A5 skips one value to land on 0x7f0a0eb0.
	 */
	public static final int id_A5 = 0x7f0a0eb0;
	public static final int id_B = 0x7f0a00c4;
	public static final int id_B0 = 0x7f0a00f9;
	public static final int id_B1 = 0x7f0a012d;
	public static final int id_B2 = 0x7f0a0161;
	public static final int id_B3 = 0x7f0a0195;
	public static final int id_B4 = 0x7f0a01c9;
	public static final int id_B5 = 0x7f0a0f0b;
	public static final int id_C = 0x7f0a00c5;
	public static final int id_C0 = 0x7f0a00fa;
	public static final int id_C1 = 0x7f0a012e;
	public static final int id_C2 = 0x7f0a0162;
	public static final int id_C3 = 0x7f0a0196;
	public static final int id_C4 = 0x7f0a01ca;
	public static final int id_C5 = 0x7f0a0f5b;
	public static final int id_D = 0x7f0a00c6;
	public static final int id_D0 = 0x7f0a00fb;
	public static final int id_D1 = 0x7f0a012f;
	public static final int id_D2 = 0x7f0a0163;
	public static final int id_D3 = 0x7f0a0197;
	public static final int id_D4 = 0x7f0a01cb;
	public static final int id_E = 0x7f0a00c7;
	public static final int id_E0 = 0x7f0a00fc;
	public static final int id_E1 = 0x7f0a0130;
	public static final int id_E2 = 0x7f0a0164;
	public static final int id_E3 = 0x7f0a0198;
	public static final int id_E4 = 0x7f0a01cc;
	public static final int id_F = 0x7f0a00c8;
	public static final int id_F0 = 0x7f0a00fd;
	public static final int id_F1 = 0x7f0a0131;
	public static final int id_F2 = 0x7f0a0165;
	public static final int id_F3 = 0x7f0a0199;
	public static final int id_F4 = 0x7f0a01cd;
	public static final int id_G = 0x7f0a00c9;
	public static final int id_G0 = 0x7f0a00fe;
	public static final int id_G1 = 0x7f0a0132;
	public static final int id_G2 = 0x7f0a0166;
	public static final int id_G3 = 0x7f0a019a;
	public static final int id_G4 = 0x7f0a01ce;
	public static final int id_H = 0x7f0a00ca;
	public static final int id_H0 = 0x7f0a00ff;
	public static final int id_H1 = 0x7f0a0133;
	public static final int id_H2 = 0x7f0a0167;
	public static final int id_H3 = 0x7f0a019b;
	public static final int id_H4 = 0x7f0a01cf;
	public static final int id_I = 0x7f0a00cb;
	public static final int id_I0 = 0x7f0a0100;
	public static final int id_I1 = 0x7f0a0134;
	public static final int id_I2 = 0x7f0a0168;
	public static final int id_I3 = 0x7f0a019c;
	public static final int id_I4 = 0x7f0a01d0;
	public static final int id_J = 0x7f0a00cc;
	public static final int id_J0 = 0x7f0a0101;
	public static final int id_J1 = 0x7f0a0135;
	public static final int id_J2 = 0x7f0a0169;
	public static final int id_J3 = 0x7f0a019d;
	public static final int id_J4 = 0x7f0a01d1;
	public static final int id_K = 0x7f0a00cd;
	public static final int id_K0 = 0x7f0a0102;
	public static final int id_K1 = 0x7f0a0136;
	public static final int id_K2 = 0x7f0a016a;
	public static final int id_K3 = 0x7f0a019e;
	public static final int id_K4 = 0x7f0a01d2;
	public static final int id_L = 0x7f0a00ce;
	public static final int id_L0 = 0x7f0a0103;
	public static final int id_L1 = 0x7f0a0137;
	public static final int id_L2 = 0x7f0a016b;
	public static final int id_L3 = 0x7f0a019f;
	public static final int id_L4 = 0x7f0a01d3;
	public static final int id_M = 0x7f0a00cf;
	public static final int id_M0 = 0x7f0a0104;
	public static final int id_M1 = 0x7f0a0138;
	public static final int id_M2 = 0x7f0a016c;
	public static final int id_M3 = 0x7f0a01a0;
	public static final int id_M4 = 0x7f0a01f4;
	public static final int id_N = 0x7f0a00d0;
	public static final int id_N0 = 0x7f0a0105;
	public static final int id_N1 = 0x7f0a0139;
	public static final int id_N2 = 0x7f0a016d;
	public static final int id_N3 = 0x7f0a01a1;
	public static final int id_N4 = 0x7f0a0259;
	public static final int id_O = 0x7f0a00d1;
	public static final int id_O0 = 0x7f0a0106;
	public static final int id_O1 = 0x7f0a013a;
	public static final int id_O2 = 0x7f0a016e;
	public static final int id_O3 = 0x7f0a01a2;
	public static final int id_O4 = 0x7f0a025c;
	public static final int id_P = 0x7f0a00d2;
	public static final int id_P0 = 0x7f0a0107;
	public static final int id_P1 = 0x7f0a013b;
	public static final int id_P2 = 0x7f0a016f;
	public static final int id_P3 = 0x7f0a01a3;
	public static final int id_P4 = 0x7f0a0263;
	public static final int id_Q = 0x7f0a00d3;
	public static final int id_Q0 = 0x7f0a0108;
	public static final int id_Q1 = 0x7f0a013c;
	public static final int id_Q2 = 0x7f0a0170;
	public static final int id_Q3 = 0x7f0a01a4;
	public static final int id_Q4 = 0x7f0a0264;
	public static final int id_R = 0x7f0a00d4;
	public static final int id_R0 = 0x7f0a0109;
	public static final int id_R1 = 0x7f0a013d;
	public static final int id_R2 = 0x7f0a0171;
	public static final int id_R3 = 0x7f0a01a5;
	public static final int id_R4 = 0x7f0a0267;
	public static final int id_S = 0x7f0a00d5;
	public static final int id_S0 = 0x7f0a010a;
	public static final int id_S1 = 0x7f0a013e;
	public static final int id_S2 = 0x7f0a0172;
	public static final int id_S3 = 0x7f0a01a6;
	public static final int id_S4 = 0x7f0a0352;
	public static final int id_T = 0x7f0a00d6;
	public static final int id_T0 = 0x7f0a010b;
	public static final int id_T1 = 0x7f0a013f;
	public static final int id_T2 = 0x7f0a0173;
	public static final int id_T3 = 0x7f0a01a7;
	public static final int id_T4 = 0x7f0a0364;
	public static final int id_U = 0x7f0a00d7;
	public static final int id_U0 = 0x7f0a010c;
	public static final int id_U1 = 0x7f0a0140;
	public static final int id_U2 = 0x7f0a0174;
	public static final int id_U3 = 0x7f0a01a8;
	public static final int id_U4 = 0x7f0a03c4;
	public static final int id_V = 0x7f0a00d8;
	public static final int id_V0 = 0x7f0a010d;
	public static final int id_V1 = 0x7f0a0141;
	public static final int id_V2 = 0x7f0a0175;
	public static final int id_V3 = 0x7f0a01a9;
	public static final int id_V4 = 0x7f0a03e2;
	public static final int id_W = 0x7f0a00d9;
	public static final int id_W0 = 0x7f0a010e;
	public static final int id_W1 = 0x7f0a0142;
	public static final int id_W2 = 0x7f0a0176;
	public static final int id_W3 = 0x7f0a01aa;
	public static final int id_W4 = 0x7f0a03ef;
	public static final int id_X = 0x7f0a00da;
	public static final int id_X0 = 0x7f0a010f;
	public static final int id_X1 = 0x7f0a0143;
	public static final int id_X2 = 0x7f0a0177;
	public static final int id_X3 = 0x7f0a01ab;
	public static final int id_X4 = 0x7f0a03f0;
	public static final int id_Y = 0x7f0a00db;
	public static final int id_Y0 = 0x7f0a0110;
	public static final int id_Y1 = 0x7f0a0144;
	public static final int id_Y2 = 0x7f0a0178;
	public static final int id_Y3 = 0x7f0a01ac;
	public static final int id_Y4 = 0x7f0a04f6;
	public static final int id_Z = 0x7f0a00dc;
	public static final int id_Z0 = 0x7f0a0111;
	public static final int id_Z1 = 0x7f0a0145;
	public static final int id_Z2 = 0x7f0a0179;
	public static final int id_Z3 = 0x7f0a01ad;
	public static final int id_Z4 = 0x7f0a0564;
	public static final int id_a = 0x7f0a00a9;
	public static final int id_a0 = 0x7f0a00dd;
	public static final int id_a1 = 0x7f0a0112;
	public static final int id_a2 = 0x7f0a0146;
	public static final int id_a3 = 0x7f0a017a;
	public static final int id_a4 = 0x7f0a01ae;
	public static final int id_a5 = 0x7f0a0565;
	public static final int id_b = 0x7f0a00aa;
	public static final int id_b0 = 0x7f0a00de;
	public static final int id_b1 = 0x7f0a0113;
	public static final int id_b2 = 0x7f0a0147;
	public static final int id_b3 = 0x7f0a017b;
	public static final int id_b4 = 0x7f0a01af;
	public static final int id_b5 = 0x7f0a0566;
	public static final int id_c = 0x7f0a00ab;
	public static final int id_c0 = 0x7f0a00df;
	public static final int id_c1 = 0x7f0a0114;
	public static final int id_c2 = 0x7f0a0148;
	public static final int id_c3 = 0x7f0a017c;
	public static final int id_c4 = 0x7f0a01b0;
	public static final int id_c5 = 0x7f0a0642;
	public static final int id_d = 0x7f0a00ac;
	public static final int id_d0 = 0x7f0a00e0;
	public static final int id_d1 = 0x7f0a0115;
	public static final int id_d2 = 0x7f0a0149;
	public static final int id_d3 = 0x7f0a017d;
	public static final int id_d4 = 0x7f0a01b1;
	public static final int id_d5 = 0x7f0a0643;
	public static final int id_e = 0x7f0a00ad;
	public static final int id_e0 = 0x7f0a00e1;
	public static final int id_e1 = 0x7f0a0116;
	public static final int id_e2 = 0x7f0a014a;
	public static final int id_e3 = 0x7f0a017e;
	public static final int id_e4 = 0x7f0a01b2;
	public static final int id_e5 = 0x7f0a0644;
	public static final int id_f = 0x7f0a00ae;
	public static final int id_f0 = 0x7f0a00e2;
	public static final int id_f1 = 0x7f0a0117;
	public static final int id_f2 = 0x7f0a014b;
	public static final int id_f3 = 0x7f0a017f;
	public static final int id_f4 = 0x7f0a01b3;
	public static final int id_f5 = 0x7f0a0645;
	public static final int id_g = 0x7f0a00af;
	public static final int id_g0 = 0x7f0a00e3;
	public static final int id_g1 = 0x7f0a0118;
	public static final int id_g2 = 0x7f0a014c;
	public static final int id_g3 = 0x7f0a0180;
	public static final int id_g4 = 0x7f0a01b4;
	public static final int id_g5 = 0x7f0a067b;
	public static final int id_h = 0x7f0a00b0;
	public static final int id_h0 = 0x7f0a00e4;
	public static final int id_h1 = 0x7f0a0119;
	public static final int id_h2 = 0x7f0a014d;
	public static final int id_h3 = 0x7f0a0181;
	public static final int id_h4 = 0x7f0a01b5;
	public static final int id_h5 = 0x7f0a0680;
	public static final int id_i = 0x7f0a00b1;
	/**
	 * This is the first break in the Ids runs: id_h0 is 0x7f0a00e4, and id_i0 skips 0x7f0a00e5.
	 */
	public static final int id_i0 = 0x7f0a00e6;
	public static final int id_i1 = 0x7f0a011a;
	public static final int id_i2 = 0x7f0a014e;
	public static final int id_i3 = 0x7f0a0182;
	public static final int id_i4 = 0x7f0a01b6;
	public static final int id_i5 = 0x7f0a0681;
	public static final int id_j = 0x7f0a00b2;
	public static final int id_j0 = 0x7f0a00e7;
	public static final int id_j1 = 0x7f0a011b;
	public static final int id_j2 = 0x7f0a014f;
	public static final int id_j3 = 0x7f0a0183;
	public static final int id_j4 = 0x7f0a01b7;
	public static final int id_j5 = 0x7f0a0682;
	public static final int id_k = 0x7f0a00b3;
	public static final int id_k0 = 0x7f0a00e8;
	public static final int id_k1 = 0x7f0a011c;
	public static final int id_k2 = 0x7f0a0150;
	public static final int id_k3 = 0x7f0a0184;
	public static final int id_k4 = 0x7f0a01b8;
	public static final int id_k5 = 0x7f0a0709;
	public static final int id_l = 0x7f0a00b4;
	public static final int id_l0 = 0x7f0a00e9;
	public static final int id_l1 = 0x7f0a011d;
	public static final int id_l2 = 0x7f0a0151;
	public static final int id_l3 = 0x7f0a0185;
	public static final int id_l4 = 0x7f0a01b9;
	public static final int id_l5 = 0x7f0a0711;
	public static final int id_m = 0x7f0a00b5;
	public static final int id_m0 = 0x7f0a00ea;
	public static final int id_m1 = 0x7f0a011e;
	public static final int id_m2 = 0x7f0a0152;
	public static final int id_m3 = 0x7f0a0186;
	public static final int id_m4 = 0x7f0a01ba;
	public static final int id_m5 = 0x7f0a0738;
	public static final int id_n = 0x7f0a00b6;
	public static final int id_n0 = 0x7f0a00eb;
	public static final int id_n1 = 0x7f0a011f;
	public static final int id_n2 = 0x7f0a0153;
	public static final int id_n3 = 0x7f0a0187;
	public static final int id_n4 = 0x7f0a01bb;
	public static final int id_n5 = 0x7f0a0763;
	public static final int id_o = 0x7f0a00b7;
	public static final int id_o0 = 0x7f0a00ec;
	public static final int id_o1 = 0x7f0a0120;
	public static final int id_o2 = 0x7f0a0154;
	public static final int id_o3 = 0x7f0a0188;
	public static final int id_o4 = 0x7f0a01bc;
	public static final int id_o5 = 0x7f0a0963;
	public static final int id_p = 0x7f0a00b8;
	public static final int id_p0 = 0x7f0a00ed;
	public static final int id_p1 = 0x7f0a0121;
	public static final int id_p2 = 0x7f0a0155;
	public static final int id_p3 = 0x7f0a0189;
	public static final int id_p4 = 0x7f0a01bd;
	public static final int id_p5 = 0x7f0a09f7;
	public static final int id_q = 0x7f0a00b9;
	public static final int id_q0 = 0x7f0a00ee;
	public static final int id_q1 = 0x7f0a0122;
	public static final int id_q2 = 0x7f0a0156;
	public static final int id_q3 = 0x7f0a018a;
	public static final int id_q4 = 0x7f0a01be;
	public static final int id_q5 = 0x7f0a0b07;
	public static final int id_r = 0x7f0a00ba;
	public static final int id_r0 = 0x7f0a00ef;
	public static final int id_r1 = 0x7f0a0123;
	public static final int id_r2 = 0x7f0a0157;
	public static final int id_r3 = 0x7f0a018b;
	public static final int id_r4 = 0x7f0a01bf;
	public static final int id_r5 = 0x7f0a0b08;
	public static final int id_s = 0x7f0a00bb;
	public static final int id_s0 = 0x7f0a00f0;
	public static final int id_s1 = 0x7f0a0124;
	public static final int id_s2 = 0x7f0a0158;
	public static final int id_s3 = 0x7f0a018c;
	public static final int id_s4 = 0x7f0a01c0;
	public static final int id_s5 = 0x7f0a0bd1;
	public static final int id_t = 0x7f0a00bc;
	public static final int id_t0 = 0x7f0a00f1;
	public static final int id_t1 = 0x7f0a0125;
	public static final int id_t2 = 0x7f0a0159;
	public static final int id_t3 = 0x7f0a018d;
	public static final int id_t4 = 0x7f0a01c1;
	public static final int id_t5 = 0x7f0a0c65;
	public static final int id_u = 0x7f0a00bd;
	public static final int id_u0 = 0x7f0a00f2;
	public static final int id_u1 = 0x7f0a0126;
	public static final int id_u2 = 0x7f0a015a;
	public static final int id_u3 = 0x7f0a018e;
	public static final int id_u4 = 0x7f0a01c2;
	public static final int id_u5 = 0x7f0a0ca5;
	public static final int id_v = 0x7f0a00be;
	public static final int id_v0 = 0x7f0a00f3;
	public static final int id_v1 = 0x7f0a0127;
	public static final int id_v2 = 0x7f0a015b;
	public static final int id_v3 = 0x7f0a018f;
	public static final int id_v4 = 0x7f0a01c3;
	public static final int id_v5 = 0x7f0a0d3c;
	public static final int id_w = 0x7f0a00bf;
	public static final int id_w0 = 0x7f0a00f4;
	public static final int id_w1 = 0x7f0a0128;
	public static final int id_w2 = 0x7f0a015c;
	public static final int id_w3 = 0x7f0a0190;
	public static final int id_w4 = 0x7f0a01c4;
	public static final int id_w5 = 0x7f0a0d3f;
	public static final int id_x = 0x7f0a00c0;
	public static final int id_x0 = 0x7f0a00f5;
	public static final int id_x1 = 0x7f0a0129;
	public static final int id_x2 = 0x7f0a015d;
	public static final int id_x3 = 0x7f0a0191;
	public static final int id_x4 = 0x7f0a01c5;
	public static final int id_x5 = 0x7f0a0df6;
	public static final int id_y = 0x7f0a00c1;
	public static final int id_y0 = 0x7f0a00f6;
	public static final int id_y1 = 0x7f0a012a;
	public static final int id_y2 = 0x7f0a015e;
	public static final int id_y3 = 0x7f0a0192;
	public static final int id_y4 = 0x7f0a01c6;
	public static final int id_y5 = 0x7f0a0df8;
	public static final int id_z = 0x7f0a00c2;
	public static final int id_z0 = 0x7f0a00f7;
	public static final int id_z1 = 0x7f0a012b;
	public static final int id_z2 = 0x7f0a015f;
	public static final int id_z3 = 0x7f0a0193;
	public static final int id_z4 = 0x7f0a01c7;
	public static final int id_z5 = 0x7f0a0eae;
    }

    /**
     * layout_a is 0x7f0d0090, and layout_b starts three values later at 0x7f0d0094. From layout_b
     * through layout_z and on through layout_Q the values are contiguous, ending at 0x7f0d00bd.
     * layout_R is the only layout outside that run.
     */
    public static final class Layouts {

	public static final int layout_A = 0x7f0d00ad;
	public static final int layout_B = 0x7f0d00ae;
	public static final int layout_C = 0x7f0d00af;
	public static final int layout_D = 0x7f0d00b0;
	public static final int layout_E = 0x7f0d00b1;
	public static final int layout_F = 0x7f0d00b2;
	public static final int layout_G = 0x7f0d00b3;
	public static final int layout_H = 0x7f0d00b4;
	public static final int layout_I = 0x7f0d00b5;
	public static final int layout_J = 0x7f0d00b6;
	public static final int layout_K = 0x7f0d00b7;
	public static final int layout_L = 0x7f0d00b8;
	public static final int layout_M = 0x7f0d00b9;
	public static final int layout_N = 0x7f0d00ba;
	public static final int layout_O = 0x7f0d00bb;
	public static final int layout_P = 0x7f0d00bc;
	public static final int layout_Q = 0x7f0d00bd;
	/**
	 * Unlike its neighbours, this value does not follow layout_Q (0x7f0d00bd).
	 */
	public static final int layout_R = 0x7f0d0357;
	public static final int layout_a = 0x7f0d0090;
	public static final int layout_b = 0x7f0d0094;
	public static final int layout_c = 0x7f0d0095;
	public static final int layout_d = 0x7f0d0096;
	public static final int layout_e = 0x7f0d0097;
	public static final int layout_f = 0x7f0d0098;
	public static final int layout_g = 0x7f0d0099;
	public static final int layout_h = 0x7f0d009a;
	public static final int layout_i = 0x7f0d009b;
	public static final int layout_j = 0x7f0d009c;
	public static final int layout_k = 0x7f0d009d;
	public static final int layout_l = 0x7f0d009e;
	public static final int layout_m = 0x7f0d009f;
	public static final int layout_n = 0x7f0d00a0;
	public static final int layout_o = 0x7f0d00a1;
	public static final int layout_p = 0x7f0d00a2;
	public static final int layout_q = 0x7f0d00a3;
	public static final int layout_r = 0x7f0d00a4;
	public static final int layout_s = 0x7f0d00a5;
	public static final int layout_t = 0x7f0d00a6;
	public static final int layout_u = 0x7f0d00a7;
	public static final int layout_v = 0x7f0d00a8;
	public static final int layout_w = 0x7f0d00a9;
	public static final int layout_x = 0x7f0d00aa;
	public static final int layout_y = 0x7f0d00ab;
	public static final int layout_z = 0x7f0d00ac;
    }

    /**
     * The raw values form scattered runs. raw_a sits alone at 0x7f110011, raw_b to raw_d take
     * 0x7f11015b to 0x7f11015d, and raw_e through raw_W run from 0x7f110182 to 0x7f1101ae. After
     * that, raw_X jumps to 0x7f1101ba. Letters v through z have no suffix 2, and every other
     * letter does. No two raws share a value.
     */
    public static final class Raws {

	public static final int raw_A = 0x7f110198;
	public static final int raw_A0 = 0x7f1101d7;
	public static final int raw_A1 = 0x7f110229;
	public static final int raw_B = 0x7f110199;
	public static final int raw_B0 = 0x7f1101d8;
	public static final int raw_B1 = 0x7f11022a;
	public static final int raw_C = 0x7f11019a;
	public static final int raw_C0 = 0x7f1101d9;
	public static final int raw_C1 = 0x7f11022b;
	public static final int raw_D = 0x7f11019b;
	public static final int raw_D0 = 0x7f1101da;
	public static final int raw_D1 = 0x7f11022c;
	public static final int raw_E = 0x7f11019c;
	public static final int raw_E0 = 0x7f1101db;
	public static final int raw_E1 = 0x7f11022d;
	public static final int raw_F = 0x7f11019d;
	public static final int raw_F0 = 0x7f1101dc;
	public static final int raw_F1 = 0x7f11022e;
	public static final int raw_G = 0x7f11019e;
	public static final int raw_G0 = 0x7f1101dd;
	public static final int raw_G1 = 0x7f11022f;
	public static final int raw_H = 0x7f11019f;
	public static final int raw_H0 = 0x7f1101de;
	public static final int raw_H1 = 0x7f110230;
	public static final int raw_I = 0x7f1101a0;
	public static final int raw_I0 = 0x7f1101df;
	public static final int raw_I1 = 0x7f110231;
	public static final int raw_J = 0x7f1101a1;
	public static final int raw_J0 = 0x7f1101e0;
	public static final int raw_J1 = 0x7f110232;
	public static final int raw_K = 0x7f1101a2;
	public static final int raw_K0 = 0x7f1101e1;
	public static final int raw_K1 = 0x7f110233;
	public static final int raw_L = 0x7f1101a3;
	public static final int raw_L0 = 0x7f1101e2;
	public static final int raw_L1 = 0x7f110234;
	public static final int raw_M = 0x7f1101a4;
	public static final int raw_M0 = 0x7f1101e3;
	public static final int raw_M1 = 0x7f110235;
	public static final int raw_N = 0x7f1101a5;
	public static final int raw_N0 = 0x7f1101e4;
	public static final int raw_N1 = 0x7f110236;
	public static final int raw_O = 0x7f1101a6;
	public static final int raw_O0 = 0x7f1101e5;
	public static final int raw_O1 = 0x7f110237;
	public static final int raw_P = 0x7f1101a7;
	public static final int raw_P0 = 0x7f1101e6;
	public static final int raw_P1 = 0x7f110238;
	public static final int raw_Q = 0x7f1101a8;
	public static final int raw_Q0 = 0x7f1101e7;
	public static final int raw_Q1 = 0x7f110239;
	public static final int raw_R = 0x7f1101a9;
	public static final int raw_R0 = 0x7f1101e8;
	public static final int raw_R1 = 0x7f11023a;
	public static final int raw_S = 0x7f1101aa;
	public static final int raw_S0 = 0x7f1101e9;
	public static final int raw_S1 = 0x7f11023b;
	public static final int raw_T = 0x7f1101ab;
	public static final int raw_T0 = 0x7f1101ea;
	public static final int raw_T1 = 0x7f11023c;
	public static final int raw_U = 0x7f1101ac;
	public static final int raw_U0 = 0x7f1101eb;
	public static final int raw_U1 = 0x7f11023d;
	public static final int raw_V = 0x7f1101ad;
	public static final int raw_V0 = 0x7f1101ec;
	public static final int raw_V1 = 0x7f11023e;
	public static final int raw_W = 0x7f1101ae;
	public static final int raw_W0 = 0x7f1101f0;
	public static final int raw_W1 = 0x7f11023f;
	public static final int raw_X = 0x7f1101ba;
	public static final int raw_X0 = 0x7f1101f1;
	public static final int raw_X1 = 0x7f110240;
	public static final int raw_Y = 0x7f1101bb;
	public static final int raw_Y0 = 0x7f1101f2;
	public static final int raw_Y1 = 0x7f110241;
	public static final int raw_Z = 0x7f1101bc;
	public static final int raw_Z0 = 0x7f1101f3;
	public static final int raw_Z1 = 0x7f110242;
	/**
	 * This raw value is far below all the others in this class, whose lowest after this one is
	 * raw_b at 0x7f11015b.
	 */
	public static final int raw_a = 0x7f110011;
	public static final int raw_a0 = 0x7f1101bd;
	public static final int raw_a1 = 0x7f1101f4;
	public static final int raw_a2 = 0x7f110243;
	public static final int raw_b = 0x7f11015b;
	public static final int raw_b0 = 0x7f1101be;
	public static final int raw_b1 = 0x7f1101f5;
	public static final int raw_b2 = 0x7f110244;
	public static final int raw_c = 0x7f11015c;
	public static final int raw_c0 = 0x7f1101bf;
	public static final int raw_c1 = 0x7f1101f6;
	public static final int raw_c2 = 0x7f110245;
	public static final int raw_d = 0x7f11015d;
	public static final int raw_d0 = 0x7f1101c0;
	public static final int raw_d1 = 0x7f1101f7;
	/**
	 * The suffix-2 run breaks here: raw_a2 to raw_c2 are 0x7f110243 to 0x7f110245, and raw_d2
	 * jumps to 0x7f11039d. Later, raw_i2 through raw_u2 are contiguous again, with 13 values from
	 * 0x7f110b64 to 0x7f110b70.
	 */
	public static final int raw_d2 = 0x7f11039d;
	public static final int raw_e = 0x7f110182;
	public static final int raw_e0 = 0x7f1101c1;
	public static final int raw_e1 = 0x7f1101f8;
	public static final int raw_e2 = 0x7f1103a4;
	public static final int raw_f = 0x7f110183;
	public static final int raw_f0 = 0x7f1101c2;
	public static final int raw_f1 = 0x7f1101f9;
	public static final int raw_f2 = 0x7f1103a5;
	public static final int raw_g = 0x7f110184;
	public static final int raw_g0 = 0x7f1101c3;
	public static final int raw_g1 = 0x7f1101fa;
	public static final int raw_g2 = 0x7f1103a6;
	public static final int raw_h = 0x7f110185;
	public static final int raw_h0 = 0x7f1101c4;
	public static final int raw_h1 = 0x7f1101fb;
	public static final int raw_h2 = 0x7f1103a7;
	public static final int raw_i = 0x7f110186;
	public static final int raw_i0 = 0x7f1101c5;
	public static final int raw_i1 = 0x7f110200;
	public static final int raw_i2 = 0x7f110b64;
	public static final int raw_j = 0x7f110187;
	public static final int raw_j0 = 0x7f1101c6;
	public static final int raw_j1 = 0x7f110207;
	public static final int raw_j2 = 0x7f110b65;
	public static final int raw_k = 0x7f110188;
	public static final int raw_k0 = 0x7f1101c7;
	public static final int raw_k1 = 0x7f110218;
	public static final int raw_k2 = 0x7f110b66;
	public static final int raw_l = 0x7f110189;
	public static final int raw_l0 = 0x7f1101c8;
	public static final int raw_l1 = 0x7f110219;
	public static final int raw_l2 = 0x7f110b67;
	public static final int raw_m = 0x7f11018a;
	public static final int raw_m0 = 0x7f1101c9;
	public static final int raw_m1 = 0x7f11021a;
	public static final int raw_m2 = 0x7f110b68;
	public static final int raw_n = 0x7f11018b;
	public static final int raw_n0 = 0x7f1101ca;
	public static final int raw_n1 = 0x7f11021b;
	public static final int raw_n2 = 0x7f110b69;
	public static final int raw_o = 0x7f11018c;
	public static final int raw_o0 = 0x7f1101cb;
	public static final int raw_o1 = 0x7f11021c;
	public static final int raw_o2 = 0x7f110b6a;
	public static final int raw_p = 0x7f11018d;
	public static final int raw_p0 = 0x7f1101cc;
	public static final int raw_p1 = 0x7f11021e;
	public static final int raw_p2 = 0x7f110b6b;
	public static final int raw_q = 0x7f11018e;
	public static final int raw_q0 = 0x7f1101cd;
	public static final int raw_q1 = 0x7f11021f;
	public static final int raw_q2 = 0x7f110b6c;
	public static final int raw_r = 0x7f11018f;
	public static final int raw_r0 = 0x7f1101ce;
	public static final int raw_r1 = 0x7f110220;
	public static final int raw_r2 = 0x7f110b6d;
	public static final int raw_s = 0x7f110190;
	public static final int raw_s0 = 0x7f1101cf;
	public static final int raw_s1 = 0x7f110221;
	public static final int raw_s2 = 0x7f110b6e;
	public static final int raw_t = 0x7f110191;
	public static final int raw_t0 = 0x7f1101d0;
	public static final int raw_t1 = 0x7f110222;
	public static final int raw_t2 = 0x7f110b6f;
	public static final int raw_u = 0x7f110192;
	public static final int raw_u0 = 0x7f1101d1;
	public static final int raw_u1 = 0x7f110223;
	public static final int raw_u2 = 0x7f110b70;
	public static final int raw_v = 0x7f110193;
	public static final int raw_v0 = 0x7f1101d2;
	public static final int raw_v1 = 0x7f110224;
	public static final int raw_w = 0x7f110194;
	public static final int raw_w0 = 0x7f1101d3;
	public static final int raw_w1 = 0x7f110225;
	public static final int raw_x = 0x7f110195;
	public static final int raw_x0 = 0x7f1101d4;
	public static final int raw_x1 = 0x7f110226;
	public static final int raw_y = 0x7f110196;
	public static final int raw_y0 = 0x7f1101d5;
	public static final int raw_y1 = 0x7f110227;
	public static final int raw_z = 0x7f110197;
	public static final int raw_z0 = 0x7f1101d6;
	public static final int raw_z1 = 0x7f110228;
    }

    /**
     * In numeric order the lowercase strings come before the uppercase ones. string_a through
     * string_z run from 0x7f120019 to 0x7f120032, and string_A through string_Z continue from
     * 0x7f120033 to 0x7f12004c. So string_z and string_A are adjacent values even though they are
     * listed far apart.
     */
    public static final class Strings {

	public static final int string_A = 0x7f120033;
	public static final int string_B = 0x7f120034;
	public static final int string_C = 0x7f120035;
	public static final int string_D = 0x7f120036;
	public static final int string_E = 0x7f120037;
	public static final int string_F = 0x7f120038;
	public static final int string_G = 0x7f120039;
	public static final int string_H = 0x7f12003a;
	public static final int string_I = 0x7f12003b;
	public static final int string_J = 0x7f12003c;
	public static final int string_K = 0x7f12003d;
	public static final int string_L = 0x7f12003e;
	public static final int string_M = 0x7f12003f;
	public static final int string_N = 0x7f120040;
	public static final int string_O = 0x7f120041;
	public static final int string_P = 0x7f120042;
	public static final int string_Q = 0x7f120043;
	public static final int string_R = 0x7f120044;
	public static final int string_S = 0x7f120045;
	public static final int string_T = 0x7f120046;
	public static final int string_U = 0x7f120047;
	public static final int string_V = 0x7f120048;
	public static final int string_W = 0x7f120049;
	public static final int string_X = 0x7f12004a;
	public static final int string_Y = 0x7f12004b;
	public static final int string_Z = 0x7f12004c;
	public static final int string_a = 0x7f120019;
	/**
	 * This is the only string outside the two contiguous letter runs.
	 */
	public static final int string_a0 = 0x7f1202a9;
	public static final int string_b = 0x7f12001a;
	public static final int string_c = 0x7f12001b;
	public static final int string_d = 0x7f12001c;
	public static final int string_e = 0x7f12001d;
	public static final int string_f = 0x7f12001e;
	public static final int string_g = 0x7f12001f;
	public static final int string_h = 0x7f120020;
	public static final int string_i = 0x7f120021;
	public static final int string_j = 0x7f120022;
	public static final int string_k = 0x7f120023;
	public static final int string_l = 0x7f120024;
	public static final int string_m = 0x7f120025;
	public static final int string_n = 0x7f120026;
	public static final int string_o = 0x7f120027;
	public static final int string_p = 0x7f120028;
	public static final int string_q = 0x7f120029;
	public static final int string_r = 0x7f12002a;
	public static final int string_s = 0x7f12002b;
	public static final int string_t = 0x7f12002c;
	public static final int string_u = 0x7f12002d;
	public static final int string_v = 0x7f12002e;
	public static final int string_w = 0x7f12002f;
	public static final int string_x = 0x7f120030;
	public static final int string_y = 0x7f120031;
	public static final int string_z = 0x7f120032;
    }

    /**
     * style_a through style_s fill the low parts 0x0002 to 0x0014 with no gaps, giving 19 values
     * for 19 letters.
     */
    public static final class Styles {

	public static final int style_a = 0x7f140002;
	public static final int style_b = 0x7f140003;
	public static final int style_c = 0x7f140004;
	public static final int style_d = 0x7f140005;
	public static final int style_e = 0x7f140006;
	public static final int style_f = 0x7f140007;
	public static final int style_g = 0x7f140008;
	public static final int style_h = 0x7f140009;
	public static final int style_i = 0x7f14000a;
	public static final int style_j = 0x7f14000b;
	public static final int style_k = 0x7f14000c;
	public static final int style_l = 0x7f14000d;
	public static final int style_m = 0x7f14000e;
	public static final int style_n = 0x7f14000f;
	public static final int style_o = 0x7f140010;
	public static final int style_p = 0x7f140011;
	public static final int style_q = 0x7f140012;
	public static final int style_r = 0x7f140013;
	public static final int style_s = 0x7f140014;
    }
}
