/*
 * Observer for the credit-proof profile request on the learning result page. A failed or empty
 * response shows its message and stops. Otherwise it inflates the confirmation layout, adds one
 * text line per information row, and wires the modify and confirm buttons to the activity. It then
 * stores a popup wrapping that view in activity.personalDataDialog. If the profile was already
 * confirmed, it triggers the confirm click instead of showing the popup.
 */
package app.module.learning.listener;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.learning.R;
import com.calvera.learning.model.entity.ProveNewLearning;
import com.calvera.learning.ui.CommonResultActivity;

import java.util.List;

import app.base.widget.popup.ContentPopup;
import app.common.util.ToastUtils;
import app.core.base.net.model.ApiResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 学分证明的个人资料：已确认过直接取证明网址，否则先弹出各行资料请用户确认或修改
 */
public class ProveObserver implements Observer<ApiResponse<ProveNewLearning>> {
    public final CommonResultActivity activity;

    public ProveObserver(CommonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ApiResponse<ProveNewLearning> response) {
        final ProveNewLearning prove = response.getData();
        // A failed status and missing data both end here with the response's message.
        if (!response.isSuccessful() || prove == null) {
            ToastUtils.showToast(activity, response.getMessage(), 1);
            return;
        }
        final View content = activity.getLayoutInflater().inflate(R.layout.dialog_learning_personal_data_confirm_new, null);
        LinearLayout container = content.findViewById(R.id.learing_dialog_personal_data_container);
        if (prove.getInformationList() != null) {
            for (List<String> row : prove.getInformationList()) {
                TextView line = new TextView(activity);
                // Each row is a label followed by an optional value. For example,
                // ["Title","Doctor"] prints "Title : Doctor", and a one-item row prints only the
                // label. Items after the second are ignored.
                line.setText(row.get(0) + (row.size() > 1 ? " : " + row.get(1) : ""));
                container.addView(line);
            }
        }
        content.findViewById(R.id.learing_dialog_personal_data_modify).setOnClickListener(activity);
        content.findViewById(R.id.conference_dialog_personal_data_confirm).setOnClickListener(activity);
        // The popup is assigned before the branch, so personalDataDialog refers to this content in
        // both cases.
        activity.personalDataDialog = new ContentPopup(activity) {
            @Override
            public View createContentView() {
                return content;
            }
        };
        if (prove.getCreated()) {
            // Passes the real confirm view to activity.onClick, so the activity takes its normal
            // confirm path without the popup being shown.
            activity.onClick(content.findViewById(R.id.conference_dialog_personal_data_confirm));
        } else {
            activity.personalDataDialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors only show a toast. onSubscribe and onComplete do nothing.
        ToastUtils.showToast(activity, e.getMessage(), 1);
    }

    @Override
    public void onComplete() {
    }
}
