/*
 * A view model for one row of the punch card record list. It copies a DTO's person name, work and
 * off punch statuses, and business notes into LiveData once, at construction.
 */
package oa.hainan.ui.punchcard.record.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.data.model.entity.PunchCardRecordDTO;

public class PunchCardRecordVM {

    public PunchCardRecordDTO dto;

    public final MutableLiveData<String> name = new MutableLiveData<>();

    public final MutableLiveData<String> workStatus = new MutableLiveData<>();

    public final MutableLiveData<Boolean> workPunched = new MutableLiveData<>();

    public final MutableLiveData<String> offStatus = new MutableLiveData<>();

    public final MutableLiveData<Boolean> offPunched = new MutableLiveData<>();

    public final MutableLiveData<String> businessText = new MutableLiveData<>();

    public interface PunchCardRecordCallback {
        void onSelected(PunchCardRecordVM vm);
    }

    public PunchCardRecordVM(PunchCardRecordDTO dto) {
        this.dto = dto;
        name.setValue(dto.punchCardPersonName);
        workStatus.setValue(dto.workPunchStatus);
        offStatus.setValue(dto.offPunchStatus);
        // A status counts as punched unless it equals "未打卡" exactly. A null status also counts as
        // punched, because TextUtils.equals(null, "未打卡") is false.
        workPunched.setValue(!TextUtils.equals(dto.workPunchStatus, "未打卡"));
        offPunched.setValue(!TextUtils.equals(dto.offPunchStatus, "未打卡"));
        // The business statuses are joined one per line; for example, ["A", "B"] builds "A\nB\n",
        // and trim gives "A\nB".
        StringBuilder sb = new StringBuilder();
        if (dto.businessStatus != null) {
            for (String s : dto.businessStatus) {
                sb.append(s).append("\n");
            }
        }
        // If businessStatus is null or empty, businessText keeps no value at all. A list of blank
        // strings still passes this check and trims to "".
        if (sb.length() > 0) {
            businessText.setValue(sb.toString().trim());
        }
    }
}
