/*
 * Holds named int identifiers as public static final constants, with no methods and no state. As
 * in DrawableIds, each field with a literal initializer is a compile-time constant that Java
 * inlines into the classes that read it. Those classes must be recompiled after any value changes,
 * or they keep the old number. Values climb strictly in declaration order, with gaps of varying
 * size. An id must therefore be taken by name and never derived from the constant next to it.
 */
package app.resources;

/**
 * The class is final and field-only, and names are read as ViewIds.title and so on. The mixed
 * camelCase and underscore spellings are part of each name and must match exactly where
 * referenced.
 */
public final class ViewIds {

    /**
     * This is the smallest value in the class, 2131230726, which is greater than the largest value
     * in DrawableIds (2131165382). A bare int from either class can therefore be traced to one
     * class by its range alone.
     */
    public static final int action0 = 2131230726;
    public static final int action_bar = 2131230728;
    public static final int action_bar_activity_content = 2131230729;
    public static final int action_bar_container = 2131230730;
    public static final int action_bar_root = 2131230731;
    public static final int action_bar_spinner = 2131230732;
    public static final int action_bar_subtitle = 2131230733;
    public static final int action_bar_title = 2131230734;
    public static final int action_container = 2131230735;
    public static final int action_context_bar = 2131230736;
    public static final int action_divider = 2131230737;
    public static final int action_image = 2131230738;
    public static final int action_menu_divider = 2131230739;
    public static final int action_menu_presenter = 2131230740;
    public static final int action_mode_bar = 2131230741;
    public static final int action_mode_bar_stub = 2131230742;
    public static final int action_mode_close_button = 2131230743;
    public static final int action_text = 2131230744;
    public static final int actions = 2131230745;
    public static final int activity_chooser_view_content = 2131230746;
    /**
     * The value skips 2131230747, which lies between activity_chooser_view_content (2131230746)
     * and this constant, so that value has no name here.
     */
    public static final int add = 2131230748;
    public static final int alertTitle = 2131230751;
    public static final int async = 2131230754;
    public static final int auto = 2131230756;
    public static final int blocking = 2131230759;
    public static final int bottom = 2131230760;
    /**
     * Neighbouring names can be far apart in value. bottom is 2131230760 and this is 2131230774,
     * leaving thirteen unnamed values between them.
     */
    public static final int buttonPanel = 2131230774;
    public static final int cancel_action = 2131230781;
    public static final int center = 2131230785;
    public static final int checkbox = 2131230789;
    public static final int chronometer = 2131230790;
    public static final int container = 2131230796;
    public static final int contentPanel = 2131230806;
    public static final int coordinator = 2131230807;
    public static final int custom = 2131230808;
    public static final int customPanel = 2131230809;
    public static final int decor_content_parent = 2131230811;
    public static final int default_activity_button = 2131230812;
    public static final int design_bottom_sheet = 2131230813;
    public static final int design_menu_item_action_area = 2131230814;
    public static final int design_menu_item_action_area_stub = 2131230815;
    public static final int design_menu_item_text = 2131230816;
    public static final int design_navigation_view = 2131230817;
    public static final int edit_query = 2131230822;
    public static final int end = 2131230823;
    public static final int end_padder = 2131230824;
    /**
     * This is one of the widest gaps in the class. end_padder is 2131230824 and this is
     * 2131230848, so the twenty-three values 2131230825 to 2131230847 carry no name here.
     */
    public static final int expand_activities_button = 2131230848;
    public static final int expanded_menu = 2131230850;
    public static final int fill = 2131230851;
    public static final int fixed = 2131230856;
    public static final int forever = 2131230859;
    public static final int forward = 2131230860;
    public static final int ghost_view = 2131230861;
    public static final int home = 2131230866;
    public static final int icon = 2131230869;
    public static final int icon_group = 2131230871;
    public static final int image = 2131230874;
    public static final int info = 2131230890;
    public static final int italic = 2131230894;
    public static final int item_touch_helper_previous_elevation = 2131230895;
    /**
     * The names sort by character code, with uppercase before underscore and underscore before
     * lowercase. That is why largeLabel comes after item_touch_helper_previous_elevation and
     * before left, and the values rise along with that order.
     */
    public static final int largeLabel = 2131230902;
    public static final int left = 2131230903;
    public static final int line1 = 2131230905;
    public static final int line3 = 2131230906;
    public static final int listMode = 2131230907;
    public static final int list_item = 2131230913;
    public static final int masked = 2131230915;
    public static final int media_actions = 2131230916;
    public static final int message = 2131230919;
    public static final int mini = 2131230921;
    public static final int multiply = 2131230925;
    public static final int navigation_header_container = 2131230926;
    public static final int none = 2131230928;
    public static final int normal = 2131230929;
    public static final int notification_background = 2131230930;
    public static final int notification_main_column = 2131230931;
    public static final int notification_main_column_container = 2131230932;
    public static final int parallax = 2131230939;
    public static final int parentPanel = 2131230941;
    public static final int parent_matrix = 2131230942;
    public static final int pin = 2131230944;
    public static final int play = 2131230945;
    public static final int progress = 2131230947;
    public static final int progress_circular = 2131230949;
    public static final int progress_horizontal = 2131230950;
    public static final int radio = 2131230951;
    public static final int rewind = 2131230953;
    public static final int right = 2131230954;
    public static final int right_icon = 2131230955;
    public static final int right_side = 2131230956;
    public static final int save_image_matrix = 2131230957;
    public static final int save_non_transition_alpha = 2131230958;
    public static final int save_scale_type = 2131230959;
    public static final int screen = 2131230962;
    public static final int scrollIndicatorDown = 2131230964;
    public static final int scrollIndicatorUp = 2131230965;
    public static final int scrollView = 2131230966;
    public static final int scrollable = 2131230967;
    public static final int search_badge = 2131230969;
    public static final int search_bar = 2131230970;
    public static final int search_button = 2131230971;
    public static final int search_close_btn = 2131230972;
    public static final int search_edit_frame = 2131230973;
    public static final int search_go_btn = 2131230974;
    public static final int search_mag_icon = 2131230975;
    public static final int search_plate = 2131230976;
    public static final int search_src_text = 2131230977;
    public static final int search_voice_btn = 2131230978;
    public static final int select_dialog_listview = 2131230980;
    public static final int shortcut = 2131230982;
    public static final int smallLabel = 2131230989;
    public static final int snackbar_action = 2131230990;
    public static final int snackbar_text = 2131230991;
    public static final int spacer = 2131230994;
    public static final int split_action_bar = 2131230995;
    public static final int src_atop = 2131230998;
    public static final int src_in = 2131230999;
    public static final int src_over = 2131231000;
    public static final int start = 2131231002;
    public static final int status_bar_latest_event_content = 2131231003;
    public static final int submenuarrow = 2131231007;
    public static final int submit_area = 2131231008;
    public static final int tabMode = 2131231011;
    public static final int tag_transition_group = 2131231012;
    public static final int text = 2131231015;
    public static final int text2 = 2131231016;
    public static final int textSpacerNoButtons = 2131231017;
    public static final int textSpacerNoTitle = 2131231018;
    /**
     * Another jump: textSpacerNoTitle is 2131231018 and this is 2131231033, so fourteen values
     * between them are unnamed.
     */
    public static final int text_input_password_toggle = 2131231033;
    public static final int textinput_counter = 2131231034;
    public static final int textinput_error = 2131231035;
    public static final int time = 2131231039;
    public static final int title = 2131231040;
    public static final int titleDividerNoCustom = 2131231041;
    public static final int title_template = 2131231042;
    public static final int top = 2131231044;
    public static final int topPanel = 2131231046;
    public static final int total_time = 2131231047;
    public static final int touch_outside = 2131231048;
    public static final int transition_current_scene = 2131231049;
    public static final int transition_layout_save = 2131231050;
    public static final int transition_position = 2131231051;
    public static final int transition_scene_layoutid_cache = 2131231052;
    public static final int transition_transform = 2131231053;
    /**
     * The value goes from 2131231053 on the previous line to 2131231074 here, so the twenty values
     * 2131231054 to 2131231073 have no name in this class.
     */
    public static final int uniform = 2131231074;
    public static final int up = 2131231076;
    public static final int view_offset_helper = 2131231080;
    public static final int visible = 2131231081;
    /**
     * This is the largest value in the class, 2131231087, which leaves 16252560 below
     * Integer.MAX_VALUE. Adding more than that to an id in int arithmetic wraps to a negative
     * number.
     */
    public static final int wrap_content = 2131231087;

}
