/*
 * Tests the learning project list against a local server: titles, scores and prices in rows,
 * keyword search, filtering by type list and the signed-in user's own list. The list_type query
 * parameter picks the list and its toolbar title, and extra route arguments narrow what the server
 * returns. open hosts the fragment in FragmentContainerActivity and item reads a bound row model
 * straight from the adapter.
 */
package com.calvera.learning.mvvm.learning.list;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.user.entity.Doctor;
import com.calvera.learning.R;
import com.calvera.learning.mvvm.learning.list.adapter.LearningItemVM;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import app.AppTestSupport;
import app.common.account.LoginChecker;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.RouteRequest;
import router.Router2;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LearningListFragmentTest {
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static LearningListFragment open(RouteRequest request) {
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class,
                request.buildIntent(RuntimeEnvironment.getApplication())).setup().get();
        return (LearningListFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static LearningItemVM item(LearningListFragment fragment, int position) {
        // Adapter items are the row models, so bound values can be checked without laying out
        // views.
        return (LearningItemVM) fragment.adapter.items.get(position);
    }

    @Test
    public void searchesProjectsByTitle() throws Exception {
        LearningListFragment fragment = open(Router2.build("calvera://biz/learning/main?list_type=main"));
        // The unfiltered main list has four projects.
        AppTestSupport.idleUntil(() -> fragment.adapter.getItemCount() == 4);
        assertEquals("继续医学教育", fragment.getToolbarVM().title.get());
        RecyclerView list = fragment.binding.recyclerView;
        list.measure(0, 0);
        // The rows need a layout pass before findViewHolderForAdapterPosition can return them.
        list.layout(0, 0, 480, 1600);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("急诊医学新进展", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("I类学分: 2.0", ((TextView) row.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("￥20.0", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        // a project without a score type shows no "null: " label
        assertEquals("", item(fragment, 1).scoreTypeLabel.getValue());

        fragment.binding.etSearch.setText("院感");
        // Filtering starts on the IME search action, not on the text change.
        fragment.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.idleUntil(() -> fragment.adapter.getItemCount() == 1);
        // The matching project is priced in points, shown as a number followed by the points unit
        // rather than the currency sign used above.
        assertEquals("100.0积分", item(fragment, 0).priceText);
    }

    @Test
    public void typeListFromTheJilinGridFiltersTheProjects() throws Exception {
        RouteRequest request = Router2.build("calvera://biz/learning/main?list_type=main");
        // type_list goes into the route extras as a Serializable ArrayList; with this single type
        // only one project is returned.
        request.extras.putSerializable("type_list", new ArrayList<>(Arrays.asList("shiJiXiangMu")));
        LearningListFragment fragment = open(request);
        AppTestSupport.idleUntil(() -> fragment.adapter.getItemCount() == 1);
        assertEquals("基层慢病管理", item(fragment, 0).title.getValue());
    }

    @Test
    public void myListShowsTheUsersApplyRecords() throws Exception {
        // The user has an id and auth code but no user type, which is enough for the my_list
        // request.
        Doctor doctor = new Doctor();
        doctor.setId("u1");
        doctor.setAuthCode("auth-u1");
        LoginChecker.saveLoginUser(RuntimeEnvironment.getApplication(), doctor, true);
        LearningListFragment fragment = open(Router2.build("calvera://biz/learning/main?list_type=my_list"));
        // my_list holds only the projects the user applied for, one here, under its own toolbar
        // title.
        AppTestSupport.idleUntil(() -> fragment.adapter.getItemCount() == 1);
        assertEquals("我的学习", fragment.getToolbarVM().title.get());
        assertEquals("基层慢病管理", item(fragment, 0).title.getValue());
    }
}
