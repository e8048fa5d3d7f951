/*
 * A Robolectric test walks the business-trip person flow end to end: punch card, trip form,
 * selected-persons screen, searchable person list, and back. At each hop the test reads the Intent
 * that Robolectric recorded for the started activity and launches it through HomeTestSupport.
 * Chosen people travel back as a serializable ArrayList of TripPersonDTO under intent_data. The
 * picker's result is handed to the selected screen by calling its onActivityResult directly with
 * request code 22.
 */
package com.calvera.oa.hainan;

import android.app.Activity;
import android.content.Intent;

import com.calvera.home.HomeTestSupport;
import com.calvera.oa.hainan.data.model.entity.TripPersonDTO;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardFragmentBinding;
import com.calvera.oa.hainan.databinding.OaHainanTripPersonListBinding;
import com.calvera.oa.hainan.databinding.OaHainanTripPersonSelectedListBinding;
import com.calvera.oa.hainan.ui.common.OACommonInfoContainerFragment;
import com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailFragment;
import com.calvera.oa.hainan.ui.punchcard.detail.PunchCardDetailVM;
import com.calvera.oa.hainan.ui.trip.detail.OATripDetailFragment;
import com.calvera.oa.hainan.ui.trip.persons.list.TripPersonListFragment;
import com.calvera.oa.hainan.ui.trip.persons.selected.TripPersonSelectedFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.AppTestSupport;
import router.FragmentContainerActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OaTripPersonTest {
    /**
     * Opened before each test and closed after it; all three activities in the test are launched
     * through it.
     */
    private HomeTestSupport support;

    @Before
    public void setUp() throws Exception {
        support = new HomeTestSupport();
    }

    @After
    public void tearDown() {
        support.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void personsAreSearchedPickedAndReturned() throws Exception {
        FragmentContainerActivity card = support.open(PunchCardDetailFragment.class.getCanonicalName() + "?organizationType=association");
        PunchCardDetailFragment punch = (PunchCardDetailFragment) card.getSupportFragmentManager().getFragments().get(0);
        // Waiting for the business name shows that the punch card has loaded, so tripEntry is
        // clicked on a populated screen.
        AppTestSupport.idleUntil(() -> "出差申请".equals(((PunchCardDetailVM) punch.viewModel).businessName.getValue()));
        ((OaHainanPunchcardFragmentBinding) punch.binding).tripEntry.performClick();
        FragmentContainerActivity trip = support.launch(FragmentContainerActivity.class, shadowOf(card).getNextStartedActivity());
        OACommonInfoContainerFragment page = (OACommonInfoContainerFragment) trip.getSupportFragmentManager().getFragments().get(0);
        // The container fills detailFragment after it starts. The test needs both the right type
        // and an attached view before binding.persons can be clicked.
        AppTestSupport.idleUntil(() -> page.detailFragment instanceof OATripDetailFragment && page.detailFragment.getView() != null);
        ((OATripDetailFragment) page.detailFragment).binding.persons.performClick();
        FragmentContainerActivity activity = support.launch(FragmentContainerActivity.class, shadowOf(trip).getNextStartedActivity());
        TripPersonSelectedFragment selected = (TripPersonSelectedFragment) activity.getSupportFragmentManager().getFragments().get(0);
        OaHainanTripPersonSelectedListBinding chips = (OaHainanTripPersonSelectedListBinding) selected.binding;
        // The confirm listener is attached only after setup. A click before it exists would do
        // nothing and the empty-selection toast would never appear.
        AppTestSupport.idleUntil(() -> chips.confirm.hasOnClickListeners());
        // With no one chosen yet, confirm only shows a toast asking for applicants and returns no
        // result.
        chips.confirm.performClick();
        AppTestSupport.idleUntil(() -> "请添加出差申请人".equals(ShadowToast.getTextOfLatestToast()));

        chips.add.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        FragmentContainerActivity picker = support.launch(FragmentContainerActivity.class, pick);
        TripPersonListFragment list = (TripPersonListFragment) picker.getSupportFragmentManager().getFragments().get(0);
        // The unfiltered list holds three persons. The search term that follows matches two of
        // them, so the list narrows to two rows.
        AppTestSupport.idleUntil(() -> list.personAdapter.getItemCount() == 3);
        OaHainanTripPersonListBinding binding = (OaHainanTripPersonListBinding) list.binding;
        binding.searchEdit.setText("医生");
        binding.search.performClick();
        AppTestSupport.idleUntil(() -> list.personAdapter.getItemCount() == 2);
        // The second match is picked by calling onPersonClick directly. Clearing the search and
        // searching again reloads all three rows, which shows the selection survives a new query.
        list.onPersonClick(list.personAdapter.items.get(1));
        binding.searchEdit.setText("");
        binding.search.performClick();
        AppTestSupport.idleUntil(() -> list.personAdapter.getItemCount() == 3);
        // Exactly one row, the one whose name matches the picked person, may have selected set to
        // true.
        for (app.trip.persons.item.TripPersonViewModel row : list.personAdapter.items) {
            assertEquals("李医生".equals(row.name.getValue()), row.selected.getValue());
        }
        // The toolbar option button puts the chosen persons into the picker's result intent, which
        // is read back through Robolectric.
        list.toolbarBinding.getRoot().findViewById(com.calvera.baseresource.R.id.toolbar_option).performClick();
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("李医生", ((ArrayList<TripPersonDTO>) picked.getSerializableExtra("intent_data")).get(0).getName());

        // Each activity was launched separately, so the picker result is passed in by hand under
        // request code 22. Afterwards the selected adapter holds the one person.
        selected.onActivityResult(22, Activity.RESULT_OK, picked);
        assertEquals(1, selected.selectedAdapter.getItemCount());
        chips.confirm.performClick();
        // The id of the picked person, not only the name, must reach the selected screen's own
        // result.
        ArrayList<TripPersonDTO> result = (ArrayList<TripPersonDTO>) shadowOf(activity).getResultIntent().getSerializableExtra("intent_data");
        assertEquals("u2", result.get(0).getId());
    }
}
