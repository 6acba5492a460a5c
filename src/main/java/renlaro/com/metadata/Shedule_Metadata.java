/*
 * Holds a schedule entry's date, time and title strings, each null until set, together with an int
 * count and a static slot filled only by setInstance.
 */
package renlaro.com.metadata;

public class Shedule_Metadata {

    public static Shedule_Metadata instance;

    private String date_item = null;
    private String time_item = null;
    private String shd_title = null;
    /**
     * Has no initializer, so the count starts at 0 rather than null.
     */
    private int datacount;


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

    public int getDatacount() {
        return datacount;
    }

    public void setDatacount(int datacount) {
        this.datacount = datacount;
    }

    public String getShd_title() {
        return shd_title;
    }

    public void setShd_title(String shd_title) {
        this.shd_title = shd_title;
    }

    /**
     * Returns only what setInstance stored, so it is null until that call; the class never creates
     * its own instance.
     */
    public static Shedule_Metadata getInstance() {
        return instance;
    }

    public static void setInstance(Shedule_Metadata instance) {
        Shedule_Metadata.instance = instance;
    }
}
