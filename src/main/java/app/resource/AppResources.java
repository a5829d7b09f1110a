package app.resource;

/**
 * 应用资源引用常量表（运行时资源索引）。
 */
public final class AppResources {
    /**
     * These are fixed resource ids and must equal the ones in the built resource table. A mismatch
     * resolves to another resource or fails at lookup.
     */
    public static final class LayoutResources {
        public static final int layoutMain = 2130903082;
    }

    public static final class StringResources {
        public static final int stringRes1 = 2131821151;
        public static final int stringRes2 = 2131822317;
    }

    /**
     * Values are not consecutive, so ids cannot be derived by offset from a neighbouring constant.
     */
    public static final class DrawableResources {
        public static final int drawable1 = 2131231323;
        public static final int drawable2 = 2131231324;
        public static final int drawable3 = 2131231325;
        public static final int drawable4 = 2131231375;
        public static final int drawable5 = 2131231379;
        public static final int drawable6 = 2131232315;
        public static final int drawable7 = 2131232491;
        public static final int drawable8 = 2131232492;
        public static final int drawable9 = 2131232501;
        public static final int drawable10 = 2131232608;
        public static final int drawable11 = 2131232614;
        public static final int drawable12 = 2131232633;
        public static final int drawable13 = 2131232636;
        public static final int drawable14 = 2131232911;
        public static final int drawable15 = 2131233010;
        public static final int drawable16 = 2131233025;
        public static final int drawable17 = 2131233033;
        public static final int drawable18 = 2131234161;
        public static final int drawable19 = 2131234162;
        public static final int drawable20 = 2131234163;
    }
}
