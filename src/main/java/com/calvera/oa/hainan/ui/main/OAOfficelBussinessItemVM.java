/*
 * Wraps one entrance entry as observable fields for a grid cell. The constructor copies the
 * entry's icon URL, name and type once. badgeText stays unset until the screen's pending-count
 * observer fills it. Clicks come back through OnItemClickListener with the whole item.
 */
package com.calvera.oa.hainan.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.oa.hainan.data.model.OAEntranceItem;

public class OAOfficelBussinessItemVM extends ViewModel {

    public MutableLiveData<String> iconUrl = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> type = new MutableLiveData<>();
    /**
     * 待办数量
     */
    public final MutableLiveData<String> badgeText = new MutableLiveData<>();

    /**
     * Each getter sits in its own try, so one failing read, or a null entry, still leaves the
     * others set; the fallbacks are a null icon, an empty name and a null type.
     */
    public OAOfficelBussinessItemVM(OAEntranceItem oaEntranceItem) {
        String status = null;
        try {
            status = oaEntranceItem.getIconUrl();
        } catch (Exception e) {

        }
        iconUrl.setValue(status);

        name.setValue("");
        try {
            name.setValue(oaEntranceItem.getName());
        } catch (Exception e) {

        }
        type.setValue(null);
        try {
            type.setValue(oaEntranceItem.getType());
        } catch (Exception e) {

        }

    }

    public interface OnItemClickListener {

        void onItemClick(OAOfficelBussinessItemVM v);

    }

}
