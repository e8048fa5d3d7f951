/*
 * Resolves this module's data-binding layouts to their binding classes. INTERNAL_LAYOUT_ID_LOOKUP
 * turns an R.layout id into a local constant from 1 to 8, and getDataBinder switches on that
 * constant. Before building a binding, it checks that the root view's tag is "layout/<name>_0".
 * getLayoutId does the reverse, from a tag to a layout id, through InnerLayoutIdLookup.
 * convertBrIdToString maps binding variable ids to names through InnerBrLookup.
 * collectDependencies supplies further mappers from CommonUtils, so that layouts this mapper does
 * not know can be resolved by them.
 */
package com.calvera.examapply.xuzhou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.examapply.xuzhou.databinding.BindLayoutSearchViewBindingImpl;
import com.calvera.examapply.xuzhou.databinding.ExamapplyFragmentAdmissionTicketBindingImpl;
import com.calvera.examapply.xuzhou.databinding.ExamapplyFragmentExamApplyDetailBindingImpl;
import com.calvera.examapply.xuzhou.databinding.ExamapplyFragmentExamApplyMainBindingImpl;
import com.calvera.examapply.xuzhou.databinding.ExamapplyFragmentExamApplyPlanDetailBindingImpl;
import com.calvera.examapply.xuzhou.databinding.ExamapplyFragmentExaminationListBindingImpl;
import com.calvera.examapply.xuzhou.databinding.ExamapplyItemExamApplyMainBindingImpl;
import com.calvera.examapply.xuzhou.databinding.ExamapplyItemExaminationBindingImpl;

import app.shared.common.helper.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean a layout outside this module.
   */
  private static final int LAYOUT_BINDLAYOUTSEARCHVIEW = 1;

  private static final int LAYOUT_EXAMAPPLYFRAGMENTADMISSIONTICKET = 2;

  private static final int LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYDETAIL = 3;

  private static final int LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYMAIN = 4;

  private static final int LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYPLANDETAIL = 5;

  private static final int LAYOUT_EXAMAPPLYFRAGMENTEXAMINATIONLIST = 6;

  private static final int LAYOUT_EXAMAPPLYITEMEXAMAPPLYMAIN = 7;

  private static final int LAYOUT_EXAMAPPLYITEMEXAMINATION = 8;

  /**
   * Holds one entry for each of the eight layouts. Adding a layout needs a new constant, an entry
   * here, a case in getDataBinder and an InnerLayoutIdLookup entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_layout_search_view, LAYOUT_BINDLAYOUTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examapply_fragment_admission_ticket, LAYOUT_EXAMAPPLYFRAGMENTADMISSIONTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examapply_fragment_exam_apply_detail, LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examapply_fragment_exam_apply_main, LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examapply_fragment_exam_apply_plan_detail, LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examapply_fragment_examination_list, LAYOUT_EXAMAPPLYFRAGMENTEXAMINATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examapply_item_exam_apply_main, LAYOUT_EXAMAPPLYITEMEXAMAPPLYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.examapply_item_examination, LAYOUT_EXAMAPPLYITEMEXAMINATION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 3 is only the starting capacity; the list grows with however many mappers CommonUtils adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    CommonUtils.addDataBinderMappers(result);
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, such as 28 or any negative id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module maps to 0, skips the block and returns null, which leaves it to
    // the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without a tag fails at once, rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BINDLAYOUTSEARCHVIEW: {
          // Any other tag, such as one naming a different layout, throws IllegalArgumentException
          // instead of falling through to the next case.
          if ("layout/bind_layout_search_view_0".equals(tag)) {
            return new BindLayoutSearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bind_layout_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYFRAGMENTADMISSIONTICKET: {
          if ("layout/examapply_fragment_admission_ticket_0".equals(tag)) {
            return new ExamapplyFragmentAdmissionTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for examapply_fragment_admission_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYDETAIL: {
          if ("layout/examapply_fragment_exam_apply_detail_0".equals(tag)) {
            return new ExamapplyFragmentExamApplyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for examapply_fragment_exam_apply_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYMAIN: {
          if ("layout/examapply_fragment_exam_apply_main_0".equals(tag)) {
            return new ExamapplyFragmentExamApplyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for examapply_fragment_exam_apply_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYFRAGMENTEXAMAPPLYPLANDETAIL: {
          if ("layout/examapply_fragment_exam_apply_plan_detail_0".equals(tag)) {
            return new ExamapplyFragmentExamApplyPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for examapply_fragment_exam_apply_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYFRAGMENTEXAMINATIONLIST: {
          if ("layout/examapply_fragment_examination_list_0".equals(tag)) {
            return new ExamapplyFragmentExaminationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for examapply_fragment_examination_list is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYITEMEXAMAPPLYMAIN: {
          if ("layout/examapply_item_exam_apply_main_0".equals(tag)) {
            return new ExamapplyItemExamApplyMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for examapply_item_exam_apply_main is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMAPPLYITEMEXAMINATION: {
          if ("layout/examapply_item_examination_0".equals(tag)) {
            return new ExamapplyItemExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for examapply_item_examination is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown one and gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops auto-unboxing from throwing when the tag is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Looks up the layout's local id in the same way as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends in null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Indexes 0 to 27 fill the capacity of 28 exactly; index 0 holds "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "btnName");
      sKeys.put(3, "centerListener");
      sKeys.put(4, "fixedListener");
      sKeys.put(5, "isFirst");
      sKeys.put(6, "leftListener");
      sKeys.put(7, "listener");
      sKeys.put(8, "message");
      sKeys.put(9, "model");
      sKeys.put(10, "popupFixedListener");
      sKeys.put(11, "popupVariableListener");
      sKeys.put(12, "qrcodeStr");
      sKeys.put(13, "rightListener");
      sKeys.put(14, "title");
      sKeys.put(15, "titleLeft");
      sKeys.put(16, "titleLeftDrawable");
      sKeys.put(17, "titleLeftDrawableDirection");
      sKeys.put(18, "titleLeftDrawablePadding");
      sKeys.put(19, "titleRight");
      sKeys.put(20, "titleRightColor");
      sKeys.put(21, "titleRightDrawable");
      sKeys.put(22, "titleRightDrawableDirection");
      sKeys.put(23, "titleRightDrawablePadding");
      sKeys.put(24, "titleRightSize");
      sKeys.put(25, "titlecolor");
      sKeys.put(26, "toolunderlinehide");
      sKeys.put(27, "variableListener");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so the two tables
     * must name the same layouts.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/bind_layout_search_view_0", R.layout.bind_layout_search_view);
      sKeys.put("layout/examapply_fragment_admission_ticket_0", R.layout.examapply_fragment_admission_ticket);
      sKeys.put("layout/examapply_fragment_exam_apply_detail_0", R.layout.examapply_fragment_exam_apply_detail);
      sKeys.put("layout/examapply_fragment_exam_apply_main_0", R.layout.examapply_fragment_exam_apply_main);
      sKeys.put("layout/examapply_fragment_exam_apply_plan_detail_0", R.layout.examapply_fragment_exam_apply_plan_detail);
      sKeys.put("layout/examapply_fragment_examination_list_0", R.layout.examapply_fragment_examination_list);
      sKeys.put("layout/examapply_item_exam_apply_main_0", R.layout.examapply_item_exam_apply_main);
      sKeys.put("layout/examapply_item_examination_0", R.layout.examapply_item_examination);
    }
  }
}
