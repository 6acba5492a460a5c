package renlaro.com.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of the Talking Turkey answer: its categories, each with its videos.
 */
public class Taking_Tukey_Response {

    private ArrayList<Category> categories;

    public ArrayList<Category> getCategories() {
        return categories;
    }

    /** One category; travels in a fragment's arguments, so it is Serializable. */
    public static class Category implements Serializable {

        private String name;
        private ArrayList<Video> videos;

        public String getName() {
            return name;
        }

        public ArrayList<Video> getVideos() {
            return videos;
        }

        public static class Video implements Serializable {

            private String v_id;
            private String v_title;
            private String v_videoThumb;

            public String getV_id() {
                return v_id;
            }

            public String getV_title() {
                return v_title;
            }

            public String getV_videoThumb() {
                return v_videoThumb;
            }
        }
    }
}
