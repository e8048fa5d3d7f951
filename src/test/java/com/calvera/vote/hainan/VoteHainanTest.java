package com.calvera.vote.hainan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.vote.hainan.databinding.FragmentElectionDetailsItemBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionDetailsListBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionItemBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionListBindingImpl;
import com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyListFragment;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.VoteDetailStatus;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailListFragment;
import com.calvera.vote.hainan.fragment.electionlist.VoteCommitteeElectionListFragment;
import com.calvera.vote.hainan.fragment.signature.VoteSignatureFragment;
import com.calvera.vote.hainan.ui.VoteTextListSelectorActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.AppTestSupport;
import app.common.util.CommonUtils;
import app.data.Account;
import app.data.AppContext;
import localserver.LocalServer;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoteHainanTest {
    private LocalServer server;
    private final Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        AppContext.getInstance().setAccount(new Account("auth-u1"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T open(Intent intent) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        return (T) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static void toast(String text) throws InterruptedException {
        AppTestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * The home entry "electoral" opens the committee elections.
     */
    private VoteCommitteeElectionListFragment openElections() throws InterruptedException {
        MainEntry entry = new MainEntry();
        entry.setKey("electoral");
        entry.setName("委员选举");
        entry.setDefaultPositionKey("top");
        assertTrue(CommonUtils.jumpToEntry(home, entry, null));
        VoteCommitteeElectionListFragment list = open(shadowOf(home).getNextStartedActivity());
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 10);
        return list;
    }

    /**
     * The elections, their ceremonies, and the vote screen of the ceremony at position.
     */
    private VoteDetailListFragment openVote(int position) throws InterruptedException {
        VoteCommitteeElectionListFragment list = openElections();
        row(((FragmentElectionListBindingImpl) list.binding).recyclerView, 0).performClick();
        VoteElectionCeremonyListFragment ceremonies = open(shadowOf(list.requireActivity()).getNextStartedActivity());
        AppTestSupport.idleUntil(() -> ceremonies.adapter.getCount() == 2);
        ListView listView = (ListView) ceremonies.binding.getRoot();
        listView.performItemClick(null, position, 0);
        VoteDetailListFragment vote = open(shadowOf(ceremonies.requireActivity()).getNextStartedActivity());
        AppTestSupport.idleUntil(() -> vote.adapter.getItemCount() > 0);
        return vote;
    }

    @Test
    public void electionsPageFilterByTypeAndOpenTheirCeremonies() throws Exception {
        VoteCommitteeElectionListFragment list = openElections();
        FragmentElectionListBindingImpl binding = (FragmentElectionListBindingImpl) list.binding;
        FragmentElectionItemBindingImpl first = (FragmentElectionItemBindingImpl) ((com.calvera.bind.base.adapter.BaseBindViewHolder)
                binding.recyclerView.getChildViewHolder(row(binding.recyclerView, 0))).binding;
        assertEquals("第五届委员会选举大会", first.mboundView3.getText().toString());
        assertEquals("委员选举 第五届", first.mboundView4.getText().toString());

        binding.refreshLayout.autoLoadMore();
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 12);

        // a meeting that the user may not see only says so
        row(binding.recyclerView, 1).performClick();
        toast("您不是本次选举的参会人员，无法查看详情");

        binding.mboundView3.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(list.requireActivity()).getNextStartedActivityForResult();
        VoteTextListSelectorActivity selector = Robolectric.buildActivity(VoteTextListSelectorActivity.class, picker.intent).setup().get();
        assertEquals(3, selector.listView.getCount());
        selector.listView.performItemClick(null, 1, 0);
        shadowOf(list.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 1);
        assertEquals("委员选举", binding.mboundView3.getText().toString());

        row(binding.recyclerView, 0).performClick();
        Intent ceremonies = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(VoteElectionCeremonyListFragment.class.getName(), ceremonies.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
    }
}
