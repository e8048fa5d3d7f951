/*
 * Turns one page of a sign-in or sign-out record response into SignRecordVM list items plus paging
 * information. signType only chooses the wording for a missing time: "signOut" gives 未签退 and any
 * other value gives 未签到. The returned Page carries the page number and whether more pages follow.
 */
package app.shared.conference.data;

import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baselibrary.model.common.SimplePage;
import com.calvera.bind.model.Page;
import com.calvera.conference.model.entity.ConferenceSignInRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.module.conference.mvvm.ui.admin.sign.record.SignRecordVM;
import io.reactivex.functions.Function;

/**
 * 签到（签退）记录的一页转为列表项
 */
public class SignStatusMapper implements io.reactivex.functions.Function<com.calvera.baselibrary.engine.net.model.JSONResultO, Page<SignRecordVM>> {
    private final String signType;

    public SignStatusMapper(ConferenceActionHelper helper, String signType) {
        this.signType = signType;
    }

    @Override
    public Page<SignRecordVM> apply(com.calvera.baselibrary.engine.net.model.JSONResultO result) {
        PaginationO<?> page = result.getObject(PaginationO.class);
        // A new formatter on each apply call avoids sharing SimpleDateFormat, which is not
        // thread-safe. Times are shown to the minute.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        boolean signOut = "signOut".equals(signType);
        List<SignRecordVM> items = new ArrayList<>();
        for (ConferenceSignInRecord record : page.getList(ConferenceSignInRecord.class)) {
            SignRecordVM vm = new SignRecordVM();
            vm.name = record.name;
            vm.phone = record.mobile;
            vm.joinRecordId = record.id;
            vm.signInStatus = record.signStatus;
            vm.department.set(record.unitName);
            vm.position.set(record.professionName);
            // A null signTime marks the person as not signed. In signOut mode such a record shows
            // 未签退 as its time text.
            vm.signed.set(record.signTime != null);
            vm.signTime.set(record.signTime == null ? (signOut ? "未签退" : "未签到") : format.format(record.signTime));
            vm.remark = record.remark;
            // A null remark still shows the 备注： label, with nothing after it.
            vm.remarkLabel.set("备注：" + (record.remark == null ? "" : record.remark));
            items.add(vm);
        }
        // The decoded object must also be a SimplePage, or the cast throws. The more-pages flag is
        // the inverse of isLastPage.
        return new Page<>(items, page.getPageNo(), !((SimplePage) page).isLastPage());
    }
}
