/*
 * Maps Android layout resources to data-binding classes and back, for layouts whose root view
 * carries a "layout/<name>_0" tag. getLayoutId turns such a tag into an R.layout id through
 * InnerLayoutIdLookup. getDataBinder turns that R.layout id into a local number through
 * layoutIdMap, checks the view's tag against the one literal expected for that number, and
 * constructs the matching binding class. convertBrIdToString reads the id-to-name table in
 * InnerBrLookup, and collectDependencies returns further mappers. The tables are filled once in
 * static initialisers and only read afterwards, so adding a layout means touching layoutIdMap,
 * InnerLayoutIdLookup and one switch case together.
 */
package com.calvera.medicine.nanjing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyDocUrlDialogBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditDateItemBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditFragmentBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditGenderItemBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditImageItemBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditLongTextItemBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyEditSimpleTextItemBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyRecordsItemBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyRecordsListFragmentBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyRecordsTabFragmentBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyTypesFragmentBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingApplyTypesItemBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingArticleDetailFragmentBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingArticleDetailMediaItemBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingArticleItemBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingArticleListFragmentBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingMainFragmentBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingMainItemButtonBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingMainItemHeadBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingMainItemLabelBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingTrainDetailFragmentBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingTrainDetailItemBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingTrainItemBindingImpl;
import com.calvera.medicine.nanjing.databinding.MedicinenanjingTrainListFragmentBindingImpl;

