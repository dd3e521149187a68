package eu.raltania.attendance;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_launcher_background = 2131165305;

    public static int ic_launcher_foreground = 2131165306;

    public static int ic_photo = 2131165307;

    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131492864;

    public static int ic_launcher_round = 2131492865;

    private mipmap() {}
  }

  public static final class string {
    public static int action_add_camera_permission = 2131623963;

    public static int action_add_credit = 2131623964;

    public static int action_add_manually = 2131623965;

    public static int action_cancel = 2131623966;

    public static int action_confirm = 2131623967;

    public static int action_console = 2131623968;

    public static int action_done = 2131623969;

    public static int action_login = 2131623970;

    public static int action_logout = 2131623971;

    public static int action_register_term = 2131623972;

    public static int action_sheet = 2131623973;

    public static int app_name = 2131623975;

    public static int content_description_register_term_fab = 2131624008;

    public static int label_credit = 2131624047;

    public static int label_my_terms = 2131624048;

    public static int label_password = 2131624049;

    public static int label_profile = 2131624050;

    public static int label_register = 2131624051;

    public static int label_scanner = 2131624052;

    public static int label_terms = 2131624053;

    public static int label_user = 2131624054;

    public static int message_logging_error = 2131624056;

    public static int message_logging_error_incorrect_password = 2131624057;

    public static int message_logging_error_incorrect_username = 2131624058;

    public static int message_logging_loading = 2131624059;

    public static int message_logging_success = 2131624060;

    public static int message_sheet_error = 2131624061;

    public static int message_sheet_loading = 2131624062;

    public static int message_sheet_missing = 2131624063;

    public static int message_sheet_success = 2131624064;

    public static int message_user_added_credit = 2131624065;

    public static int message_user_error = 2131624066;

    public static int message_user_error_insufficient_credit = 2131624067;

    public static int message_user_loading = 2131624068;

    public static int message_user_no_interest = 2131624069;

    public static int message_user_profile_unknown = 2131624070;

    public static int text_checked_in = 2131624086;

    public static int text_credit = 2131624087;

    public static int text_email = 2131624088;

    private string() {}
  }

  public static final class xml {
    public static int backup_rules = 2131820544;

    public static int data_extraction_rules = 2131820545;

    public static int network_security_config = 2131820546;

    private xml() {}
  }

  public static final class color {
    public static int black = 2131034144;

    public static int purple_200 = 2131034198;

    public static int purple_500 = 2131034199;

    public static int purple_700 = 2131034200;

    public static int teal_200 = 2131034213;

    public static int teal_700 = 2131034214;

    public static int white = 2131034219;

    private color() {}
  }

  public static final class raw {
    public static int water_drop = 2131558400;

    private raw() {}
  }

  public static final class dimen {
    public static int card_side_margin = 2131099726;

    public static int header_margin = 2131099736;

    private dimen() {}
  }

  public static final class style {
    public static int Theme_Attendance = 2131689740;

    private style() {}
  }
}
