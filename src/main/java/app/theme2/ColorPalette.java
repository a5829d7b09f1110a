/*
 * Fixed set of Compose colors kept as static long fields, each the packed form of a Color built
 * from an ARGB literal, with one static getter per field. The values are created once when the
 * class initializes and never change afterwards. A few fields share a value, either through an
 * alias or through an identical literal.
 */
package app.theme2;

import androidx.compose.ui.graphics.ColorKt;

public final class ColorPalette {
    /**
     * ColorKt.Color returns a Compose Color, which Java sees as its packed long. Because that is a
     * method call and not a compile-time constant, each field is filled in the static initializer
     * in declaration order rather than inlined into callers.
     */
    public static final long palette27 = ColorKt.Color(4293841583L);
    public static final long palette41 = ColorKt.Color(4293973943L);
    public static final long palette06 = ColorKt.Color(4294111987L);
    public static final long palette50 = ColorKt.Color(4294168963L);
    public static final long palette36 = ColorKt.Color(4294438094L);
    public static final long palette40 = ColorKt.Color(4294605359L);
    public static final long palette28 = ColorKt.Color(4294698722L);
    public static final long palette47 = ColorKt.Color(4286277929L);
    /**
     * Built from the same literal as palette16, so the two fields hold equal colors while
     * remaining separate names.
     */
    public static final long palette56 = ColorKt.Color(4294947845L);
    /**
     * Built from the same literal as palette15, so the two compare equal.
     */
    public static final long palette48 = ColorKt.Color(4290265151L);
    public static final long palette53 = ColorKt.Color(4294955636L);
    public static final long palette26 = ColorKt.Color(4294957436L);
    public static final long palette37 = ColorKt.Color(4293779123L);
    public static final long palette05 = ColorKt.Color(4294964447L);
    public static final long palette52 = ColorKt.Color(4294965223L);
    public static final long palette43 = ColorKt.Color(4294569940L);
    public static final long palette21 = ColorKt.Color(4294966508L);
    public static final long palette49 = ColorKt.Color(4294958735L);
    public static final long palette44 = ColorKt.Color(4294963362L);
    public static final long palette13 = ColorKt.Color(4292928767L);
    public static final long palette14 = ColorKt.Color(4292473569L);
    public static final long palette11 = ColorKt.Color(4294827742L);
    public static final long palette12 = ColorKt.Color(4294964188L);
    public static final long palette09 = ColorKt.Color(4290035186L);
    public static final long palette10 = ColorKt.Color(4289451449L);
    public static final long palette15 = ColorKt.Color(4290265151L);
    public static final long palette01 = ColorKt.Color(4280822063L);
    /**
     * Aliases palette01 instead of repeating its literal. palette01 is not a compile-time
     * constant, so Java rejects reading it by simple name before its declaration, and this line
     * has to stay below palette01.
     */
    public static final long palette02 = palette01;
    /**
     * Unlike its neighbours, this passes an int literal and so goes through Compose's Color(Int)
     * overload. That overload also reads a 32-bit ARGB value, so the resulting field has the same
     * packed form as the rest.
     */
    public static final long palette46 = ColorKt.Color(872411298);
    public static final long palette16 = ColorKt.Color(4294947845L);
    public static final long palette03 = ColorKt.Color(4285361778L);
    public static final long palette07 = ColorKt.Color(4294943394L);
    public static final long palette20 = ColorKt.Color(4285640149L);
    public static final long palette08 = ColorKt.Color(4294957190L);
    public static final long palette22 = ColorKt.Color(4285874468L);
    public static final long palette23 = ColorKt.Color(4286340153L);
    public static final long palette19 = ColorKt.Color(4286418733L);
    /**
     * Still passed as a long; Color(Long) reads only the low 32 bits as ARGB, just as for the
     * other long literals.
     */
    public static final long palette45 = ColorKt.Color(2164256930L);
    public static final long palette24 = ColorKt.Color(4286667065L);
    public static final long palette42 = ColorKt.Color(4287525389L);
    public static final long palette51 = ColorKt.Color(4288783280L);
    public static final long palette32 = ColorKt.Color(4289965996L);
    public static final long palette29 = ColorKt.Color(4290534749L);
    public static final long palette25 = ColorKt.Color(4290682471L);
    public static final long palette04 = ColorKt.Color(4291282887L);
    public static final long palette35 = ColorKt.Color(3438800078L);
    public static final long palette39 = ColorKt.Color(4291715646L);
    public static final long palette38 = ColorKt.Color(4292210934L);
    public static final long palette55 = ColorKt.Color(4292236880L);
    public static final long palette54 = ColorKt.Color(4292467161L);
    public static final long palette30 = ColorKt.Color(4292730333L);
    public static final long palette17 = ColorKt.Color(4292734454L);
    public static final long palette31 = ColorKt.Color(4292861400L);
    public static final long palette34 = ColorKt.Color(4293002251L);
    public static final long palette33 = ColorKt.Color(4293298295L);
    public static final long palette18 = ColorKt.Color(4293588442L);