import app.support.collection.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The instance keeps no state of its own; every method reads the static tables below, so all
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local numbers 1 to 24 used by the switch in
   * getDataBinder. No layout is given 0 because SparseIntArray.get returns 0 for a missing key, so
   * 0 means the layout is not handled here. The capacity of 24 matches the number of entries.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(24);

  static {
    // Numbers follow the alphabetical order of the layout names and must equal the case labels
    // below. If two layouts shared a number, both would reach one case, and that case accepts only
    // one tag string, so the other layout would always fail its tag check.
    layoutIdMap.put(R.layout.medicinenanjing_apply_doc_url_dialog, 1);
    layoutIdMap.put(R.layout.medicinenanjing_apply_edit_date_item, 2);
    layoutIdMap.put(R.layout.medicinenanjing_apply_edit_fragment, 3);
    layoutIdMap.put(R.layout.medicinenanjing_apply_edit_gender_item, 4);
    layoutIdMap.put(R.layout.medicinenanjing_apply_edit_image_item, 5);
    layoutIdMap.put(R.layout.medicinenanjing_apply_edit_long_text_item, 6);
    layoutIdMap.put(R.layout.medicinenanjing_apply_edit_simple_text_item, 7);
    layoutIdMap.put(R.layout.medicinenanjing_apply_records_item, 8);
    layoutIdMap.put(R.layout.medicinenanjing_apply_records_list_fragment, 9);
    layoutIdMap.put(R.layout.medicinenanjing_apply_records_tab_fragment, 10);
    layoutIdMap.put(R.layout.medicinenanjing_apply_types_fragment, 11);
    layoutIdMap.put(R.layout.medicinenanjing_apply_types_item, 12);
    layoutIdMap.put(R.layout.medicinenanjing_article_detail_fragment, 13);
    layoutIdMap.put(R.layout.medicinenanjing_article_detail_media_item, 14);
    layoutIdMap.put(R.layout.medicinenanjing_article_item, 15);
    layoutIdMap.put(R.layout.medicinenanjing_article_list_fragment, 16);
    layoutIdMap.put(R.layout.medicinenanjing_main_fragment, 17);
    layoutIdMap.put(R.layout.medicinenanjing_main_item_button, 18);
    layoutIdMap.put(R.layout.medicinenanjing_main_item_head, 19);
    layoutIdMap.put(R.layout.medicinenanjing_main_item_label, 20);
    layoutIdMap.put(R.layout.medicinenanjing_train_detail_fragment, 21);
    layoutIdMap.put(R.layout.medicinenanjing_train_detail_item, 22);
    layoutIdMap.put(R.layout.medicinenanjing_train_item, 23);
    layoutIdMap.put(R.layout.medicinenanjing_train_list_fragment, 24);
  }

  /**
   * Builds a new list on each call and lets StringUtils.addMapperDependencies fill it, so the
   * returned contents depend entirely on that method.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    StringUtils.addMapperDependencies(result);
    return result;
  }

  /**
   * Turns a numeric binding-variable id into its name, for example 9 gives "model" and 28 gives
   * "variableListener". An id outside 0 to 28 yields null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a layout with a single root view. layoutId is an R.layout id, not a
   * local number. An id that is not in layoutIdMap gives 0, and the method then returns null
   * without looking at the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only the local numbers 1 to 24 reach the switch; every other value falls through to the
    // final null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views from layouts not handled here
      // never need a tag.
      final Object tag = view.getTag();
      // A missing tag throws here with its own message. Without this check every string comparison
      // below would be false, and the case would throw IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the same one keyed to that layout in
      // InnerLayoutIdLookup. For example, R.layout.medicinenanjing_main_fragment maps to 17, and
      // case 17 builds MedicinenanjingMainFragmentBindingImpl only when the tag equals
      // "layout/medicinenanjing_main_fragment_0".
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal works for a tag of any type. A tag that is not an equal
          // String never matches and ends in the exception below.
          if ("layout/medicinenanjing_apply_doc_url_dialog_0".equals(tag)) {
            return new MedicinenanjingApplyDocUrlDialogBindingImpl(bindingComponent, view);
          }
          // Reached when the layout id is known but the view carries a different tag; the received
          // tag is included in the message so the view can be traced.
          throw new IllegalArgumentException("The tag for medicinenanjing_apply_doc_url_dialog is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/medicinenanjing_apply_edit_date_item_0".equals(tag)) {
            return new MedicinenanjingApplyEditDateItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_apply_edit_date_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/medicinenanjing_apply_edit_fragment_0".equals(tag)) {
            return new MedicinenanjingApplyEditFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_apply_edit_fragment is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/medicinenanjing_apply_edit_gender_item_0".equals(tag)) {
            return new MedicinenanjingApplyEditGenderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_apply_edit_gender_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/medicinenanjing_apply_edit_image_item_0".equals(tag)) {
            return new MedicinenanjingApplyEditImageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_apply_edit_image_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/medicinenanjing_apply_edit_long_text_item_0".equals(tag)) {
            return new MedicinenanjingApplyEditLongTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_apply_edit_long_text_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/medicinenanjing_apply_edit_simple_text_item_0".equals(tag)) {
            return new MedicinenanjingApplyEditSimpleTextItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_apply_edit_simple_text_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/medicinenanjing_apply_records_item_0".equals(tag)) {
            return new MedicinenanjingApplyRecordsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_apply_records_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/medicinenanjing_apply_records_list_fragment_0".equals(tag)) {
            return new MedicinenanjingApplyRecordsListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_apply_records_list_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/medicinenanjing_apply_records_tab_fragment_0".equals(tag)) {
            return new MedicinenanjingApplyRecordsTabFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_apply_records_tab_fragment is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/medicinenanjing_apply_types_fragment_0".equals(tag)) {
            return new MedicinenanjingApplyTypesFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_apply_types_fragment is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/medicinenanjing_apply_types_item_0".equals(tag)) {
            return new MedicinenanjingApplyTypesItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_apply_types_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/medicinenanjing_article_detail_fragment_0".equals(tag)) {
            return new MedicinenanjingArticleDetailFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_article_detail_fragment is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/medicinenanjing_article_detail_media_item_0".equals(tag)) {
            return new MedicinenanjingArticleDetailMediaItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_article_detail_media_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/medicinenanjing_article_item_0".equals(tag)) {
            return new MedicinenanjingArticleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_article_item is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/medicinenanjing_article_list_fragment_0".equals(tag)) {
            return new MedicinenanjingArticleListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_article_list_fragment is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/medicinenanjing_main_fragment_0".equals(tag)) {
            return new MedicinenanjingMainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_main_fragment is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/medicinenanjing_main_item_button_0".equals(tag)) {
            return new MedicinenanjingMainItemButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_main_item_button is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/medicinenanjing_main_item_head_0".equals(tag)) {
            return new MedicinenanjingMainItemHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_main_item_head is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/medicinenanjing_main_item_label_0".equals(tag)) {
            return new MedicinenanjingMainItemLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_main_item_label is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/medicinenanjing_train_detail_fragment_0".equals(tag)) {
            return new MedicinenanjingTrainDetailFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_train_detail_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/medicinenanjing_train_detail_item_0".equals(tag)) {
            return new MedicinenanjingTrainDetailItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_train_detail_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/medicinenanjing_train_item_0".equals(tag)) {
            return new MedicinenanjingTrainItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_train_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/medicinenanjing_train_list_fragment_0".equals(tag)) {
            return new MedicinenanjingTrainListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for medicinenanjing_train_list_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIdMap, because every case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Inverse of the tag strings: a known tag gives its R.layout id, and null or an unknown tag
   * gives 0. For example, "layout/medicinenanjing_train_item_0" gives
   * R.layout.medicinenanjing_train_item.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 before the map is consulted. The map has no null key, so a lookup would also
    // end in 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested before unboxing, since unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding whose root is several views. A null or empty array gives null, and only
   * the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local-number lookup as the single-view method, so an unknown layout id also
    // returns null here.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and a missing tag on it throws even though no binding is built
      // afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so none of the 24 layouts yields a binding through
    // this method.
    return null;
  }

  /**
   * Holds the names for binding-variable ids; within this class it is read only by
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Ids run contiguously from 0 to 28, giving 29 entries to match the capacity. Names are sorted
     * by character code, which is why the lowercase "titlecolor" comes after "titleRightSize" and
     * the ids rise along with the names.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 holds "_all". Any added name must keep the ids contiguous, or convertBrIdToString
      // returns null for the gap.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "btnName");
      sKeys.put(3, "centerListener");
      sKeys.put(4, "fixedListener");
      sKeys.put(5, "imageUrl");
      sKeys.put(6, "leftListener");
      sKeys.put(7, "listener");
      sKeys.put(8, "message");
      sKeys.put(9, "model");
      sKeys.put(10, "name");
      sKeys.put(11, "popupFixedListener");
      sKeys.put(12, "popupVariableListener");
      sKeys.put(13, "qrcodeStr");
      sKeys.put(14, "rightListener");
      sKeys.put(15, "title");
      sKeys.put(16, "titleLeft");
      sKeys.put(17, "titleLeftDrawable");
      sKeys.put(18, "titleLeftDrawableDirection");
      sKeys.put(19, "titleLeftDrawablePadding");
      sKeys.put(20, "titleRight");
      sKeys.put(21, "titleRightColor");
      sKeys.put(22, "titleRightDrawable");
      sKeys.put(23, "titleRightDrawableDirection");
      sKeys.put(24, "titleRightDrawablePadding");
      sKeys.put(25, "titleRightSize");
      sKeys.put(26, "titlecolor");
      sKeys.put(27, "toolunderlinehide");
      sKeys.put(28, "variableListener");
    }
  }

  /**
   * Holds the tag-to-layout table; within this class it is read only by getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Each key is "layout/" plus the layout name plus "_0", and must equal character for character
     * the literal compared in getDataBinder. Otherwise getLayoutId would find a layout that
     * getDataBinder then rejects with IllegalArgumentException.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Entries match layoutIdMap one for one, 24 in each. A layout added to only one table is
      // either unreachable by tag or unknown to the binder switch, and getDataBinder would return
      // null for it.
      sKeys.put("layout/medicinenanjing_apply_doc_url_dialog_0", R.layout.medicinenanjing_apply_doc_url_dialog);
      sKeys.put("layout/medicinenanjing_apply_edit_date_item_0", R.layout.medicinenanjing_apply_edit_date_item);
      sKeys.put("layout/medicinenanjing_apply_edit_fragment_0", R.layout.medicinenanjing_apply_edit_fragment);
      sKeys.put("layout/medicinenanjing_apply_edit_gender_item_0", R.layout.medicinenanjing_apply_edit_gender_item);
      sKeys.put("layout/medicinenanjing_apply_edit_image_item_0", R.layout.medicinenanjing_apply_edit_image_item);
      sKeys.put("layout/medicinenanjing_apply_edit_long_text_item_0", R.layout.medicinenanjing_apply_edit_long_text_item);
      sKeys.put("layout/medicinenanjing_apply_edit_simple_text_item_0", R.layout.medicinenanjing_apply_edit_simple_text_item);
      sKeys.put("layout/medicinenanjing_apply_records_item_0", R.layout.medicinenanjing_apply_records_item);
      sKeys.put("layout/medicinenanjing_apply_records_list_fragment_0", R.layout.medicinenanjing_apply_records_list_fragment);
      sKeys.put("layout/medicinenanjing_apply_records_tab_fragment_0", R.layout.medicinenanjing_apply_records_tab_fragment);
      sKeys.put("layout/medicinenanjing_apply_types_fragment_0", R.layout.medicinenanjing_apply_types_fragment);
      sKeys.put("layout/medicinenanjing_apply_types_item_0", R.layout.medicinenanjing_apply_types_item);
      sKeys.put("layout/medicinenanjing_article_detail_fragment_0", R.layout.medicinenanjing_article_detail_fragment);
      sKeys.put("layout/medicinenanjing_article_detail_media_item_0", R.layout.medicinenanjing_article_detail_media_item);
      sKeys.put("layout/medicinenanjing_article_item_0", R.layout.medicinenanjing_article_item);
      sKeys.put("layout/medicinenanjing_article_list_fragment_0", R.layout.medicinenanjing_article_list_fragment);
      sKeys.put("layout/medicinenanjing_main_fragment_0", R.layout.medicinenanjing_main_fragment);
      sKeys.put("layout/medicinenanjing_main_item_button_0", R.layout.medicinenanjing_main_item_button);
      sKeys.put("layout/medicinenanjing_main_item_head_0", R.layout.medicinenanjing_main_item_head);
      sKeys.put("layout/medicinenanjing_main_item_label_0", R.layout.medicinenanjing_main_item_label);
      sKeys.put("layout/medicinenanjing_train_detail_fragment_0", R.layout.medicinenanjing_train_detail_fragment);
      sKeys.put("layout/medicinenanjing_train_detail_item_0", R.layout.medicinenanjing_train_detail_item);
      sKeys.put("layout/medicinenanjing_train_item_0", R.layout.medicinenanjing_train_item);
      sKeys.put("layout/medicinenanjing_train_list_fragment_0", R.layout.medicinenanjing_train_list_fragment);
    }
  }
}
