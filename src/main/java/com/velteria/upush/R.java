package com.velteria.upush;

public final class R {
    private R() {
        /*empty*/
    }

    public static final class layout {
        public static final int upush_bar_image_notification = 0x7f0b0189;
        public static final int upush_notification = 0x7f0b018a;

        private layout() {
            /*empty*/
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0e0051;

        private string() {
            /*empty*/
        }
    }

    public static final class id {
        public static final int notification_bar_image = 0x7f09025c;
        public static final int notification_large_icon1 = 0x7f09025d;
        public static final int notification_large_icon2 = 0x7f09025e;
        public static final int notification_text = 0x7f090261;
        public static final int notification_title = 0x7f090262;
        public static final int upush_notification1 = 0x7f0903f8;
        public static final int upush_notification2 = 0x7f0903f9;

        private id() {
            /*empty*/
        }
    }
}
