package mrouter.compiler.generator;

import com.calvera.examapply.ui.CountrySelectActivity;
import com.calvera.examapply.ui.ExamApplyCheckActivity;
import com.calvera.examapply.ui.ExamApplyCommandActivity;
import com.calvera.examapply.ui.ExamApplyCommandNextActivity;
import com.calvera.examapply.ui.ExamApplyInformActivity;
import com.calvera.examapply.ui.ExamApplyInformDetailActivity;
import com.calvera.examapply.ui.ExamApplyMainActivity;
import com.calvera.examapply.ui.ExamApplyRecordActivity;
import com.calvera.examapply.ui.ExamApplyRegistrationActivity;

import java.util.HashMap;

public class examApply {
    /**
     * Returns the raw Class type, as article and certificate do, where the others return Class<?>.
     * Unknown routes give null. Keys such as inform and inform/detail, or command and
     * command/next, are matched exactly, never by prefix.
     */
    public static Class findActivity(String target) {
        HashMap<String, Class<?>> map = new HashMap<>();
        map.put("calvera://biz/examApply/registration", ExamApplyRegistrationActivity.class);
        map.put("calvera://biz/examApply/main", ExamApplyMainActivity.class);
        map.put("calvera://biz/examApply/check", ExamApplyCheckActivity.class);
        map.put("calvera://biz/examApply/inform", ExamApplyInformActivity.class);
        map.put("calvera://biz/examApply/command", ExamApplyCommandActivity.class);
        map.put("calvera://biz/examApply/record", ExamApplyRecordActivity.class);
        map.put("calvera://biz/examApply/inform/detail", ExamApplyInformDetailActivity.class);
        map.put("calvera://biz/examApply/country/select", CountrySelectActivity.class);
        map.put("calvera://biz/examApply/command/next", ExamApplyCommandNextActivity.class);
        return map.get(target);
    }
}
