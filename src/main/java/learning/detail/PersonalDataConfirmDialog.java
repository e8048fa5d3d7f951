/*
 * Popup that lists personal data as label–value rows for the user to confirm before applying. Each
 * inner list is one row. Its first entry is drawn as a label justified to the width of the longest
 * label across all rows, and its other non-empty entries follow as values prefixed with a colon.
 * Both buttons dismiss the fragment's personalDataDialog: one opens the page for editing the data,
 * and the other asks the detail view model to create the certificate.
 */
package learning.detail;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvera.learning.R;
import com.calvera.learning.mvvm.learning.detail.LearningDetailFragment;
import com.calvera.learning.mvvm.learning.detail.LearningDetailVM;
import com.calvera.learning.ui.view.JustifyTextView;

import app.base.widget.popup.ContentPopup;
import router.Router2;

import java.util.List;

/**
 * 个人信息确认框
 */
public class PersonalDataConfirmDialog extends ContentPopup {

    public final LearningDetailFragment fragment;
    /**
     * Each inner list becomes one displayed row; an empty inner list still adds an empty row.
     */
    public final List<List<String>> personalDataRows;

    public PersonalDataConfirmDialog(LearningDetailFragment learningDetailFragment, Activity context, List<List<String>> personalDataRows) {
        super(context);
        this.fragment = learningDetailFragment;
        this.personalDataRows = personalDataRows;
    }

    @Override
    public View createContentView() {

        // Inflating with a null parent drops the root layout parameters declared in the XML.
        View conferenceDialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_learning_personal_data_confirm_new, null);
        LinearLayout container = conferenceDialogView.findViewById(R.id.learing_dialog_personal_data_container);

        for (List<String> rows : personalDataRows) {
            // 初始化行
            LinearLayout row = new LinearLayout(fragment.getContext());
            LinearLayout.LayoutParams rowParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 20 is in pixels, not dp, so the gap between rows changes with screen density.
            rowParam.topMargin = 20;
            row.setLayoutParams(rowParam);
            row.setOrientation(LinearLayout.HORIZONTAL);

            // 找出标头中字符长度最长的作为对齐标准
            String baseTitle = "";
            // Only index 0 of each row is compared, and the result is the same for every row.
            // Because the test is <=, equal lengths resolve to the later label; for example, 姓名
            // then 科室 gives 科室.
            for (List<String> myRows : personalDataRows) {
                for (int i = 0; i < myRows.size(); i++) {
                    if (i == 0 && baseTitle.length() <= myRows.get(i).length()) {
                        baseTitle = myRows.get(i);
                    }
                }
            }

            // 添加文本View
            for (int i = 0; i < rows.size(); i++) {
                String rowContent = rows.get(i);
                // Null or empty entries are skipped, so a row with an empty label shows only its
                // values.
                if (!TextUtils.isEmpty(rowContent)) {
                    if (i == 0) {
                        JustifyTextView firstTitle = new JustifyTextView(fragment.getContext());
                        firstTitle.setText(rows.get(i));
                        // 文本两端对齐
                        firstTitle.justify(firstTitle, baseTitle);
                        firstTitle.setTextColor(fragment.getResources().getColor(R.color.text_global_dark));
                        row.addView(firstTitle);
                    } else {
                        TextView content = new TextView(fragment.getContext());
                        content.setText(" : " + rows.get(i));
                        content.setTextColor(fragment.getResources().getColor(R.color.text_global_content));
                        row.addView(content);
                    }
                }
            }

            // 添加行
            container.addView(row);
        }

        // Both handlers close the popup through fragment.personalDataDialog, so that field must
        // refer to this popup for the click to close it.
        conferenceDialogView.findViewById(R.id.learing_dialog_personal_data_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭对话框
                fragment.personalDataDialog.dismiss();
                //跳转修改个人信息
                Router2.build("calvera://biz/doctor/apply").navigate(fragment.getContext());
            }
        });

        conferenceDialogView.findViewById(R.id.conference_dialog_personal_data_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭对话框
                fragment.personalDataDialog.dismiss();
                //申请学习
                LearningDetailVM viewModel = (LearningDetailVM) fragment.viewModel;
                // The popup is dismissed before the request, so it is gone whatever the outcome.
                viewModel.createCertificate();
            }
        });

        return conferenceDialogView;
    }
}
