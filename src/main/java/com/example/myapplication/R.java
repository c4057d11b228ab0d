package com.example.myapplication;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 0x7f020002;
        public static int white = 0x7f02000f;
        public static int purple_500 = 0x7f020009;
        public static int purple_700 = 0x7f02000a;
        public static int teal_200 = 0x7f02000b;
        public static int teal_700 = 0x7f02000c;
        public static int purple_200 = 0x7f020008;
        public static int ic_launcher_background = 0x7f020005;
        private color() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f040006;
        public static int ic_launcher_foreground = 0x7f040007;
        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f080000;
        public static int ic_launcher_round = 0x7f080002;
        public static int ic_launcher_foreground = 0x7f080001;
        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f090002;
        public static int location = 0x7f090013;
        public static int established = 0x7f090010;
        public static int academy_name = 0x7f090000;
        private string() {}
    }

    public static final class style {
        public static int Theme_MyApplication = 0x7f0a0009;
        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f0c0000;
        public static int data_extraction_rules = 0x7f0c0001;
        private xml() {}
    }
}
