/*
 * Maps the learning module's data-bound layouts to their binding classes. A layout resource id is
 * first turned into a local index from 1 to 16 through layoutIdMap. The view's tag must then equal
 * the expected "layout/<name>_0" string before the matching binding is constructed. getLayoutId
 * works the other way, from a tag to the resource id via LayoutIdMap, and convertBrIdToString
 * turns a numeric binding id into its variable name via BrIdMap. Both tables and the switch must
 * list the same layouts with the same tags, or a layout will resolve in only one direction.
 */
package com.calvera.learning;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.learning.databinding.DialogLearningPersonalDataConfirmBindingImpl;
import com.calvera.learning.databinding.LearningApplyCheckBindingImpl;
import com.calvera.learning.databinding.LearningApplyCheckHeadBindingImpl;
import com.calvera.learning.databinding.LearningApplyCheckInfoItemBindingImpl;
import com.calvera.learning.databinding.LearningApplyCheckRecordItemBindingImpl;
import com.calvera.learning.databinding.LearningExpertDetailFragmentBindingImpl;
import com.calvera.learning.databinding.LearningExpertItemBindingImpl;
import com.calvera.learning.databinding.LearningExpertListFragmentBindingImpl;
import com.calvera.learning.databinding.LearningFragmentCreditApplyBindingImpl;
import com.calvera.learning.databinding.LearningFragmentDetailBindingImpl;
import com.calvera.learning.databinding.LearningFragmentListBindingImpl;
import com.calvera.learning.databinding.LearningItemListBindingImpl;
import com.calvera.learning.databinding.LearningItemListResourceBindingImpl;
import com.calvera.learning.databinding.LearningMainActivityBindingImpl;
import com.calvera.learning.databinding.LearningMainEntranceItemBindingImpl;
import com.calvera.learning.databinding.PopupLearningResultBindingImpl;

