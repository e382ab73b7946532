package dortanex.tech.dsp;

/**
 * Helper class for accessing resource IDs.
 */
public final class R {

    private R() {
    }

    /**
     * Drawable resource IDs.
     */
    public static final class drawable {

        public static int ic_action_sound_off = 0x7f0800a5;
        public static int ic_action_sound_on = 0x7f0800a6;
        public static int ic_action_close = 0x7f0800a0;
        public static int ic_action_informer = 0x7f0800a1;
        public static int circular_progress_bar = 0x7f080073;
        public static int progress_background = 0x7f080196;
        public static int circle_shape = 0x7f080072;
        public static int informer_background = 0x7f0800b3;

        private drawable() {
        }
    }

    /**
     * Animation resource IDs. Debian's aapt reserves type 0x01 for attr, so the anims take the ids
     * it gives them.
     */
    public static final class anim {

        public static int back = com.welvario.R.anim.back;
        public static int forward = com.welvario.R.anim.forward;
        private anim() {
        }
    }


    /**
     * Layout resource IDs.
     */
    public static final class layout {

        public static int sound_layout = 0x7f0d00b3;
        public static int close_layout = 0x7f0d0022;
        public static int informer_layout = 0x7f0d003d;
        public static int progress_layout = 0x7f0d00af;
        public static int activity_fullscreen_ad = 0x7f0d001d;
        public static int activity_interstitial_ad = 0x7f0d001e;
        public static int activity_rewarded_ad = 0x7f0d001f;
        public static int advertiser_layout = 0x7f0d0020;
        public static int interstitial_banner = 0x7f0d003e;
        private layout() {
        }
    }

    /**
     * String resource IDs.
     */
    public static final class string {

        public static int get_ad_endpoint = 0x7f11006a;
        public static int ad_by = 0x7f11001c;

        private string() {
        }
    }

    /**
     * ID resource IDs.
     */
    public static final class id {

        public static int sound_button = 0x7f0a0250;
        public static int close_container = 0x7f0a00b3;
        public static int informer_layout = 0x7f0a014d;
        public static int close_layout = 0x7f0a00b4;
        public static int progress_text = 0x7f0a020e;
        public static int progress_layout = 0x7f0a020d;
        public static int content_container = 0x7f0a00be;
        public static int sound_layout = 0x7f0a0251;
        public static int companion = 0x7f0a00b7;
        public static int calc_container = 0x7f0a008b;
        public static int baraban = 0x7f0a006d;
        public static int close_button = 0x7f0a00b2;
        public static int progress_bar = 0x7f0a020a;
        public static int informer_button = 0x7f0a014c;
        public static int webview = 0x7f0a02df;
        public static int infromer_text = 0x7f0a014e;
        public static int advertiser_container = 0x7f0a0054;
        public static int advertiser = 0x7f0a0053;

        private id() {
        }
    }

    /**
     * Raw resource IDs.
     */
    public static final class raw {

        public static int alphassl_intermediate_cert = 0x7f100000;

        private raw() {
        }
    }
}
