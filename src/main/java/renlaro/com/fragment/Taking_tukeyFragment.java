/*
 * Lists the videos of one category in a two-column grid, or shows a fallback label when no
 * category can be found. The factory method places the category in the argument bundle.
 * onCreateView copies it into a class-wide static field, then binds the grid and the label.
 * onActivityCreated sets a grid adapter over the category's videos, or swaps in the label. The
 * field is static, so one instance's category can be seen by another that received none.
 */
package renlaro.com.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import renlaro.com.adapter.Activity_Turkey_details_Adapter;
import renlaro.com.metadata.Action_Content_Data_Metadata;
import renlaro.com.model.Taking_Tukey_Response;
import renlaro.com.power_renlaro.R;

public class Taking_tukeyFragment extends Fragment{
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * The single key under which newInstance writes the category and onCreateView reads it back,
     * so both must stay in step.
     */
    private static final String EXTRA_CATEGORY = "category";

    private static final String ARG_SECTION_NUMBER = "section_number";
    private static Activity_Turkey_details_Adapter adapter;

    static List<Action_Content_Data_Metadata> dlist;
    private RecyclerView gridRv;
    private static String cat_name;
    private static GridView grid;
    private Context context;
    private TextView noVideos;

    /**
     * Shared by every instance of this class, not held per fragment.
     */
    static Taking_Tukey_Response.Category category;

    int mNum;
    private int mPage;


    /**
     * The category goes into the arguments, so the framework can restore it if it rebuilds this
     * fragment.
     */
    public  static Taking_tukeyFragment newInstance( Taking_Tukey_Response.Category category){

        Taking_tukeyFragment fragment = new Taking_tukeyFragment();
        Bundle args = new Bundle();

        System.out.println("i am called");
        args.putSerializable(EXTRA_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;



    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // If the key is absent, nothing is assigned and the value left by a previous instance
        // stays. That value is null only when none was ever set.
        if (args != null && args.containsKey(EXTRA_CATEGORY)) {
            category = (Taking_Tukey_Response.Category) args.getSerializable(EXTRA_CATEGORY);
        }

        System.out.print("category_name::" + category);


        // Not attached here; the fragment manager attaches the returned view to the container.
        View view = inflater.inflate(R.layout.action_detail_framnet, container, false);
        gridRv = view.findViewById(R.id.grid_rv);

        noVideos = view.findViewById(R.id.section_label);
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without a category, the grid is hidden and the label made visible, and the method
        // returns before any adapter is created.
        if (category == null) {
            gridRv.setVisibility(View.GONE);
            noVideos.setVisibility(View.VISIBLE);
            return;
        }
        // Two spans per row. For example, seven videos give four rows, the last holding a single
        // item.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 2);
        gridRv.setLayoutManager(glm);
        gridRv.setAdapter(new Activity_Turkey_details_Adapter(category.getVideos(), getActivity()));
    }





    /**
     * Only onAttach calls this.
     */
    private  void onAttachToContext(Context context){


        this.context = context;

    }




    /**
     * Stores the attaching activity in this instance's own field.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttachToContext(activity);
    }


}
