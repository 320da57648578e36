package me.elravel.filetransfer;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int popup_menu_dialog_in = 2130772009;
    public static final int popup_menu_dialog_out = 2130772010;

    private anim() {
    }
  }

  public static final class color {
    public static final int colorAccent = 2131099706;
    public static final int colorPrimary = 2131099707;
    public static final int colorPrimaryDark = 2131099708;
    public static final int colorWifiConnected = 2131099709;
    public static final int edit = 2131099771;
    public static final int google_red = 2131099813;
    public static final int google_yellow = 2131099814;
    public static final int white = 2131100338;

    private color() {
    }
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 2131165266;
    public static final int activity_vertical_margin = 2131165267;
    public static final int fab_margin = 2131165335;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int apk = 2131230810;
    public static final int audio = 2131230811;
    public static final int avi = 2131230814;
    public static final int back = 2131230815;
    public static final int c = 2131230888;
    public static final int copy = 2131230910;
    public static final int cpp = 2131230911;
    public static final int dir = 2131230925;
    public static final int doc = 2131230926;
    public static final int docx = 2131230927;
    public static final int excel = 2131230930;
    public static final int flv = 2131230931;
    public static final int gif = 2131230932;
    public static final int gz = 2131230969;
    public static final int html = 2131230970;
    public static final int ic_add = 2131230973;
    public static final int ic_book_cover = 2131230993;
    public static final int ic_delete = 2131231033;
    public static final int ic_launcher_background = 2131231064;
    public static final int ic_wifi = 2131231134;
    public static final int image = 2131231140;
    public static final int jar = 2131231145;
    public static final int js = 2131231146;
    public static final int ok = 2131231188;
    public static final int other_file = 2131231189;
    public static final int pdf = 2131231190;
    public static final int popup_menu_view_background = 2131231191;
    public static final int ppt = 2131231192;
    public static final int rar = 2131231193;
    public static final int shape_common_bg_frame10 = 2131231196;
    public static final int shape_red_bg_frame10 = 2131231197;
    public static final int shared_wifi_enable = 2131231198;
    public static final int shared_wifi_shut_down = 2131231199;
    public static final int text = 2131231216;
    public static final int trash = 2131231219;
    public static final int vedio = 2131231221;
    public static final int web = 2131231222;
    public static final int word = 2131231223;
    public static final int zip = 2131231224;

    private drawable() {
    }
  }

  public static final class id {
    public static final int add_files = 2131361932;
    public static final int delete = 2131362069;
    public static final int delete_all = 2131362070;
    public static final int edit = 2131362105;
    public static final int iv_icon = 2131362315;
    public static final int main_layout = 2131362416;
    public static final int popup_menu_subtitle = 2131362525;
    public static final int popup_menu_title = 2131362526;
    public static final int share = 2131362624;
    public static final int shared_wifi_address = 2131362627;
    public static final int shared_wifi_button_split_line = 2131362628;
    public static final int shared_wifi_cancel = 2131362629;
    public static final int shared_wifi_settings = 2131362630;
    public static final int shared_wifi_state = 2131362631;
    public static final int shared_wifi_state_hint = 2131362632;
    public static final int swipe_reveal_layout = 2131362680;
    public static final int tv_name = 2131362847;
    public static final int tv_path = 2131362848;
    public static final int tv_size = 2131362849;

    private id() {
    }
  }

  public static final class layout {
    public static final int empty_view = 2131558470;
    public static final int layout_file_item = 2131558548;
    public static final int layout_popup_menu_dialog = 2131558550;

    private layout() {
    }
  }

  public static final class menu {
    public static final int item_menu = 2131623938;

    private menu() {
    }
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131689472;
    public static final int ic_launcher_foreground = 2131689473;
    public static final int ic_launcher_round = 2131689474;
    public static final int kulian = 2131689476;
    public static final int more = 2131689477;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int OK = 2131951616;
    public static final int app_name = 2131951656;
    public static final int app_name_format = 2131951657;
    public static final int cancel = 2131951670;
    public static final int click_to_enable_server = 2131951685;
    public static final int copy_toast = 2131951715;
    public static final int delete = 2131951727;
    public static final int delete_all = 2131951728;
    public static final int disappear = 2131951732;
    public static final int empty_text = 2131951738;
    public static final int fail_to_start_http_service = 2131951747;
    public static final int http_address = 2131951890;
    public static final int install = 2131951894;
    public static final int no_program_open_it = 2131951991;
    public static final int ok = 2131952031;
    public static final int permission_go = 2131952042;
    public static final int permission_need_des = 2131952043;
    public static final int permission_setting = 2131952045;
    public static final int please_refresh_web = 2131952046;
    public static final int pls_check_network_state = 2131952047;
    public static final int pls_input_the_following_address_in_pc_browser = 2131952048;
    public static final int read_file_failed = 2131952055;
    public static final int retrofit_wlan_address = 2131952065;
    public static final int set_network = 2131952079;
    public static final int share = 2131952083;
    public static final int sure_delete_all = 2131952096;
    public static final int uninstall = 2131952105;
    public static final int upload = 2131952110;
    public static final int wlan_disabled = 2131952117;
    public static final int wlan_enabled = 2131952118;

    private string() {
    }
  }

  public static final class style {
    public static final int ActionSheetDialogAnimation = 2132017152;
    public static final int AppTheme = 2132017164;
    public static final int AppTheme_AppBarOverlay = 2132017165;
    public static final int AppTheme_NoActionBar = 2132017166;
    public static final int AppTheme_PopupOverlay = 2132017167;
    public static final int PopupMenuDialogStyle = 2132017474;

    private style() {
    }
  }

  public static final class xml {
    public static final int install_file = 2132148228;

    private xml() {
    }
  }
}
