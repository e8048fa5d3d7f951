/*
 * Finds and builds the data-binding object for an inflated member-screen layout. getDataBinder
 * turns a layout resource id into a dense index through layoutIds. It then checks the root view's
 * tag against the one string expected for that layout, and builds the matching binding class or
 * throws. getLayoutId goes the other way, from a tag string back to a resource id through
 * LayoutTagLookup, and convertBrIdToString turns a numeric binding-variable id into its name
 * through BrIdLookup. The three tables are static, filled once in class initializers and only read
 * afterwards, so the indices, case labels and tag strings must agree across them.
 */
package com.calvera.membership;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.databinding.MemberActivityAdminBindingImpl;
import com.calvera.membership.databinding.MemberActivityDetailBindingImpl;
import com.calvera.membership.databinding.MemberActivityItemBindingImpl;
import com.calvera.membership.databinding.MemberActivityListBindingImpl;
import com.calvera.membership.databinding.MemberActivityNewsAddBindingImpl;
import com.calvera.membership.databinding.MemberActivityNewsItemBindingImpl;
import com.calvera.membership.databinding.MemberActivityNewsListBindingImpl;
import com.calvera.membership.databinding.MemberActivitySignQrcodeBindingImpl;
import com.calvera.membership.databinding.MemberActivitySpaclalCommiteeApplyBindingImpl;
import com.calvera.membership.databinding.MemberActivitySpaclalCommiteeApplyItemBindingImpl;
import com.calvera.membership.databinding.MemberAppendixItemBindingImpl;
import com.calvera.membership.databinding.MemberAppendixListBindingImpl;
import com.calvera.membership.databinding.MemberApplyEditBindingImpl;
import com.calvera.membership.databinding.MemberFragmentApplyStatusBindingImpl;
import com.calvera.membership.databinding.MemberFragmentArchListBindingImpl;
import com.calvera.membership.databinding.MemberFragmentCertListBindingImpl;
import com.calvera.membership.databinding.MemberFragmentCommitteeDetailBindingImpl;
import com.calvera.membership.databinding.MemberFragmentCommitteeListBindingImpl;
import com.calvera.membership.databinding.MemberFragmentDetailBindingImpl;
import com.calvera.membership.databinding.MemberFragmentListBindingImpl;
import com.calvera.membership.databinding.MemberFragmentMeBindingImpl;
import com.calvera.membership.databinding.MemberFragmentRegulationListBindingImpl;
import com.calvera.membership.databinding.MemberFragmentSearchBindingImpl;
import com.calvera.membership.databinding.MemberFragmentSpacialCommiteeChoseItemBindingImpl;
import com.calvera.membership.databinding.MemberFragmentSpacialCommiteeChoseListBindingImpl;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeApplyRecordDetailBindingImpl;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeApplyRecordDetailItemBindingImpl;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeApplyRecordsItemBindingImpl;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeApplyRecordsListBindingImpl;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeAuditBindingImpl;
import com.calvera.membership.databinding.MemberFragmentUnitListBindingImpl;
import com.calvera.membership.databinding.MemberItemApplyEditImageBindingImpl;
import com.calvera.membership.databinding.MemberItemApplyEditMultilineBindingImpl;
import com.calvera.membership.databinding.MemberItemApplyEditSimpleBindingImpl;
import com.calvera.membership.databinding.MemberItemArchBindingImpl;
import com.calvera.membership.databinding.MemberItemBindingImpl;
import com.calvera.membership.databinding.MemberItemCertificateGroupBindingImpl;
import com.calvera.membership.databinding.MemberItemCommitteeBindingImpl;
import com.calvera.membership.databinding.MemberItemCommitteeCertBindingImpl;
import com.calvera.membership.databinding.MemberItemRegulationBindingImpl;
import com.calvera.membership.databinding.MemberItemUnitBindingImpl;
import com.calvera.membership.databinding.MemberMainBindingImpl;
import com.calvera.membership.databinding.MemberMainHeadBindingImpl;
import com.calvera.membership.databinding.MemberMainItemEntryBindingImpl;
import com.calvera.membership.databinding.MemberNewsAddImageBindingImpl;
import com.calvera.membership.databinding.MemberNoticeDetailBindingImpl;
import com.calvera.membership.databinding.MemberNoticeItemBindingImpl;
import com.calvera.membership.databinding.MemberNoticeListBindingImpl;
import com.calvera.membership.databinding.MemberRecommendationItemBindingImpl;
import com.calvera.membership.databinding.MemberRecommendationListBindingImpl;
import com.calvera.membership.databinding.MemberSelectionItemBindingImpl;
import com.calvera.membership.databinding.MemberSelectionListBindingImpl;
import com.calvera.membership.databinding.MemberSpacialCertificateBindingImpl;
import com.calvera.membership.databinding.MemberTitleSearchBindingImpl;

