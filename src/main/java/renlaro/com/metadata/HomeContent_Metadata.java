/*
 * Holds one item's id, title, video URL and thumbnail URL in a single static object shared by
 * every caller; all four fields start null.
 */
package renlaro.com.metadata;

public class HomeContent_Metadata {

    public static HomeContent_Metadata instance ;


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

    public String getV_id() {
        return v_id;
    }

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    /**
     * Lazily creates the shared object on the first call; later calls return it until setInstance
     * swaps it, and after setInstance(null) a fresh empty object is built.
     */
    public static HomeContent_Metadata getInstance() {

        if (instance == null ) {
            instance = new HomeContent_Metadata();
        }

        return instance;
    }

    public static void setInstance(HomeContent_Metadata instance) {
        HomeContent_Metadata.instance = instance;
    }


}
