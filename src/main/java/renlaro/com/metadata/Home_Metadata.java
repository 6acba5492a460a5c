/*
 * Collects home-screen settings: a base player block plus three numbered blocks, each with an
 * auto-play flag, ad URL, ad type, skip flag, skip time and URL fields. The five static strings
 * are class-wide, so they keep their values when setInstance swaps the instance. Every other value
 * belongs to the object that getInstance returns. getInstance creates that object lazily, and all
 * its strings start null and its booleans false until a setter runs.
 */
package renlaro.com.metadata;

public class Home_Metadata {

    /**
     * Held statically, so every caller of getInstance sees the same object until setInstance
     * replaces it; the static strings below are not part of that object and survive a replacement.
     */
    public static Home_Metadata instance;


    /**
     * Static class-wide strings, read and written through static accessors without needing any
     * instance; each stays null until its setter is called.
     */
    public static String buzzing_now = null;
    public static String message = null;
    public static String live_url = null;
    public static String live_thunbnail = null;


    /**
     * Also static, so it keeps its value across instance swaps, like the four fields above.
     */
    public static String code = null;

    /**
     * Base block: settings with no numeric suffix; its live URL and thumbnail are the static
     * fields above rather than instance fields, and it has no player title.
     */
    private boolean auto_play = false;
    private String v_skipTime = null;
    private String v_adUrl = null;
    private String v_adType = null;
    private String v_isAdSkip = null;
    /**
     * Has no initializer, so it starts false; its accessors are isForceupdate and setForceupdate,
     * without the underscore naming used elsewhere.
     */
    private boolean isForceupdate;


    private String we19_url = null;

    /**
     * Block 1 repeats the base block's ad and playback settings and adds its own live URL,
     * thumbnail and player title; blocks 2 and 3 below use the same shape with their own suffix.
     */
    private boolean auto_play_1 = false;
    private String v_skipTime_1 = null;
    private String v_adUrl_1 = null;
    private String v_adType_1 = null;
    private String v_isAdSkip_1 = null;
    private String we19_url_1 = null;
    private String player_title1 = null;
    private String live_url_1 = null;
    private String live_thunbnail_1 = null;

    /**
     * Block 2 holds the same fields as block 1 with suffix 2; writing one block never touches
     * another, so callers must use the accessors with the matching suffix.
     */
    private boolean auto_play_2 = false;
    private String v_skipTime_2 = null;
    private String v_adUrl_2 = null;
    private String v_adType_2 = null;
    private String v_isAdSkip_2 = null;
    private String we19_url_2 = null;

    private String live_url_2 = null;
    private String live_thunbnail_2 = null;
    private String player_title2 = null;

    /**
     * Block 3 holds the same fields again with suffix 3; player_title3, like player_title1 and
     * player_title2, has no underscore before its digit, and its accessors follow that spelling.
     */
    private boolean auto_play_3 = false;
    private String v_skipTime_3 = null;
    private String v_adUrl_3 = null;
    private String v_adType_3= null;
    private String v_isAdSkip_3 = null;
    private String we19_url_3 = null;
    private String live_url_3 = null;
    private String live_thunbnail_3 = null;
    private String player_title3 = null;

    /**
     * Two standalone strings outside the numbered blocks; both stay null until set, and the
     * counter is text, so any numeric use needs parsing by the caller.
     */
    private String shedule_videoUrl = null;

    private String counter = null;







    /**
     * Accessors are grouped roughly by block rather than by field order: block 2 comes first, then
     * block 1 and block 3, and block 2's title accessors sit after block 3's.
     */
    public String getLive_url_2() {
        return live_url_2;
    }

    public String getLive_thunbnail_2() {
        return live_thunbnail_2;
    }

    public void setLive_thunbnail_2(String live_thunbnail_2) {
        this.live_thunbnail_2 = live_thunbnail_2;
    }

    public void setLive_url_2(String live_url_2) {
        this.live_url_2 = live_url_2;
    }

