/*
 * Turns layout resource ids and root-view tags into the matching ViewDataBinding objects for the
 * 56 layouts listed here, and turns binding property ids back into property names. A request first
 * passes through INTERNAL_LAYOUT_ID_LOOKUP, which shrinks a resource id to a small internal number
 * from 1 to 56. It then reaches a switch in getDataBinder, which checks the root view's tag string
 * before constructing the one binding class for that layout. LayoutTagMap runs the reverse path,
 * from a tag string to a resource id, for getLayoutId, and InnerBrLookup serves
 * convertBrIdToString. All tables are static, filled once during class initialization and only
 * read afterwards. An unknown id or tag yields null or 0, while a known layout with a missing or
 * mismatched tag throws.
 */
package com.calvera.conference;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.databinding.ActivityConfListScenePayManagerBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceApplyTypeBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceCheckApprovedBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceCheckWaitBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceSignRecordBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceInfoBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceItemBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceRecordInnerItemBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceRecordItemBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceRecordListBindingImpl;
import com.calvera.conference.databinding.ActivityConferenceTakePlaceSearchBindingImpl;
import com.calvera.conference.databinding.ConfActivityLiveControlBindingImpl;
import com.calvera.conference.databinding.ConfActivityLiveControlTestBindingImpl;
import com.calvera.conference.databinding.ConfActivityReplaceApplyInfoBindingImpl;
import com.calvera.conference.databinding.ConfActivityReplaceConfirmBindingImpl;
import com.calvera.conference.databinding.ConfActivityReplaceEditBindingImpl;
import com.calvera.conference.databinding.ConfActivityReplaceSelectBindingImpl;
import com.calvera.conference.databinding.ConfAdminSignItemBindingImpl;
import com.calvera.conference.databinding.ConfAdminSignListFragmentBindingImpl;
import com.calvera.conference.databinding.ConfAdminSignRemarkItemBindingImpl;
import com.calvera.conference.databinding.ConfAdminSignRemarkListFragmentBindingImpl;
import com.calvera.conference.databinding.ConfAdminSignStatisticFragmentBindingImpl;
import com.calvera.conference.databinding.ConfAdminSignStatisticItemBindingImpl;
import com.calvera.conference.databinding.ConfDialogExpertIntroBindingImpl;
import com.calvera.conference.databinding.ConfFragmentCreditApplyRecordListBindingImpl;
import com.calvera.conference.databinding.ConfFragmentCreditApplyRecordTabBindingImpl;
import com.calvera.conference.databinding.ConfFragmentLivePhotoBindingImpl;
import com.calvera.conference.databinding.ConfFragmentMineListBindingImpl;
import com.calvera.conference.databinding.ConfFragmentMineTabBindingImpl;
import com.calvera.conference.databinding.ConfFragmentPhotoListBindingImpl;
import com.calvera.conference.databinding.ConfFragmentQrcoeManagerBindingImpl;
import com.calvera.conference.databinding.ConfFragmentRoomDetailBindingImpl;
import com.calvera.conference.databinding.ConfFragmentRoomListBindingImpl;
import com.calvera.conference.databinding.ConfItemCreditApplyRecordBindingImpl;
import com.calvera.conference.databinding.ConfItemListBindingImpl;
import com.calvera.conference.databinding.ConfItemMineBindingImpl;
import com.calvera.conference.databinding.ConfItemReplacePersonBindingImpl;
import com.calvera.conference.databinding.ConfItemRoomBindingImpl;
import com.calvera.conference.databinding.ConfItemSignRecordBindingImpl;
import com.calvera.conference.databinding.ConfSignRecordsItemBindingImpl;
import com.calvera.conference.databinding.ConfSignRecordsListBindingImpl;
import com.calvera.conference.databinding.ConfViewReplaceConfInfoBindingImpl;
import com.calvera.conference.databinding.ConfViewReplaceListBindingImpl;
import com.calvera.conference.databinding.ConferenceFragmentListBindingImpl;
import com.calvera.conference.databinding.ConferenceFragmentSearchBindingImpl;
import com.calvera.conference.databinding.DialogConfApplyBindingImpl;
import com.calvera.conference.databinding.DialogConfBillInfomationShowBindingImpl;
import com.calvera.conference.databinding.DialogConfCheckBindingImpl;
import com.calvera.conference.databinding.DialogConferenceRejectInputBindingImpl;
import com.calvera.conference.databinding.DialogPersonalDataConfirmBindingImpl;
import com.calvera.conference.databinding.FragmentConfLiveSignBindingImpl;
import com.calvera.conference.databinding.FragmentManagerRegisterRecordsBindingImpl;
import com.calvera.conference.databinding.FragmentManagerRegisterRecordsItemBindingImpl;
import com.calvera.conference.databinding.ItemConfMemberBindingImpl;
import com.calvera.conference.databinding.ItemConfScenePayManagerBindingImpl;
import com.calvera.conference.databinding.ItemDropdownBindingImpl;

