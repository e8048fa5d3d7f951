/*
 * Turns an inflated layout into its ViewDataBinding for this module's 22 layouts. getDataBinder
 * maps the resource id through layoutIdMap to a local number from 1 to 22, checks that the root
 * view's tag equals the expected layout/<name>_0 string, and constructs the matching binding
 * class. getLayoutId does the reverse, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a bindable-property id into its name through InnerBrLookup, and
 * collectDependencies returns the mappers added by StringUtils.addMapperDependencies. Every table
 * is static and filled once in a class initializer, so adding a layout needs a new constant, a
 * layoutIdMap entry, a tag entry and a switch case, all kept in step.
 */
package com.calvera.exam;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.databinding.ActivityExamCheckAdmissionBindingImpl;
import com.calvera.exam.databinding.ActivityExamEntryManageBindingImpl;
import com.calvera.exam.databinding.ActivityExamViewResultBindingImpl;
import com.calvera.exam.databinding.DialogSignInfoBindingImpl;
import com.calvera.exam.databinding.ExamJiaozuoActivityStatusResultBindingImpl;
import com.calvera.exam.databinding.ExamJiaozuoDialogResultBindingImpl;
import com.calvera.exam.databinding.ExamJiaozuoFragmentChronometerBindingImpl;
import com.calvera.exam.databinding.ExamJiaozuoFragmentEndBindingImpl;
import com.calvera.exam.databinding.ExamJiaozuoFragmentResultBindingImpl;
import com.calvera.exam.databinding.ExamJiaozuoFragmentStartBindingImpl;
import com.calvera.exam.databinding.ExamJiaozuoFragmentStatusBindingImpl;
import com.calvera.exam.databinding.ExamLeaveAlertDialogBindingImpl;
import com.calvera.exam.databinding.ExamXuzhouFragmentDetailBindingImpl;
import com.calvera.exam.databinding.ExamXuzhouFragmentListBindingImpl;
import com.calvera.exam.databinding.ExamXuzhouFragmentQrcodeBindingImpl;
import com.calvera.exam.databinding.ExamXuzhouFragmentResultBindingImpl;
import com.calvera.exam.databinding.ExamXuzhouFragmentTabBindingImpl;
import com.calvera.exam.databinding.ExamXuzhouFragmentWaitingPdfBindingImpl;
import com.calvera.exam.databinding.ExamXuzhouItemListBindingImpl;
import com.calvera.exam.databinding.ItemExamEntryManageBindingImpl;
import com.calvera.exam.databinding.ItemExamViewResultBindingImpl;
import com.calvera.exam.databinding.OnlineDialogExamEndBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.support.collection.util.StringUtils;