    public String getWe19_url_2() {
        return we19_url_2;
    }

    public void setWe19_url_2(String we19_url_2) {
        this.we19_url_2 = we19_url_2;
    }

    public String getV_isAdSkip_2() {
        return v_isAdSkip_2;
    }

    public void setV_isAdSkip_2(String v_isAdSkip_2) {
        this.v_isAdSkip_2 = v_isAdSkip_2;
    }

    public String getV_adType_2() {
        return v_adType_2;
    }

    public void setV_adType_2(String v_adType_2) {
        this.v_adType_2 = v_adType_2;
    }

    public String getV_adUrl_2() {
        return v_adUrl_2;
    }

    public void setV_adUrl_2(String v_adUrl_2) {
        this.v_adUrl_2 = v_adUrl_2;
    }

    public String getV_skipTime_2() {
        return v_skipTime_2;
    }

    public void setV_skipTime_2(String v_skipTime_2) {
        this.v_skipTime_2 = v_skipTime_2;
    }

    /**
     * Boolean accessors use the is prefix; an unset flag reads false.
     */
    public boolean isAuto_play_2() {
        return auto_play_2;
    }

    public void setAuto_play_2(boolean auto_play_2) {
        this.auto_play_2 = auto_play_2;
    }

    public String getLive_thunbnail_1() {
        return live_thunbnail_1;
    }

    public void setLive_thunbnail_1(String live_thunbnail_1) {
        this.live_thunbnail_1 = live_thunbnail_1;
    }

    public String getLive_url_1() {
        return live_url_1;
    }

    public void setLive_url_1(String live_url_1) {
        this.live_url_1 = live_url_1;
    }

    public String getWe19_url_1() {
        return we19_url_1;
    }

    public void setWe19_url_1(String we19_url_1) {
        this.we19_url_1 = we19_url_1;
    }

    public String getV_isAdSkip_1() {
        return v_isAdSkip_1;
    }

    public void setV_isAdSkip_1(String v_isAdSkip_1) {
        this.v_isAdSkip_1 = v_isAdSkip_1;
    }

    public String getV_adType_1() {
        return v_adType_1;
    }

    public void setV_adType_1(String v_adType_1) {
        this.v_adType_1 = v_adType_1;
    }

    public String getV_skipTime_1() {
        return v_skipTime_1;
    }

    public String getV_adUrl_1() {
        return v_adUrl_1;
    }

    public void setV_adUrl_1(String v_adUrl_1) {
        this.v_adUrl_1 = v_adUrl_1;
    }

    public void setV_skipTime_1(String v_skipTime_1) {
        this.v_skipTime_1 = v_skipTime_1;
    }

    public boolean isAuto_play_1() {
        return auto_play_1;
    }

    public void setAuto_play_1(boolean auto_play_1) {
        this.auto_play_1 = auto_play_1;
    }

    public String getPlayer_title1() {
        return player_title1;
    }

    public void setPlayer_title1(String player_title1) {
        this.player_title1 = player_title1;
    }

    public String getLive_thunbnail_3() {
        return live_thunbnail_3;
    }

    public void setLive_thunbnail_3(String live_thunbnail_3) {
        this.live_thunbnail_3 = live_thunbnail_3;
    }

    public String getLive_url_3() {
        return live_url_3;
    }

    public void setLive_url_3(String live_url_3) {
        this.live_url_3 = live_url_3;
    }

    public String getWe19_url_3() {
        return we19_url_3;
    }

    public void setWe19_url_3(String we19_url_3) {
        this.we19_url_3 = we19_url_3;
    }

    public String getV_isAdSkip_3() {
        return v_isAdSkip_3;
    }

    public void setV_isAdSkip_3(String v_isAdSkip_3) {
        this.v_isAdSkip_3 = v_isAdSkip_3;
    }

    public boolean isAuto_play_3() {
        return auto_play_3;
    }


    public String getV_adUrl_3() {
        return v_adUrl_3;
    }

