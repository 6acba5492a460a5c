/*
 * Pairs a section title with its list of SingleItemModel videos. Activity_Home builds one per home
 * category and hands them to HomeData_Adapter.
 */
package renlaro.com.model;

import java.util.ArrayList;

/**
 * One home section: its title and its videos.
 */
public class SectionDataModel {

    private String headerTitle;
    private ArrayList<SingleItemModel> allItemsInSection;

    public SectionDataModel(String headerTitle, ArrayList<SingleItemModel> allItemsInSection) {
        this.headerTitle = headerTitle;
        this.allItemsInSection = allItemsInSection;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public ArrayList<SingleItemModel> getAllItemsInSection() {
        return allItemsInSection;
    }
}
