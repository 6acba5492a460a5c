/*
 * Pages through Action_Response categories with one ActionDetailFrament per category and uses each
 * category's name as its page title.
 */
package renlaro.com.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import renlaro.com.fragment.ActionDetailFrament;
import renlaro.com.model.Action_Response;

public class Activity_Action_Pager_Adapter extends FragmentPagerAdapter {

    private ArrayList<Action_Response.Category> categories;

    public Activity_Action_Pager_Adapter(FragmentManager fm, ArrayList<Action_Response.Category> categories) {
        super(fm);
         this.categories=categories;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment yet for the position, so
        // each category is handed over once through newInstance.
        return ActionDetailFrament.newInstance(categories.get(position));



    }

    @Override
    public int getCount() {
   // Each category makes one page, so an empty list shows no pages.
   return categories.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {

        return categories.get(position).getName();
    }

}
