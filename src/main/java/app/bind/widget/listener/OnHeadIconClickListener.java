/*
 * Callback for a tap on a head icon, given the view and its HeadIconVM.
 */
package app.bind.widget.listener;

import android.view.View;

import com.calvera.bind.widget.vm.HeadIconVM;

/**
 * 点头像
 */
public interface OnHeadIconClickListener {
    void onHeadIconClick(View v, HeadIconVM data);
}
