package com.calvera.medicine.nanjing;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.medicine.nanjing.ui.apply.types.MedicineTypesFragment;
import com.calvera.medicine.nanjing.ui.main.MedicineMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import localserver.LocalServer;
import router.FragmentContainerActivity;
import router.Router2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MedicineNanjingTest {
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

    static FragmentActivity open(Intent intent) {
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    static FragmentActivity open(String route) {
        return open(Router2.build(route).buildIntent(RuntimeEnvironment.getApplication()));
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity) {
        return (T) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * The row at position, once the list holds count rows.
     */
    static View row(RecyclerView list, int count, int position) throws InterruptedException {
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == count);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Intent next(FragmentActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsTheConfiguredButtonsAndOpensTheAppraisalTypes() throws Exception {
        FragmentActivity activity = open("calvera://biz/medicinenanjing/main");
        MedicineMainFragment main = fragment(activity);
        // head image, 鉴定服务 + 2, 鉴定文件 + 1, 鉴定专家 + 2
        View label = row(main.binding.recyclerView, 9, 1);
        assertEquals("鉴定服务", text(label, R.id.label_text));
        View apply = row(main.binding.recyclerView, 9, 2);
        assertEquals("申请鉴定", text(apply, R.id.button_name));

        apply.performClick();
        Intent types = next(activity);
        assertEquals(MedicineTypesFragment.class.getName(), types.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        row(main.binding.recyclerView, 9, 8).performClick();
        AppTestSupport.idleUntil(() -> "功能建设中".equals(ShadowToast.getTextOfLatestToast()));
    }
}
