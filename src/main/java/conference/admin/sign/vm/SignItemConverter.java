/*
 * Turns a conference into sign time-window rows, based on the state of the owning SignListVM.
 * "sign_in" takes the apply info's sign-in date ranges and "sign_out" takes the sign-out ranges.
 * Each start and end pair becomes a SignItemVM.
 */
package conference.admin.sign.vm;

import com.calvera.conference.model.entity.Conference;
import com.calvera.conference.mvvm.ui.admin.sign.SignItemVM;
import com.calvera.conference.mvvm.ui.admin.sign.SignListVM;

import app.data.Converter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @desc : 签到项转换器
 */
public class SignItemConverter implements Converter {

    public final SignListVM owner;

    public SignItemConverter(SignListVM owner) {
        this.owner = owner;
    }

    @Override
    public Object convert(Object o) {
        Conference conference = (Conference) o;

        List<List<Date>> items = new ArrayList<>();
        // Any other state yields an empty list. A null list of ranges is skipped, but getApplyInfo
        // must return non-null whenever one of the two states matches.
        if ("sign_in".equals(owner.state)){
            List<List<Date>> signInDates = conference.getApplyInfo().getSignInDates();
            if (null != signInDates) {
                items.addAll(signInDates);
            }
        }

        if ("sign_out".equals(owner.state)){
            List<List<Date>> signOutDates = conference.getApplyInfo().getSignOutDates();
            if (null != signOutDates) {
                items.addAll(signOutDates);
            }
        }


        List<SignItemVM> vms = new ArrayList<>();
        for (List<Date> item : items) {
            // Only ranges of exactly two dates are kept, so [[a, b], [c], null] produces a single
            // item.
            if (null != item && item.size() == 2) {
                vms.add(new SignItemVM(item.get(0), item.get(1)));
            }
        }

        return vms;
    }
}
