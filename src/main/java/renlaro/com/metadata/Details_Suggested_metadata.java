/*
 * Holds one suggested video's id, title, description, video URL, thumbnail and share URL in a
 * single static object shared by every caller. All six fields are strings that start null.
 */
package renlaro.com.metadata;

public class Details_Suggested_metadata {

    public static Details_Suggested_metadata instance;

    private String v_id = null;
    private String v_title = null;
    private String v_Description = null;
    private String v_videoUrl = null;
    private String v_videoThumb = null;
    private String v_shareUrl = null;

    /**
     * Creates the shared object on the first call and hands the same one back afterwards, so every
     * setter writes into one record and storing a second suggestion overwrites the first.
     */
    public static Details_Suggested_metadata getInstance(){

        if (instance == null){
            instance = new Details_Suggested_metadata();
        }
        return instance;

    }

    public String getV_shareUrl() {
        return v_shareUrl;
    }

    public void setV_shareUrl(String v_shareUrl) {
        this.v_shareUrl = v_shareUrl;
    }

    public String getV_Description() {
        return v_Description;
    }

    public String getV_videoThumb() {
        return v_videoThumb;
    }

    public void setV_videoThumb(String v_videoThumb) {
        this.v_videoThumb = v_videoThumb;
    }

    public String getV_videoUrl() {
        return v_videoUrl;
    }

    public void setV_videoUrl(String v_videoUrl) {
        this.v_videoUrl = v_videoUrl;
    }

    public void setV_Description(String v_Description) {
        this.v_Description = v_Description;
    }

    public String getV_title() {
        return v_title;
    }

    public void setV_title(String v_title) {
        this.v_title = v_title;
    }

    public String getV_id() {
        return v_id;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    /**
     * Replaces the shared object; after setInstance(null) the next getInstance call builds a fresh
     * one with all fields null.
     */
    public static void setInstance(Details_Suggested_metadata instance) {
        Details_Suggested_metadata.instance = instance;
    }
}