import common.support.outline.helper.OutlineHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so any instance behaves the same; every method only reads the shared
 * static tables, and none of them writes to the tables after class initialization. The overrides
 * of DataBinderMapper plus the three public static tables make up everything outside code can
 * reach.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal layout numbers run densely from 1 to 56, following the character order of the layout
   * names. 0 is never used, because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as meaning the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYCONFLISTSCENEPAYMANAGER = 1;

  private static final int LAYOUT_ACTIVITYCONFERENCEAPPLYTYPE = 2;

  private static final int LAYOUT_ACTIVITYCONFERENCECHECKAPPROVED = 3;

  private static final int LAYOUT_ACTIVITYCONFERENCECHECKWAIT = 4;

  private static final int LAYOUT_ACTIVITYCONFERENCESIGNRECORD = 5;

  private static final int LAYOUT_ACTIVITYCONFERENCETAKEPLACEINFO = 6;

  private static final int LAYOUT_ACTIVITYCONFERENCETAKEPLACEITEM = 7;

  /**
   * Numbers 8 and 9 belong to two layouts whose names differ only by "inner_"; they are separate
   * entries with separate tags and binding classes.
   */
  private static final int LAYOUT_ACTIVITYCONFERENCETAKEPLACERECORDINNERITEM = 8;

  private static final int LAYOUT_ACTIVITYCONFERENCETAKEPLACERECORDITEM = 9;

  private static final int LAYOUT_ACTIVITYCONFERENCETAKEPLACERECORDLIST = 10;

  private static final int LAYOUT_ACTIVITYCONFERENCETAKEPLACESEARCH = 11;

  private static final int LAYOUT_CONFACTIVITYLIVECONTROL = 12;

  private static final int LAYOUT_CONFACTIVITYLIVECONTROLTEST = 13;

  private static final int LAYOUT_CONFACTIVITYREPLACEAPPLYINFO = 14;

  private static final int LAYOUT_CONFACTIVITYREPLACECONFIRM = 15;

  private static final int LAYOUT_CONFACTIVITYREPLACEEDIT = 16;

  private static final int LAYOUT_CONFACTIVITYREPLACESELECT = 17;

  private static final int LAYOUT_CONFADMINSIGNITEM = 18;

  private static final int LAYOUT_CONFADMINSIGNLISTFRAGMENT = 19;

  private static final int LAYOUT_CONFADMINSIGNREMARKITEM = 20;

  private static final int LAYOUT_CONFADMINSIGNREMARKLISTFRAGMENT = 21;

  private static final int LAYOUT_CONFADMINSIGNSTATISTICFRAGMENT = 22;

  private static final int LAYOUT_CONFADMINSIGNSTATISTICITEM = 23;

  private static final int LAYOUT_CONFDIALOGEXPERTINTRO = 24;

  private static final int LAYOUT_CONFFRAGMENTCREDITAPPLYRECORDLIST = 25;

  private static final int LAYOUT_CONFFRAGMENTCREDITAPPLYRECORDTAB = 26;

  private static final int LAYOUT_CONFFRAGMENTLIVEPHOTO = 27;

  private static final int LAYOUT_CONFFRAGMENTMINELIST = 28;

  private static final int LAYOUT_CONFFRAGMENTMINETAB = 29;

  private static final int LAYOUT_CONFFRAGMENTPHOTOLIST = 30;

  private static final int LAYOUT_CONFFRAGMENTQRCOEMANAGER = 31;

  private static final int LAYOUT_CONFFRAGMENTROOMDETAIL = 32;

  private static final int LAYOUT_CONFFRAGMENTROOMLIST = 33;

  private static final int LAYOUT_CONFITEMCREDITAPPLYRECORD = 34;

  private static final int LAYOUT_CONFITEMLIST = 35;

  private static final int LAYOUT_CONFITEMMINE = 36;

  private static final int LAYOUT_CONFITEMREPLACEPERSON = 37;

  private static final int LAYOUT_CONFITEMROOM = 38;

  private static final int LAYOUT_CONFITEMSIGNRECORD = 39;

  private static final int LAYOUT_CONFSIGNRECORDSITEM = 40;

  private static final int LAYOUT_CONFSIGNRECORDSLIST = 41;

  private static final int LAYOUT_CONFVIEWREPLACECONFINFO = 42;

  private static final int LAYOUT_CONFVIEWREPLACELIST = 43;

  private static final int LAYOUT_CONFERENCEFRAGMENTLIST = 44;

  private static final int LAYOUT_CONFERENCEFRAGMENTSEARCH = 45;

  private static final int LAYOUT_DIALOGCONFAPPLY = 46;

  private static final int LAYOUT_DIALOGCONFBILLINFOMATIONSHOW = 47;

  private static final int LAYOUT_DIALOGCONFCHECK = 48;

  private static final int LAYOUT_DIALOGCONFERENCEREJECTINPUT = 49;

  private static final int LAYOUT_DIALOGPERSONALDATACONFIRM = 50;

  private static final int LAYOUT_FRAGMENTCONFLIVESIGN = 51;

  private static final int LAYOUT_FRAGMENTMANAGERREGISTERRECORDS = 52;

  private static final int LAYOUT_FRAGMENTMANAGERREGISTERRECORDSITEM = 53;

  private static final int LAYOUT_ITEMCONFMEMBER = 54;

  private static final int LAYOUT_ITEMCONFSCENEPAYMANAGER = 55;

  /**
   * 56 is the highest internal number and equals the count of entries put into
   * INTERNAL_LAYOUT_ID_LOOKUP and LayoutTagMap, matching the initial capacity both tables are
   * created with; that capacity is only a sizing hint, so a 57th entry would still fit.
   */
  private static final int LAYOUT_ITEMDROPDOWN = 56;

  /**
   * Keyed by the layout resource id from R.layout, whose values are large and scattered, and
   * valued by the small internal numbers above, so the switch in getDataBinder can branch on
   * compact constants. A resource id absent from the table reads back as 0, which tells
   * getDataBinder that this mapper does not handle the layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each resource id is put once; if the same key were put twice, SparseIntArray would keep only
    // the last value, and the earlier layout would route to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.activity_conf_list_scene_pay_manager, LAYOUT_ACTIVITYCONFLISTSCENEPAYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.activity_conference_apply_type, LAYOUT_ACTIVITYCONFERENCEAPPLYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.activity_conference_check_approved, LAYOUT_ACTIVITYCONFERENCECHECKAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.activity_conference_check_wait, LAYOUT_ACTIVITYCONFERENCECHECKWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.activity_conference_sign_record, LAYOUT_ACTIVITYCONFERENCESIGNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.activity_conference_take_place_info, LAYOUT_ACTIVITYCONFERENCETAKEPLACEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.activity_conference_take_place_item, LAYOUT_ACTIVITYCONFERENCETAKEPLACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.activity_conference_take_place_record_inner_item, LAYOUT_ACTIVITYCONFERENCETAKEPLACERECORDINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.activity_conference_take_place_record_item, LAYOUT_ACTIVITYCONFERENCETAKEPLACERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.activity_conference_take_place_record_list, LAYOUT_ACTIVITYCONFERENCETAKEPLACERECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.activity_conference_take_place_search, LAYOUT_ACTIVITYCONFERENCETAKEPLACESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_activity_live_control, LAYOUT_CONFACTIVITYLIVECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_activity_live_control_test, LAYOUT_CONFACTIVITYLIVECONTROLTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_activity_replace_apply_info, LAYOUT_CONFACTIVITYREPLACEAPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_activity_replace_confirm, LAYOUT_CONFACTIVITYREPLACECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_activity_replace_edit, LAYOUT_CONFACTIVITYREPLACEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_activity_replace_select, LAYOUT_CONFACTIVITYREPLACESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_admin_sign_item, LAYOUT_CONFADMINSIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_admin_sign_list_fragment, LAYOUT_CONFADMINSIGNLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_admin_sign_remark_item, LAYOUT_CONFADMINSIGNREMARKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_admin_sign_remark_list_fragment, LAYOUT_CONFADMINSIGNREMARKLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_admin_sign_statistic_fragment, LAYOUT_CONFADMINSIGNSTATISTICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_admin_sign_statistic_item, LAYOUT_CONFADMINSIGNSTATISTICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_dialog_expert_intro, LAYOUT_CONFDIALOGEXPERTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_fragment_credit_apply_record_list, LAYOUT_CONFFRAGMENTCREDITAPPLYRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_fragment_credit_apply_record_tab, LAYOUT_CONFFRAGMENTCREDITAPPLYRECORDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_fragment_live_photo, LAYOUT_CONFFRAGMENTLIVEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_fragment_mine_list, LAYOUT_CONFFRAGMENTMINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_fragment_mine_tab, LAYOUT_CONFFRAGMENTMINETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_fragment_photo_list, LAYOUT_CONFFRAGMENTPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_fragment_qrcoe_manager, LAYOUT_CONFFRAGMENTQRCOEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_fragment_room_detail, LAYOUT_CONFFRAGMENTROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_fragment_room_list, LAYOUT_CONFFRAGMENTROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_item_credit_apply_record, LAYOUT_CONFITEMCREDITAPPLYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_item_list, LAYOUT_CONFITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_item_mine, LAYOUT_CONFITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_item_replace_person, LAYOUT_CONFITEMREPLACEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_item_room, LAYOUT_CONFITEMROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_item_sign_record, LAYOUT_CONFITEMSIGNRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_sign_records_item, LAYOUT_CONFSIGNRECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_sign_records_list, LAYOUT_CONFSIGNRECORDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_view_replace_conf_info, LAYOUT_CONFVIEWREPLACECONFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conf_view_replace_list, LAYOUT_CONFVIEWREPLACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conference_fragment_list, LAYOUT_CONFERENCEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.conference_fragment_search, LAYOUT_CONFERENCEFRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.dialog_conf_apply, LAYOUT_DIALOGCONFAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.dialog_conf_bill_infomation_show, LAYOUT_DIALOGCONFBILLINFOMATIONSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.dialog_conf_check, LAYOUT_DIALOGCONFCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.dialog_conference_reject_input, LAYOUT_DIALOGCONFERENCEREJECTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.dialog_personal_data_confirm, LAYOUT_DIALOGPERSONALDATACONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.fragment_conf_live_sign, LAYOUT_FRAGMENTCONFLIVESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.fragment_manager_register_records, LAYOUT_FRAGMENTMANAGERREGISTERRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.fragment_manager_register_records_item, LAYOUT_FRAGMENTMANAGERREGISTERRECORDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.item_conf_member, LAYOUT_ITEMCONFMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.item_conf_scene_pay_manager, LAYOUT_ITEMCONFSCENEPAYMANAGER);
    // Last of the 56 entries; from here on the table is only read, by both getDataBinder
    // overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvera.conference.R.layout.item_dropdown, LAYOUT_ITEMDROPDOWN);
  }

  /**
   * Holds the tag-to-resource-id table, which only getLayoutId reads. Because it is a nested class
   * with its own static initializer, its map is built the first time layoutIdsByTag is touched,
   * not when the outer class is initialized, so code that only calls getDataBinder never builds
   * the 56 string keys.
   */
  public static class LayoutTagMap {
    /**
     * Each key is "layout/" plus the layout name plus "_0", exactly the text the matching case in
     * getDataBinder compares against, and each value is that layout's R.layout resource id.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(56);

    static {
      // Example: getLayoutId("layout/activity_conf_list_scene_pay_manager_0") finds this entry and
      // returns the resource id of activity_conf_list_scene_pay_manager; passing that id to
      // getDataBinder maps it to internal number 1, and with a root view carrying the same tag it
      // builds ActivityConfListScenePayManagerBindingImpl.
      layoutIdsByTag.put("layout/activity_conf_list_scene_pay_manager_0", com.calvera.conference.R.layout.activity_conf_list_scene_pay_manager);
      layoutIdsByTag.put("layout/activity_conference_apply_type_0", com.calvera.conference.R.layout.activity_conference_apply_type);
      layoutIdsByTag.put("layout/activity_conference_check_approved_0", com.calvera.conference.R.layout.activity_conference_check_approved);
      layoutIdsByTag.put("layout/activity_conference_check_wait_0", com.calvera.conference.R.layout.activity_conference_check_wait);
      layoutIdsByTag.put("layout/activity_conference_sign_record_0", com.calvera.conference.R.layout.activity_conference_sign_record);
      layoutIdsByTag.put("layout/activity_conference_take_place_info_0", com.calvera.conference.R.layout.activity_conference_take_place_info);
      layoutIdsByTag.put("layout/activity_conference_take_place_item_0", com.calvera.conference.R.layout.activity_conference_take_place_item);
      layoutIdsByTag.put("layout/activity_conference_take_place_record_inner_item_0", com.calvera.conference.R.layout.activity_conference_take_place_record_inner_item);
      layoutIdsByTag.put("layout/activity_conference_take_place_record_item_0", com.calvera.conference.R.layout.activity_conference_take_place_record_item);
      layoutIdsByTag.put("layout/activity_conference_take_place_record_list_0", com.calvera.conference.R.layout.activity_conference_take_place_record_list);
      layoutIdsByTag.put("layout/activity_conference_take_place_search_0", com.calvera.conference.R.layout.activity_conference_take_place_search);
      layoutIdsByTag.put("layout/conf_activity_live_control_0", com.calvera.conference.R.layout.conf_activity_live_control);
      layoutIdsByTag.put("layout/conf_activity_live_control_test_0", com.calvera.conference.R.layout.conf_activity_live_control_test);
      layoutIdsByTag.put("layout/conf_activity_replace_apply_info_0", com.calvera.conference.R.layout.conf_activity_replace_apply_info);
      layoutIdsByTag.put("layout/conf_activity_replace_confirm_0", com.calvera.conference.R.layout.conf_activity_replace_confirm);
      layoutIdsByTag.put("layout/conf_activity_replace_edit_0", com.calvera.conference.R.layout.conf_activity_replace_edit);
      layoutIdsByTag.put("layout/conf_activity_replace_select_0", com.calvera.conference.R.layout.conf_activity_replace_select);
      layoutIdsByTag.put("layout/conf_admin_sign_item_0", com.calvera.conference.R.layout.conf_admin_sign_item);
      layoutIdsByTag.put("layout/conf_admin_sign_list_fragment_0", com.calvera.conference.R.layout.conf_admin_sign_list_fragment);
      layoutIdsByTag.put("layout/conf_admin_sign_remark_item_0", com.calvera.conference.R.layout.conf_admin_sign_remark_item);
      layoutIdsByTag.put("layout/conf_admin_sign_remark_list_fragment_0", com.calvera.conference.R.layout.conf_admin_sign_remark_list_fragment);
      layoutIdsByTag.put("layout/conf_admin_sign_statistic_fragment_0", com.calvera.conference.R.layout.conf_admin_sign_statistic_fragment);
      layoutIdsByTag.put("layout/conf_admin_sign_statistic_item_0", com.calvera.conference.R.layout.conf_admin_sign_statistic_item);
      layoutIdsByTag.put("layout/conf_dialog_expert_intro_0", com.calvera.conference.R.layout.conf_dialog_expert_intro);
      layoutIdsByTag.put("layout/conf_fragment_credit_apply_record_list_0", com.calvera.conference.R.layout.conf_fragment_credit_apply_record_list);
      layoutIdsByTag.put("layout/conf_fragment_credit_apply_record_tab_0", com.calvera.conference.R.layout.conf_fragment_credit_apply_record_tab);
      layoutIdsByTag.put("layout/conf_fragment_live_photo_0", com.calvera.conference.R.layout.conf_fragment_live_photo);
      layoutIdsByTag.put("layout/conf_fragment_mine_list_0", com.calvera.conference.R.layout.conf_fragment_mine_list);
      layoutIdsByTag.put("layout/conf_fragment_mine_tab_0", com.calvera.conference.R.layout.conf_fragment_mine_tab);
      layoutIdsByTag.put("layout/conf_fragment_photo_list_0", com.calvera.conference.R.layout.conf_fragment_photo_list);
      layoutIdsByTag.put("layout/conf_fragment_qrcoe_manager_0", com.calvera.conference.R.layout.conf_fragment_qrcoe_manager);
      layoutIdsByTag.put("layout/conf_fragment_room_detail_0", com.calvera.conference.R.layout.conf_fragment_room_detail);
      layoutIdsByTag.put("layout/conf_fragment_room_list_0", com.calvera.conference.R.layout.conf_fragment_room_list);
      layoutIdsByTag.put("layout/conf_item_credit_apply_record_0", com.calvera.conference.R.layout.conf_item_credit_apply_record);
      layoutIdsByTag.put("layout/conf_item_list_0", com.calvera.conference.R.layout.conf_item_list);
      layoutIdsByTag.put("layout/conf_item_mine_0", com.calvera.conference.R.layout.conf_item_mine);
      layoutIdsByTag.put("layout/conf_item_replace_person_0", com.calvera.conference.R.layout.conf_item_replace_person);
      layoutIdsByTag.put("layout/conf_item_room_0", com.calvera.conference.R.layout.conf_item_room);
      layoutIdsByTag.put("layout/conf_item_sign_record_0", com.calvera.conference.R.layout.conf_item_sign_record);
      layoutIdsByTag.put("layout/conf_sign_records_item_0", com.calvera.conference.R.layout.conf_sign_records_item);
      layoutIdsByTag.put("layout/conf_sign_records_list_0", com.calvera.conference.R.layout.conf_sign_records_list);
      layoutIdsByTag.put("layout/conf_view_replace_conf_info_0", com.calvera.conference.R.layout.conf_view_replace_conf_info);
      layoutIdsByTag.put("layout/conf_view_replace_list_0", com.calvera.conference.R.layout.conf_view_replace_list);
      layoutIdsByTag.put("layout/conference_fragment_list_0", com.calvera.conference.R.layout.conference_fragment_list);
      layoutIdsByTag.put("layout/conference_fragment_search_0", com.calvera.conference.R.layout.conference_fragment_search);
      layoutIdsByTag.put("layout/dialog_conf_apply_0", com.calvera.conference.R.layout.dialog_conf_apply);
      layoutIdsByTag.put("layout/dialog_conf_bill_infomation_show_0", com.calvera.conference.R.layout.dialog_conf_bill_infomation_show);
      layoutIdsByTag.put("layout/dialog_conf_check_0", com.calvera.conference.R.layout.dialog_conf_check);
      layoutIdsByTag.put("layout/dialog_conference_reject_input_0", com.calvera.conference.R.layout.dialog_conference_reject_input);
      layoutIdsByTag.put("layout/dialog_personal_data_confirm_0", com.calvera.conference.R.layout.dialog_personal_data_confirm);
      layoutIdsByTag.put("layout/fragment_conf_live_sign_0", com.calvera.conference.R.layout.fragment_conf_live_sign);
      layoutIdsByTag.put("layout/fragment_manager_register_records_0", com.calvera.conference.R.layout.fragment_manager_register_records);
      layoutIdsByTag.put("layout/fragment_manager_register_records_item_0", com.calvera.conference.R.layout.fragment_manager_register_records_item);
      layoutIdsByTag.put("layout/item_conf_member_0", com.calvera.conference.R.layout.item_conf_member);
      layoutIdsByTag.put("layout/item_conf_scene_pay_manager_0", com.calvera.conference.R.layout.item_conf_scene_pay_manager);
      layoutIdsByTag.put("layout/item_dropdown_0", com.calvera.conference.R.layout.item_dropdown);
    }
  }

  /**
   * Resolves the binding for a layout with one root view. The resource id goes through
   * INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag is checked, then the one matching binding class
   * is constructed from the caller's component and view. A layout not in the table returns null
   * without the view being read, so null is the only result that means "not handled here"; a known
   * layout with a bad tag raises an exception instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: the resource id of item_dropdown yields 56, while any id that the static block
    // never put yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies between 1 and 56, so this test separates known from unknown layouts
    // exactly; no internal number is zero or negative.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of unrelated
      // layouts need no tag at all.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched against its expected string.
      // It fails with a RuntimeException rather than returning null, which would read as "layout
      // not handled".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string. There is no default branch: every number
      // the lookup can return has a case here, and each case either returns or throws, so the
      // switch never completes normally for a stored number.
      switch(localizedLayoutId) {
        // Pattern shared by all cases: with the literal on the left of equals, a tag of any type
        // is compared without a cast. A String with another name or suffix, or a non-String tag,
        // fails the test, and the case then throws IllegalArgumentException quoting the received
        // tag through string concatenation.
        case  LAYOUT_ACTIVITYCONFLISTSCENEPAYMANAGER: {
          if ("layout/activity_conf_list_scene_pay_manager_0".equals(tag)) {
            return new ActivityConfListScenePayManagerBindingImpl(component, view);
          }
          // The throw follows the if rather than sitting in an else, and it ends the case block
          // just as the return does, so no case ever falls through into the next. Example:
          // internal number 1 with tag "layout/activity_conf_list_scene_pay_manager_1" ends here.
          throw new IllegalArgumentException("The tag for activity_conf_list_scene_pay_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCEAPPLYTYPE: {
          if ("layout/activity_conference_apply_type_0".equals(tag)) {
            return new ActivityConferenceApplyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_apply_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCECHECKAPPROVED: {
          if ("layout/activity_conference_check_approved_0".equals(tag)) {
            return new ActivityConferenceCheckApprovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_check_approved is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCECHECKWAIT: {
          if ("layout/activity_conference_check_wait_0".equals(tag)) {
            return new ActivityConferenceCheckWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_check_wait is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCESIGNRECORD: {
          if ("layout/activity_conference_sign_record_0".equals(tag)) {
            return new ActivityConferenceSignRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_sign_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCETAKEPLACEINFO: {
          if ("layout/activity_conference_take_place_info_0".equals(tag)) {
            return new ActivityConferenceTakePlaceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_take_place_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCETAKEPLACEITEM: {
          if ("layout/activity_conference_take_place_item_0".equals(tag)) {
            return new ActivityConferenceTakePlaceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_take_place_item is invalid. Received: " + tag);
        }
        // Because the comparison is on the whole string, a view tagged
        // "layout/activity_conference_take_place_record_item_0" that arrives under this layout's
        // resource id is rejected rather than bound as the inner item; the reverse holds in the
        // next case.
        case  LAYOUT_ACTIVITYCONFERENCETAKEPLACERECORDINNERITEM: {
          if ("layout/activity_conference_take_place_record_inner_item_0".equals(tag)) {
            return new ActivityConferenceTakePlaceRecordInnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_take_place_record_inner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCETAKEPLACERECORDITEM: {
          if ("layout/activity_conference_take_place_record_item_0".equals(tag)) {
            return new ActivityConferenceTakePlaceRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_take_place_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCETAKEPLACERECORDLIST: {
          if ("layout/activity_conference_take_place_record_list_0".equals(tag)) {
            return new ActivityConferenceTakePlaceRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_take_place_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFERENCETAKEPLACESEARCH: {
          if ("layout/activity_conference_take_place_search_0".equals(tag)) {
            return new ActivityConferenceTakePlaceSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conference_take_place_search is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFACTIVITYLIVECONTROL: {
          if ("layout/conf_activity_live_control_0".equals(tag)) {
            return new ConfActivityLiveControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_activity_live_control is invalid. Received: " + tag);
        }
        // Numbers 12 and 13 work the same way: the test layout has its own internal number, tag
        // and binding class, so a view tagged "layout/conf_activity_live_control_0" that arrives
        // with the test layout's resource id ends in the exception below, not in
        // ConfActivityLiveControlBindingImpl.
        case  LAYOUT_CONFACTIVITYLIVECONTROLTEST: {
          if ("layout/conf_activity_live_control_test_0".equals(tag)) {
            return new ConfActivityLiveControlTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_activity_live_control_test is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFACTIVITYREPLACEAPPLYINFO: {
          if ("layout/conf_activity_replace_apply_info_0".equals(tag)) {
            return new ConfActivityReplaceApplyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_activity_replace_apply_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFACTIVITYREPLACECONFIRM: {
          if ("layout/conf_activity_replace_confirm_0".equals(tag)) {
            return new ConfActivityReplaceConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_activity_replace_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFACTIVITYREPLACEEDIT: {
          if ("layout/conf_activity_replace_edit_0".equals(tag)) {
            return new ConfActivityReplaceEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_activity_replace_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFACTIVITYREPLACESELECT: {
          if ("layout/conf_activity_replace_select_0".equals(tag)) {
            return new ConfActivityReplaceSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_activity_replace_select is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFADMINSIGNITEM: {
          if ("layout/conf_admin_sign_item_0".equals(tag)) {
            return new ConfAdminSignItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_admin_sign_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFADMINSIGNLISTFRAGMENT: {
          if ("layout/conf_admin_sign_list_fragment_0".equals(tag)) {
            return new ConfAdminSignListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_admin_sign_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFADMINSIGNREMARKITEM: {
          if ("layout/conf_admin_sign_remark_item_0".equals(tag)) {
            return new ConfAdminSignRemarkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_admin_sign_remark_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFADMINSIGNREMARKLISTFRAGMENT: {
          if ("layout/conf_admin_sign_remark_list_fragment_0".equals(tag)) {
            return new ConfAdminSignRemarkListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_admin_sign_remark_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFADMINSIGNSTATISTICFRAGMENT: {
          if ("layout/conf_admin_sign_statistic_fragment_0".equals(tag)) {
            return new ConfAdminSignStatisticFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_admin_sign_statistic_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFADMINSIGNSTATISTICITEM: {
          if ("layout/conf_admin_sign_statistic_item_0".equals(tag)) {
            return new ConfAdminSignStatisticItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_admin_sign_statistic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFDIALOGEXPERTINTRO: {
          if ("layout/conf_dialog_expert_intro_0".equals(tag)) {
            return new ConfDialogExpertIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_dialog_expert_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFFRAGMENTCREDITAPPLYRECORDLIST: {
          if ("layout/conf_fragment_credit_apply_record_list_0".equals(tag)) {
            return new ConfFragmentCreditApplyRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_fragment_credit_apply_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFFRAGMENTCREDITAPPLYRECORDTAB: {
          if ("layout/conf_fragment_credit_apply_record_tab_0".equals(tag)) {
            return new ConfFragmentCreditApplyRecordTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_fragment_credit_apply_record_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFFRAGMENTLIVEPHOTO: {
          if ("layout/conf_fragment_live_photo_0".equals(tag)) {
            return new ConfFragmentLivePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_fragment_live_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFFRAGMENTMINELIST: {
          if ("layout/conf_fragment_mine_list_0".equals(tag)) {
            return new ConfFragmentMineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_fragment_mine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFFRAGMENTMINETAB: {
          if ("layout/conf_fragment_mine_tab_0".equals(tag)) {
            return new ConfFragmentMineTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_fragment_mine_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFFRAGMENTPHOTOLIST: {
          if ("layout/conf_fragment_photo_list_0".equals(tag)) {
            return new ConfFragmentPhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_fragment_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFFRAGMENTQRCOEMANAGER: {
          if ("layout/conf_fragment_qrcoe_manager_0".equals(tag)) {
            return new ConfFragmentQrcoeManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_fragment_qrcoe_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFFRAGMENTROOMDETAIL: {
          if ("layout/conf_fragment_room_detail_0".equals(tag)) {
            return new ConfFragmentRoomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_fragment_room_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFFRAGMENTROOMLIST: {
          if ("layout/conf_fragment_room_list_0".equals(tag)) {
            return new ConfFragmentRoomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_fragment_room_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFITEMCREDITAPPLYRECORD: {
          if ("layout/conf_item_credit_apply_record_0".equals(tag)) {
            return new ConfItemCreditApplyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_item_credit_apply_record is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFITEMLIST: {
          if ("layout/conf_item_list_0".equals(tag)) {
            return new ConfItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFITEMMINE: {
          if ("layout/conf_item_mine_0".equals(tag)) {
            return new ConfItemMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFITEMREPLACEPERSON: {
          if ("layout/conf_item_replace_person_0".equals(tag)) {
            return new ConfItemReplacePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_item_replace_person is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFITEMROOM: {
          if ("layout/conf_item_room_0".equals(tag)) {
            return new ConfItemRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_item_room is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFITEMSIGNRECORD: {
          if ("layout/conf_item_sign_record_0".equals(tag)) {
            return new ConfItemSignRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_item_sign_record is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFSIGNRECORDSITEM: {
          if ("layout/conf_sign_records_item_0".equals(tag)) {
            return new ConfSignRecordsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_sign_records_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFSIGNRECORDSLIST: {
          if ("layout/conf_sign_records_list_0".equals(tag)) {
            return new ConfSignRecordsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_sign_records_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFVIEWREPLACECONFINFO: {
          if ("layout/conf_view_replace_conf_info_0".equals(tag)) {
            return new ConfViewReplaceConfInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_view_replace_conf_info is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFVIEWREPLACELIST: {
          if ("layout/conf_view_replace_list_0".equals(tag)) {
            return new ConfViewReplaceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conf_view_replace_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFERENCEFRAGMENTLIST: {
          if ("layout/conference_fragment_list_0".equals(tag)) {
            return new ConferenceFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conference_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFERENCEFRAGMENTSEARCH: {
          if ("layout/conference_fragment_search_0".equals(tag)) {
            return new ConferenceFragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for conference_fragment_search is invalid. Received: " + tag);
        }
        // Dialog layouts take the same path as the activity, fragment and item layouts above; only
        // the resource id and the tag decide which binding is built, not where the view will be
        // shown.
        case  LAYOUT_DIALOGCONFAPPLY: {
          if ("layout/dialog_conf_apply_0".equals(tag)) {
            return new DialogConfApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conf_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFBILLINFOMATIONSHOW: {
          if ("layout/dialog_conf_bill_infomation_show_0".equals(tag)) {
            return new DialogConfBillInfomationShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conf_bill_infomation_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFCHECK: {
          if ("layout/dialog_conf_check_0".equals(tag)) {
            return new DialogConfCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conf_check is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFERENCEREJECTINPUT: {
          if ("layout/dialog_conference_reject_input_0".equals(tag)) {
            return new DialogConferenceRejectInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conference_reject_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERSONALDATACONFIRM: {
          if ("layout/dialog_personal_data_confirm_0".equals(tag)) {
            return new DialogPersonalDataConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_personal_data_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFLIVESIGN: {
          if ("layout/fragment_conf_live_sign_0".equals(tag)) {
            return new FragmentConfLiveSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conf_live_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGERREGISTERRECORDS: {
          if ("layout/fragment_manager_register_records_0".equals(tag)) {
            return new FragmentManagerRegisterRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_register_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGERREGISTERRECORDSITEM: {
          if ("layout/fragment_manager_register_records_item_0".equals(tag)) {
            return new FragmentManagerRegisterRecordsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_register_records_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFMEMBER: {
          if ("layout/item_conf_member_0".equals(tag)) {
            return new ItemConfMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conf_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFSCENEPAYMANAGER: {
          if ("layout/item_conf_scene_pay_manager_0".equals(tag)) {
            return new ItemConfScenePayManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conf_scene_pay_manager is invalid. Received: " + tag);
        }
        // Last case, internal number 56. A new layout needs a new constant 57, a lookup entry, a
        // LayoutTagMap entry and a case here, all kept in step; a lookup entry without a case
        // would let the switch finish silently, and the method would return null for a layout the
        // table claims to handle.
        case  LAYOUT_ITEMDROPDOWN: {
          if ("layout/item_dropdown_0".equals(tag)) {
            return new ItemDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dropdown is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP; in that path the view
    // is left untouched and no tag is read.
    return null;
  }

  /**
   * Overload for layouts with several root views. It returns null for every input that does not
   * throw: a null or empty array, an unknown layout, and a known layout whose first view has a tag
   * all end at the final return, so none of the 56 layouts is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before indexing keeps views[0] below from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other entries of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as the single-view overload: a handled layout whose first view has no tag
        // throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to a layout resource id. The result 0 stands for
   * "unknown", the same convention as the internal lookup table, so callers test against 0 rather
   * than catch an exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here before LayoutTagMap is referenced means a null tag neither queries the map
    // nor triggers its initialization.
    if (tag == null) {
      return 0;
    }
    // get yields a boxed Integer or null, and the conditional unboxes only in the non-null branch,
    // so a missing tag cannot cause a NullPointerException. Example: "layout/item_dropdown_1" is
    // not a key, so 0 is returned.
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its property name through InnerBrLookup. Ids 0 to 37 have names.
   * Any other id, negative or above 37, gives null, because SparseArray.get returns null for a
   * missing key. Example: 0 gives "_all", 36 gives "tuitionFee", 38 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The first call here initializes InnerBrLookup and builds its 38 entries; later calls only
    // read them.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * The list starts empty, with room for 3, is passed to OutlineHelper.addDependencies, and is
   * then returned as is. Nothing in this method adds a mapper of its own, so the contents come
   * entirely from that call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    OutlineHelper.addDependencies(result);
    return result;
  }

  /**
   * Holds property names by numeric id. Ids 0 to 37 follow the names in character-code order, with
   * the underscore and uppercase letters sorting before lowercase; for example "titleRightSize" at
   * 33 comes before "titlecolor" at 34.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 38 equals the number of entries put below: ids 0 through 37 with no gaps.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // Id 0 is "_all", the Data Binding property id that stands for every property at once in
      // change notifications; it sorts first because '_' comes before lowercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "btnName");
      sKeys.put(3, "canEnd");
      sKeys.put(4, "canPauseStart");
      sKeys.put(5, "canStart");
      sKeys.put(6, "centerListener");
      sKeys.put(7, "content");
      sKeys.put(8, "fixedListener");
      sKeys.put(9, "isNormalDivider");
      sKeys.put(10, "isNormalItem");
      sKeys.put(11, "leftListener");
      // "listence" at 12 and "listener" at 13 are distinct names; convertBrIdToString returns
      // exactly the stored spelling for each id.
      sKeys.put(12, "listence");
      sKeys.put(13, "listener");
      sKeys.put(14, "liveStatusStr");
      sKeys.put(15, "message");
      sKeys.put(16, "model");
      sKeys.put(17, "pause");
      sKeys.put(18, "person");
      sKeys.put(19, "popupFixedListener");
      sKeys.put(20, "popupVariableListener");
      sKeys.put(21, "qrcodeStr");
      sKeys.put(22, "rightListener");
      sKeys.put(23, "title");
      sKeys.put(24, "titleLeft");
      sKeys.put(25, "titleLeftDrawable");
      sKeys.put(26, "titleLeftDrawableDirection");
      sKeys.put(27, "titleLeftDrawablePadding");
      sKeys.put(28, "titleRight");
      sKeys.put(29, "titleRightColor");
      sKeys.put(30, "titleRightDrawable");
      sKeys.put(31, "titleRightDrawableDirection");
      sKeys.put(32, "titleRightDrawablePadding");
      sKeys.put(33, "titleRightSize");
      sKeys.put(34, "titlecolor");
      sKeys.put(35, "toolunderlinehide");
      sKeys.put(36, "tuitionFee");
      // Last entry, id 37. A new property needs a new id and an entry here; until then
      // convertBrIdToString returns null for that id.
      sKeys.put(37, "variableListener");
    }
  }
}
