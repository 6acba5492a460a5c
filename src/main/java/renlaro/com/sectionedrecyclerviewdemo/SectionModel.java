/*
 * Holds one schedule slot's time and date text and the show names under it.
 * SectionRecyclerViewAdapter reads each one to draw a header and an inner list.
 */
package renlaro.com.sectionedrecyclerviewdemo;

import java.util.ArrayList;

/**
 * One schedule section: a time slot, its date and its shows.
 */
public class SectionModel {

    private String time;
    private String date;
    private ArrayList<String> shows;

    public SectionModel(String time, String date, ArrayList<String> shows) {
        this.time = time;
        this.date = date;
        this.shows = shows;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public ArrayList<String> getShows() {
        return shows;
    }
}
