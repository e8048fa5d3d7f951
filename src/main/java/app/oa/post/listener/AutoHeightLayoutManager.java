/*
 * A LinearLayoutManager that sizes its RecyclerView from its children when the list has items.
 * onMeasure measures up to maxItemCount child views and sets the measured size from their heights,
 * so a short list takes only the room its rows need. With no items it falls back to the standard
 * LinearLayoutManager measuring.
 */
package app.oa.post.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.oa.hainan.ui.OAPostChooseFileDialog;

public class AutoHeightLayoutManager extends LinearLayoutManager {

    /**
     * Upper bound on how many children feed the measured height; items past it stay in the adapter
     * but add nothing to the size.
     */
    private final int maxItemCount;

    public AutoHeightLayoutManager(OAPostChooseFileDialog view, Context context, int orientation, boolean reverseLayout, int maxItemCount) {
        super(context, orientation, reverseLayout);
        this.maxItemCount = maxItemCount;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int height = 0;
        int width = 0;
        int count = state.getItemCount();
        if (count > 0) {
            if (count > maxItemCount) {
                count = maxItemCount;
            }
            for (int i = 0; i < count; i++) {
                //measure
                ViewGroup home = (ViewGroup) recycler.getViewForPosition(i);
                if (home != null) {
                    measureChild(home, widthSpec, heightSpec);
                    //widthSpec固定，所以取高度即可
                    int vWidth = View.MeasureSpec.getSize(widthSpec);
                    //测量后高度
                    int vHeight = home.getMeasuredHeight();
                    // Width is the widthSpec size, which is the same for every child because the
                    // spec does not change inside the loop.
                    width = width > vWidth ? width : vWidth;
                    // Each child adds 1.25 times its height, cut to int by the compound
                    // assignment; three 40px rows give 50, 100, then 150px.
                    height += vHeight * 1.25;
                }
                setMeasuredDimension(width, height);
            }
        }else {
            super.onMeasure( recycler, state, widthSpec, heightSpec );
        }
    }
}
