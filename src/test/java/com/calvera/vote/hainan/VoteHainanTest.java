/*
 * Robolectric tests of the Hainan committee-voting screens, run against a `LocalServer` that is
 * reset for each test, with an account holding auth-u1 set before each test. They go from a home
 * entry to the election list, then its ceremonies, then each ceremony's vote screen. Along the way
 * they exercise type filtering, keyword search and paging, the per-unit and total approval caps,
 * batch disapproval, submission, and the ballot the server stores. They also cover an ended vote's
 * scrutiny behind a signature and a ballot the server refuses. The helpers keep the controller of
 * the last opened page so a previous vote screen can be destroyed first, and they force
 * RecyclerView layout to reach row views.
 */
package com.calvera.vote.hainan;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.vote.hainan.databinding.FragmentElectionDetailsItemBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionDetailsListBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionItemBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionListBindingImpl;
import com.calvera.vote.hainan.fragment.electionceremony.VoteElectionCeremonyListFragment;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailItemVM.VoteDetailStatus;
import com.calvera.vote.hainan.fragment.electiondetail.VoteDetailListFragment;
import com.calvera.vote.hainan.fragment.electionlist.VoteCommitteeElectionListFragment;
import com.calvera.vote.hainan.fragment.signature.VoteSignatureFragment;
import com.calvera.vote.hainan.fragment.voterules.VoteRulesFragment;
import com.calvera.vote.hainan.ui.VoteTextListSelectorActivity;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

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
    /**
     * A plain activity that serves only as the starting point for `jumpToEntry`. JUnit creates a
     * new test instance for each test, so every test gets a new one.
     */
    private final Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetApp();
        server = AppTestSupport.startServer();
        // The account is set after the reset and the server start, so each test begins with
        // auth-u1.
        AppContext.getInstance().setAccount(new Account("auth-u1"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Controller of the most recently opened container page. `openVote` uses it to pause, stop and
     * destroy one vote screen before opening the next.
     */
    private ActivityController<FragmentContainerActivity> last;

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T open(Intent intent) {
        last = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup();
        return (T) last.get().getSupportFragmentManager().getFragments().get(0);
    }

    private static void toast(String text) throws InterruptedException {
        AppTestSupport.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Measures with unspecified size, then lays the list out on a 1000 by 5000 area so the rows a
     * test needs get bound. Returns null for a position that was not laid out.
     */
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
        // `jumpToEntry` must report the "electoral" key as handled. The intent it starts from
        // `home` then opens the election list.
        assertTrue(CommonUtils.jumpToEntry(home, entry, null));
        VoteCommitteeElectionListFragment list = open(shadowOf(home).getNextStartedActivity());
        // The first page holds ten elections.
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 10);
        return list;
    }

    /**
     * The elections, their ceremonies, and the vote screen of each ceremony at positions in turn,
     * back from one before the next.
     */
    private VoteDetailListFragment openVote(int... positions) throws InterruptedException {
        VoteCommitteeElectionListFragment list = openElections();
        // The first election's row opens its ceremony list, which has two ceremonies.
        row(((FragmentElectionListBindingImpl) list.binding).recyclerView, 0).performClick();
        VoteElectionCeremonyListFragment ceremonies = open(shadowOf(list.requireActivity()).getNextStartedActivity());
        AppTestSupport.idleUntil(() -> ceremonies.adapter.getCount() == 2);
        ListView listView = (ListView) ceremonies.binding.getRoot();
        VoteDetailListFragment vote = null;
        for (int position : positions) {
            // A screen is destroyed only once a later position follows. For `openVote(0, 1)` the
            // vote screen of ceremony 0 is opened, then destroyed, then ceremony 1's screen is
            // opened and returned.
            if (vote != null) last.pause().stop().destroy();
            listView.performItemClick(null, position, 0);
            // `vote` is reassigned in the loop and so cannot be captured by the lambda; `opened`
            // is the effectively final copy the wait uses.
            VoteDetailListFragment opened = vote = open(shadowOf(ceremonies.requireActivity()).getNextStartedActivity());
            AppTestSupport.idleUntil(() -> opened.adapter.getItemCount() > 0);
        }
        return vote;
    }

    private static FragmentElectionDetailsItemBindingImpl candidate(VoteDetailListFragment vote, int position) {
        RecyclerView list = vote.mBinding.recyclerView;
        // Finds the row's holder, then the item binding it carries, so tests can click and read a
        // candidate's own views.
        return (FragmentElectionDetailsItemBindingImpl) ((BaseBindViewHolder) list.getChildViewHolder(row(list, position))).binding;
    }

    @Test
    public void electionsPageFilterByTypeAndOpenTheirCeremonies() throws Exception {
        VoteCommitteeElectionListFragment list = openElections();
        FragmentElectionListBindingImpl binding = (FragmentElectionListBindingImpl) list.binding;
        FragmentElectionItemBindingImpl first = (FragmentElectionItemBindingImpl) ((BaseBindViewHolder)
                binding.recyclerView.getChildViewHolder(row(binding.recyclerView, 0))).binding;
        // The first row's bound texts show the election's name and its type with term.
        assertEquals("第五届委员会选举大会", first.mboundView3.getText().toString());
        assertEquals("委员选举 第五届", first.mboundView4.getText().toString());

        // Loading more appends two elections, giving 12.
        binding.refreshLayout.autoLoadMore();
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 12);

        // a meeting that the user may not see only says so
        row(binding.recyclerView, 1).performClick();
        toast("您不是本次选举的参会人员，无法查看详情");

        // This view of the list binding opens the type picker for a result. After a choice it
        // shows the chosen type.
        binding.mboundView3.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(list.requireActivity()).getNextStartedActivityForResult();
        VoteTextListSelectorActivity selector = Robolectric.buildActivity(VoteTextListSelectorActivity.class, picker.intent).setup().get();
        // The picker offers three types. Choosing position 1 and passing the selector's result
        // back filters the list to one election of type 委员选举.
        assertEquals(3, selector.listView.getCount());
        selector.listView.performItemClick(null, 1, 0);
        shadowOf(list.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 1);
        assertEquals("委员选举", binding.mboundView3.getText().toString());

        // reset clears the keyword only; the type stays
        binding.mboundView1.setText("分会");
        // Searching for the keyword 分会 matches no election. The reset view then brings back the
        // one election of the kept type and empties the keyword field.
        binding.mboundView1.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 0);
        binding.mboundView2.performClick();
        AppTestSupport.idleUntil(() -> list.adapter.getItemCount() == 1);
        assertEquals("", binding.mboundView1.getText().toString());

        // The remaining row opens the ceremony list, named in the container's fragment extra.
        row(binding.recyclerView, 0).performClick();
        Intent ceremonies = shadowOf(list.requireActivity()).getNextStartedActivity();
        assertEquals(VoteElectionCeremonyListFragment.class.getName(), ceremonies.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void theTypePickerShowsTheChosenTypeChecked() throws Exception {
        VoteCommitteeElectionListFragment list = openElections();
        FragmentElectionListBindingImpl binding = (FragmentElectionListBindingImpl) list.binding;
        // The first pick goes through the same result flow. Opening the picker a second time shows
        // position 1 checked.
        binding.mboundView3.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(list.requireActivity()).getNextStartedActivityForResult();
        VoteTextListSelectorActivity selector = Robolectric.buildActivity(VoteTextListSelectorActivity.class, picker.intent).setup().get();
        selector.listView.performItemClick(null, 1, 0);
        shadowOf(list.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, shadowOf(selector).getResultIntent());
        binding.mboundView3.performClick();
        picker = shadowOf(list.requireActivity()).getNextStartedActivityForResult();
        selector = Robolectric.buildActivity(VoteTextListSelectorActivity.class, picker.intent).setup().get();
        assertEquals(1, selector.listView.getCheckedItemPosition());
    }

    @Test
    public void voteWithinTheUnitAndTotalCapsThenSubmit() throws Exception {
        // Vote screen of the first ceremony, with four candidates.
        VoteDetailListFragment vote = openVote(0);
        FragmentElectionDetailsListBindingImpl screen = (FragmentElectionDetailsListBindingImpl) vote.mBinding;
        assertEquals(4, vote.adapter.getItemCount());
        // The submit button becomes enabled once the vote has loaded.
        AppTestSupport.idleUntil(() -> screen.mboundView9.isEnabled());
        assertEquals("第五届常务委员选举", screen.mboundView1.getText().toString());
        assertEquals("距投票结束", screen.mboundView4.getText().toString());
        assertEquals("提交投票", screen.mboundView9.getText().toString());
        // The toolbar option opens the rules page and passes the rule text in the "vote_rules"
        // extra.
        vote.toolbarBinding.optionView.performClick();
        Intent rules = shadowOf(vote.requireActivity()).getNextStartedActivity();
        assertEquals(VoteRulesFragment.class.getName(), rules.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        assertEquals("赞成人数不得超过应选人数。", rules.getStringExtra("vote_rules"));

        // This view of a candidate row approves. Candidate 0 is approved first, and the selected
        // state shows it took effect.
        candidate(vote, 0).mboundView5.performClick();
        AppTestSupport.idleUntil(() -> candidate(vote, 0).mboundView5.isSelected());
        // 李明 and 王芳 share a unit that may approve one
        candidate(vote, 1).mboundView5.performClick();
        // The unit cap refuses candidate 1's approval, names that candidate in the toast and sets
        // the status to auto-abstain.
        toast("王芳所在单位最多只能赞成1人");
        assertEquals(VoteDetailStatus.status_abstaine_auto, vote.adapter.items.get(1).status.getValue());
        // Approving candidate 2 makes two approvals, the total allowed.
        candidate(vote, 2).mboundView5.performClick();
        // two may be approved in all
        candidate(vote, 3).mboundView5.performClick();
        // A third approval, for candidate 3, is refused with the total-cap toast.
        toast("最多只能赞成2人");
        // Candidate 1 gets disapprove through this view and candidate 3 gets abstain through the
        // next. These choices give the ballot c1 approve, c2 disapprove, c3 approve, c4 abstain.
        candidate(vote, 1).mboundView6.performClick();
        candidate(vote, 3).mboundView7.performClick();
        assertEquals(VoteDetailStatus.status_abstaine, vote.adapter.items.get(3).status.getValue());

        // Submitting stores the ballot under the first position, keyed by candidate id, and raises
        // the first candidate's approved count to 1.
        screen.mboundView9.performClick();
        toast("投票成功");
        JsonNode position = server.data.path("voteHainan").path("positions").get(0);
        assertEquals("status_approve", position.path("ballot").path("c1").asText());
        assertEquals("status_disapprove", position.path("ballot").path("c2").asText());
        assertEquals("status_approve", position.path("ballot").path("c3").asText());
        assertEquals("status_abstaine", position.path("ballot").path("c4").asText());
        assertEquals(1, position.path("candidates").get(0).path("approvedCount").asInt());
        // reloaded: voted, so the choices are shown and can no longer change
        AppTestSupport.idleUntil(() -> !vote.mViewModel.canVote && !screen.mboundView9.isEnabled());
        // After the reload, candidate 1's disapprove choice is shown selected but can no longer be
        // changed.
        assertTrue(candidate(vote, 1).mboundView6.isSelected());
        assertFalse(candidate(vote, 1).mboundView6.isEnabled());
    }

    @Test
    public void allDisapproveTogglesAndGoesAsOneBatch() throws Exception {
        VoteDetailListFragment vote = openVote(0);
        FragmentElectionDetailsListBindingImpl screen = (FragmentElectionDetailsListBindingImpl) vote.mBinding;
        // This screen-level view disapproves all candidates. The first click sets every status to
        // disapprove and the second returns them to auto-abstain. The third sets them again, and
        // the wait checks that the view shows selected.
        screen.mboundView7.performClick();
        assertEquals(VoteDetailStatus.status_disapprove, vote.adapter.items.get(2).status.getValue());
        screen.mboundView7.performClick();
        assertEquals(VoteDetailStatus.status_abstaine_auto, vote.adapter.items.get(2).status.getValue());
        screen.mboundView7.performClick();
        AppTestSupport.idleUntil(() -> screen.mboundView7.isSelected());

        screen.mboundView9.performClick();
        toast("投票成功");
        JsonNode ballot = server.data.path("voteHainan").path("positions").get(0).path("ballot");
        // One submission carries all four candidates, each as status_disapprove.
        assertEquals(4, ballot.size());
        for (JsonNode status : ballot) assertEquals("status_disapprove", status.asText());
    }

    @Test
    public void anEndedVoteOffersTheScrutinyBehindASignature() throws Exception {
        // opened after an open vote's page
        VoteDetailListFragment vote = openVote(0, 1);
        FragmentElectionDetailsListBindingImpl screen = (FragmentElectionDetailsListBindingImpl) vote.mBinding;
        // The ended vote's button reads 确认唱票.
        AppTestSupport.idleUntil(() -> "确认唱票".equals(screen.mboundView9.getText().toString()));
        // Advancing the main looper clock by two seconds lets delayed UI updates run. Afterwards
        // the button is enabled and the countdown label is empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("确认唱票 true ", screen.mboundView9.getText() + " " + screen.mboundView9.isEnabled() + " " + screen.mboundView4.getText());
        // Each candidate row shows its tally: 40 for, 2 against, 1 abstaining.
        assertEquals("赞成 40  反对 2  弃权 1", candidate(vote, 0).mboundView4.getText().toString());
        screen.mboundView9.performClick();
        // Confirming the scrutiny starts the signature page for a result.
        ShadowActivity.IntentForResult signature = shadowOf(vote.requireActivity()).getNextStartedActivityForResult();
        assertEquals(VoteSignatureFragment.class.getName(), signature.intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT));
        // signed: the vote is read again
        shadowOf(vote.requireActivity()).receiveResult(signature.intent, VoteSignatureFragment.RESULT_SIGNED, null);
        // Right after `RESULT_SIGNED` comes back, the view model is loading again.
        assertTrue(vote.mViewModel.operationResult.getValue().isLoading());
    }

    @Test
    public void aRefusedBallotLeavesTheVoteOpen() throws Exception {
        VoteDetailListFragment vote = openVote(0);
        FragmentElectionDetailsListBindingImpl screen = (FragmentElectionDetailsListBindingImpl) vote.mBinding;
        AppTestSupport.idleUntil(() -> screen.mboundView9.isEnabled());
        // The server refuses the next request with this code and message, and the toast shows that
        // message.
        server.nextFailure = new LocalServer.ServerException("vote_closed", "当前不在投票时间内");
        screen.mboundView9.performClick();
        toast("当前不在投票时间内");
        // After the refusal the vote loads again with success and the button becomes usable again.
        // No ballot is stored for the position.
        AppTestSupport.idleUntil(() -> vote.mViewModel.operationResult.getValue().isSucceed() && screen.mboundView9.isEnabled());
        assertFalse(server.data.path("voteHainan").path("positions").get(0).has("ballot"));
    }
}
