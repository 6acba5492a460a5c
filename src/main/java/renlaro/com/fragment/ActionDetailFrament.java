/*
 * Shows one category's videos in a two-column grid, or a fallback label when no category is
 * available. newInstance stores the category in the fragment's argument bundle. onCreateView reads
 * it back into a static field shared by all instances of the class, and binds the grid and the
 * label. onActivityCreated then chooses between the grid and the label. Because the category is
 * static, the latest instance to find one in its arguments decides what every instance shows.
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

import renlaro.com.adapter.Activity_Action_Adapter;
import renlaro.com.metadata.Action_Content_Data_Metadata;
import renlaro.com.model.Action_Response;
import renlaro.com.power_renlaro.R;

public class ActionDetailFrament extends Fragment{
    public static final String ARG_PAGE = "ARG_PAGE";
    /**
     * The bundle key for the category, written in newInstance and read in onCreateView; both sides
     * must use the same key.
     */
    private static final String EXTRA_CATEGORY = "category";

    private static final String ARG_SECTION_NUMBER = "section_number";
    private static Activity_Action_Adapter adapter;

    static List<Action_Content_Data_Metadata> dlist;
    private RecyclerView gridRv;
    private static String cat_name;
    private static GridView grid;
    private Context context;
    private TextView noVideos;

    /**
     * Static, so it is shared by all instances, and it outlives any single fragment.
     */
    static Action_Response.Category category;

    int mNum;
    private int mPage;


    /**
     * Putting the category in the arguments, rather than in a field, lets the framework hand it
     * back when it recreates the fragment.
     */
    public  static  ActionDetailFrament newInstance(Action_Response.Category category){

        ActionDetailFrament fragment = new ActionDetailFrament();
        Bundle args = new Bundle();

        System.out.println("i am called");
        args.putSerializable(EXTRA_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;



    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // When the arguments hold no category, the field keeps what an earlier instance stored. It
        // is null if no instance has stored one.
        if (args != null && args.containsKey(EXTRA_CATEGORY)) {
            category = (Action_Response.Category) args.getSerializable(EXTRA_CATEGORY);
        }

        System.out.print("category_name::" + category);


        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.action_detail_framnet, container, false);
        gridRv = view.findViewById(R.id.grid_rv);

        noVideos = view.findViewById(R.id.section_label);
        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no category, the grid is hidden and the label shown, and no adapter is ever set on
        // the grid.
        if (category == null) {
            gridRv.setVisibility(View.GONE);
            noVideos.setVisibility(View.VISIBLE);
            return;
        }
        // Span count 2 puts two items per row. For example, five videos fill three rows, and the
        // last row has one cell.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 2);
        gridRv.setLayoutManager(glm);
        gridRv.setAdapter(new Activity_Action_Adapter(category.getVideos(), getActivity()));
    }





    /**
     * Called only from onAttach.
     */
    private  void onAttachToContext(Context context){


        this.context = context;

    }




    /**
     * Keeps the attaching activity in this fragment's own field, so it goes with the fragment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onAttachToContext(activity);
    }


}
