/*
 * Holds one throwback item's id, count, title, video URL and thumbnail in a static object that
 * getInstance builds on first use; every field is a string that starts null.
 */
package renlaro.com.metadata;

public class Throwback_metadata {

    public static Throwback_metadata instance ;


    private String v_id = null;
    /**
     * The count is a string, so a caller wanting arithmetic must parse it and handle null or
     * non-numeric text.
     */
    private String v_count = null;
    private String v_title = null;
    private String v_videoUrl = null;
    private String v_videoThumb = null;



    public String getV_videoThumb() {
        return v_videoThumb;
    }

    public void setV_videoThumb(String v_videoThumb) {
        this.v_videoThumb = v_videoThumb;
    }

    public String getV_count() {
        return v_count;
    }

    public void setV_count(String v_count) {
        this.v_count = v_count;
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
     * Creates the shared object once and returns it afterwards; setInstance can replace it, and
     * after setInstance(null) the next call builds a fresh empty one.
     */
    public static Throwback_metadata getInstance() {

        if (instance == null) {
               instance = new Throwback_metadata();
        }
        return instance;
    }

    public static void setInstance(Throwback_metadata instance) {
        Throwback_metadata.instance = instance;
    }

    public String getV_id() {
        return v_id;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }
}