    public String getV_adType_3() {
        return v_adType_3;
    }

    public void setV_adType_3(String v_adType_3) {
        this.v_adType_3 = v_adType_3;
    }

    public void setV_adUrl_3(String v_adUrl_3) {
        this.v_adUrl_3 = v_adUrl_3;
    }

    public String getV_skipTime_3() {
        return v_skipTime_3;
    }

    public void setV_skipTime_3(String v_skipTime_3) {
        this.v_skipTime_3 = v_skipTime_3;
    }

    public void setAuto_play_3(boolean auto_play_3) {
        this.auto_play_3 = auto_play_3;
    }

    public String getPlayer_title2() {
        return player_title2;
    }

    public void setPlayer_title2(String player_title2) {
        this.player_title2 = player_title2;
    }

    public String getPlayer_title3() {
        return player_title3;
    }

    public void setPlayer_title3(String player_title3) {
        this.player_title3 = player_title3;
    }



    /**
     * Base block accessors; they read and write the object returned by getInstance, not the static
     * fields.
     */
    public boolean isAuto_play() {
        return auto_play;
    }

    public void setAuto_play(boolean auto_play) {
        this.auto_play = auto_play;
    }

    public String getWe19_url() {
        return we19_url;
    }

    public void setWe19_url(String we19_url) {
        this.we19_url = we19_url;
    }

    public String getV_adUrl() {
        return v_adUrl;
    }

    public void setV_adUrl(String v_adUrl) {
        this.v_adUrl = v_adUrl;
    }

    public String getV_skipTime() {
        return v_skipTime;
    }

    public void setV_skipTime(String v_skipTime) {
        this.v_skipTime = v_skipTime;
    }

    public String getV_adType() {
        return v_adType;
    }

    public String getV_isAdSkip() {
        return v_isAdSkip;
    }

    public void setV_isAdSkip(String v_isAdSkip) {
        this.v_isAdSkip = v_isAdSkip;
    }

    public void setV_adType(String v_adType) {
        this.v_adType = v_adType;
    }


    /**
     * Reads the field named isForceupdate; it stays false until setForceupdate(true) is called.
     */
    public boolean isForceupdate() {
        return isForceupdate;
    }

    /**
     * The field is assigned without this because the parameter name forceupdate differs from the
     * field name.
     */
    public void setForceupdate(boolean forceupdate) {
        isForceupdate = forceupdate;
    }

    public String getShedule_videoUrl() {
        return shedule_videoUrl;
    }

    public void setShedule_videoUrl(String shedule_videoUrl) {
        this.shedule_videoUrl = shedule_videoUrl;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    /**
     * Creates the shared object on the first call and returns that same object on later calls
     * until setInstance replaces it; after setInstance(null), the next call builds a fresh one
     * with every instance field reset.
     */
    public static Home_Metadata getInstance(){
        if (instance == null) {
            instance = new Home_Metadata();
        }
        return instance;
    }

    /**
     * Static accessors for the class-wide fields; they need no instance and are unaffected by
     * setInstance.
     */
    public static String getBuzzing_now() {
        return buzzing_now;
    }

    public static void setBuzzing_now(String buzzing_now) {
        Home_Metadata.buzzing_now = buzzing_now;
    }

    public static String getMessage() {
        return message;
    }

    public static String getLive_thunbnail() {
        return live_thunbnail;
    }

    public static void setLive_thunbnail(String live_thunbnail) {
        Home_Metadata.live_thunbnail = live_thunbnail;
    }

    public static String getLive_url() {
        return live_url;
    }

    public static void setLive_url(String live_url) {
        Home_Metadata.live_url = live_url;
    }

    public static void setMessage(String message) {
        Home_Metadata.message = message;
    }

    public static String getCode() {
        return code;
    }

    public static void setCode(String code) {
        Home_Metadata.code = code;
    }

    public static void setInstance(Home_Metadata instance) {
        Home_Metadata.instance = instance;
    }


}