/**
 * Keeps no per-instance state; each lookup reads static tables that are only read after class
 * initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYEXAMCHECKADMISSION = 1;

  private static final int LAYOUT_ACTIVITYEXAMENTRYMANAGE = 2;

  private static final int LAYOUT_ACTIVITYEXAMVIEWRESULT = 3;

  private static final int LAYOUT_DIALOGSIGNINFO = 4;

  private static final int LAYOUT_EXAMJIAOZUOACTIVITYSTATUSRESULT = 5;

  private static final int LAYOUT_EXAMJIAOZUODIALOGRESULT = 6;

  private static final int LAYOUT_EXAMJIAOZUOFRAGMENTCHRONOMETER = 7;

  private static final int LAYOUT_EXAMJIAOZUOFRAGMENTEND = 8;

  private static final int LAYOUT_EXAMJIAOZUOFRAGMENTRESULT = 9;

  private static final int LAYOUT_EXAMJIAOZUOFRAGMENTSTART = 10;

  private static final int LAYOUT_EXAMJIAOZUOFRAGMENTSTATUS = 11;

  private static final int LAYOUT_EXAMLEAVEALERTDIALOG = 12;

  private static final int LAYOUT_EXAMXUZHOUFRAGMENTDETAIL = 13;

  private static final int LAYOUT_EXAMXUZHOUFRAGMENTLIST = 14;

  private static final int LAYOUT_EXAMXUZHOUFRAGMENTQRCODE = 15;

  private static final int LAYOUT_EXAMXUZHOUFRAGMENTRESULT = 16;

  private static final int LAYOUT_EXAMXUZHOUFRAGMENTTAB = 17;

  private static final int LAYOUT_EXAMXUZHOUFRAGMENTWAITINGPDF = 18;

  private static final int LAYOUT_EXAMXUZHOUITEMLIST = 19;

  private static final int LAYOUT_ITEMEXAMENTRYMANAGE = 20;

  private static final int LAYOUT_ITEMEXAMVIEWRESULT = 21;

  private static final int LAYOUT_ONLINEDIALOGEXAMEND = 22;

  /**
   * Keys are R.layout ids and values are the local numbers; the capacity of 22 matches the 22
   * entries put below.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(22);

  static {
    // For example, R.layout.activity_exam_check_admission maps to 1, which selects the first case
    // in getDataBinder.
    layoutIdMap.put(R.layout.activity_exam_check_admission, LAYOUT_ACTIVITYEXAMCHECKADMISSION);
    layoutIdMap.put(R.layout.activity_exam_entry_manage, LAYOUT_ACTIVITYEXAMENTRYMANAGE);
    layoutIdMap.put(R.layout.activity_exam_view_result, LAYOUT_ACTIVITYEXAMVIEWRESULT);
    layoutIdMap.put(R.layout.dialog_sign_info, LAYOUT_DIALOGSIGNINFO);
    layoutIdMap.put(R.layout.exam_jiaozuo_activity_status_result, LAYOUT_EXAMJIAOZUOACTIVITYSTATUSRESULT);
    layoutIdMap.put(R.layout.exam_jiaozuo_dialog_result, LAYOUT_EXAMJIAOZUODIALOGRESULT);
    layoutIdMap.put(R.layout.exam_jiaozuo_fragment_chronometer, LAYOUT_EXAMJIAOZUOFRAGMENTCHRONOMETER);
    layoutIdMap.put(R.layout.exam_jiaozuo_fragment_end, LAYOUT_EXAMJIAOZUOFRAGMENTEND);
    layoutIdMap.put(R.layout.exam_jiaozuo_fragment_result, LAYOUT_EXAMJIAOZUOFRAGMENTRESULT);
    layoutIdMap.put(R.layout.exam_jiaozuo_fragment_start, LAYOUT_EXAMJIAOZUOFRAGMENTSTART);
    layoutIdMap.put(R.layout.exam_jiaozuo_fragment_status, LAYOUT_EXAMJIAOZUOFRAGMENTSTATUS);
    layoutIdMap.put(R.layout.exam_leave_alert_dialog, LAYOUT_EXAMLEAVEALERTDIALOG);
    layoutIdMap.put(R.layout.exam_xuzhou_fragment_detail, LAYOUT_EXAMXUZHOUFRAGMENTDETAIL);
    layoutIdMap.put(R.layout.exam_xuzhou_fragment_list, LAYOUT_EXAMXUZHOUFRAGMENTLIST);
    layoutIdMap.put(R.layout.exam_xuzhou_fragment_qrcode, LAYOUT_EXAMXUZHOUFRAGMENTQRCODE);
    layoutIdMap.put(R.layout.exam_xuzhou_fragment_result, LAYOUT_EXAMXUZHOUFRAGMENTRESULT);
    layoutIdMap.put(R.layout.exam_xuzhou_fragment_tab, LAYOUT_EXAMXUZHOUFRAGMENTTAB);
    layoutIdMap.put(R.layout.exam_xuzhou_fragment_waiting_pdf, LAYOUT_EXAMXUZHOUFRAGMENTWAITINGPDF);
    layoutIdMap.put(R.layout.exam_xuzhou_item_list, LAYOUT_EXAMXUZHOUITEMLIST);
    layoutIdMap.put(R.layout.item_exam_entry_manage, LAYOUT_ITEMEXAMENTRYMANAGE);
    layoutIdMap.put(R.layout.item_exam_view_result, LAYOUT_ITEMEXAMVIEWRESULT);
    layoutIdMap.put(R.layout.online_dialog_exam_end, LAYOUT_ONLINEDIALOGEXAMEND);
  }

  /**
   * Indexes bindable property names by id, from 0 to 28 with no gaps; index 0 holds _all.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 29 equals the number of keys put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "btnName");
      sKeys.put(3, "centerListener");
      sKeys.put(4, "examQualifiedBoolean");
      sKeys.put(5, "fixedListener");
      sKeys.put(6, "leftListener");
      sKeys.put(7, "listener");
      sKeys.put(8, "message");
      sKeys.put(9, "model");
      sKeys.put(10, "popupFixedListener");
      sKeys.put(11, "popupVariableListener");
      sKeys.put(12, "qrcodeStr");
      sKeys.put(13, "rightListener");
      sKeys.put(14, "secondInfo");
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
   * Resolves a root view tag to its R.layout id. Every key follows the layout/<name>_0 pattern
   * that getDataBinder also checks, so the two tables must name the same 22 layouts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_exam_check_admission_0", R.layout.activity_exam_check_admission);
      sKeys.put("layout/activity_exam_entry_manage_0", R.layout.activity_exam_entry_manage);
      sKeys.put("layout/activity_exam_view_result_0", R.layout.activity_exam_view_result);
      sKeys.put("layout/dialog_sign_info_0", R.layout.dialog_sign_info);
      sKeys.put("layout/exam_jiaozuo_activity_status_result_0", R.layout.exam_jiaozuo_activity_status_result);
      sKeys.put("layout/exam_jiaozuo_dialog_result_0", R.layout.exam_jiaozuo_dialog_result);
      sKeys.put("layout/exam_jiaozuo_fragment_chronometer_0", R.layout.exam_jiaozuo_fragment_chronometer);
      sKeys.put("layout/exam_jiaozuo_fragment_end_0", R.layout.exam_jiaozuo_fragment_end);
      sKeys.put("layout/exam_jiaozuo_fragment_result_0", R.layout.exam_jiaozuo_fragment_result);
      sKeys.put("layout/exam_jiaozuo_fragment_start_0", R.layout.exam_jiaozuo_fragment_start);
      sKeys.put("layout/exam_jiaozuo_fragment_status_0", R.layout.exam_jiaozuo_fragment_status);
      sKeys.put("layout/exam_leave_alert_dialog_0", R.layout.exam_leave_alert_dialog);
      sKeys.put("layout/exam_xuzhou_fragment_detail_0", R.layout.exam_xuzhou_fragment_detail);
      sKeys.put("layout/exam_xuzhou_fragment_list_0", R.layout.exam_xuzhou_fragment_list);
      sKeys.put("layout/exam_xuzhou_fragment_qrcode_0", R.layout.exam_xuzhou_fragment_qrcode);
      sKeys.put("layout/exam_xuzhou_fragment_result_0", R.layout.exam_xuzhou_fragment_result);
      sKeys.put("layout/exam_xuzhou_fragment_tab_0", R.layout.exam_xuzhou_fragment_tab);
      sKeys.put("layout/exam_xuzhou_fragment_waiting_pdf_0", R.layout.exam_xuzhou_fragment_waiting_pdf);
      sKeys.put("layout/exam_xuzhou_item_list_0", R.layout.exam_xuzhou_item_list);
      sKeys.put("layout/item_exam_entry_manage_0", R.layout.item_exam_entry_manage);
      sKeys.put("layout/item_exam_view_result_0", R.layout.item_exam_view_result);
      sKeys.put("layout/online_dialog_exam_end_0", R.layout.online_dialog_exam_end);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three is only an initial size; the list grows if more mappers are added.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Whatever addMapperDependencies puts into the list is the whole result; this method adds
    // nothing of its own.
    StringUtils.addMapperDependencies(result);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids missing from layoutIdMap give 0, so the branch below is skipped and null is returned.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts. A root without a tag throws
      // RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. A tag belonging to a different layout, or with a
      // different suffix, throws IllegalArgumentException; the message is built by
      // StringUtils.concat from the layout name and the tag received.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_exam_check_admission gives local number 1, and a root tagged
        // layout/activity_exam_check_admission_0 gets an ActivityExamCheckAdmissionBindingImpl.
        case  LAYOUT_ACTIVITYEXAMCHECKADMISSION: {
          if("layout/activity_exam_check_admission_0".equals(tag)) {
            return new ActivityExamCheckAdmissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_exam_check_admission is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEXAMENTRYMANAGE: {
          if("layout/activity_exam_entry_manage_0".equals(tag)) {
            return new ActivityExamEntryManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_exam_entry_manage is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYEXAMVIEWRESULT: {
          if("layout/activity_exam_view_result_0".equals(tag)) {
            return new ActivityExamViewResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for activity_exam_view_result is invalid. Received: ", tag));
        }
        // Only layout/dialog_sign_info_0 passes here; layout/dialog_sign_info_1, for instance,
        // reaches the throw.
        case  LAYOUT_DIALOGSIGNINFO: {
          if("layout/dialog_sign_info_0".equals(tag)) {
            return new DialogSignInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for dialog_sign_info is invalid. Received: ", tag));
        }
        // Cases 5 through 11 cover the exam_jiaozuo layouts, and each checks its tag the same way.
        case  LAYOUT_EXAMJIAOZUOACTIVITYSTATUSRESULT: {
          if("layout/exam_jiaozuo_activity_status_result_0".equals(tag)) {
            return new ExamJiaozuoActivityStatusResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_jiaozuo_activity_status_result is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMJIAOZUODIALOGRESULT: {
          if("layout/exam_jiaozuo_dialog_result_0".equals(tag)) {
            return new ExamJiaozuoDialogResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_jiaozuo_dialog_result is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMJIAOZUOFRAGMENTCHRONOMETER: {
          if("layout/exam_jiaozuo_fragment_chronometer_0".equals(tag)) {
            return new ExamJiaozuoFragmentChronometerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_jiaozuo_fragment_chronometer is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMJIAOZUOFRAGMENTEND: {
          if("layout/exam_jiaozuo_fragment_end_0".equals(tag)) {
            return new ExamJiaozuoFragmentEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_jiaozuo_fragment_end is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMJIAOZUOFRAGMENTRESULT: {
          if("layout/exam_jiaozuo_fragment_result_0".equals(tag)) {
            return new ExamJiaozuoFragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_jiaozuo_fragment_result is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMJIAOZUOFRAGMENTSTART: {
          if("layout/exam_jiaozuo_fragment_start_0".equals(tag)) {
            return new ExamJiaozuoFragmentStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_jiaozuo_fragment_start is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMJIAOZUOFRAGMENTSTATUS: {
          if("layout/exam_jiaozuo_fragment_status_0".equals(tag)) {
            return new ExamJiaozuoFragmentStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_jiaozuo_fragment_status is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMLEAVEALERTDIALOG: {
          if("layout/exam_leave_alert_dialog_0".equals(tag)) {
            return new ExamLeaveAlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_leave_alert_dialog is invalid. Received: ", tag));
        }
        // Cases 13 through 19 cover the exam_xuzhou layouts.
        case  LAYOUT_EXAMXUZHOUFRAGMENTDETAIL: {
          if("layout/exam_xuzhou_fragment_detail_0".equals(tag)) {
            return new ExamXuzhouFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_xuzhou_fragment_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMXUZHOUFRAGMENTLIST: {
          if("layout/exam_xuzhou_fragment_list_0".equals(tag)) {
            return new ExamXuzhouFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_xuzhou_fragment_list is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMXUZHOUFRAGMENTQRCODE: {
          if("layout/exam_xuzhou_fragment_qrcode_0".equals(tag)) {
            return new ExamXuzhouFragmentQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_xuzhou_fragment_qrcode is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMXUZHOUFRAGMENTRESULT: {
          if("layout/exam_xuzhou_fragment_result_0".equals(tag)) {
            return new ExamXuzhouFragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_xuzhou_fragment_result is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMXUZHOUFRAGMENTTAB: {
          if("layout/exam_xuzhou_fragment_tab_0".equals(tag)) {
            return new ExamXuzhouFragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_xuzhou_fragment_tab is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMXUZHOUFRAGMENTWAITINGPDF: {
          if("layout/exam_xuzhou_fragment_waiting_pdf_0".equals(tag)) {
            return new ExamXuzhouFragmentWaitingPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_xuzhou_fragment_waiting_pdf is invalid. Received: ", tag));
        }
        case  LAYOUT_EXAMXUZHOUITEMLIST: {
          if("layout/exam_xuzhou_item_list_0".equals(tag)) {
            return new ExamXuzhouItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for exam_xuzhou_item_list is invalid. Received: ", tag));
        }
        // Cases 20 and 21 cover the item_ layouts.
        case  LAYOUT_ITEMEXAMENTRYMANAGE: {
          if("layout/item_exam_entry_manage_0".equals(tag)) {
            return new ItemExamEntryManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for item_exam_entry_manage is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEXAMVIEWRESULT: {
          if("layout/item_exam_view_result_0".equals(tag)) {
            return new ItemExamViewResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for item_exam_view_result is invalid. Received: ", tag));
        }
        // Case 22 is the last one. A local number in layoutIdMap with no case here would fall out
        // of the switch and return null.
        case  LAYOUT_ONLINEDIALOGEXAMEND: {
          if("layout/online_dialog_exam_end_0".equals(tag)) {
            return new OnlineDialogExamEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for online_dialog_exam_end is invalid. Received: ", tag));
        }
      }
    }
    // Reached for layout ids outside this module and for any local number without a case.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key would otherwise unbox null, so it is turned into 0 before returning.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 28. For example, 9 gives model and 15
    // gives title.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a missing tag throws just as in the single-view
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every call that passes the tag check still returns null; this
      // module's layouts get bindings only through the single-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
