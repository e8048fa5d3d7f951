/*
 * Resolves data binding requests for five layouts: getDataBinder turns a layout resource id into a
 * local constant, checks the root view's tag and builds the matching binding class. getLayoutId
 * does the reverse lookup from a tag string to a layout id, and convertBrIdToString names variable
 * ids from BR. Adding a layout means keeping four places in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an InnerLayoutIdLookup entry.
 */
package com.calvera.vote.hainan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.vote.hainan.databinding.FragmentElectionDetailsItemBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionDetailsListBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionItemBindingImpl;
import com.calvera.vote.hainan.databinding.FragmentElectionListBindingImpl;
import com.calvera.vote.hainan.databinding.VoteHainanCeremonyListBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layouts and root view tags to their binding classes, and variable ids to
 * names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module.
   */
  private static final int LAYOUT_FRAGMENTELECTIONDETAILSITEM = 1;

  private static final int LAYOUT_FRAGMENTELECTIONDETAILSLIST = 2;

  private static final int LAYOUT_FRAGMENTELECTIONITEM = 3;

  private static final int LAYOUT_FRAGMENTELECTIONLIST = 4;

  private static final int LAYOUT_VOTEHAINANCEREMONYLIST = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_details_item, LAYOUT_FRAGMENTELECTIONDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_details_list, LAYOUT_FRAGMENTELECTIONDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_item, LAYOUT_FRAGMENTELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_election_list, LAYOUT_FRAGMENTELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vote_hainan_ceremony_list, LAYOUT_VOTEHAINANCEREMONYLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_election_item maps to 3, so the view needs the tag
    // layout/fragment_election_item_0 and a FragmentElectionItemBindingImpl is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTELECTIONDETAILSITEM: {
          if ("layout/fragment_election_details_item_0".equals(tag)) {
            return new FragmentElectionDetailsItemBindingImpl(component, view);
          }
          // A tag that does not match the expected layout name also throws, naming the layout and
          // the tag received.
          throw new IllegalArgumentException("The tag for fragment_election_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONDETAILSLIST: {
          if ("layout/fragment_election_details_list_0".equals(tag)) {
            return new FragmentElectionDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONITEM: {
          if ("layout/fragment_election_item_0".equals(tag)) {
            return new FragmentElectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTIONLIST: {
          if ("layout/fragment_election_list_0".equals(tag)) {
            return new FragmentElectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_election_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VOTEHAINANCEREMONYLIST: {
          if ("layout/vote_hainan_ceremony_list_0".equals(tag)) {
            return new VoteHainanCeremonyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vote_hainan_ceremony_list is invalid. Received: " + tag);
        }
      }
    }
    // Layouts not listed in INTERNAL_LAYOUT_ID_LOOKUP yield null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root binding is not handled; every call returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was not registered.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Names for the four BR ids, keyed by id so convertBrIdToString can look them up directly.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.listener, "listener");
      sKeys.put(BR.model, "model");
      sKeys.put(BR.vm, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags checked in getDataBinder; this table and INTERNAL_LAYOUT_ID_LOOKUP
     * must list the same five layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/fragment_election_details_item_0", R.layout.fragment_election_details_item);
      sKeys.put("layout/fragment_election_details_list_0", R.layout.fragment_election_details_list);
      sKeys.put("layout/fragment_election_item_0", R.layout.fragment_election_item);
      sKeys.put("layout/fragment_election_list_0", R.layout.fragment_election_list);
      sKeys.put("layout/vote_hainan_ceremony_list_0", R.layout.vote_hainan_ceremony_list);
    }
  }
}
