package fendelia.RamadanLWP;

public final class R {
    public static final class array {
        public static final int effectMoonLightEntries=0x7f050002;
        public static final int effectMoonLightValues=0x7f050003;
        public static final int themeColorEntries=0x7f050000;
        public static final int themeColorValues=0x7f050001;
        public static final int weatherEntries=0x7f050004;
        public static final int weatherValues=0x7f050005;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020003;
        public static final int moon=0x7f020005;
        public static final int moonline=0x7f020006;
        public static final int msq0=0x7f020000;
        public static final int msq1=0x7f020001;
        public static final int msql=0x7f020004;
        public static final int ramadan00=0x7f020002;
        public static final int star_0=0x7f020008;
        public static final int star_1=0x7f020009;
        public static final int star_2=0x7f02000a;
    }
    public static final class layout {
        public static final int settings=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f060001;
        public static final int backGroundColorSummary=0x7f060005;
        public static final int description=0x7f060002;
        public static final int effectMoonLightSummary=0x7f060006;
        public static final int themeModeSummary=0x7f060007;
        public static final int wallpaper=0x7f060000;
    }
    public static final class xml {
        public static final int attrs=0x7f040000;
        public static final int wallpaper=0x7f040001;
    }
}
