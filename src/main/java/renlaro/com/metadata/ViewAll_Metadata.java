/*
 * Holds one view-all item's id, title, video URL and thumbnail as strings that start null,
 * reachable through a static slot that only setInstance fills.
 */
package renlaro.com.metadata;

public class ViewAll_Metadata {

    public static ViewAll_Metadata instance ;


    private String v_id = null;
    private String v_title = null;
    private String v_videoUrl = null;
    private String v_videoThumb = null;


    public String getV_videoThumb() {
        return v_videoThumb;
    }

    public void setV_videoThumb(String v_videoThumb) {
        this.v_videoThumb = v_videoThumb;
    }

    public String getV_title() {
        return v_title;
    }

    public String getV_videoUrl() {
        return v_videoUrl;
    }

    public void setV_videoUrl(String v_videoUrl) {
        this.v_videoUrl = v_videoUrl;
    }

    public void setV_title(String v_title) {
        this.v_title = v_title;
    }


    /**
     * Does not create an object: this returns null until setInstance stores one, and null again
     * after setInstance(null).
     */
    public static ViewAll_Metadata getInstance() {
        return instance;
    }

    public String getV_id() {
        return v_id;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    public static void setInstance(ViewAll_Metadata instance) {
        ViewAll_Metadata.instance = instance;
    }
}
