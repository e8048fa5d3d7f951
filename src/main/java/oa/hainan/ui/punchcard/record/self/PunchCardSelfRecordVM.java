/*
 * A view model for one day of the user's own punch record list. It fills LiveData from the DTO's
 * date, weekday, work and off statuses, and business notes, once, at construction.
 */
package oa.hainan.ui.punchcard.record.self;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calvera.oa.hainan.data.model.entity.PunchCardSelfRecordDTO;

public class PunchCardSelfRecordVM {

    public PunchCardSelfRecordDTO dto;

    public final MutableLiveData<String> dateText = new MutableLiveData<>();

    public final MutableLiveData<String> workStatus = new MutableLiveData<>();

    public final MutableLiveData<Boolean> workPunched = new MutableLiveData<>();

    public final MutableLiveData<String> offStatus = new MutableLiveData<>();

    public final MutableLiveData<Boolean> offPunched = new MutableLiveData<>();

    public final MutableLiveData<String> businessText = new MutableLiveData<>();

    public interface PunchCardSelfRecordCallback {
        void onSelected(PunchCardSelfRecordVM vm);
    }

    public PunchCardSelfRecordVM(PunchCardSelfRecordDTO dto) {
        this.dto = dto;
        // Date and weekday are joined by two spaces, so "X" and "Y" give "X  Y". A null part
        // prints as "null".
        dateText.setValue(dto.dateStr + "  " + dto.weekStr);
        workStatus.setValue(dto.workPunchStatus);
        offStatus.setValue(dto.offPunchStatus);
        // Any status other than exactly "未打卡", including null, counts as punched.
        workPunched.setValue(!TextUtils.equals(dto.workPunchStatus, "未打卡"));
        offPunched.setValue(!TextUtils.equals(dto.offPunchStatus, "未打卡"));
        // Business statuses are joined one per line, and the trailing newline is trimmed below.
        StringBuilder sb = new StringBuilder();
        if (dto.businessStatus != null) {
            for (String s : dto.businessStatus) {
                sb.append(s).append("\n");
            }
        }
        // With null or empty businessStatus, businessText keeps no value. Trim also strips
        // whitespace at the edges of the first and last entries.
        if (sb.length() > 0) {
            businessText.setValue(sb.toString().trim());
        }
    }
}
