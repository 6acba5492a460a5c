/*
 * Holds the detail data of one video: id, title, description, video and thumbnail URLs, category,
 * view count, share URL, a buzzing text string and ad settings. All thirteen fields are strings
 * that start null. The static instance is never created here: getInstance returns only what
 * setInstance last stored, so it yields null until some caller stores an object.
 */
package renlaro.com.metadata;

public class Details_metadata {

    public static Details_metadata instance ;


    private String detail_buzzing_text = null;
    /**
     * Ad settings are kept as raw strings, including the skip flag and the skip time, so callers
     * must convert them before using them as a boolean or a number.
     */
    private String v_adType = null;
    private String v_isAdSkip = null;
    /**
     * The view count is a string too, so it holds whatever text it was set to rather than a
     * checked number.
     */
    private String v_views = null;
    private String v_skipTime = null;
    private String v_adUrl = null;
    private String v_id = null;
    private String v_title = null;
    private String v_Description = null;
    private String v_videoUrl = null;
    private String v_videoThumb = null;
    private String v_cat = null;
    private String v_shareUrl  = null;

   

    public String getV_views() {
        return v_views;
    }

    public void setV_views(String v_views) {
        this.v_views = v_views;
    }





    public String getDetail_buzzing_text() {
        return detail_buzzing_text;
    }

    public void setDetail_buzzing_text(String detail_buzzing_text) {
        this.detail_buzzing_text = detail_buzzing_text;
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

    public String getV_cat() {
        return v_cat;
    }

    public String getV_shareUrl() {
        return v_shareUrl;
    }

    public void setV_shareUrl(String v_shareUrl) {
        this.v_shareUrl = v_shareUrl;
    }

    public void setV_cat(String v_cat) {
        this.v_cat = v_cat;
    }

    public String getV_videoUrl() {
        return v_videoUrl;
    }

    public void setV_videoUrl(String v_videoUrl) {
        this.v_videoUrl = v_videoUrl;
    }

    public String getV_videoThumb() {
        return v_videoThumb;
    }

    public void setV_videoThumb(String v_videoThumb) {
        this.v_videoThumb = v_videoThumb;
    }


    public String getV_Description() {
        return v_Description;
    }

    public void setV_Description(String v_Description) {
        this.v_Description = v_Description;
    }

    public String getV_id() {
        return v_id;
    }

    public String getV_title() {
        return v_title;
    }

    public void setV_title(String v_title) {
        this.v_title = v_title;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    /**
     * Unlike the lazily creating holders, this just returns the stored field, so callers must
     * check for null before use.
     */
    public static Details_metadata getInstance() {
        return instance;
    }

    /**
     * Stores the object that getInstance later returns; passing null makes getInstance return null
     * again.
     */
    public static void setInstance(Details_metadata instance) {
        Details_metadata.instance = instance;
    }
}
