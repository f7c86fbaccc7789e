package io.dcloud.feature.gallerydmc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class drawable {
    public static final int dcloud_gallery_action_btn = 0x7f060080;
    public static final int dcloud_gallery_btn_selected = 0x7f060081;
    public static final int dcloud_gallery_btn_unselected = 0x7f060082;
    public static final int dcloud_gallery_default_check = 0x7f060083;
    public static final int dcloud_gallery_default_image = 0x7f060084;
    public static final int dcloud_gallery_ic_back = 0x7f060085;
    public static final int dcloud_gallery_text_indicator = 0x7f060086;
    public static final int dcloud_gallery_video = 0x7f060087;

    private drawable() {}
  }
  public static final class layout {
    public static final int dcloud_gallery_folders_view_item = 0x7f090025;
    public static final int dcloud_gallery_media_view_item = 0x7f090026;
    public static final int dcloud_gallery_picker_actionbar = 0x7f090027;
    public static final int dcloud_gallery_picker_main = 0x7f090028;
    public static final int dcloud_gallery_preview_actionbar = 0x7f090029;
    public static final int dcloud_gallery_preview_bottombar = 0x7f09002a;
    public static final int dcloud_gallery_preview_fragment_item = 0x7f09002b;
    public static final int dcloud_gallery_preview_main = 0x7f09002c;

    private layout() {}
  }
  public static final class id {
    public static final int bar_title = 0x7f070029;
    public static final int bottom = 0x7f07002d;
    public static final int btn_back = 0x7f07002f;
    public static final int category_btn = 0x7f070033;
    public static final int check_image = 0x7f070037;
    public static final int check_layout = 0x7f070038;
    public static final int cover = 0x7f070040;
    public static final int done = 0x7f070066;
    public static final int footer = 0x7f070073;
    public static final int gif_info = 0x7f070076;
    public static final int indicator = 0x7f070085;
    public static final int mask_view = 0x7f070092;
    public static final int media_image = 0x7f070094;
    public static final int name = 0x7f07009a;
    public static final int page = 0x7f0700a1;
    public static final int path = 0x7f0700a4;
    public static final int photoview = 0x7f0700a5;
    public static final int play_view = 0x7f0700a6;
    public static final int preview = 0x7f0700a8;
    public static final int recycler_view = 0x7f0700c0;
    public static final int select_text = 0x7f0700d7;
    public static final int size = 0x7f0700e6;
    public static final int textView_gif = 0x7f0700fc;
    public static final int textView_size = 0x7f0700fd;
    public static final int top = 0x7f070104;
    public static final int video_info = 0x7f07010b;
    public static final int viewpager = 0x7f07010c;

    private id() {}
  }
  public static final class xml {
    public static final int dcloud_gallery_file_dmc_paths = 0x7f0d0001;

    private xml() {}
  }
  public static final class color {
    public static final int default_text_color = 0x7f040028;

    private color() {}
  }
  public static final class string {
    public static final int dcloud_gallery_all_dir_name = 0x7f0a0020;
    public static final int dcloud_gallery_all_image = 0x7f0a0021;
    public static final int dcloud_gallery_all_video = 0x7f0a0022;
    public static final int dcloud_gallery_cant_play_video = 0x7f0a0024;
    public static final int dcloud_gallery_count_string = 0x7f0a0025;
    public static final int dcloud_gallery_done = 0x7f0a0026;
    public static final int dcloud_gallery_library_name = 0x7f0a0027;
    public static final int dcloud_gallery_msg_amount_limit = 0x7f0a0028;
    public static final int dcloud_gallery_msg_size_limit = 0x7f0a0029;
    public static final int dcloud_gallery_preview = 0x7f0a002a;
    public static final int dcloud_gallery_read_external_storage = 0x7f0a002b;
    public static final int dcloud_gallery_select = 0x7f0a002c;
    public static final int dcloud_gallery_select_image_title = 0x7f0a002d;
    public static final int dcloud_gallery_select_null = 0x7f0a002e;
    public static final int dcloud_gallery_select_title = 0x7f0a002f;
    public static final int dcloud_gallery_select_video_title = 0x7f0a0030;
    public static final int dcloud_gallery_video = 0x7f0a0031;
    public static final int dcloud_gallery_video_dir_name = 0x7f0a0032;

    private string() {}
  }
}
