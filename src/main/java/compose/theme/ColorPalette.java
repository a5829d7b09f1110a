/*
 * Holds a fixed set of Compose colours as packed long values. Each is created once during class
 * initialisation and exposed both as a public static field and through a matching getter. There
 * are 63 fields and 63 getters, paired one to one, though the getters are declared in a different
 * order. Reading a field or calling its getter gives the identical value.
 */
package compose.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {
    /**
     * Each initialiser is a method call, so these fields are not compile-time constants. javac
     * does not copy them into calling classes, and a changed value reaches callers without
     * recompiling them.
     */
    public static final long swatchLa = ColorKt.Color(4291869951L);
    public static final long swatchLb = ColorKt.Color(4291609308L);
    public static final long swatchLc = ColorKt.Color(4293900488L);
    public static final long swatchLd = ColorKt.Color(4284895396L);
    public static final long swatchLe = ColorKt.Color(4284636017L);
    public static final long swatchLf = ColorKt.Color(4286403168L);
    public static final long swatchLg = ColorKt.Color(4294967295L);
    /**
     * Literals small enough for an int carry no L suffix, so they resolve to the Color overload
     * taking an int. The others must be written as longs and go through the long overload.
     */
    public static final long swatchLh = ColorKt.Color(1308622847);
    public static final long swatchLi = ColorKt.Color(4279242768L);
    public static final long swatchLj = ColorKt.Color(4280559145L);
    public static final long swatchLk = ColorKt.Color(4284900966L);
    public static final long swatchLl = ColorKt.Color(0);
    public static final long swatchLm = ColorKt.Color(4288256409L);
    public static final long swatchLn = ColorKt.Color(2157549977L);
    public static final long swatchLo = ColorKt.Color(4280641516L);
    public static final long swatchLp = ColorKt.Color(2149935084L);
    public static final long swatchLq = ColorKt.Color(4279835422L);
    public static final long swatchLr = ColorKt.Color(4278190080L);
    public static final long swatchLs = ColorKt.Color(2622524159L);
    public static final long swatchLt = ColorKt.Color(4294440951L);
    public static final long swatchLu = ColorKt.Color(4281545523L);
    public static final long swatchLv = ColorKt.Color(4290363075L);
    public static final long swatchLw = ColorKt.Color(134217728);
    /**
     * This literal is one more than Integer.MAX_VALUE, so unlike the int-sized arguments near it,
     * it has to be written with the L suffix.
     */
    public static final long swatchLx = ColorKt.Color(2147483648L);
    public static final long swatchLy = ColorKt.Color(4293941760L);
    public static final long swatchLz = ColorKt.Color(4294441466L);
    public static final long swatchA = ColorKt.Color(4294961030L);
    public static final long swatchB = ColorKt.Color(4294939721L);
    public static final long swatchC = ColorKt.Color(4280886046L);
    public static final long swatchD = ColorKt.Color(603979776);
    public static final long swatchE = ColorKt.Color(4293454056L);
    public static final long swatchF = ColorKt.Color(1307109608);
    public static final long swatchG = ColorKt.Color(4294957434L);
    public static final long swatchH = ColorKt.Color(4281217596L);
    public static final long swatchI = ColorKt.Color(4294966010L);
    public static final long swatchJ = ColorKt.Color(4294830492L);
    public static final long swatchK = ColorKt.Color(4294822276L);
    public static final long swatchL = ColorKt.Color(4294814059L);
    public static final long swatchM = ColorKt.Color(4294602345L);
    public static final long swatchN = ColorKt.Color(4289712895L);
    public static final long swatchO = ColorKt.Color(4291938815L);
    public static final long swatchP = ColorKt.Color(4290501119L);
    public static final long swatchQ = ColorKt.Color(1296582728);
    public static final long swatchR = ColorKt.Color(4294506744L);
    public static final long swatchS = ColorKt.Color(4294695065L);
    public static final long swatchT = ColorKt.Color(4294964705L);
    public static final long swatchU = ColorKt.Color(4294916923L);
    public static final long swatchV = ColorKt.Color(452934459);
    public static final long swatchW = ColorKt.Color(4292664540L);
    public static final long swatchX = ColorKt.Color(4282006590L);
    public static final long swatchY = ColorKt.Color(4294924090L);
    public static final long swatchZ = ColorKt.Color(4294907710L);
    public static final long swatchLa0 = ColorKt.Color(4294961816L);
    public static final long swatchLb0 = ColorKt.Color(4294781765L);
    public static final long swatchLc0 = ColorKt.Color(4294152525L);
    public static final long swatchLd0 = ColorKt.Color(4294552694L);
    public static final long swatchLe0 = ColorKt.Color(4294951833L);
    public static final long swatchLf0 = ColorKt.Color(4294931235L);
    public static final long swatchLg0 = ColorKt.Color(4294471012L);
    public static final long swatchLh0 = ColorKt.Color(4294343026L);
    public static final long swatchLi0 = ColorKt.Color(4294281347L);
    public static final long swatchLj0 = ColorKt.Color(4294911270L);
    public static final long swatchLk0 = ColorKt.Color(4294966267L);

    /**
     * Returns the long that Compose uses to represent a Color value. Java code can pass it
     * wherever a Kotlin Color parameter appears as a long.
     */
    public static final long getSwatchE() {
        return swatchE;
    }
    public static final long getSwatchLy() {
        return swatchLy;
    }
    public static final long getSwatchLc0() {
        return swatchLc0;
    }
    public static final long getSwatchLi0() {
        return swatchLi0;
    }
    public static final long getSwatchLh0() {
        return swatchLh0;
    }
    public static final long getSwatchLt() {
        return swatchLt;
    }
    public static final long getSwatchLz() {
        return swatchLz;
    }
    public static final long getSwatchLg0() {
        return swatchLg0;
    }
    public static final long getSwatchR() {
        return swatchR;
    }
    public static final long getSwatchLd0() {
        return swatchLd0;
    }
    public static final long getSwatchM() {
        return swatchM;
    }
    public static final long getSwatchS() {
        return swatchS;
    }
    public static final long getSwatchLb0() {
        return swatchLb0;
    }
    public static final long getSwatchL() {
        return swatchL;
    }
    public static final long getSwatchK() {
        return swatchK;
    }
    public static final long getSwatchJ() {
        return swatchJ;
    }
    public static final long getSwatchZ() {
        return swatchZ;
    }
    public static final long getSwatchLj0() {
        return swatchLj0;
    }
    public static final long getSwatchU() {
        return swatchU;
    }
    public static final long getSwatchY() {
        return swatchY;
    }
    public static final long getSwatchLf0() {
        return swatchLf0;
    }
    public static final long getSwatchB() {
        return swatchB;
    }
    public static final long getSwatchLe0() {
        return swatchLe0;
    }
    public static final long getSwatchG() {
        return swatchG;
    }
    public static final long getSwatchA() {
        return swatchA;
    }
    public static final long getSwatchLa0() {
        return swatchLa0;
    }
    /**
     * Getters from the two-letter, single-letter and zero-suffixed groups are interleaved here, so
     * search by name rather than by position.
     */
    public static final long getSwatchLr() {
        return swatchLr;
    }
    public static final long getSwatchT() {
        return swatchT;
    }
    public static final long getSwatchLi() {
        return swatchLi;
    }
    public static final long getSwatchI() {
        return swatchI;
    }
    public static final long getSwatchV() {
        return swatchV;
    }
    public static final long getSwatchLk0() {
        return swatchLk0;
    }
    public static final long getSwatchD() {
        return swatchD;
    }
    public static final long getSwatchLg() {
        return swatchLg;
    }
    public static final long getSwatchLq() {
        return swatchLq;
    }
    public static final long getSwatchLl() {
        return swatchLl;
    }
    public static final long getSwatchLj() {
        return swatchLj;
    }
    public static final long getSwatchLf() {
        return swatchLf;
    }
    public static final long getSwatchLo() {
        return swatchLo;
    }
    public static final long getSwatchLc() {
        return swatchLc;
    }
    public static final long getSwatchC() {
        return swatchC;
    }
    public static final long getSwatchLd() {
        return swatchLd;
    }
    public static final long getSwatchH() {
        return swatchH;
    }
    public static final long getSwatchLa() {
        return swatchLa;
    }
    public static final long getSwatchQ() {
        return swatchQ;
    }
    public static final long getSwatchLe() {
        return swatchLe;
    }
    public static final long getSwatchF() {
        return swatchF;
    }
    public static final long getSwatchLb() {
        return swatchLb;
    }
    public static final long getSwatchLh() {
        return swatchLh;
    }
    public static final long getSwatchLu() {
        return swatchLu;
    }
    public static final long getSwatchLw() {
        return swatchLw;
    }
    public static final long getSwatchX() {
        return swatchX;
    }
    public static final long getSwatchLx() {
        return swatchLx;
    }
    public static final long getSwatchLp() {
        return swatchLp;
    }
    public static final long getSwatchLn() {
        return swatchLn;
    }
    public static final long getSwatchLs() {
        return swatchLs;
    }
    public static final long getSwatchLk() {
        return swatchLk;
    }
    public static final long getSwatchLm() {
        return swatchLm;
    }
    public static final long getSwatchN() {
        return swatchN;
    }
    public static final long getSwatchLv() {
        return swatchLv;
    }
    public static final long getSwatchP() {
        return swatchP;
    }
    public static final long getSwatchO() {
        return swatchO;
    }
    /**
     * Like every getter above, it returns its field without change, so direct field access is
     * equivalent.
     */
    public static final long getSwatchW() {
        return swatchW;
    }
}
