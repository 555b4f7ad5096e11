package com.welmerel.vector;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static final int action_settings = 0x7f090000;
        public static final int app_name = 0x7f090002;
        public static final int hello_world = 0x7f09000b;
    }
}
