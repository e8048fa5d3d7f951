/*
 * Loads the filter options for sign-in records (units for one conference, professions and majors)
 * through a single POST pipeline in load. load posts the body and lets ResponseMapper turn a
 * failed response into a DataException, which reaches the observer's onError. Each list item's
 * name becomes a DropdownOption after a leading, preselected 全部 entry, and the result is delivered
 * on the main thread to the caller's Observer.
 */
package app.shared.conference.data;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.shared.conference.data.mapper.ResponseMapper;
import app.shared.conference.widget.model.DropdownOption;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

/**
 * 签到记录的筛选项：参会单位、专业与职业，各以“全部”开头
 */
public class ConferenceActionHelper {
    /**
     * Only the unit list is scoped by conferenceId; the profession and major lists post an empty
     * map.
     */
    public void loadUnitList(Observer<List<DropdownOption>> observer, String conferenceId) {
        Map<String, Object> query = new HashMap<>();
        query.put("conferenceId", conferenceId);
        load("/conference/joinRecord/units", query, observer);
    }

    public void loadProfessionList(Observer<List<DropdownOption>> observer) {
        load("/common/medical_worker_profession/query_list", new HashMap<String, Object>(), observer);
    }

    public void loadMajorList(Observer<List<DropdownOption>> observer) {
        load("/common/doctor_major_type/query_list", new HashMap<String, Object>(), observer);
    }

    private static void load(String path, Object body, Observer<List<DropdownOption>> observer) {
        PostEngine.getNetPOSTResultObservable(path, body)
                .map(new ResponseMapper())
                .map(new Function<JSONResultO, List<DropdownOption>>() {
                    @Override
                    public List<DropdownOption> apply(JSONResultO result) {
                        List<DropdownOption> options = new ArrayList<>();
                        // 全部 always comes first and is selected and flagged as all, so the list is
                        // never empty. A response with three items yields four options.
                        options.add(new DropdownOption(true, "全部", true));
                        for (Map<?, ?> item : result.getList(Map.class)) {
                            // String.valueOf turns a missing name into the text "null" rather than
                            // failing.
                            options.add(new DropdownOption(false, String.valueOf(item.get("name")), false));
                        }
                        return options;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
