/*
 * Holds one content item's id, title, video URL and thumbnail URL as strings, each null until its
 * setter runs. Unlike the other holders in this package, the instance field is not static, so the
 * cached object lives inside whichever object getInstance is called on.
 */
package renlaro.com.metadata;

public class Action_Content_Data_Metadata {

    public  Action_Content_Data_Metadata instance = null;

    private String v_id = null;
    private String v_title = null;
    private String v_videoUrl = null;
    private String v_videoThumb = null;

    /**
     * Builds the cached object on the first call and returns that same object on later calls to
     * this holder only; setInstance can swap it or clear it.
     */
    public Action_Content_Data_Metadata getInstance(){

        if (instance == null) {
           instance = new Action_Content_Data_Metadata();
        }

        return instance;

    }

    public String getV_id() {
        return v_id;
    }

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

    public void setV_id(String v_id) {
        this.v_id = v_id;
    }

    public void setInstance(Action_Content_Data_Metadata instance) {
        this.instance = instance;
    }
}
