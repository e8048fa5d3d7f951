/*
 * Exposes the sign record screen's menus, refresh layout and list to the activity, and holds the
 * view model and selection listener that the Impl's setters store. The constructor takes the views
 * from the mapped views array at fixed indices, so those indices must stay in step with the Impl's
 * mapping of nine views.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.mvvm.ui.admin.sign.record.ActivityConferenceSignRecordVM;
import com.calvera.conference.mvvm.ui.admin.sign.record.ConferenceSignRecordActivity;
import com.calvera.conference.widget.dropdownmenu.DropdownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_conference_sign_record: signed / unsigned tabs, four filter menus and the
 * record list.
 */
public abstract class ActivityConferenceSignRecordBinding extends ViewDataBinding {
    public final DropdownMenu unitMenu;
    public final DropdownMenu professionMenu;
    public final DropdownMenu majorMenu;
    public final DropdownMenu joinTypeMenu;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recordList;
    /**
     * Plain fields set by the Impl's setters, not bindable variables, so setVariable does not
     * reach them.
     */
    public ActivityConferenceSignRecordVM mViewModel;
    public ConferenceSignRecordActivity.DropdownItemSelectListener mSelectListener;

    public ActivityConferenceSignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, Object[] views) {
        super(_bindingComponent, _root, _localFieldCount);
        // Indices 3 to 8 hold the menus, refresh layout and list; indices 1 and 2 are the tab text
        // views the Impl keeps for itself.
        unitMenu = (DropdownMenu) views[3];
        professionMenu = (DropdownMenu) views[4];
        majorMenu = (DropdownMenu) views[5];
        joinTypeMenu = (DropdownMenu) views[6];
        refreshLayout = (SmartRefreshLayout) views[7];
        recordList = (RecyclerView) views[8];
    }

    public abstract void setViewModel(@Nullable ActivityConferenceSignRecordVM viewModel);

    public abstract void setSelectListener(@Nullable ConferenceSignRecordActivity.DropdownItemSelectListener listener);
}
