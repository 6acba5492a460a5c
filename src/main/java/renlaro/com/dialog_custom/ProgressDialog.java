/*
 * Shows a dialog that cannot be cancelled and has no title, whose image steps through seven
 * drawables as a loading animation. onCreateView inflates the layout, binds the image views and
 * locks the dialog. onActivityCreated then starts a frame loop. The loop advances the shared
 * position counter and re-posts itself on the single handler. onDestroyView clears that handler,
 * so the loop lives only as long as the view. The loop draws into views bound in onCreateView, so
 * it must not start before that call.
 */
package renlaro.com.dialog_custom;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import renlaro.com.power_renlaro.R;

public class ProgressDialog extends DialogFragment {

    /**
     * Shared between ticks. It is incremented before the switch, so it runs 1 to 7 for the seven
     * frames, and 8 falls into the default branch.
     */
    int position = 0;
    // One handler runs the frame loop, so the loop can be stopped with the view.
    private final Handler handler = new Handler();


    ImageView imageView_1,imageView_2,imageView_3,imageView_4,imageView_5,imageView_6,
    imageView_7;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.custom_progress_dialog, container);


        imageView_1 = (ImageView)view.findViewById(R.id.pd_iv_fruit_1);
        imageView_2 = (ImageView)view.findViewById(R.id.pd_iv_fruit_1);
        imageView_3 = (ImageView)view.findViewById(R.id.pd_iv_fruit_1);
        imageView_4 = (ImageView)view.findViewById(R.id.pd_iv_fruit_1);
        imageView_5 = (ImageView)view.findViewById(R.id.pd_iv_fruit_1);
        imageView_6 = (ImageView)view.findViewById(R.id.pd_iv_fruit_1);
        imageView_7 = (ImageView)view.findViewById(R.id.pd_iv_fruit_1);





        // With both this flag and the outside-touch flag turned off, neither the back key nor a
        // tap outside the dialog closes it.
        getDialog().setCancelable(false);
        // request a window without the title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);


        getDialog().setCanceledOnTouchOutside(false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loop starts only here, after onCreateView has bound the image views, so the first
        // tick can set frame 1 at once.
        changeImageSlider();
    }

    private void changeImageSlider() {

        switch (++position) {

            case 1:
                imageView_1.setImageResource(R.drawable.one);

                break;


            case 2:
                imageView_1.setImageResource(R.drawable.two);

                break;

            case 3:
                imageView_1.setImageResource(R.drawable.three);

                break;

            case 4:
                imageView_1.setImageResource(R.drawable.four);

                break;

            case 5:
                imageView_1.setImageResource(R.drawable.five);

                break;

            case 6:
                imageView_1.setImageResource(R.drawable.six);

                break;

            case 7:
                imageView_1.setImageResource(R.drawable.seven);

                break;

            // For example, a tick entered with position 7 raises it to 8. No case matches, so that
            // tick sets no image and only resets the counter to 0. The next tick shows frame 1
            // again.
            default:
                position = 0;
                break;
        }

        // Re-posts itself every 55 ms until the view is destroyed, so with 8 ticks per cycle one
        // full cycle takes about 440 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each run draws one frame and schedules the next, so the loop continues through
                // the main handler's queue without a timer thread.
                changeImageSlider();
            }
        }, 55);

    }

    @Override
    public void onDestroyView() {
        // Dismissed or gone: the frame loop stops, and a later showing starts a single new one.
        handler.removeCallbacksAndMessages(null);
        // The pending tick is cleared before the superclass tears the view down, so no queued
        // frame runs against the released view.
        super.onDestroyView();
    }
}
