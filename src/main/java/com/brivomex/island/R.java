package com.brivomex.island;

public final class R {
  private R() {}

  public static final class color {
    public static final int black = 0x7f05002f;

    public static final int purple_200 = 0x7f05025f;

    public static final int purple_500 = 0x7f050260;

    public static final int purple_700 = 0x7f050261;

    public static final int teal_200 = 0x7f05026f;

    public static final int teal_700 = 0x7f050270;

    public static final int white = 0x7f050276;

    private color() {}
  }

  public static final class drawable {
    public static final int black_circle = 0x7f070086;

    public static final int charging = 0x7f07008f;

    public static final int checkmark = 0x7f070090;

    public static final int ic_edges_txt = 0x7f0700ac;

    public static final int ic_hpdisplay = 0x7f0700ad;

    public static final int music = 0x7f0700d2;

    public static final int pause = 0x7f0700e1;

    public static final int playbutton = 0x7f0700e2;

    public static final int radius_bg = 0x7f0700e3;

    public static final int slpash_image = 0x7f0700e6;

    private drawable() {}
  }

  public static final class id {
    public static final int ad_choices_container = 0x7f080047;

    public static final int ad_unit = 0x7f08004b;

    public static final int bannerAd = 0x7f080060;

    public static final int button = 0x7f080075;

    public static final int deletefrombar = 0x7f0800a7;

    public static final int description = 0x7f0800aa;

    public static final int facebookNativeLayout = 0x7f0800d3;

    public static final int grant = 0x7f0800e8;

    public static final int heightclosed = 0x7f0800f1;

    public static final int heightopen = 0x7f0800f2;

    public static final int icon = 0x7f0800f8;

    public static final int icon2 = 0x7f0800f9;

    public static final int label = 0x7f08010d;

    public static final int label2 = 0x7f08010e;

    public static final int native_ad_body = 0x7f080158;

    public static final int native_ad_call_to_action = 0x7f080159;

    public static final int native_ad_icon = 0x7f08015b;

    public static final int native_ad_media = 0x7f08015c;

    public static final int native_ad_social_context = 0x7f08015d;

    public static final int native_ad_sponsored_label = 0x7f08015e;

    public static final int native_ad_title = 0x7f08015f;

    public static final int progressBar = 0x7f080190;

    public static final int progressNum = 0x7f080191;

    public static final int progressNumDone = 0x7f080192;

    public static final int reset = 0x7f080198;

    public static final int try_again_button = 0x7f080217;

    public static final int v = 0x7f08021d;

    public static final int width = 0x7f080229;

    public static final int width2 = 0x7f08022a;

    public static final int x = 0x7f080230;

    public static final int x2 = 0x7f080231;

    public static final int y = 0x7f080234;

    public static final int y2 = 0x7f080235;

    private id() {}
  }

  public static final class layout {
    public static final int activity_splash = 0x7f0b001c;

    public static final int facebook_native_layout = 0x7f0b002f;

    public static final int main_activity = 0x7f0b0039;

    public static final int popup = 0x7f0b0078;

    private layout() {}
  }

  public static final class mipmap {
    public static final int new_ic_launcher = 0x7f0d0000;

    public static final int new_ic_launcher_foreground = 0x7f0d0001;

    public static final int new_ic_launcher_round = 0x7f0d0002;

    private mipmap() {}
  }

  public static final class raw {
    public static final int anim = 0x7f0f0000;

    private raw() {}
  }

  public static final class string {
    public static final int _0 = 0x7f100000;

    public static final int _100 = 0x7f100001;

    public static final int accessibility_service_description = 0x7f10001d;

    public static final int accessibility_service_label = 0x7f10001e;

    public static final int admob_app_id = 0x7f10001f;

    public static final int app_name = 0x7f100021;

    public static final int don_t_show_notifica = 0x7f10003e;

    public static final int donate = 0x7f10003f;

    public static final int grant_permissions = 0x7f100047;

    public static final int no_internet_connection = 0x7f100093;

    public static final int overlay_height_when_closed = 0x7f10009b;

    public static final int overlay_height_when_open = 0x7f10009c;

    public static final int overlay_width_increase_until_sides_dont_crop = 0x7f10009d;

    public static final int reset = 0x7f1000a3;

    public static final int todo = 0x7f1000ad;

    public static final int try_again = 0x7f1000ae;

    public static final int x_offset = 0x7f1000af;

    public static final int y_offset = 0x7f1000b0;

    private string() {}
  }

  public static final class style {
    public static final int Theme_HolepunchDisplay = 0x7f110216;

    private style() {}
  }

  public static final class xml {
    public static final int accessibility_service_config = 0x7f130000;

    public static final int backup_rules = 0x7f130001;

    public static final int data_extraction_rules = 0x7f130002;

    public static final int network_security_config = 0x7f130004;

    private xml() {}
  }
}
