/*
 * Collects string resource ids as public static ints that are not final. A long block of literal
 * numbers comes first, declared in an interleaved order, followed by fields copied from R.string
 * for labels, ad units, level text, sharing, email, network errors and rewards. Every value is set
 * once when the class is first initialized and stays until some code assigns a new one, which
 * every later reader then sees.
 */
package app.feedback;

import com.tormezo.game.R;

// Resource ids, each field named after its hexadecimal value.
public abstract class StringIds {
    /**
     * Each initializer in this run is independent, so reordering or regrouping these lines changes
     * no value.
     */
    public static int string7f120045 = 2131886149;
    public static int string7f120079 = 2131886201;
    /**
     * Reading any single field, such as string7f12018b, initializes the whole class and assigns
     * every field in this file in declaration order.
     */
    public static int string7f12018b = 2131886475;
    public static int string7f120046 = 2131886150;
    public static int string7f12007a = 2131886202;
    public static int string7f120194 = 2131886484;
    public static int string7f120047 = 2131886151;
    public static int string7f12007b = 2131886203;
    public static int string7f120048 = 2131886152;
    public static int string7f12007c = 2131886204;
    public static int string7f120049 = 2131886153;
    public static int string7f12007d = 2131886205;
    public static int string7f12004a = 2131886154;
    public static int string7f12007e = 2131886206;
    public static int string7f12004b = 2131886155;
    public static int string7f12007f = 2131886207;
    public static int string7f12004c = 2131886156;
    public static int string7f120080 = 2131886208;
    public static int string7f12004d = 2131886157;
    public static int string7f120081 = 2131886209;
    public static int string7f12004e = 2131886158;
    public static int string7f120082 = 2131886210;
    public static int string7f12004f = 2131886159;
    public static int string7f120083 = 2131886211;
    public static int string7f120050 = 2131886160;
    public static int string7f120084 = 2131886212;
    public static int string7f120051 = 2131886161;
    public static int string7f120085 = 2131886213;
    public static int string7f120052 = 2131886162;
    public static int string7f120086 = 2131886214;
    public static int string7f120053 = 2131886163;
    public static int string7f120087 = 2131886215;
    public static int string7f120054 = 2131886164;
    public static int string7f120088 = 2131886216;
    public static int string7f120055 = 2131886165;
    public static int string7f120089 = 2131886217;
    public static int string7f120056 = 2131886166;
    public static int string7f12008a = 2131886218;
    public static int string7f120057 = 2131886167;
    public static int string7f12008b = 2131886219;
    public static int string7f120058 = 2131886168;
    public static int string7f12008c = 2131886220;
    public static int string7f120059 = 2131886169;
    public static int string7f12008d = 2131886221;
    public static int string7f12005a = 2131886170;
    public static int string7f12008e = 2131886222;
    public static int string7f12005b = 2131886171;
    public static int string7f12008f = 2131886223;
    public static int string7f12005c = 2131886172;
    public static int string7f120090 = 2131886224;
    public static int string7f12005d = 2131886173;
    public static int string7f120091 = 2131886225;
    public static int string7f12005e = 2131886174;
    public static int string7f120092 = 2131886226;
    /**
     * From here the run goes in triples, each mixing three separate name ranges. A field's
     * position in the list means nothing for lookup, since each one is read by name.
     */
    public static int string7f120004 = 2131886084;
    public static int string7f12005f = 2131886175;
    public static int string7f120093 = 2131886227;
    public static int string7f120006 = 2131886086;
    public static int string7f120060 = 2131886176;
    public static int string7f120094 = 2131886228;
    public static int string7f120008 = 2131886088;
    public static int string7f120061 = 2131886177;
    public static int string7f120096 = 2131886230;
    public static int string7f120009 = 2131886089;
    public static int string7f120062 = 2131886178;
    public static int string7f120098 = 2131886232;
    public static int string7f12000a = 2131886090;
    public static int string7f120063 = 2131886179;
    public static int string7f1200af = 2131886255;
    public static int string7f12000f = 2131886095;
    public static int string7f120064 = 2131886180;
    public static int string7f1200c3 = 2131886275;
    public static int string7f120010 = 2131886096;
    public static int string7f120065 = 2131886181;
    public static int string7f1200c6 = 2131886278;
    public static int string7f120032 = 2131886130;
    public static int string7f120066 = 2131886182;
    public static int string7f1200da = 2131886298;
    public static int string7f120033 = 2131886131;
    public static int string7f120067 = 2131886183;
    public static int string7f1200db = 2131886299;
    public static int string7f120034 = 2131886132;
    public static int string7f120068 = 2131886184;
    public static int string7f1200dd = 2131886301;
    public static int string7f120035 = 2131886133;
    public static int string7f120069 = 2131886185;
    public static int string7f1200e3 = 2131886307;
    public static int string7f120036 = 2131886134;
    public static int string7f12006a = 2131886186;
    public static int string7f1200e4 = 2131886308;
    public static int string7f120037 = 2131886135;
    public static int string7f12006b = 2131886187;
    /**
     * These are plain ints, so nothing in this class checks a value. A wrong number typed here
     * passes straight to whatever code reads the field.
     */
    public static int string7f12014c = 2131886412;
    public static int string7f120038 = 2131886136;
    public static int string7f12006c = 2131886188;
    public static int string7f12014d = 2131886413;
    public static int string7f120039 = 2131886137;
    public static int string7f12006d = 2131886189;
    public static int string7f12014e = 2131886414;
    public static int string7f12003a = 2131886138;
    public static int string7f12006e = 2131886190;
    public static int string7f12014f = 2131886415;
    public static int string7f12003b = 2131886139;
    public static int string7f12006f = 2131886191;
    public static int string7f120161 = 2131886433;
    public static int string7f12003c = 2131886140;
    public static int string7f120070 = 2131886192;
    public static int string7f120162 = 2131886434;
    public static int string7f12003d = 2131886141;
    public static int string7f120071 = 2131886193;
    public static int string7f120165 = 2131886437;
    public static int string7f12003e = 2131886142;
    public static int string7f120072 = 2131886194;
    public static int string7f120167 = 2131886439;
    public static int string7f12003f = 2131886143;
    public static int string7f120073 = 2131886195;
    public static int string7f120168 = 2131886440;
    public static int string7f120040 = 2131886144;
    public static int string7f120074 = 2131886196;
    public static int string7f120175 = 2131886453;
    public static int string7f120041 = 2131886145;
    public static int string7f120075 = 2131886197;
    public static int string7f120176 = 2131886454;
    public static int string7f120042 = 2131886146;
    public static int string7f120076 = 2131886198;
    public static int string7f12017a = 2131886458;
    public static int string7f120043 = 2131886147;
    public static int string7f120077 = 2131886199;
    public static int string7f12017b = 2131886459;
    public static int string7f120044 = 2131886148;
    public static int string7f120078 = 2131886200;
    public static int string7f120189 = 2131886473;
    /**
     * From here on every value is copied from R.string rather than written as a literal.
     * stringNext and stringNextLabel point at two different resources, next and next_label.
     */
    public static int stringNext = R.string.next;
    public static int stringDone = R.string.done;
    public static int playStoreUnavailable = R.string.play_store_unavailable;
    /**
     * The three ad-related fields read interstitial_ad_unit_id, review_ad_unit_id and
     * reward_ad_unit. stringAdUnitId is the review one, in line with stringHeader, which reads
     * review_header.
     */
    public static int stringInterstitialAdUnitId = R.string.interstitial_ad_unit_id;
    public static int stringAdUnitId = R.string.review_ad_unit_id;
    public static int stringRewardAdUnit = R.string.reward_ad_unit;
    /**
     * The four level-related ids read levels_title, level_label, level_detail_prefix and
     * level_locked_message.
     */
    public static int levelsTitle = R.string.levels_title;
    public static int stringLevelLabel = R.string.level_label;
    public static int levelDetailPrefix = R.string.level_detail_prefix;
    public static int levelLockedMessage = R.string.level_locked_message;
    public static int stringMenuTitle = R.string.menu_title;
    public static int stringNextLabel = R.string.next_label;
    public static int stringLoseMessage = R.string.lose_message;
    public static int stringStartLabel = R.string.start_label;
    /**
     * The share message is held as three separate ids, start, middle and end, and nothing in this
     * class joins them into one text.
     */
    public static int stringShareMessageStart = R.string.share_message_start;
    public static int stringShareMessageMiddle = R.string.share_message_middle;
    public static int stringShareMessageEnd = R.string.share_message_end;
    public static int stringShareChooserTitle = R.string.share_chooser_title;
    public static int stringStoreLinkText = R.string.store_link_text;
    /**
     * The email subject, body and chooser title are three separate ids, as are the no-network
     * title and message pair further down.
     */
    public static int stringEmailSubject = R.string.email_subject;
    public static int stringEmailBody = R.string.email_body;
    public static int stringEmailChooserTitle = R.string.email_chooser_title;
    public static int stringHeader = R.string.review_header;
    public static int stringNoNetworkTitle = R.string.no_network_title;
    public static int stringNoNetworkMessage = R.string.no_network_message;
    /**
     * The last two fields read ad_not_ready and reward_earned. Like every field here they can be
     * reassigned at runtime: setting stringRewardEarned = stringAdNotReady makes every later read
     * return the ad_not_ready id.
     */
    public static int stringAdNotReady = R.string.ad_not_ready;
    public static int stringRewardEarned = R.string.reward_earned;
}
