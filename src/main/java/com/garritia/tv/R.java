package com.garritia.tv;

public final class R {
    public static final class anim {
        public static final int grow_from_bottom=0x7f040000;
        public static final int grow_from_bottomleft_to_topright=0x7f040001;
        public static final int grow_from_bottomright_to_topleft=0x7f040002;
        public static final int grow_from_top=0x7f040003;
        public static final int grow_from_topleft_to_bottomright=0x7f040004;
        public static final int grow_from_topright_to_bottomleft=0x7f040005;
        public static final int mainfadein=0x7f040006;
        public static final int rail=0x7f040007;
        public static final int shrink_from_bottom=0x7f040008;
        public static final int shrink_from_bottomleft_to_topright=0x7f040009;
        public static final int shrink_from_bottomright_to_topleft=0x7f04000a;
        public static final int shrink_from_top=0x7f04000b;
        public static final int shrink_from_topleft_to_bottomright=0x7f04000c;
        public static final int shrink_from_topright_to_bottomleft=0x7f04000d;
        public static final int splashfadeout=0x7f04000e;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int bright_text_dark_focused=0x7f05000a;
        public static final int darkBlue=0x7f050008;
        public static final int grey=0x7f050004;
        public static final int greylist=0x7f050005;
        public static final int gris=0x7f050003;
        public static final int popupwindow_list_item_text_selector=0x7f05000b;
        public static final int red=0x7f050006;
        public static final int redvision=0x7f050009;
        public static final int tabDark=0x7f050001;
        public static final int tabMedium=0x7f050000;
        public static final int tabTransparent=0x7f050002;
        public static final int yellow=0x7f050007;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int circle_indicator_radius=0x7f060002;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int bg_apps_chainespef=0x7f020001;
        public static final int bg_apps_channels=0x7f020002;
        public static final int bg_bt_channelg_clicked=0x7f020003;
        public static final int bg_bt_channelg_init=0x7f020004;
        public static final int bg_main_apps=0x7f020005;
        public static final int bg_popup=0x7f020006;
        public static final int bg_popupwindow=0x7f020007;
        public static final int bg_pub=0x7f020008;
        public static final int bg_title_apps=0x7f020009;
        public static final int border_rect=0x7f02000a;
        public static final int bt_popup_clicked=0x7f02000b;
        public static final int bt_popup_init=0x7f02000c;
        public static final int bt_watchfree_clicked=0x7f02000d;
        public static final int bt_watchfree_init=0x7f02000e;
        public static final int btn_favorie=0x7f02000f;
        public static final int btn_free=0x7f020010;
        public static final int btn_logout=0x7f020011;
        public static final int btn_popup=0x7f020012;
        public static final int btn_standsel=0x7f020013;
        public static final int btn_time=0x7f020014;
        public static final int chaine_bg=0x7f020015;
        public static final int chaine_bg_click=0x7f020016;
        public static final int chaine_bg_init=0x7f020017;
        public static final int chaineselected=0x7f020018;
        public static final int channels_algeriennes=0x7f020019;
        public static final int channels_beinsport=0x7f02001a;
        public static final int channels_marrocaines=0x7f02001b;
        public static final int channels_nilesat=0x7f02001c;
        public static final int channels_tunisiennes=0x7f02001d;
        public static final int custom_checkbox=0x7f02001e;
        public static final int ellipse_main_apps=0x7f02001f;
        public static final int favoris_cliked=0x7f020020;
        public static final int favoris_init=0x7f020021;
        public static final int gridselector=0x7f020022;
        public static final int gridselector1=0x7f020023;
        public static final int ic_action_data_usage=0x7f020024;
        public static final int ic_action_favorite=0x7f020025;
        public static final int ic_action_unread=0x7f020026;
        public static final int ic_action_unread1=0x7f020027;
        public static final int ic_launcher=0x7f020028;
        public static final int ic_list_more=0x7f020029;
        public static final int ico_list_item_line_popupwindow=0x7f02002a;
        public static final int icon_arrow=0x7f02002b;
        public static final int icon_channel_default=0x7f02002c;
        public static final int icon_favoris_active=0x7f02002d;
        public static final int icon_favoris_focused=0x7f02002e;
        public static final int icon_favoris_init=0x7f02002f;
        public static final int input_popup=0x7f020030;
        public static final int input_pub=0x7f020031;
        public static final int iptv=0x7f020032;
        public static final int item_normal=0x7f020033;
        public static final int list_normal=0x7f020034;
        public static final int list_selected=0x7f020035;
        public static final int listselector=0x7f020036;
        public static final int loading=0x7f020037;
        public static final int logo_abdou_iptv=0x7f020038;
        public static final int logo_global_iptv=0x7f020039;
        public static final int logo_skycamd=0x7f02003a;
        public static final int logo_volkatv=0x7f02003b;
        public static final int logo_volkatv2=0x7f02003c;
        public static final int logout=0x7f02003d;
        public static final int logoutpressed=0x7f02003e;
        public static final int my_progress_indeterminate=0x7f02003f;
        public static final int noicon=0x7f020040;
        public static final int nologo=0x7f020041;
        public static final int off=0x7f020042;
        public static final int on=0x7f020043;
        public static final int progress_dialog_frame=0x7f020044;
        public static final int quickaction_arrow_down=0x7f020045;
        public static final int quickaction_arrow_up=0x7f020046;
        public static final int quickaction_background=0x7f020047;
        public static final int quickaction_bottom_frame=0x7f020048;
        public static final int quickaction_slider_background=0x7f020049;
        public static final int quickaction_slider_btn=0x7f02004a;
        public static final int quickaction_slider_btn_normal=0x7f02004b;
        public static final int quickaction_slider_btn_on=0x7f02004c;
        public static final int quickaction_slider_btn_pressed=0x7f02004d;
        public static final int quickaction_slider_btn_selected=0x7f02004e;
        public static final int quickaction_slider_grip_left=0x7f02004f;
        public static final int quickaction_slider_grip_right=0x7f020050;
        public static final int quickaction_top_frame=0x7f020051;
        public static final int rectangle_bas_apps=0x7f020052;
        public static final int rouge=0x7f020053;
        public static final int rounded_icon=0x7f020054;
        public static final int time_cliked=0x7f020055;
        public static final int time_init=0x7f020056;
        public static final int vip=0x7f020057;
    }
    public static final class id {
        public static final int Linear_global=0x7f0a0009;
        public static final int Relativeglobal=0x7f0a0014;
        public static final int ScrollingText=0x7f0a0012;
        public static final int about=0x7f0a0025;
        public static final int action_settings=0x7f0a0027;
        public static final int arrow_down=0x7f0a001f;
        public static final int arrow_up=0x7f0a001b;
        public static final int autocompletionCommune=0x7f0a0013;
        public static final int button1=0x7f0a0006;
        public static final int button2=0x7f0a0007;
        public static final int button3=0x7f0a0008;
        public static final int checkboxfavorite=0x7f0a000d;
        public static final int dotsProgressBar=0x7f0a0021;
        public static final int favorite=0x7f0a0026;
        public static final int footer=0x7f0a001e;
        public static final int header2=0x7f0a001a;
        public static final int i_more=0x7f0a000e;
        public static final int imageView1=0x7f0a0003;
        public static final int iv_icon=0x7f0a0000;
        public static final int layout_root=0x7f0a0002;
        public static final int lblMessage=0x7f0a0019;
        public static final int linimages=0x7f0a000a;
        public static final int lvListe=0x7f0a0011;
        public static final int lv_popup_list=0x7f0a0022;
        public static final int progBar=0x7f0a0018;
        public static final int progressBarLoading=0x7f0a0016;
        public static final int relativ=0x7f0a0017;
        public static final int scroll=0x7f0a001c;
        public static final int selector_item=0x7f0a0024;
        public static final int surface=0x7f0a0015;
        public static final int t_name=0x7f0a000f;
        public static final int textView=0x7f0a0004;
        public static final int textView1=0x7f0a0020;
        public static final int tracks=0x7f0a001d;
        public static final int tvTitre=0x7f0a000b;
        public static final int tv_list_item=0x7f0a0010;
        public static final int tv_title=0x7f0a0001;
        public static final int tvtime=0x7f0a000c;
        public static final int userInput=0x7f0a0005;
        public static final int vitamio_videoView=0x7f0a0023;
    }
    public static final class layout {
        public static final int action_item=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int alertdialog=0x7f030002;
        public static final int chaineitem=0x7f030003;
        public static final int chaineitem1=0x7f030004;
        public static final int chaineitem2=0x7f030005;
        public static final int list=0x7f030006;
        public static final int list_item_popupwindow=0x7f030007;
        public static final int listbouquets=0x7f030008;
        public static final int listchaine=0x7f030009;
        public static final int mediaplayer_2=0x7f03000a;
        public static final int progress_dialog=0x7f03000b;
        public static final int quickaction=0x7f03000c;
        public static final int splash=0x7f03000d;
        public static final int task_detail_popupwindow=0x7f03000e;
        public static final int test_rtmp=0x7f03000f;
        public static final int topbar=0x7f030010;
        public static final int useritem=0x7f030011;
        public static final int warningdialog=0x7f030012;
    }
    public static final class menu {
        public static final int main=0x7f090000;
        public static final int splash_screen=0x7f090001;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        public static final int menu_settings=0x7f070003;
        public static final int title_activity_splash_screen=0x7f070005;
        public static final int tv_label=0x7f070004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080002;
        public static final int Theme=0x7f080003;
        public static final int Theme_Mytheme=0x7f080005;
        public static final int btn_stand=0x7f080001;
        public static final int progress_dialog=0x7f080004;
        public static final int Animations=0x7f080006;
        public static final int Animations_PopDownMenu=0x7f080007;
        public static final int Animations_PopDownMenu_Center=0x7f08000a;
        public static final int Animations_PopDownMenu_Left=0x7f080008;
        public static final int Animations_PopDownMenu_Right=0x7f080009;
        public static final int Animations_PopUpMenu=0x7f08000b;
        public static final int Animations_PopUpMenu_Center=0x7f08000e;
        public static final int Animations_PopUpMenu_Left=0x7f08000c;
        public static final int Animations_PopUpMenu_Right=0x7f08000d;
    }
}
