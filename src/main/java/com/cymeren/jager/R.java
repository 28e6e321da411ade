package com.cymeren.jager;

public final class R {
    public static final class anim {
        public static final int wobble=0x7f040000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int abouthighlighted=0x7f020000;
        public static final int abutton=0x7f020001;
        public static final int abuttonnormal=0x7f020002;
        public static final int abuttonselected=0x7f020003;
        public static final int adc_arrow=0x7f020004;
        public static final int adc_download=0x7f020005;
        public static final int adc_featured_box_gradient=0x7f020006;
        public static final int adc_featured_gradient=0x7f020007;
        public static final int adc_stub=0x7f020008;
        public static final int adc_title_bg_blue=0x7f020009;
        public static final int background_shelf=0x7f02000a;
        public static final int bier=0x7f02000b;
        public static final int button_large_blue=0x7f02000c;
        public static final int button_large_blue_bg=0x7f02000d;
        public static final int button_large_blue_pressed=0x7f02000e;
        public static final int card01=0x7f02000f;
        public static final int card02=0x7f020010;
        public static final int card03=0x7f020011;
        public static final int card04=0x7f020012;
        public static final int card05=0x7f020013;
        public static final int card06=0x7f020014;
        public static final int card07=0x7f020015;
        public static final int card08=0x7f020016;
        public static final int card09=0x7f020017;
        public static final int card10=0x7f020018;
        public static final int card11=0x7f020019;
        public static final int card12=0x7f02001a;
        public static final int card13=0x7f02001b;
        public static final int card14=0x7f02001c;
        public static final int card15=0x7f02001d;
        public static final int card16=0x7f02001e;
        public static final int card17=0x7f02001f;
        public static final int card18=0x7f020020;
        public static final int card19=0x7f020021;
        public static final int card20=0x7f020022;
        public static final int card21=0x7f020023;
        public static final int card22=0x7f020024;
        public static final int card23=0x7f020025;
        public static final int card24=0x7f020026;
        public static final int card25=0x7f020027;
        public static final int card26=0x7f020028;
        public static final int card27=0x7f020029;
        public static final int card28=0x7f02002a;
        public static final int card29=0x7f02002b;
        public static final int card30=0x7f02002c;
        public static final int card31=0x7f02002d;
        public static final int card32=0x7f02002e;
        public static final int card33=0x7f02002f;
        public static final int card34=0x7f020030;
        public static final int card35=0x7f020031;
        public static final int card36=0x7f020032;
        public static final int card37=0x7f020033;
        public static final int card38=0x7f020034;
        public static final int card39=0x7f020035;
        public static final int card40=0x7f020036;
        public static final int card41=0x7f020037;
        public static final int card42=0x7f020038;
        public static final int card43=0x7f020039;
        public static final int card44=0x7f02003a;
        public static final int card45=0x7f02003b;
        public static final int card46=0x7f02003c;
        public static final int card47=0x7f02003d;
        public static final int card48=0x7f02003e;
        public static final int card49=0x7f02003f;
        public static final int card50=0x7f020040;
        public static final int card51=0x7f020041;
        public static final int card52=0x7f020042;
        public static final int cardbackbrown=0x7f020043;
        public static final int cardrotated=0x7f020044;
        public static final int cardrotatedblack=0x7f020045;
        public static final int dialog_background=0x7f020046;
        public static final int fbook=0x7f020047;
        public static final int girlsdrink=0x7f020048;
        public static final int greentable=0x7f020049;
        public static final int icon=0x7f02004a;
        public static final int twocardsrotated=0x7f02004b;
    }
    public static final class id {
        public static final int adc_btn_quit=0x7f08000f;
        public static final int adc_btn_yes=0x7f08000e;
        public static final int adc_quit_text=0x7f08000d;
        public static final int adwhirl_layout=0x7f080012;
        public static final int bier=0x7f080013;
        public static final int calcs_button=0x7f080016;
        public static final int cardRulesButton=0x7f080011;
        public static final int customcards_button=0x7f080015;
        public static final int download=0x7f080009;
        public static final int editace=0x7f08001d;
        public static final int editeight=0x7f080024;
        public static final int editfive=0x7f080021;
        public static final int editfour=0x7f080020;
        public static final int editjack=0x7f080027;
        public static final int editking=0x7f080029;
        public static final int editnine=0x7f080025;
        public static final int editqueen=0x7f080028;
        public static final int editseven=0x7f080023;
        public static final int editsix=0x7f080022;
        public static final int editten=0x7f080026;
        public static final int editthree=0x7f08001f;
        public static final int edittwo=0x7f08001e;
        public static final int emptyLabel=0x7f08000b;
        public static final int emptyProgress=0x7f08000a;
        public static final int fbook=0x7f08001b;
        public static final int featuredAppLayout=0x7f080002;
        public static final int featuredIconAppLayout=0x7f080000;
        public static final int featuredIconImage=0x7f080001;
        public static final int featuredImage=0x7f080004;
        public static final int featuredSlogan=0x7f080006;
        public static final int featuredTitle=0x7f080005;
        public static final int featureview=0x7f08001c;
        public static final int gameView=0x7f080010;
        public static final int slogan=0x7f080008;
        public static final int subjects_button=0x7f080014;
        public static final int thumbnail=0x7f080007;
        public static final int title=0x7f080003;
        public static final int tools_button=0x7f080018;
        public static final int translator_button=0x7f080017;
        public static final int tworotatedcardsone=0x7f080019;
        public static final int tworotatedcardstwo=0x7f08001a;
        public static final int webview=0x7f08000c;
    }
    public static final class layout {
        public static final int adc_featured_icon_view=0x7f030000;
        public static final int adc_featured_view=0x7f030001;
        public static final int adc_list_row=0x7f030002;
        public static final int adc_more_apps_listview=0x7f030003;
        public static final int adc_more_apps_webview=0x7f030004;
        public static final int adc_quit_dialog=0x7f030005;
        public static final int main=0x7f030006;
        public static final int main_new=0x7f030007;
        public static final int splash=0x7f030008;
    }
    public static final class raw {
        public static final int buttonsound=0x7f060000;
        public static final int cardshuffle=0x7f060001;
        public static final int cardturn=0x7f060002;
        public static final int json=0x7f060003;
    }
    public static final class string {
        public static final int ace_summary=0x7f07001d;
        public static final int ace_title=0x7f070010;
        public static final int app_name=0x7f070001;
        public static final int calcs_label=0x7f070005;
        public static final int customcards_label=0x7f07000f;
        public static final int customcardsettings_title=0x7f07002b;
        public static final int customcars_label=0x7f07002a;
        public static final int eight_summary=0x7f070024;
        public static final int eight_title=0x7f070017;
        public static final int five_summary=0x7f070021;
        public static final int five_title=0x7f070014;
        public static final int four_summary=0x7f070020;
        public static final int four_title=0x7f070013;
        public static final int hello=0x7f070000;
        public static final int jack_summary=0x7f070027;
        public static final int jack_title=0x7f07001a;
        public static final int king_summary=0x7f070029;
        public static final int king_title=0x7f07001c;
        public static final int main_title=0x7f070003;
        public static final int nine_summary=0x7f070025;
        public static final int nine_title=0x7f070018;
        public static final int queen_summary=0x7f070028;
        public static final int queen_title=0x7f07001b;
        public static final int rules_label=0x7f070006;
        public static final int settings_title=0x7f070009;
        public static final int seven_summary=0x7f070023;
        public static final int seven_title=0x7f070016;
        public static final int showmusic_summary=0x7f07000d;
        public static final int showmusic_title=0x7f07000c;
        public static final int six_summary=0x7f070022;
        public static final int six_title=0x7f070015;
        public static final int splash_screen=0x7f070002;
        public static final int start=0x7f07000e;
        public static final int subjects_label=0x7f070004;
        public static final int ten_summary=0x7f070026;
        public static final int ten_title=0x7f070019;
        public static final int three_summary=0x7f07001f;
        public static final int three_title=0x7f070012;
        public static final int tools_label=0x7f070008;
        public static final int translator_label=0x7f070007;
        public static final int two_summary=0x7f07001e;
        public static final int two_title=0x7f070011;
        public static final int vibrate_summary=0x7f07000b;
        public static final int vibrate_title=0x7f07000a;
    }
    public static final class xml {
        public static final int customcardsettings=0x7f050000;
        public static final int settings=0x7f050001;
    }
}