    /**
     * Each getter returns its field unchanged, so calling it and reading the public field give the
     * same packed value. That value has to be treated as a Compose Color, not as an ARGB int.
     */
    public static final long getPalette27() {
        return palette27;
    }

    public static final long getPalette41() {
        return palette41;
    }

    public static final long getPalette06() {
        return palette06;
    }

    public static final long getPalette50() {
        return palette50;
    }

    public static final long getPalette36() {
        return palette36;
    }

    public static final long getPalette40() {
        return palette40;
    }

    public static final long getPalette28() {
        return palette28;
    }

    public static final long getPalette47() {
        return palette47;
    }

    public static final long getPalette56() {
        // Returns the same value as getPalette16.
        return palette56;
    }

    public static final long getPalette48() {
        // Returns the same value as getPalette15.
        return palette48;
    }

    public static final long getPalette53() {
        return palette53;
    }

    public static final long getPalette26() {
        return palette26;
    }

    public static final long getPalette37() {
        return palette37;
    }

    public static final long getPalette05() {
        return palette05;
    }

    public static final long getPalette52() {
        return palette52;
    }

    public static final long getPalette43() {
        return palette43;
    }

    public static final long getPalette21() {
        return palette21;
    }

    public static final long getPalette49() {
        return palette49;
    }

    public static final long getPalette44() {
        return palette44;
    }

    public static final long getPalette13() {
        return palette13;
    }

    public static final long getPalette14() {
        return palette14;
    }

    public static final long getPalette11() {
        return palette11;
    }

    public static final long getPalette12() {
        return palette12;
    }

    public static final long getPalette09() {
        return palette09;
    }

    public static final long getPalette10() {
        return palette10;
    }

    public static final long getPalette15() {
        return palette15;
    }

    public static final long getPalette01() {
        // getPalette02 returns this same value, because its field is an alias of this one.
        return palette01;
    }

    public static final long getPalette02() {
        // Always equal to getPalette01(), since palette02 is assigned from palette01.
        return palette02;
    }

    public static final long getPalette46() {
        // Comes from the Color(Int) overload but has the same packed long form as every other
        // getter here.
        return palette46;
    }

    public static final long getPalette16() {
        return palette16;
    }

    public static final long getPalette03() {
        return palette03;
    }

    public static final long getPalette07() {
        return palette07;
    }

    public static final long getPalette20() {
        return palette20;
    }

    public static final long getPalette08() {
        return palette08;
    }

    public static final long getPalette22() {
        return palette22;
    }

    public static final long getPalette23() {
        return palette23;
    }

    public static final long getPalette19() {
        return palette19;
    }

    public static final long getPalette45() {
        return palette45;
    }

    public static final long getPalette24() {
        return palette24;
    }

    public static final long getPalette42() {
        return palette42;
    }

    public static final long getPalette51() {
        return palette51;
    }

    public static final long getPalette32() {
        return palette32;
    }

    public static final long getPalette29() {
        return palette29;
    }

    public static final long getPalette25() {
        return palette25;
    }

    public static final long getPalette04() {
        return palette04;
    }

    public static final long getPalette35() {
        return palette35;
    }

    public static final long getPalette39() {
        return palette39;
    }

    public static final long getPalette38() {
        return palette38;
    }

    public static final long getPalette55() {
        return palette55;
    }

    public static final long getPalette54() {
        return palette54;
    }

    public static final long getPalette30() {
        return palette30;
    }

    public static final long getPalette17() {
        return palette17;
    }

    public static final long getPalette31() {
        return palette31;
    }

    public static final long getPalette34() {
        return palette34;
    }

    public static final long getPalette33() {
        return palette33;
    }

    public static final long getPalette18() {
        return palette18;
    }
}
