/*
 * Mapping step in the QR sign-in stream that shows the sign-in result dialog, fills it from the
 * result and then passes the same result on unchanged. The dialog and its alert are created on
 * first use, stored on the activity and reused for later scans.
 */
package app.conference.ui.handler;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calvera.conference.R;
import com.calvera.conference.model.entity.ConferenceSignInResultDTO;
import com.calvera.conference.ui.ScanQRCodeActivity;
import app.common.image.ImageLoader;
import app.conference.ui.handler.dialog.SignInResultDialog;
import app.support.collection.util.StringUtils;
import io.reactivex.functions.Function;

/**
 * 签到成功后显示一个签到结果的Dialog
 *
 */

public class SignInResultConsumer implements Function<ConferenceSignInResultDTO, ConferenceSignInResultDTO> {
    private final ScanQRCodeActivity activity;

    public SignInResultConsumer(ScanQRCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public ConferenceSignInResultDTO apply(@NonNull ConferenceSignInResultDTO conferenceSignInResultDTO) throws Exception {
        // The count is read from the activity on entry, and the label shows this value rather than
        // the count carried in the result.
        int signInCount = activity.signInCount;
        // The scan dialog listener for this activity is attached only when the dialog is first
        // built.
        if (activity.signInResultDialog == null) {
            activity.signInResultDialog = new SignInResultDialog(activity, new ScanQRCodeDialogListener(activity));
        }
        SignInResultDialog dialog = activity.signInResultDialog;
        if (dialog.alertDialog == null) {
            dialog.alertDialog = dialog.builder.create();
        }
        // The alert is shown before its views are filled, so the field texts are updated on the
        // visible dialog.
        dialog.alertDialog.show();
        String headImageUrl = conferenceSignInResultDTO.getHeadImageUrl();
        String userName = conferenceSignInResultDTO.getUserName();
        String unitName = conferenceSignInResultDTO.getUnitName();
        String officeName = conferenceSignInResultDTO.getOfficeName();
        String mobile = conferenceSignInResultDTO.getMobile();
        // The count is turned into text with a fixed suffix; a count of 2 reads as 2 followed by
        // that suffix.
        String newCount = conferenceSignInResultDTO.getSignInCount() + "次";
        try {
            newCount = signInCount + "次";
        } catch (Exception e) {
        }
        ImageLoader.getInstance().displayImage(headImageUrl, dialog.ivHead, null);
        dialog.tvName.setText(userName);
        int contentColor = ContextCompat.getColor(dialog.context, R.color.text_global_content);
        // Each row pairs a fixed caption with a value drawn in the content text color taken from
        // the dialog's context.
        dialog.tvUnit.setText(StringUtils.buildLabel("工作单位:", unitName, dialog, unitName, contentColor));
        dialog.tvOffice.setText(StringUtils.buildLabel("工作科室:", officeName, dialog, officeName, contentColor));
        dialog.tvMobile.setText(StringUtils.buildLabel("手机号码:", mobile, dialog, mobile, contentColor));
        dialog.tvSignInCount.setText(StringUtils.buildLabel("签到次数:", newCount, dialog, newCount, contentColor));
        return conferenceSignInResultDTO;
    }
}
