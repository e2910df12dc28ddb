/*
 * Gathers the app's fixed codes as nested enums, each pairing its constants with a wire string, a
 * number or a localized label read back through getters. Several enums offer a static lookup that
 * scans values() and returns null, a fallback constant or -1 when nothing matches. Enums whose
 * constant arguments call ValmeraApplication.appContext.getString can only load once that context
 * is set. Many enums expose setters that change the shared constant for the whole process. The
 * static helpers at the end build intro-image and category lists and send one event name to both
 * the analytics manager and Intercom.
 */
package app.util;

import android.content.Context;

import co.alexis.lmapy.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.NameId;

import common.app.base.analytics.AnalyticsManager;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AppConstants {

    public static final Long UNSET_ID = -1L;
    /**
     * Points at YES, whose getValue is 1, the same number StatusFlags.YES_VALUE and
     * StatusCodes.YES_VALUE hold.
     */
    public static final AppConstants.YesNo DEFAULT_STATUS = AppConstants.YesNo.YES;

    /**
     * The private constructor means the holder is never instantiated; every member is reached
     * statically.
     */
    private AppConstants() {}

    /**
     * Lowercase codes read through getValue; the constant name itself, such as UNPAID, differs
     * from its code in case.
     */
    public enum FEE_TRANSACTION_TYPE {
        UNPAID("unpaid"),
        UPCOMING("upcoming"),
        PAID("paid");

        private String value;


        FEE_TRANSACTION_TYPE(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }

        /**
         * Each enum constant is a single shared instance, so this call changes the code every
         * caller sees for the rest of the process; the same applies to every enum setter below.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * These are initialized from YesNo when the interface is first used, giving YES_VALUE = 1 and
     * NO_VALUE = 0.
     */
    public interface StatusFlags {
        int YES_VALUE = YesNo.YES.getValue();
        int NO_VALUE = YesNo.NO.getValue();
    }

    /**
     * Holds the same two numbers as StatusFlags, 1 and 0, read from YesNo in the same way when the
     * interface is initialized.
     */
    public interface StatusCodes {
        int YES_VALUE = YesNo.YES.getValue();
        int NO_VALUE = YesNo.NO.getValue();
    }

    /**
     * Each value equals its constant name except DROP_DOWN, whose value is "DROPDOWN", so code
     * that matches incoming strings must use getValue rather than name() or valueOf.
     */
    public enum USER_INFO {
        DOCUMENT_UPLOAD("DOCUMENT_UPLOAD"),
        MOBILE("MOBILE"),
        DROP_DOWN("DROPDOWN"),
        SMS("SMS"),
        CHAT("CHAT"),
        DATE("DATE"),
        RADIO("RADIO"),
        NUMBER("NUMBER"),
        EMAIL("EMAIL"),
        PERCENT("PERCENT"),
        TEXT("TEXT"),
        WARD("WARD"),
        PARENT("PARENT"),
        STUDENT("STUDENT"),
        URL_LINK("URL_LINK");

        private String value;

        USER_INFO(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Lowercase filter kinds; valueOf("radio") would throw, so matching goes through getValue.
     */
    public enum GenericFilter{
        RADIO("radio"),
        CHECK("check"),
        RANGE("range");

        private String value;

        GenericFilter(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }



    /**
     * Declared Sunday first, in the same order as DAY_NUMBER, so a DAY_TEXT ordinal equals the
     * DAY_NUMBER value of the same day, for example TUESDAY gives ordinal 2 and "Tue".
     */
    public enum DAY_TEXT {
        SUNDAY("Sun"),
        MONDAY("Mon"),
        TUESDAY("Tue"),
        WEDNESDAY("Wed"),
        THURSDAY("Thu"),
        FRIDAY("Fri"),
        SATURDAY("Sat");

        private String dayString;

        DAY_TEXT(String s) {
            dayString = s;
        }

        public String getDayString() {
            return dayString;
        }

        public void setDayString(String dayString) {
            this.dayString = dayString;
        }
    }

    /**
     * The tab number comes from getValue, not from declaration order: STUDY_MATERIAL is declared
     * before LIVE_VIDEOS but has 7 while LIVE_VIDEOS has 6, so ordinal() and getValue differ for
     * those two constants.
     */
    public enum OFFLINE_BATCH_TABS {
        ATTENDANCE(0),
        STUDENTS(1),
        ASSIGNMENTS(2),
        ANNOUNCEMENTS(3),
        TESTS(4),
        VIDEOS(5),
        STUDY_MATERIAL(7),
        LIVE_VIDEOS(6);

        private int value;


        OFFLINE_BATCH_TABS(int s) {
            value = s;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The value field is public and not final, so besides the getter any code can reassign it
     * directly on the shared constant.
     */
    public enum HOME_TABS {
        BATCHES("batches"),
        HOME("home"),
        STORE("store"),
        CHATS("chats"),
        REPORTS("reports"),
        PROFILE("profile");

        public String value;


        HOME_TABS(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Numbers run 1 to 4; toString and toDisplayString both switch on this number rather than on
     * the constant itself.
     */
    public enum TestMode {
        Online(1),
        Offline(2),
        Practice(3),
        Subjective(4);

        private final int value;

        TestMode(int i) {
            this.value = i;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Gives the bare mode word, for example Offline yields "Offline"; the empty-string
            // default covers any number outside 1 to 4.
            switch (this.value) {
                case 1:
                    return "Online";
                case 2:
                    return "Offline";
                case 3:
                    return "Practice";
                case 4:
                    return "Subjective";
                default:
                    return "";
            }
        }

        public String toDisplayString() {
            // Gives the user-facing label, which is not always mode plus "Test": Offline (2) reads
            // "Class Test", while Online, Practice and Subjective add " Test" to their word.
            switch (this.value) {
                case 1:
                    return "Online Test";
                case 2:
                    return "Class Test";
                case 3:
                    return "Practice Test";
                case 4:
                    return "Subjective Test";
                default:
                    return "";
            }
        }
    }

    public enum FEE_PAYMENT_MODE {
        /**
         * These labels are read from the app context when the enum is first loaded, so
         * ValmeraApplication.appContext must already be set by then. The text stays in whatever
         * locale was active at that moment for the rest of the process.
         */
        CARD(ValmeraApplication.appContext.getString(R.string.card), "card"),
        CASH(ValmeraApplication.appContext.getString(R.string.cash), "cash"),
        CHEQUE(ValmeraApplication.appContext.getString(R.string.cheque), "cheque"),
        OTHERS(ValmeraApplication.appContext.getString(R.string.others), "others"),
        DD(ValmeraApplication.appContext.getString(R.string.demand_draft), "dd");

        /**
         * name holds the localized label and value the fixed lowercase code; this private field is
         * separate from Enum.name(), which still returns the constant name such as DD.
         */
        private String name;
        private String value;


        FEE_PAYMENT_MODE(String s, String t) {
            name = s;
            value = t;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Finds the mode whose localized label equals s ignoring case, for example "CASH" matches
         * the constant labelled "Cash" when that is the loaded text; any other input, including
         * null, since equalsIgnoreCase(null) is false, returns null, so callers must check it.
         */
        public static AppConstants.FEE_PAYMENT_MODE valueOfName(String s) {
            for (AppConstants.FEE_PAYMENT_MODE v : AppConstants.FEE_PAYMENT_MODE.values()) {
                if (v.getName().equalsIgnoreCase(s)) {
                    return v;
                }
            }
            return null;
        }
    }

    /**
     * Title-case tab labels, returned through getValue in declaration order from INFO to
     * ASSIGNMENTS.
     */
    public enum STUDENT_PROFILE_TABS {
        INFO("Info"),
        BATCHES("Batches"),
        COURSES("Courses"),
        PERFORMANCE("Performance"),
        PAYMENTS("Payments"),
        ASSIGNMENTS("Assignments");

        private String value;


        STUDENT_PROFILE_TABS(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Lowercase codes for the two student lists a batch keeps, read through getValue.
     */
    public enum BATCH_STUDENT_TYPE {
        CURRENT("current"),
        REQUESTED("requested");

        private String value;


        BATCH_STUDENT_TYPE(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Pairs a display label with a number: S_C_GST is 0 with "CGST + SGST", IGST is 1.
     */
    public enum GST_TYPE {
        S_C_GST("CGST + SGST", 0),
        IGST("IGST", 1);

        private String name;
        private int value;

        GST_TYPE(String s, int v) {
            name = s;
            value = v;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Scans the constants for a matching number, so 1 gives IGST and 0 gives S_C_GST; any
         * other number returns null.
         */
        public static GST_TYPE valueOfGST(int i) {
            for (GST_TYPE v : GST_TYPE.values()) {
                if (v.getValue() == i) {
                    return v;
                }
            }
            return null;
        }
    }

    /**
     * Each mode carries the label shown next to the tax amount and a number from 0 to 2, both
     * replaceable through the setters.
     */
    public enum FEE_TAX {
        NO_TAX("Tax amount", 0),
        FEES_INCLUDING_TAX("Tax amount(inc.)", 1),
        FEES_EXCLUDING_TAX("Tax amount(excl.)", 2);

        private String name;
        private int value;

        FEE_TAX(String s, int v) {
            name = s;
            value = v;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Linear search on the number: 2 gives FEES_EXCLUDING_TAX, and a number outside 0 to 2
         * returns null.
         */
        public static FEE_TAX valueOfTax(int i) {
            for (FEE_TAX v : FEE_TAX.values()) {
                if (v.getValue() == i) {
                    return v;
                }
            }
            return null;
        }
    }

    /**
     * Its labels come from appContext when the enum loads, like FEE_PAYMENT_MODE; FIRST has index
     * 0 and LAST index 1.
     */
    public enum INSTALMENT_NUMBER {
        FIRST(ValmeraApplication.appContext.getString(R.string.first_installment), 0),
        LAST(ValmeraApplication.appContext.getString(R.string.all_installments), 1);

        private String name;
        private int index;

        INSTALMENT_NUMBER(String s, int v) {
            name = s;
            index = v;
        }

        /**
         * Returns the label rather than the constant name, so anything that renders the constant
         * through toString shows the localized text.
         */
        public String toString() {
            return name;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * ACTIVE has index 0 and INACTIVE index 1; toString returns "Active" or "Inactive".
     */
    public enum INSTALMENT_STATUS {
        ACTIVE("Active", 0),
        INACTIVE("Inactive", 1);

        private String name;
        private int index;

        INSTALMENT_STATUS(String s, int v) {
            name = s;
            index = v;
        }

        public String toString() {
            return name;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Maps a number to a status by its own switch, not through getIndex: 1 returns ACTIVE,
         * while 0 and every other number return INACTIVE, so a value never yields null.
         */
        public static INSTALMENT_STATUS findStatusByValue(int value) {
            switch (value) {
                case 0:
                    return INACTIVE;
                case 1:
                    return ACTIVE;
                default:
                    return INACTIVE;
            }
        }
    }

    /**
     * Labels come from appContext at enum load; BY_STUDENT has index 0 and BY_TUTOR index 1.
     */
    public enum INTERNET_HANDLING_FEE {
        BY_STUDENT(ValmeraApplication.appContext.getString(R.string.by_student), 0),
        BY_TUTOR(ValmeraApplication.appContext.getString(R.string.by_tutor), 1);

        private String name;
        private int index;

        INTERNET_HANDLING_FEE(String s, int v) {
            name = s;
            index = v;
        }

        public String toString() {
            return name;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Maps numbers by its own switch: 1 returns BY_STUDENT, while 0 and any other number
         * return BY_TUTOR, so the result is never null.
         */
        public static INTERNET_HANDLING_FEE findStatusByValue(int value) {
            switch (value) {
                case 0:
                    return BY_TUTOR;
                case 1:
                    return BY_STUDENT;
                default:
                    return BY_TUTOR;

            }
        }

        /**
         * Paired with findStatusByValue: BY_STUDENT gives 1 and BY_TUTOR or null gives 0, so
         * findStatusByValue(findValueByType(x)) returns x for both constants, while getIndex uses
         * the opposite numbering.
         */
        public static int findValueByType(INTERNET_HANDLING_FEE type) {
            if (type == BY_STUDENT) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Sort keys passed as strings through getValue; the constant name and the key differ, as in
     * CREATED_AT and "createdAt".
     */
    public enum SORT_TYPE {
        NAME("name"),
        CREATED_AT("createdAt"),
        TITLE("title");

        private String value;


        SORT_TYPE(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Each screen has a number from 0 to 8 and a string such as "SCREEN_HOME"; getInstance can
     * find a constant by either one.
     */
    public enum SCREEN_ENUMS {
        HOME(0,"SCREEN_HOME"),
        CHATS(1,"SCREEN_CHATS"),
        BATCHES(2,"SCREEN_BATCHES"),
        REPORTS(3,"SCREEN_REPORTS"),
        PROFILE(4,"SCREEN_PROFILE"),
        STORE(5,"SCREEN_STORE"),
        TIMETABLE(6,"SCREEN_TIMETABLE"),
        STORE_OLD(7,"SCREEN_STORE_OLD"),
        GROW(8,"SCREEN_GROW");

        private int value;
        private String name;

        SCREEN_ENUMS(int v,String s) {
            this.value = v;
            this.name = s;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns the "SCREEN_" string, not the constant name, which stays available through
         * Enum.name().
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(int value) {
            this.value = value;
        }

        /**
         * Scans for a matching number and falls back to HOME, for example 6 gives TIMETABLE and 42
         * gives HOME, so callers never receive null.
         */
        public static SCREEN_ENUMS getInstance(int type) {
            for (SCREEN_ENUMS e : values()) {
                if (e.getValue() == type) {
                    return e;
                }
            }

            return SCREEN_ENUMS.HOME;
        }

        /**
         * Matches the "SCREEN_" string exactly and case-sensitively: "SCREEN_CHATS" gives CHATS,
         * while "CHATS", "screen_chats" or null fall through to HOME.
         */
        public static SCREEN_ENUMS getInstance(String name) {
            for (SCREEN_ENUMS e : values()) {
                if (e.getName().equals(name)) {
                    return e;
                }
            }

            return SCREEN_ENUMS.HOME;
        }
    }

    /**
     * Field names used for filtering tutor batches; the strings keep their exact casing, such as
     * "isCoowner".
     */
    public enum TUTOR_BATCH_FILTER {
        IS_OWNER("isOwner"),
        IS_CO_OWNER("isCoowner"),
        CAN_MANAGE_STUDENTS("canManageStudents");

        private String value;

        TUTOR_BATCH_FILTER(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * value is the field key sent for sorting, such as "createdAt", while name is the localized
     * label read from appContext when the enum loads.
     */
    public enum FilterOption {
        RECENTLY_ADDED("createdAt", ValmeraApplication.appContext.getString(R.string.recently_added)),
        LATEST_MODIFIED("modifiedAt", ValmeraApplication.appContext.getString(R.string.latest_modified)),
        FOLLOWUP_DATE_TIME("followUpAt", ValmeraApplication.appContext.getString(R.string.followup_date_and_time));

        private String value;
        private String name;

        FilterOption(String sVal, String sName){
            value = sVal;
            name = sName;
        }

        public String getName(){
            return name;
        }

        public String getValue(){
            return value;
        }

        public void setName(String name){
            this.name = name;
        }

        public void setValue(String value){
            this.value = value;
        }
    }

    /**
     * DEFAULT, with value 0, carries the "select source" prompt label and the others use 1 to 6;
     * the enum has no lookup method, so callers match on getValue themselves.
     */
    public enum ENQUIRY_SOURCE {
        DEFAULT(0, ValmeraApplication.appContext.getString(R.string.select_source)),
        JUSTDIAL(1, ValmeraApplication.appContext.getString(R.string.justdial)),
        SULEKHA(2, ValmeraApplication.appContext.getString(R.string.sulekha)),
        HOARDINGS(3, ValmeraApplication.appContext.getString(R.string.hoarding)),
        ONLINE_MARKETING(4, ValmeraApplication.appContext.getString(R.string.online_marketing)),
        REFERENCE(5, ValmeraApplication.appContext.getString(R.string.reference)),
        OTHERS(6, ValmeraApplication.appContext.getString(R.string.others));

        private int value;
        private String name;

        ENQUIRY_SOURCE(int i, String s){
            value = i;
            name = s;
        }

        public String getName(){
            return name;
        }

        public int getValue(){
            return value;
        }

        public void setName(String name){
            this.name = name;
        }

        public void setValue(int value){
            this.value = value;
        }
    }

    /**
     * value is the fixed code, matching the constant name, and name is the localized label read
     * from appContext at enum load.
     */
    public enum STRUCTURE_TRIGGER {
        DATE_OF_JOINING("DATE_OF_JOINING", ValmeraApplication.appContext.getString(R.string.doj)),
        NUMBER_OF_DAYS_AFTER_DOJ("NUMBER_OF_DAYS_AFTER_DOJ", ValmeraApplication.appContext.getString(R.string.doj_days)),
        NUMBER_OF_MONTHS_AFTER_DOJ("NUMBER_OF_MONTHS_AFTER_DOJ", ValmeraApplication.appContext.getString(R.string.doj_months));

        private String value;
        private String name;

        STRUCTURE_TRIGGER(String sVal, String sName) {
            value = sVal;
            name = sName;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Matches on the fixed code, not the label, exactly and case-sensitively:
         * "DATE_OF_JOINING" gives DATE_OF_JOINING, while an unknown string or null returns null.
         */
        public static STRUCTURE_TRIGGER valueOfTrigger(String s) {
            for (STRUCTURE_TRIGGER v : STRUCTURE_TRIGGER.values()) {
                if (v.getValue().equals(s)) {
                    return v;
                }
            }
            return null;
        }
    }

    /**
     * Maps card type strings to numbers 1 to 40, with NONE as -1 for anything unknown. Several
     * type strings differ from their constant names, for example WEB_VIEW is "WEBVIEW", LIVE is
     * "LIVE_SESSION" and UPCOMING_LIVE_CLASSES is "CAROUSEL_CARDS_WITH_TEXT_4", so lookups must go
     * through the type.
     */
    public enum DynamicCards {
        NONE("NONE", -1),
        ACTION_CAROUSEL("ACTION_CAROUSEL", 1),
        BANNER_CAROUSEL("BANNER_CAROUSEL", 2),
        CAROUSEL_CARDS_WITH_TEXT_1("CAROUSEL_CARDS_WITH_TEXT_1", 3),
        CAROUSEL_CARDS_WITH_TEXT_2("CAROUSEL_CARDS_WITH_TEXT_2", 4),
        CAROUSEL_CARDS_WITH_TEXT_3("CAROUSEL_CARDS_WITH_TEXT_3", 5),
        CAROUSEL_EVENTS("CAROUSEL_EVENTS", 6),
        CONTENT_CAROUSEL("CONTENT_CAROUSEL", 7),
        CONTINUE("CONTINUE", 8),
        COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG("COURSE_IMAGE_CAROUSEL_DESCRIPTION_TAG", 9),
        COURSE_LISTING_FILTER_SORT_1("COURSE_LISTING_FILTER_SORT_1", 10),
        EMPTY_RESOURCE("EMPTY_RESOURCE", 11),
        FEEDBACK_CONTENT_RATING("FEEDBACK_CONTENT_RATING", 12),
        FEEDBACK_INPUT("FEEDBACK_INPUT", 13),
        FEEDBACK_OPTIONS("FEEDBACK_OPTIONS", 14),
        FEEDBACK_STAR("FEEDBACK_STAR", 15),
        FIXED("FIXED", 16),
        FOCUS_CONTENT("FOCUS_CONTENT", 17),
        IMAGE_CAROUSEL_TITLE_TAG("IMAGE_CAROUSEL_TITLE_TAG", 18),
        INFO_1("INFO_1", 19),
        INFO_2("INFO_2", 20),
        LISTING_WITHOUT_FILTER_SORT("LISTING_WITHOUT_FILTER_SORT", 21),
        PAYMENT_CAROUSEL_CARDS("PAYMENT_CAROUSEL_CARDS", 22),
        SHARE("SHARE", 23),
        STAGGERED_TEXT("STAGGERED_TEXT", 24),
        TEXT_LIST("TEXT_LIST", 25),
        STATS("STATS", 26),
        WEB_VIEW("WEBVIEW", 27),
        LIVE("LIVE_SESSION", 28),
        EZ_CREDIT("EZ_CREDIT", 29),
        JW_INLINE_LIST("JW_INLINE_LIST", 30),
        ONBOARDING_PROGESS("ONBOARDING_PROGESS", 31),
        GAMES_LISTING("GAMES_LISTING", 32),

        SIMPLE_CTA_HEADING("SIMPLE_CTA_HEADING", 33),
        LISTING_VIDEOS("LISTING_VIDEOS", 34),
        SHARE_APP_NEW("SHARE_NEW", 35),
        COURSE_IMAGE_CAROUSEL_NEW("COURSE_IMAGE_CAROUSEL_NEW", 36),
        SAFETY_NET_CARD("SAFETY_ATTESTATION", 37),
        STATS_TILES_CARD("STATS_TILES", 38),
        UPCOMING_LIVE_CLASSES("CAROUSEL_CARDS_WITH_TEXT_4", 39),

        PURCHASE_COURSE_DESIGN_CARD("INFO_3", 40);


        private int value ;
        private String type ;
        DynamicCards(String type, int i) {
            this.value = i;
            this.type = type;
        }

        /**
         * Case-insensitive search on the type string that returns the number: "webview" gives 27.
         * Unknown strings and null give -1, which is NONE's number, so getInstance(valueOfType(s))
         * yields NONE for them.
         */
        public static int valueOfType(String type){
            for(DynamicCards v : DynamicCards.values()) {
                if (v.getType().equalsIgnoreCase(type))
                    return v.getValue();
            }
            return -1;
        }

        /**
         * Reverse of valueOfType: scans for the number and returns NONE when nothing matches, so
         * the result is never null.
         */
        public static DynamicCards getInstance(int value) {
            for (DynamicCards e : values()) {
                if (e.getValue() == value) {
                    return e;
                }
            }

            return NONE;
        }

        public int getValue() {
            return value;
        }

        public String getType() {
            return type;
        }

        /**
         * Unlike valueOfType, this compares the type with equals, so case matters: "WEBVIEW" gives
         * WEB_VIEW but "webview" gives NONE, as does null.
         */
        public static DynamicCards getInstance(String type) {
            for (DynamicCards e : values()) {
                if (e.getType().equals(type)) {
                    return e;
                }
            }

            return NONE;
        }
    }

    /**
     * Lowercase codes for the two kinds of video activity, read through getValue.
     */
    public enum VideoActivity {
        COUNT("count"),
        VIEW("view");

        private String value;

        VideoActivity(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Uppercase strings that match their constant names; valueOfType turns an incoming string back
     * into a constant.
     */
    public enum WEB_TYPE {
        BACKGROUND("BACKGROUND"),
        QUIT("QUIT"),
        FORCE_QUIT("FORCE_QUIT"),
        FOREGROUND("FOREGROUND"),
        RELOAD_NATIVE_SCREEN("RELOAD_NATIVE_SCREEN");

        private String value;

        WEB_TYPE(String sVal) {
            value = sVal;
        }

        public String getValue() {
            return value;
        }

        /**
         * Exact, case-sensitive match on the string; anything else, including null, returns null,
         * so callers must check for it.
         */
        public static WEB_TYPE valueOfType(String s) {
            for (WEB_TYPE v : WEB_TYPE.values()) {
                if (v.getValue().equals(s)) {
                    return v;
                }
            }
            return null;
        }
    }

    /**
     * Each state's string equals its constant name; valueOfState returns null for any other input.
     */
    public enum TEST_STATE {
        INSTRUCTIONS("INSTRUCTIONS"),
        TEST("TEST"),
        REPORT("REPORT"),
        SOLUTIONS("SOLUTIONS"),
        TEST_LISTING_SCREEN("TEST_LISTING_SCREEN");


        private String value;


        TEST_STATE(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }

        /**
         * The same scan as WEB_TYPE.valueOfType: "REPORT" gives REPORT, while "report" or null
         * gives null.
         */
        public static TEST_STATE valueOfState(String state) {
            for (TEST_STATE v : TEST_STATE.values()) {
                if (v.getValue().equals(state)) {
                    return v;
                }
            }
            return null;
        }
    }



    /**
     * Lowercase event names with a final field and no setter, so unlike most enums here these
     * strings cannot change at runtime.
     */
    public enum JUSPAY_EVENTS_TYPE {
        INITIATE_RESULT("initiate_result"),
        SHOW_LOADER("show_loader"),
        HIDE_LOADER("hide_loader"),
        PROCESS_RESULT("process_result");


        private final String value;


        JUSPAY_EVENTS_TYPE(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Status strings to compare against with getValue; each constant name and its string differ in
     * case, and the spelling of the name does not have to match the string.
     */
    public enum JUSPAY_PROCESS_RESULT_STATUS {
        BACK_PRESSED("backpressed"),
        USER_ABORTED("user_aborted"),
        PENDING_VBV("pending_vbv"),
        AUTHORIZING("authorizing"),
        AUTHORIZATION_FAILED("authorization_failed"),
        AUTHENTIACATION_FAILED("authentication_failed"),
        API_FAILURE("api_failure"),
        NEW("new");


        private final String value;


        JUSPAY_PROCESS_RESULT_STATUS(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Numbers 0 to 10 follow declaration order, so getDrawerOption equals ordinal() unless
     * setDrawerOption changes a constant.
     */
    public enum DRAWER_OPTIONS {
        EDIT_PROFILE(0),
        PAYMENTS(1),
        ENQUIRY(2),
        COINS(3),
        SETTINGS(4),
        HELP_SUPPORT(5),
        FAQS(6),
        DOUBTS(7),
        SIGN_UPS(8),
        STUDY_MATERIAL(9),
        REFER_EARN(10);

        private int drawerOption;


        DRAWER_OPTIONS(int i) {
            drawerOption = i;
        }

        public int getDrawerOption() {
            return drawerOption;
        }

        public void setDrawerOption(int drawerOption) {
            this.drawerOption = drawerOption;
        }
    }

    /**
     * Sunday-first numbering 0 to 6, kept in the same order as DAY_TEXT.
     */
    public enum DAY_NUMBER {
        SUNDAY(0),
        MONDAY(1),
        TUESDAY(2),
        WEDNESDAY(3),
        THURSDAY(4),
        FRIDAY(5),
        SATURDAY(6);

        private int dayNumber;

        DAY_NUMBER(int d) {
            dayNumber = d;
        }

        public int getDayNumber() {
            return dayNumber;
        }

        public void setDayNumber(int dayNumber) {
            this.dayNumber = dayNumber;
        }
    }

    /**
     * Each error carries a number from 0 to 2 and a message read from appContext when the enum
     * loads, so the text stays in the locale of that moment.
     */
    public enum ATTESTATION_ERROR_STATUS {
        PLAY_SERVICES_MISSING(0, ValmeraApplication.appContext.getString(R.string.play_services_missing)),
        ERROR_CODE_7(1, ValmeraApplication.appContext.getString(R.string.api_error_code)),
        OTHER_ERROR_CODES(2, ValmeraApplication.appContext.getString(R.string.api_error_code_others));

        private int value;
        private String message;

        ATTESTATION_ERROR_STATUS(int val, String msg) {
            value = val;
            message = msg;
        }

        public String getMessage() {
            return message;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Numbers 0 to 2 for the attestation outcome; there is no reverse lookup, so callers compare
     * with getValue.
     */
    public enum ATTESTATION_STATUS {
        UNVERIFIED(0),
        VERIFIED(1),
        EMULATOR(2);

        private int value;

        ATTESTATION_STATUS(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Each string equals its constant name, so for this enum valueOf and a getValue match give the
     * same constant.
     */
    public enum ADD_OPTION_TYPE {
        Course("Course"),
        Subject("Subject"),
        Faculty("Faculty"),
        Structure("Structure");


        private String value;


        ADD_OPTION_TYPE(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Numbers 0 to 4 for where a test comes from; toString below gives a distinct word only for
     * two of them.
     */
    public enum TestType {
        OFFLINE(0),
        PRO_PROFS(1),
        CLP_CMS(2),
        TB_CMS(3),
        DIY_CLASS_TEST(4);


        private int value;


        TestType(int s) {
            value = s;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Only 1 and 2 get their own text; OFFLINE (0), TB_CMS (3) and DIY_CLASS_TEST (4) all
            // print "Offline", so toString cannot tell those three apart.
            if (value == 1) {
                return "ProProfs";
            } else if (value == 2) {
                return "CLP_CMS";
            } else {
                return "Offline";
            }
        }

    }

    /**
     * Numbers start at 1, so ordinal() is one less than getValue for every constant.
     */
    public enum CONVERSATION_TYPE {
        ONE_2_ONE(1),
        GROUP(2),
        BROADCAST(3);

        private int value;

        CONVERSATION_TYPE(int s) {
            this.value = s;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The numbers are not contiguous: STUDY_GROUP is 8 and no constant uses 4 to 7, so getValue
     * rather than ordinal must be used.
     */
    public enum CONVERSATION_SOURCE {
        BATCH(1),
        INDIVIDUAL(2),
        ONLINE_COURSE(3),
        STUDY_GROUP(8);

        private int value;

        CONVERSATION_SOURCE(int s) {
            this.value = s;
        }

        public int getValue() {
            return value;
        }
    }

    public enum TUTOR_OWNER_TYPE {
        OWNER(1),
        FACULTY(2);

        private int value;

        TUTOR_OWNER_TYPE(int s) {
            this.value = s;
        }

        public int getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Any number other than 1 prints "Faculty", so FACULTY and a changed number print the
            // same text.
            if (value == 1) {
                return "Owner";
            } else {
                return "Faculty";
            }
        }

    }

    /**
     * GUEST is 0 and the roles follow from 1 to 3 in declaration order, so getValue equals
     * ordinal().
     */
    public enum UserType {
        GUEST(0),
        STUDENT(1),
        PARENT(2),
        TUTOR(3);

        private int value;

        UserType(int s) {
            this.value = s;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ONLINE_BATCH_TABS {
        /**
         * Tab keys read through getValue; LIVE's key is "liveClasses", not "live".
         */
        OVERVIEW("overview"), CONTENT("content"), STUDENTS("students"), ANNOUNCEMENTS("announcements"), UPDATES("updates"), LIVE("liveClasses");
        private String value;

        ONLINE_BATCH_TABS(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }

    }

    /**
     * Numbers 1 to 3 for the request actions; no reverse lookup is provided.
     */
    public enum STUDENT_REQUEST_TYPE {
        ACCEPT_TUTOR(1),
        REJECT_TUTOR(2),
        REJECT_STUDENT(3);

        private int value;

        STUDENT_REQUEST_TYPE(int s) {
            this.value = s;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Numbers 1 to 5 for the content kinds, one higher than each ordinal.
     */
    public enum ONLINE_CONTENT_TYPE {
        FOLDER(1),
        VIDEO(2),
        DOCUMENT(3),
        TEST(4),
        LIVE(5);

        private int value;

        ONLINE_CONTENT_TYPE(int s) {
            this.value = s;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Notification type strings; SMS_REMINDER's string is "TUTOR_SMS_REMINDER", so matching a
     * received type must use getValue, not the constant name.
     */
    public enum TUTOR_NOTIFICATIONS {
        BATCH_REQUEST("BATCH_REQUEST"),
        PREMIUM_EXPIRY_REMIND("PREMIUM_EXPIRY_REMIND"),
        NEW_SIGN_UP("NEW_SIGN_UP"),
        FEES_PAID_ONLINE("FEES_PAID_ONLINE"),
        SMS_REMINDER("TUTOR_SMS_REMINDER"),
        HELP_SUPPORT("HELP_SUPPORT"),
        HELP_SUPPORT_CHAT("HELP_SUPPORT_CHAT");

        private String value;

        TUTOR_NOTIFICATIONS(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Each string equals its constant name; setValue can still change one at runtime for every
     * caller.
     */
    public enum STUDENT_NOTIFICATIONS {
        NEW_MESSAGE("NEW_MESSAGE"),
        NEW_PUSH("NEW_PUSH"),
        BATCH_ANNOUNCEMENT("BATCH_ANNOUNCEMENT"),
        BATCH_ATTENDANCE("BATCH_ATTENDANCE"),
        CLASS_FEEDBACK("CLASS_FEEDBACK"),
        TEST_MARKS("TEST_MARKS"),
        OFFLINE_PAY("OFFLINE_PAY"),
        BATCH_TEST("BATCH_TEST"),
        BATCH_TIMING("BATCH_TIMING"),
        RESOURCE_ADDED("RESOURCE_ADDED");

        private String value;

        STUDENT_NOTIFICATIONS(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * SUBJECTIVE is declared first with 1 and OTHER second with 0, so ordinal() is the reverse of
     * getValue here.
     */
    public enum TYPE_OF_TEST {
        SUBJECTIVE(1),
        OTHER(0);

        private final int value;


        TYPE_OF_TEST(int i) {
            this.value = i;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Numbers 1 to 4 for what an item belongs to, one higher than each ordinal.
     */
    public enum EntityType {
        ORG(1),
        COURSE(2),
        BATCH(3),
        MULTIPLE_COURSE(4);

        private int value;


        EntityType(int i) {
            this.value = i;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Lowercase strings for the update direction, read through getUpdateStatus rather than
     * getValue.
     */
    public enum UPDATE_STATUS {
        ADD("add"),
        DELETE("delete");


        private String updateStatus;


        UPDATE_STATUS(String s) {
            updateStatus = s;
        }

        public String getUpdateStatus() {
            return updateStatus;
        }

        public void setUpdateStatus(String updateStatus) {
            this.updateStatus = updateStatus;
        }
    }

    /**
     * Message kinds numbered 1 for plain text and 2 for an attachment.
     */
    public enum MESSAGE_TYPE {
        WITHOUT_ATTACHMENT(1),
        WITH_ATTACHMENT(2);

        private int value;

        MESSAGE_TYPE(int s) {
            value = s;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Logged-out is 0 and logged-in 1, read through getType; the field is final, so these cannot
     * change.
     */
    public enum LoggedInMode {
        MODE_LOGGED_OUT(0),
        MODE_LOGGED_IN(1);

        private final int mType;

        LoggedInMode(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }

    /**
     * Player actions numbered 0 to 3 in declaration order, read through getType.
     */
    public enum PlayerAction {
        PLAYER_ACTION(0),
        PLAYER_ACTION_PAUSE(1),
        PLAYER_ACTION_RESUME(2),
        PLAYER_ACTION_STOP(3);

        private final int mType;

        PlayerAction(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }

    }

    /**
     * The live-class stack a session runs on; a presenter's type stays -1 until a stack is set.
     */
    public enum LiveType {
        AGORA(1);

        private final int liveClassType;

        LiveType(int type) {
            liveClassType = type;
        }

        public int getLiveClassType() {
            return liveClassType;
        }
    }

    /**
     * Share targets numbered 0 to 5 in declaration order, read through getType.
     */
    public enum SocialMediaType {
        WHATSAPP(0),
        FACEBOOK(1),
        TELEGRAM(2),
        LINKEDIN(3),
        TWITTER(4),
        MOREAPPS(5);

        private final int mType;

        SocialMediaType(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }

    /**
     * Upload outcome numbers 0 to 2, with NOT_UPLOADED as 0.
     */
    public enum UPLOAD_STATUS {
        NOT_UPLOADED(0),
        UPLOAD_SUCCESSFULLY(1),
        UPLOAD_FAILED(2);

        private final int value;


        UPLOAD_STATUS(int i) {
            this.value = i;
        }

        public  int getValue(){
            return value;
        }
    }

    /**
     * Help-video keys identical to their constant names; the lone semicolon after FEE_PAYMENT is
     * an empty declaration the language allows and has no effect.
     */
    public enum HELP_VIDEOS {
        ADD_STUDENT("ADD_STUDENT"),
        ASSIGN_TEST("ASSIGN_TEST"),
        ADD_ASSIGNMENT("ADD_ASSIGNMENT"),
        MAKE_ANNOUNCEMENT("MAKE_ANNOUNCEMENT"),
        MARK_ATTENDANCE("MARK_ATTENDANCE"),
        ADD_BATCH_MATERIAL("ADD_BATCH_MATERIAL"),
        BATCH_SETTINGS("BATCH_SETTINGS"),
        ADD_TIMETABLE_EVENT("ADD_TIMETABLE_EVENT"),
        STORE_BOTTOM("STORE_BOTTOM"),
        STORE_CENTER("STORE_CENTER"),
        CHAT("CHAT"),
        PAYMENTS("PAYMENTS"),
        ENQUIRY("ENQUIRY"),
        APP_DOWNLOADS("APP_DOWNLOADS"),
        HOME_CENTER("HOME_CENTER"),
        HOME_BOTTOM("HOME_BOTTOM"),
        NOTIFICATION_CENTER("NOTIFICATION_CENTER"),
        NOTIFICATION_BOTTOM("NOTIFICATION_BOTTOM"),
        FEE_PAYMENT("FEE_PAYMENT");
        ;

        private String value;

        HELP_VIDEOS(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Lowercase event names for message socket updates, read through getValue.
     */
    public enum MESSAGE_SOCKET_EVENT_TYPE {
        ADD("add"),
        SEEN("seen"),
        DELETE("delete");

        private String value;

        MESSAGE_SOCKET_EVENT_TYPE(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Hyphenated strings such as "youtube-live", so the constant name cannot be used as the
     * string.
     */
    public enum RESOURCE_VIDEO_TYPE {
        YOUTUBE_LIVE("youtube-live"),
        YOUTUBE_HOSTED("youtube-hosted");

        private String value;

        RESOURCE_VIDEO_TYPE(String s) {
            value = s;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The numeric source for StatusFlags, StatusCodes and DEFAULT_STATUS: YES 1, NO 0 and INVALID
     * -1.
     */
    public enum YesNo {
        YES(1), NO(0), INVALID(-1);

        private final int value;

        YesNo(int i) {

            this.value = i;
        }


        public int getValue() {
            return value;
        }
    }

    /**
     * Builds a new list on every call holding the three intro drawable ids in display order, so
     * callers may modify their copy.
     */
    public static ArrayList<Integer> getIntroImages() {
        ArrayList<Integer> resIds = new ArrayList<>();
        resIds.add(R.drawable.intro_1);
        resIds.add(R.drawable.intro_2);
        resIds.add(R.drawable.intro_3);

        return resIds;
    }

    /**
     * Builds a new list on every call; the labels are read from appContext at call time, so unlike
     * the enum labels they follow the locale active at that moment. Ids run 1 to 5 in list order.
     */
    public static ArrayList<NameId> getCategoryOptions() {
        ArrayList<NameId> ageTypes = new ArrayList<>();

        ageTypes.add(new NameId(ValmeraApplication.appContext.getString(R.string.school), 1));
        ageTypes.add(new NameId(ValmeraApplication.appContext.getString(R.string.competivitve), 2));
        ageTypes.add(new NameId(ValmeraApplication.appContext.getString(R.string.graduation), 3));
        ageTypes.add(new NameId(ValmeraApplication.appContext.getString(R.string.programming), 4));
        ageTypes.add(new NameId(ValmeraApplication.appContext.getString(R.string.others), 5));

        return ageTypes;
    }

    /**
     * Sends the same event name to the analytics manager first and then to Intercom; the second
     * call is made whether or not analytics was available.
     */
    public static void trackEvent(Context context, String eventName) {
        trackAnalytics(context, eventName);


        //INTERCOM EVENT LOGGING
        logIntercomEvent(eventName);


    }

    public static void trackAnalytics(Context mContext, String eventName) {
        // getAnalytics is called twice, once for the null check and once to log, and the event is
        // dropped silently when it returns null.
        if (AnalyticsManager.getInstance().getAnalytics(mContext) != null)
            AnalyticsManager.getInstance().getAnalytics(mContext).logEvent(eventName);
    }

    /**
     * Sends the event with one metadata entry; the raw Map type lets it hold the Long value
     * without generics.
     */
    public static void logIntercomEvent(String eventName) {
        Map metaData = new HashMap();
        // Seconds since the epoch, truncated by long division: 12345 ms gives 12.
        metaData.put("event_date", System.currentTimeMillis() / 1000);
        Intercom.client().logEvent(eventName, metaData);
    }


}
