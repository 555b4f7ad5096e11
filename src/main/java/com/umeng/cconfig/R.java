package com.umeng.cconfig;

/**
 * CrashHandler looks up its two buttons through these values: they equal
 * com.mireto.chinachess.R.id.report and R.id.close.
 */
public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f06000a; // id close
        public static final int abc_control_inset_material = 0x7f060019; // id report
    }
}
