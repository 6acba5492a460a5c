/*
 * Builds a ViewPager's pages from the category list it is given. The page count and titles come
 * straight from the list, and each page is a Taking_tukeyFragment made from the category at that
 * position.
 */
package renlaro.com.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import renlaro.com.fragment.Taking_tukeyFragment;
import renlaro.com.model.Taking_Tukey_Response;

/**
 * One page per Talking Turkey category, titled with the category name.
 */
public class Taking_terkey_pagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Taking_Tukey_Response.Category> categories;

    public Taking_terkey_pagerAdapter(FragmentManager fm, ArrayList<Taking_Tukey_Response.Category> categories) {
        super(fm);
        this.categories = categories;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when it holds no fragment for that position
        // yet, so each call makes a new fragment from the category.
        return Taking_tukeyFragment.newInstance(categories.get(position));
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }
}
