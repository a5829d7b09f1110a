/*
 * Gathers Android resource ids from the app's R class into grouped constants, so other code can
 * refer to them through these names. Each field copies an id assigned at build time, and the
 * holder classes add no lookup logic. Renaming or removing a resource in R stops this class from
 * compiling.
 */
package app.resource;

import com.valmevik.todolist.R;

/**
 * 应用资源引用常量表（运行时资源索引）。
 */
public final class AppResources {
    public static final class LayoutResources {
        public static final int layoutMain = R.array.weeks;
    }

    /**
     * Both fields are string resource ids, to be resolved through a Context, for example with
     * getString.
     */
    public static final class StringResources {
        public static final int stringRes1 = R.string.button_save;
        public static final int stringRes2 = R.string.calendar_t;
    }

    /**
     * Field numbers are only positions in this list and are not part of the ids, so use the R name
     * on the right to tell which drawable each field refers to.
     */
    public static final class DrawableResources {
        public static final int drawable1 = R.drawable.app_resources_drawable1;
        public static final int drawable2 = R.drawable.app_resources_drawable2;
        public static final int drawable3 = R.drawable.app_resources_drawable3;
        public static final int drawable4 = R.drawable.app_resources_drawable4;
        public static final int drawable5 = R.drawable.app_resources_drawable5;
        public static final int drawable6 = R.drawable.app_resources_drawable6;
        public static final int drawable7 = R.drawable.app_resources_drawable7;
        public static final int drawable8 = R.drawable.app_resources_drawable8;
        public static final int drawable9 = R.drawable.app_resources_drawable9;
        public static final int drawable10 = R.drawable.constraint_set_painter;
        public static final int drawable11 = R.drawable.app_resources_drawable11;
        public static final int drawable12 = R.drawable.app_resources_drawable12;
        public static final int drawable13 = R.drawable.fragment_activity_painter;
        public static final int drawable14 = R.drawable.app_resources_drawable14;
        public static final int drawable15 = R.drawable.ic_share;
        public static final int drawable16 = R.drawable.app_resources_drawable16;
        public static final int drawable17 = R.drawable.app_resources_drawable17;
        public static final int drawable18 = R.drawable.app_resources_drawable18;
        public static final int drawable19 = R.drawable.app_resources_drawable19;
        public static final int drawable20 = R.drawable.context_background_image;
    }
}
