/*
 * Holds one search result's id, title, video URL, thumbnail, category and share URL. The fields
 * have no initializer, so as object fields they start null. The static instance is filled only
 * through setInstance, and getInstance then returns it.
 */
package renlaro.com.metadata;

public class Search_Metadata {

    public static Search_Metadata instance;

    private String v_id ;
    private String v_title ;
    private String v_videoUrl ;
    private String v_videoThumb ;
    private String v_cat ;
    private String v_shareUrl ;

    public String getV_shareUrl() {
        return v_shareUrl;
    }

    public void setV_shareUrl(String v_shareUrl) {
        this.v_shareUrl = v_shareUrl;
    }

    public String getV_cat() {
        return v_cat;
    }

    public void setV_cat(String v_cat) {
        this.v_cat = v_cat;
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
     * No lazy creation here: this returns null until setInstance has been called at least once.
     */
    public static Search_Metadata getInstance() {
        return instance;
    }

    public static void setInstance(Search_Metadata instance) {

        // A null argument is replaced with a new empty object before it is stored, so after any
        // setInstance call getInstance never returns null. The reassignment changes only the
        // parameter, and the static field is written on the next statement.
        if (instance == null)
            instance = new Search_Metadata();


        Search_Metadata.instance = instance;
    }


}
