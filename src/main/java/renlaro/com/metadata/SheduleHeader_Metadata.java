/*
 * Holds one schedule header's date, time and video URL as strings that start null, plus a static
 * slot for a shared object.
 */
package renlaro.com.metadata;

public class SheduleHeader_Metadata {

    public static SheduleHeader_Metadata instance;
    private String date_item  = null;
    private String time_item = null;
    private String videoUrl = null;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns whatever setInstance stored, or null if nothing has been stored yet; no object is
     * created here.
     */
    public static SheduleHeader_Metadata getInstance() {
        return instance;
    }

    public static void setInstance(SheduleHeader_Metadata instance) {
        SheduleHeader_Metadata.instance = instance;
    }

    public String getDate_item() {
        return date_item;
    }

    public void setDate_item(String date_item) {
        this.date_item = date_item;
    }

    public String getTime_item() {
        return time_item;
    }

    public void setTime_item(String time_item) {
        this.time_item = time_item;
    }
}