import lib.shared.common.util.CommonCalls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a key it lacks, so indexes start at 1 and 0 means the layout
   * is not one of the sixteen listed here.
   */
  public static final SparseIntArray layoutIdMap=new SparseIntArray(16);
  static {
    layoutIdMap.put(R.layout.dialog_learning_personal_data_confirm,1);
    layoutIdMap.put(R.layout.learning_apply_check,2);
    layoutIdMap.put(R.layout.learning_apply_check_head,3);
    layoutIdMap.put(R.layout.learning_apply_check_info_item,4);
    layoutIdMap.put(R.layout.learning_apply_check_record_item,5);
    layoutIdMap.put(R.layout.learning_expert_detail_fragment,6);
    layoutIdMap.put(R.layout.learning_expert_item,7);
    layoutIdMap.put(R.layout.learning_expert_list_fragment,8);
    layoutIdMap.put(R.layout.learning_fragment_credit_apply,9);
    layoutIdMap.put(R.layout.learning_fragment_detail,10);
    layoutIdMap.put(R.layout.learning_fragment_list,11);
    layoutIdMap.put(R.layout.learning_item_list,12);
    layoutIdMap.put(R.layout.learning_item_list_resource,13);
    layoutIdMap.put(R.layout.learning_main_activity,14);
    layoutIdMap.put(R.layout.learning_main_entrance_item,15);
    layoutIdMap.put(R.layout.popup_learning_result,16);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.learning_item_list gives 12, while a layout id from any other module
    // gives 0 and falls through to return null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout found in the table must arrive with a tagged root view; a missing tag throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case checks the view's tag against one exact string. For example, index 12 builds
      // LearningItemListBindingImpl only when the tag is "layout/learning_item_list_0".
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/dialog_learning_personal_data_confirm_0".equals(tag)) {
            return new DialogLearningPersonalDataConfirmBindingImpl(component, view);
          }
          // A tag that belongs to a different layout throws, and the received tag is included in
          // the message.
          throw new IllegalArgumentException(CommonCalls.concat("The tag for dialog_learning_personal_data_confirm is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/learning_apply_check_0".equals(tag)) {
            return new LearningApplyCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_apply_check is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/learning_apply_check_head_0".equals(tag)) {
            return new LearningApplyCheckHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_apply_check_head is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/learning_apply_check_info_item_0".equals(tag)) {
            return new LearningApplyCheckInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_apply_check_info_item is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/learning_apply_check_record_item_0".equals(tag)) {
            return new LearningApplyCheckRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_apply_check_record_item is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/learning_expert_detail_fragment_0".equals(tag)) {
            return new LearningExpertDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_expert_detail_fragment is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/learning_expert_item_0".equals(tag)) {
            return new LearningExpertItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_expert_item is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/learning_expert_list_fragment_0".equals(tag)) {
            return new LearningExpertListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_expert_list_fragment is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/learning_fragment_credit_apply_0".equals(tag)) {
            return new LearningFragmentCreditApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_fragment_credit_apply is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/learning_fragment_detail_0".equals(tag)) {
            return new LearningFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_fragment_detail is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/learning_fragment_list_0".equals(tag)) {
            return new LearningFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_fragment_list is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/learning_item_list_0".equals(tag)) {
            return new LearningItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_item_list is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/learning_item_list_resource_0".equals(tag)) {
            return new LearningItemListResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_item_list_resource is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/learning_main_activity_0".equals(tag)) {
            return new LearningMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_main_activity is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/learning_main_entrance_item_0".equals(tag)) {
            return new LearningMainEntranceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for learning_main_entrance_item is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/popup_learning_result_0".equals(tag)) {
            return new PopupLearningResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonCalls.concat("The tag for popup_learning_result is invalid. Received: ", tag));
        }
      }
    }
    // Null is returned only for layout ids that are not in the table, because every listed case
    // either returns a binding or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value that is returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the check avoids a NullPointerException
    // when the Integer is unboxed; for example, "layout/popup_learning_result_0" returns
    // R.layout.popup_learning_result.
    Integer tmpVal = LayoutIdMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked here, and there is no switch, so even a known layout
    // with a tagged first view returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry.
    return BrIdMap.brNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three is only the starting capacity; the list grows if CommonCalls.addMapperDependencies
    // adds more mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Whatever CommonCalls.addMapperDependencies puts in the list is what this method returns.
    CommonCalls.addMapperDependencies(result);
    return result;
  }

  /**
   * Looks up data binding variable names by their numeric ids.
   */
  public static class BrIdMap {
    /**
     * Holds the 41 ids from 0 to 40. SparseArray keeps its keys sorted, so it makes no difference
     * that the entries are put in name order, with 1 before 0.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(41);
    static {
      brNames.put(1, "IDNumber");
      // Id 0 carries the name "_all".
      brNames.put(0, "_all");
      brNames.put(2, "approval");
      brNames.put(3, "background");
      brNames.put(4, "btnName");
      brNames.put(5, "centerListener");
      brNames.put(6, "fixedListener");
      brNames.put(7, "gender");
      brNames.put(8, "leftListener");
      brNames.put(9, "listener");
      brNames.put(10, "makeupCount");
      brNames.put(11, "message");
      brNames.put(12, "model");
      brNames.put(13, "name");
      brNames.put(14, "organization");
      brNames.put(15, "popupFixedListener");
      brNames.put(16, "popupVariableListener");
      brNames.put(17, "position");
      brNames.put(18, "projectName");
      brNames.put(19, "qrcodeStr");
      brNames.put(20, "rightListener");
      brNames.put(21, "score");
      brNames.put(22, "showApplyNum");
      brNames.put(23, "showCertificateDate");
      brNames.put(24, "showCertificateEndDate");
      brNames.put(25, "showFreeServicePrice");
      brNames.put(26, "showVipLabel");
      brNames.put(27, "title");
      brNames.put(28, "titleLeft");
      brNames.put(29, "titleLeftDrawable");
      brNames.put(30, "titleLeftDrawableDirection");
      brNames.put(31, "titleLeftDrawablePadding");
      brNames.put(32, "titleRight");
      brNames.put(33, "titleRightColor");
      brNames.put(34, "titleRightDrawable");
      brNames.put(35, "titleRightDrawableDirection");
      brNames.put(36, "titleRightDrawablePadding");
      brNames.put(37, "titleRightSize");
      brNames.put(38, "titlecolor");
      brNames.put(39, "toolunderlinehide");
      brNames.put(40, "variableListener");
    }
  }

  /**
   * Holds the reverse lookup from tag strings to layout resource ids, used by getLayoutId.
   */
  public static class LayoutIdMap {
    /**
     * Its keys must be the same strings that the switch in getDataBinder compares against, so that
     * a tag and its layout id resolve in both directions.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(16);
    static {
      layoutTags.put("layout/dialog_learning_personal_data_confirm_0", R.layout.dialog_learning_personal_data_confirm);
      layoutTags.put("layout/learning_apply_check_0", R.layout.learning_apply_check);
      layoutTags.put("layout/learning_apply_check_head_0", R.layout.learning_apply_check_head);
      layoutTags.put("layout/learning_apply_check_info_item_0", R.layout.learning_apply_check_info_item);
      layoutTags.put("layout/learning_apply_check_record_item_0", R.layout.learning_apply_check_record_item);
      layoutTags.put("layout/learning_expert_detail_fragment_0", R.layout.learning_expert_detail_fragment);
      layoutTags.put("layout/learning_expert_item_0", R.layout.learning_expert_item);
      layoutTags.put("layout/learning_expert_list_fragment_0", R.layout.learning_expert_list_fragment);
      layoutTags.put("layout/learning_fragment_credit_apply_0", R.layout.learning_fragment_credit_apply);
      layoutTags.put("layout/learning_fragment_detail_0", R.layout.learning_fragment_detail);
      layoutTags.put("layout/learning_fragment_list_0", R.layout.learning_fragment_list);
      layoutTags.put("layout/learning_item_list_0", R.layout.learning_item_list);
      layoutTags.put("layout/learning_item_list_resource_0", R.layout.learning_item_list_resource);
      layoutTags.put("layout/learning_main_activity_0", R.layout.learning_main_activity);
      layoutTags.put("layout/learning_main_entrance_item_0", R.layout.learning_main_entrance_item);
      layoutTags.put("layout/popup_learning_result_0", R.layout.popup_learning_result);
    }
  }
}