import app.support.collection.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every override reads only the static tables declared here. Any
 * number of instances return the same answers, and calling one method never changes what another
 * returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new list on each call, so callers cannot share or change a list kept between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 3 is only the ArrayList's initial capacity; the list starts empty and grows if more than
    // three mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // StringUtils.addMapperDependencies is handed the empty list to fill, so whatever it appends
    // is exactly what this method returns.
    StringUtils.addMapperDependencies(result);
    return result;
  }

  // Maps layout resource ids to the local indices switched on in getDataBinder.
  public static final SparseIntArray layoutIds = new SparseIntArray(54);

  static {
    // Indices start at 1 and run without gaps. 0 is never used because SparseIntArray.get returns
    // 0 for a key that was never put, and getDataBinder treats 0 as "not one of these layouts". A
    // new layout needs a fresh index here, a case with the same number in getDataBinder and a tag
    // entry in LayoutTagLookup.
    layoutIds.put(R.layout.member_activity_admin, 1);
    layoutIds.put(R.layout.member_activity_detail, 2);
    layoutIds.put(R.layout.member_activity_item, 3);
    layoutIds.put(R.layout.member_activity_list, 4);
    layoutIds.put(R.layout.member_activity_news_add, 5);
    layoutIds.put(R.layout.member_activity_news_item, 6);
    layoutIds.put(R.layout.member_activity_news_list, 7);
    layoutIds.put(R.layout.member_activity_sign_qrcode, 8);
    layoutIds.put(R.layout.member_activity_spaclal_commitee_apply, 9);
    layoutIds.put(R.layout.member_activity_spaclal_commitee_apply_item, 10);
    layoutIds.put(R.layout.member_appendix_item, 11);
    layoutIds.put(R.layout.member_appendix_list, 12);
    layoutIds.put(R.layout.member_apply_edit, 13);
    layoutIds.put(R.layout.member_fragment_apply_status, 14);
    layoutIds.put(R.layout.member_fragment_arch_list, 15);
    layoutIds.put(R.layout.member_fragment_cert_list, 16);
    layoutIds.put(R.layout.member_fragment_committee_detail, 17);
    layoutIds.put(R.layout.member_fragment_committee_list, 18);
    layoutIds.put(R.layout.member_fragment_detail, 19);
    layoutIds.put(R.layout.member_fragment_list, 20);
    layoutIds.put(R.layout.member_fragment_me, 21);
    layoutIds.put(R.layout.member_fragment_regulation_list, 22);
    layoutIds.put(R.layout.member_fragment_search, 23);
    layoutIds.put(R.layout.member_fragment_spacial_commitee_chose_item, 24);
    layoutIds.put(R.layout.member_fragment_spacial_commitee_chose_list, 25);
    layoutIds.put(R.layout.member_fragment_spaclal_commitee_apply_record_detail, 26);
    layoutIds.put(R.layout.member_fragment_spaclal_commitee_apply_record_detail_item, 27);
    layoutIds.put(R.layout.member_fragment_spaclal_commitee_apply_records_item, 28);
    layoutIds.put(R.layout.member_fragment_spaclal_commitee_apply_records_list, 29);
    layoutIds.put(R.layout.member_fragment_spaclal_commitee_audit, 30);
    layoutIds.put(R.layout.member_fragment_unit_list, 31);
    // member_item is index 32, so a view inflated from it is handled by case 32 in getDataBinder,
    // which expects the tag layout/member_item_0.
    layoutIds.put(R.layout.member_item, 32);
    layoutIds.put(R.layout.member_item_apply_edit_image, 33);
    layoutIds.put(R.layout.member_item_apply_edit_multiline, 34);
    layoutIds.put(R.layout.member_item_apply_edit_simple, 35);
    layoutIds.put(R.layout.member_item_arch, 36);
    layoutIds.put(R.layout.member_item_certificate_group, 37);
    layoutIds.put(R.layout.member_item_committee, 38);
    layoutIds.put(R.layout.member_item_committee_cert, 39);
    layoutIds.put(R.layout.member_item_regulation, 40);
    layoutIds.put(R.layout.member_item_unit, 41);
    layoutIds.put(R.layout.member_main, 42);
    layoutIds.put(R.layout.member_main_head, 43);
    layoutIds.put(R.layout.member_main_item_entry, 44);
    layoutIds.put(R.layout.member_news_add_image, 45);
    layoutIds.put(R.layout.member_notice_detail, 46);
    layoutIds.put(R.layout.member_notice_item, 47);
    layoutIds.put(R.layout.member_notice_list, 48);
    layoutIds.put(R.layout.member_recommendation_item, 49);
    layoutIds.put(R.layout.member_recommendation_list, 50);
    layoutIds.put(R.layout.member_selection_item, 51);
    layoutIds.put(R.layout.member_selection_list, 52);
    // The resource name itself ends in an underscore. Its tag is the same name plus the usual _0
    // suffix, which gives two underscores in a row: layout/member_spacial_certificate__0.
    layoutIds.put(R.layout.member_spacial_certificate_, 53);
    // 54 is the highest index. It equals the initial capacity given to the array and the number of
    // cases in getDataBinder's switch, so every stored index has a case to go to.
    layoutIds.put(R.layout.member_title_search, 54);
  }

  /**
   * Builds the binding for a single inflated root in three steps: resource id to dense index, a
   * null-tag check, then one exact string comparison in the matching case. Example: a view
   * inflated from R.layout.member_item with tag "layout/member_item_0" maps to index 32 and yields
   * a new MemberItemBindingImpl. The same view tagged "layout/member_item_1" reaches case 32 but
   * throws IllegalArgumentException. A resource id missing from layoutIds skips all of this and
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a layoutId that was never put, so ids outside this module
    // end up at the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The tag is read only for known layouts. A view from any other layout may carry a null tag
    // without raising an exception here.
    if(localizedLayoutId > 0) {
      // getTag returns whatever object was stored on the view. Its type is not checked here,
      // because it is only ever compared with string literals below.
      final Object tag = view.getTag();
      // Every known layout requires a tag. A null tag raises RuntimeException before the switch,
      // whatever index was found, so no case ever has to handle null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case ends in either a return or a throw, so no case falls into the next, and the
      // final return null is reached only when the index was 0. Case labels must equal the indices
      // stored in layoutIds. A mismatched pair would either build the wrong binding class or
      // reject a correct tag.
      switch(localizedLayoutId) {
        case  1: {
          // The literal comes first, so equals is called on the literal and not on the tag. A tag
          // that is not a String, or a String with any other text, compares false and goes to the
          // throw below.
          if ("layout/member_activity_admin_0".equals(tag)) {
            // The component and view go straight to the constructor. This method keeps no
            // reference to the new binding, so each call builds a separate instance.
            return new MemberActivityAdminBindingImpl(component, view);
          }
          // A tag that does not match causes an exception before the binding constructor is
          // called. The message names the expected layout and adds the received tag, joined by
          // StringUtils.concat.
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_activity_admin is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/member_activity_detail_0".equals(tag)) {
            return new MemberActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_activity_detail is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/member_activity_item_0".equals(tag)) {
            return new MemberActivityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_activity_item is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/member_activity_list_0".equals(tag)) {
            return new MemberActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_activity_list is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/member_activity_news_add_0".equals(tag)) {
            return new MemberActivityNewsAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_activity_news_add is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/member_activity_news_item_0".equals(tag)) {
            return new MemberActivityNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_activity_news_item is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/member_activity_news_list_0".equals(tag)) {
            return new MemberActivityNewsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_activity_news_list is invalid. Received: ", tag));
        }
        case  8: {
          if ("layout/member_activity_sign_qrcode_0".equals(tag)) {
            return new MemberActivitySignQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_activity_sign_qrcode is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/member_activity_spaclal_commitee_apply_0".equals(tag)) {
            return new MemberActivitySpaclalCommiteeApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_activity_spaclal_commitee_apply is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/member_activity_spaclal_commitee_apply_item_0".equals(tag)) {
            return new MemberActivitySpaclalCommiteeApplyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_activity_spaclal_commitee_apply_item is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/member_appendix_item_0".equals(tag)) {
            return new MemberAppendixItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_appendix_item is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/member_appendix_list_0".equals(tag)) {
            return new MemberAppendixListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_appendix_list is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/member_apply_edit_0".equals(tag)) {
            return new MemberApplyEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_apply_edit is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/member_fragment_apply_status_0".equals(tag)) {
            return new MemberFragmentApplyStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_apply_status is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/member_fragment_arch_list_0".equals(tag)) {
            return new MemberFragmentArchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_arch_list is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/member_fragment_cert_list_0".equals(tag)) {
            return new MemberFragmentCertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_cert_list is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/member_fragment_committee_detail_0".equals(tag)) {
            return new MemberFragmentCommitteeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_committee_detail is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/member_fragment_committee_list_0".equals(tag)) {
            return new MemberFragmentCommitteeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_committee_list is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/member_fragment_detail_0".equals(tag)) {
            return new MemberFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_detail is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/member_fragment_list_0".equals(tag)) {
            return new MemberFragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_list is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/member_fragment_me_0".equals(tag)) {
            return new MemberFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_me is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/member_fragment_regulation_list_0".equals(tag)) {
            return new MemberFragmentRegulationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_regulation_list is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/member_fragment_search_0".equals(tag)) {
            return new MemberFragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_search is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/member_fragment_spacial_commitee_chose_item_0".equals(tag)) {
            return new MemberFragmentSpacialCommiteeChoseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_spacial_commitee_chose_item is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/member_fragment_spacial_commitee_chose_list_0".equals(tag)) {
            return new MemberFragmentSpacialCommiteeChoseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_spacial_commitee_chose_list is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/member_fragment_spaclal_commitee_apply_record_detail_0".equals(tag)) {
            return new MemberFragmentSpaclalCommiteeApplyRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_spaclal_commitee_apply_record_detail is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/member_fragment_spaclal_commitee_apply_record_detail_item_0".equals(tag)) {
            return new MemberFragmentSpaclalCommiteeApplyRecordDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_spaclal_commitee_apply_record_detail_item is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/member_fragment_spaclal_commitee_apply_records_item_0".equals(tag)) {
            return new MemberFragmentSpaclalCommiteeApplyRecordsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_spaclal_commitee_apply_records_item is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/member_fragment_spaclal_commitee_apply_records_list_0".equals(tag)) {
            return new MemberFragmentSpaclalCommiteeApplyRecordsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_spaclal_commitee_apply_records_list is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/member_fragment_spaclal_commitee_audit_0".equals(tag)) {
            return new MemberFragmentSpaclalCommiteeAuditBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_spaclal_commitee_audit is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/member_fragment_unit_list_0".equals(tag)) {
            return new MemberFragmentUnitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_fragment_unit_list is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/member_item_0".equals(tag)) {
            return new MemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_item is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/member_item_apply_edit_image_0".equals(tag)) {
            return new MemberItemApplyEditImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_item_apply_edit_image is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/member_item_apply_edit_multiline_0".equals(tag)) {
            return new MemberItemApplyEditMultilineBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_item_apply_edit_multiline is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/member_item_apply_edit_simple_0".equals(tag)) {
            return new MemberItemApplyEditSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_item_apply_edit_simple is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/member_item_arch_0".equals(tag)) {
            return new MemberItemArchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_item_arch is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/member_item_certificate_group_0".equals(tag)) {
            return new MemberItemCertificateGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_item_certificate_group is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/member_item_committee_0".equals(tag)) {
            return new MemberItemCommitteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_item_committee is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/member_item_committee_cert_0".equals(tag)) {
            return new MemberItemCommitteeCertBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_item_committee_cert is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/member_item_regulation_0".equals(tag)) {
            return new MemberItemRegulationBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_item_regulation is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/member_item_unit_0".equals(tag)) {
            return new MemberItemUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_item_unit is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/member_main_0".equals(tag)) {
            return new MemberMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_main is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/member_main_head_0".equals(tag)) {
            return new MemberMainHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_main_head is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/member_main_item_entry_0".equals(tag)) {
            return new MemberMainItemEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_main_item_entry is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/member_news_add_image_0".equals(tag)) {
            return new MemberNewsAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_news_add_image is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/member_notice_detail_0".equals(tag)) {
            return new MemberNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_notice_detail is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/member_notice_item_0".equals(tag)) {
            return new MemberNoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_notice_item is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/member_notice_list_0".equals(tag)) {
            return new MemberNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_notice_list is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/member_recommendation_item_0".equals(tag)) {
            return new MemberRecommendationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_recommendation_item is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/member_recommendation_list_0".equals(tag)) {
            return new MemberRecommendationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_recommendation_list is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/member_selection_item_0".equals(tag)) {
            return new MemberSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_selection_item is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/member_selection_list_0".equals(tag)) {
            return new MemberSelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_selection_list is invalid. Received: ", tag));
        }
        case  53: {
          // This literal must match the LayoutTagLookup key for the same layout character for
          // character. Otherwise getLayoutId would map this tag to the resource id while
          // getDataBinder still rejected it.
          if ("layout/member_spacial_certificate__0".equals(tag)) {
            return new MemberSpacialCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_spacial_certificate_ is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/member_title_search_0".equals(tag)) {
            return new MemberTitleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concat("The tag for member_title_search is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, so an unknown id is reported by a
    // null result rather than by an exception.
    return null;
  }

  /**
   * Version for a layout given as several root views. A null or empty array returns null at once.
   * For a layout found in layoutIds, only the first view's tag is checked, and a null tag throws.
   * In every other case, including a present tag, the method returns null without building a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the id is not one of the 54 layouts
    // registered here.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other entries of views are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the tagged known-layout path end here with null.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: it maps a tag string to its layout resource id, and
   * uses 0 as the no-match value for both a null tag and an unknown one. Example:
   * "layout/member_main_0" gives R.layout.member_main, while "layout/member_main_1" and null both
   * give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early means a null tag never touches LayoutTagLookup, so it alone never triggers
    // that class's static initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of LayoutTagLookup.layoutIdsByTag runs that class's static block. The
    // 54-entry map is therefore built on the first non-null lookup, not when this class loads.
    Integer layoutId = LayoutTagLookup.layoutIdsByTag.get(tag);
    // The map holds boxed Integers. The null check must come before unboxing, because unboxing the
    // null returned for a missing key would throw NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Turns a numeric binding-variable id into its name. SparseArray.get returns null for an id with
   * no entry, so ids 0 to 29 give names and any other id, such as 30 or -1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first access to BrIdLookup here is what fills brIdNames, so the names
    // are built only once a conversion is requested.
    return BrIdLookup.brIdNames.get(localId);
  }

  /**
   * Holds the map from tag to resource id. As a separate nested class, its static block runs only
   * when layoutIdsByTag is first read, not when the outer class is initialized.
   */
  public static class LayoutTagLookup {
    /**
     * Keys follow the form layout/<resource name>_0 and must equal the literals in getDataBinder
     * exactly. Values are R.layout ids. A repeated put of the same key would replace the earlier
     * id without any error, so each tag must appear only once.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(54);

    static {
      // Entries follow the same order as layoutIds, so the two tables can be compared line by
      // line. For a HashMap the insertion order has no effect on lookups.
      layoutIdsByTag.put("layout/member_activity_admin_0", R.layout.member_activity_admin);
      layoutIdsByTag.put("layout/member_activity_detail_0", R.layout.member_activity_detail);
      layoutIdsByTag.put("layout/member_activity_item_0", R.layout.member_activity_item);
      layoutIdsByTag.put("layout/member_activity_list_0", R.layout.member_activity_list);
      layoutIdsByTag.put("layout/member_activity_news_add_0", R.layout.member_activity_news_add);
      layoutIdsByTag.put("layout/member_activity_news_item_0", R.layout.member_activity_news_item);
      layoutIdsByTag.put("layout/member_activity_news_list_0", R.layout.member_activity_news_list);
      layoutIdsByTag.put("layout/member_activity_sign_qrcode_0", R.layout.member_activity_sign_qrcode);
      layoutIdsByTag.put("layout/member_activity_spaclal_commitee_apply_0", R.layout.member_activity_spaclal_commitee_apply);
      layoutIdsByTag.put("layout/member_activity_spaclal_commitee_apply_item_0", R.layout.member_activity_spaclal_commitee_apply_item);
      layoutIdsByTag.put("layout/member_appendix_item_0", R.layout.member_appendix_item);
      layoutIdsByTag.put("layout/member_appendix_list_0", R.layout.member_appendix_list);
      layoutIdsByTag.put("layout/member_apply_edit_0", R.layout.member_apply_edit);
      layoutIdsByTag.put("layout/member_fragment_apply_status_0", R.layout.member_fragment_apply_status);
      layoutIdsByTag.put("layout/member_fragment_arch_list_0", R.layout.member_fragment_arch_list);
      layoutIdsByTag.put("layout/member_fragment_cert_list_0", R.layout.member_fragment_cert_list);
      layoutIdsByTag.put("layout/member_fragment_committee_detail_0", R.layout.member_fragment_committee_detail);
      layoutIdsByTag.put("layout/member_fragment_committee_list_0", R.layout.member_fragment_committee_list);
      layoutIdsByTag.put("layout/member_fragment_detail_0", R.layout.member_fragment_detail);
      layoutIdsByTag.put("layout/member_fragment_list_0", R.layout.member_fragment_list);
      layoutIdsByTag.put("layout/member_fragment_me_0", R.layout.member_fragment_me);
      layoutIdsByTag.put("layout/member_fragment_regulation_list_0", R.layout.member_fragment_regulation_list);
      layoutIdsByTag.put("layout/member_fragment_search_0", R.layout.member_fragment_search);
      layoutIdsByTag.put("layout/member_fragment_spacial_commitee_chose_item_0", R.layout.member_fragment_spacial_commitee_chose_item);
      layoutIdsByTag.put("layout/member_fragment_spacial_commitee_chose_list_0", R.layout.member_fragment_spacial_commitee_chose_list);
      layoutIdsByTag.put("layout/member_fragment_spaclal_commitee_apply_record_detail_0", R.layout.member_fragment_spaclal_commitee_apply_record_detail);
      layoutIdsByTag.put("layout/member_fragment_spaclal_commitee_apply_record_detail_item_0", R.layout.member_fragment_spaclal_commitee_apply_record_detail_item);
      layoutIdsByTag.put("layout/member_fragment_spaclal_commitee_apply_records_item_0", R.layout.member_fragment_spaclal_commitee_apply_records_item);
      layoutIdsByTag.put("layout/member_fragment_spaclal_commitee_apply_records_list_0", R.layout.member_fragment_spaclal_commitee_apply_records_list);
      layoutIdsByTag.put("layout/member_fragment_spaclal_commitee_audit_0", R.layout.member_fragment_spaclal_commitee_audit);
      layoutIdsByTag.put("layout/member_fragment_unit_list_0", R.layout.member_fragment_unit_list);
      layoutIdsByTag.put("layout/member_item_0", R.layout.member_item);
      layoutIdsByTag.put("layout/member_item_apply_edit_image_0", R.layout.member_item_apply_edit_image);
      layoutIdsByTag.put("layout/member_item_apply_edit_multiline_0", R.layout.member_item_apply_edit_multiline);
      layoutIdsByTag.put("layout/member_item_apply_edit_simple_0", R.layout.member_item_apply_edit_simple);
      layoutIdsByTag.put("layout/member_item_arch_0", R.layout.member_item_arch);
      layoutIdsByTag.put("layout/member_item_certificate_group_0", R.layout.member_item_certificate_group);
      layoutIdsByTag.put("layout/member_item_committee_0", R.layout.member_item_committee);
      layoutIdsByTag.put("layout/member_item_committee_cert_0", R.layout.member_item_committee_cert);
      layoutIdsByTag.put("layout/member_item_regulation_0", R.layout.member_item_regulation);
      layoutIdsByTag.put("layout/member_item_unit_0", R.layout.member_item_unit);
      layoutIdsByTag.put("layout/member_main_0", R.layout.member_main);
      layoutIdsByTag.put("layout/member_main_head_0", R.layout.member_main_head);
      layoutIdsByTag.put("layout/member_main_item_entry_0", R.layout.member_main_item_entry);
      layoutIdsByTag.put("layout/member_news_add_image_0", R.layout.member_news_add_image);
      layoutIdsByTag.put("layout/member_notice_detail_0", R.layout.member_notice_detail);
      layoutIdsByTag.put("layout/member_notice_item_0", R.layout.member_notice_item);
      layoutIdsByTag.put("layout/member_notice_list_0", R.layout.member_notice_list);
      layoutIdsByTag.put("layout/member_recommendation_item_0", R.layout.member_recommendation_item);
      layoutIdsByTag.put("layout/member_recommendation_list_0", R.layout.member_recommendation_list);
      layoutIdsByTag.put("layout/member_selection_item_0", R.layout.member_selection_item);
      layoutIdsByTag.put("layout/member_selection_list_0", R.layout.member_selection_list);
      // The key has the same double-underscore form as the tag checked in case 53 of
      // getDataBinder, so the two directions of lookup agree for this layout.
      layoutIdsByTag.put("layout/member_spacial_certificate__0", R.layout.member_spacial_certificate_);
      layoutIdsByTag.put("layout/member_title_search_0", R.layout.member_title_search);
    }
  }
  /**
   * Maps binding-variable ids to their names. The code shown reads it only from
   * convertBrIdToString, and like LayoutTagLookup it is filled on first access rather than when
   * the outer class loads.
   */
  public static class BrIdLookup {
    /**
     * 30 is the initial capacity and matches the 30 ids, 0 through 29, put below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(30);

    static {
      // Id 0 is the catch-all entry named _all. Ids 1 to 29 list the remaining names in
      // character-code order, so titlecolor, with a lowercase c, comes after titleRightSize rather
      // than next to title.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "background");
      brIdNames.put(2, "btnName");
      brIdNames.put(3, "centerListener");
      brIdNames.put(4, "data");
      brIdNames.put(5, "fixedListener");
      brIdNames.put(6, "leftListener");
      brIdNames.put(7, "listener");
      brIdNames.put(8, "message");
      brIdNames.put(9, "model");
      brIdNames.put(10, "popupFixedListener");
      brIdNames.put(11, "popupVariableListener");
      brIdNames.put(12, "position");
      brIdNames.put(13, "qrcodeStr");
      brIdNames.put(14, "rightListener");
      brIdNames.put(15, "showBranch");
      brIdNames.put(16, "title");
      brIdNames.put(17, "titleLeft");
      brIdNames.put(18, "titleLeftDrawable");
      brIdNames.put(19, "titleLeftDrawableDirection");
      brIdNames.put(20, "titleLeftDrawablePadding");
      brIdNames.put(21, "titleRight");
      brIdNames.put(22, "titleRightColor");
      brIdNames.put(23, "titleRightDrawable");
      brIdNames.put(24, "titleRightDrawableDirection");
      brIdNames.put(25, "titleRightDrawablePadding");
      brIdNames.put(26, "titleRightSize");
      brIdNames.put(27, "titlecolor");
      brIdNames.put(28, "toolunderlinehide");
      // 29 is the highest id, so convertBrIdToString returns null for any larger value.
      brIdNames.put(29, "variableListener");
    }
  }
}
