package io.dcloud.feature.gallerydmc;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int dcloud_gallery_library_name = 2131689515;
        public static final int dcloud_gallery_read_external_storage = 2131689519;
        public static final int dcloud_gallery_select = 2131689520;
        public static final int dcloud_gallery_video = 2131689525;
        public static final int dcloud_gallery_all_dir_name = 2131689508;
        public static final int dcloud_gallery_all_image = 2131689509;
        public static final int dcloud_gallery_all_video = 2131689510;
        public static final int dcloud_gallery_cant_play_video = 2131689512;
        public static final int dcloud_gallery_count_string = 2131689513;
        public static final int dcloud_gallery_done = 2131689514;
        public static final int dcloud_gallery_msg_amount_limit = 2131689516;
        public static final int dcloud_gallery_msg_size_limit = 2131689517;
        public static final int dcloud_gallery_preview = 2131689518;
        public static final int dcloud_gallery_select_image_title = 2131689521;
        public static final int dcloud_gallery_select_null = 2131689522;
        public static final int dcloud_gallery_select_title = 2131689523;
        public static final int dcloud_gallery_select_video_title = 2131689524;
        public static final int dcloud_gallery_video_dir_name = 2131689526;


    }

    public static final class xml {
        private xml() {
        }
        public static final int dcloud_gallery_file_dmc_paths = 2131886081;
    }

    public static final class id {

        private id() {
        }

        public static final int bar_title = 2131296312;
        public static final int bottom = 2131296317;
        //返回按钮
        public static final int btn_back = 2131296322;
        public static final int category_btn = 2131296333;
        public static final int check_image = 2131296340;
        public static final int check_layout = 2131296341;
        public static final int cover = 2131296358;
        public static final int done = 2131296402;
        public static final int footer = 2131296423;
        public static final int gif_info = 2131296480;
        public static final int indicator = 2131296500;
        public static final int mask_view = 2131296530;
        public static final int media_image = 2131296534;
        public static final int name = 2131296542;
        public static final int path = 2131296560;
        public static final int photoview = 2131296561;
        public static final int play_view = 2131296563;
        //预览按钮
        public static final int preview = 2131296564;
        public static final int recycler_view = 2131296587;
        public static final int size = 2131296634;
        public static final int textView_size = 2131296668;
        public static final int top = 2131296682;
        public static final int video_info = 2131296704;
        public static final int viewpager = 2131296706;
        public static final int page = 2131296554;
        public static final int select_text = 2131296618;
        public static final int textView_gif = 2131296667;
    }


    public static final class drawable {
        private drawable() {
        }

        public static final int dcloud_gallery_action_btn = 2131230836;
        public static final int dcloud_gallery_btn_selected = 2131230837;
        public static final int dcloud_gallery_btn_unselected = 2131230838;
        public static final int dcloud_gallery_default_check = 2131230839;
        public static final int dcloud_gallery_default_image = 2131230840;
        public static final int dcloud_gallery_ic_back = 2131230841;
        public static final int dcloud_gallery_text_indicator = 2131230842;
        public static final int dcloud_gallery_video = 2131230843;
    }

    public static final class layout {
        private layout() {
        }

        public static final int dcloud_gallery_folders_view_item = 2131427385;
        public static final int dcloud_gallery_media_view_item = 2131427386;
        public static final int dcloud_gallery_picker_actionbar = 2131427387;
        public static final int dcloud_gallery_picker_main = 2131427388;
        public static final int dcloud_gallery_preview_actionbar = 2131427389;
        public static final int dcloud_gallery_preview_bottombar = 2131427390;
        public static final int dcloud_gallery_preview_fragment_item = 2131427391;
        //预览layout
        public static final int dcloud_gallery_preview_main = 2131427392;
    }

    public static final class color {
        private color() {
        }

        public static final int default_text_color = 2131099688;
    }
}
