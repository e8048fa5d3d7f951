/*
 * Turns a layout id plus an inflated root view into the binding object made for that layout.
 * layoutIds maps the layout id to a local number from 1 to 133. getDataBinder checks the view's
 * tag, switches on numbers 1 to 100 itself and hands 101 to 133 to createBindingForTag. Each case
 * builds its binding only when the tag exactly equals its layout's tag string, and throws
 * otherwise. getLayoutId maps a tag back to a layout id, and convertBrIdToString maps a variable
 * id to its name; the three tables are static, filled once when their class loads and only read
 * afterwards by these methods.
 */
package com.calvera.oa.hainan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.databinding.BindBaseActivityToolbarSearchTabBindingImpl;
import com.calvera.oa.hainan.databinding.BindBaseToolbarSearchHistoryTabBindingImpl;
import com.calvera.oa.hainan.databinding.BindBaseToolbarSearchTabBindingImpl;
import com.calvera.oa.hainan.databinding.DialogCommonBindingImpl;
import com.calvera.oa.hainan.databinding.DialogOaLeaveTypeItemBindingImpl;
import com.calvera.oa.hainan.databinding.DialogOaLeaveTypeRecycBindingImpl;
import com.calvera.oa.hainan.databinding.DialogOaMeetingTypeItemBindingImpl;
import com.calvera.oa.hainan.databinding.DialogOaMeetingTypeRecycBindingImpl;
import com.calvera.oa.hainan.databinding.DialogOaPlanMeetingTypeItemBindingImpl;
import com.calvera.oa.hainan.databinding.DialogOaPlanMeetingTypeRecycBindingImpl;
import com.calvera.oa.hainan.databinding.DialogOaMelleLiaTypeItemBindingImpl;
import com.calvera.oa.hainan.databinding.DialogOaMelleLiaTypeRecycBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityFlownodeBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityFlowstaffBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityOfficialBussinessBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityOfficialBussinessItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityOfficialBussinessMainBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostAndGainMainBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostGetNumberBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostInfoBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostMainBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostNewListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostNextPointBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostNextPointUserChooseBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostOpinionBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostProcessBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanDialogChooseFileBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentAgendaDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentAskLeaveContainerBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentAskLeaveDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentAuditOpinionListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentBudgetDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentBudgetInOutDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentBudgetInfoBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentBudgetItemLabelBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentBudgetItemMoreBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentBudgetItemSimpleBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentContractDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentContractInfoBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentContractItemMultilineBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentContractItemSimpleBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentDriverSelectorBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentMainBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentNextServiceConditionBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentOfficalCarsDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentOvertimeDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentPostNewListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentRentCarDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsDetailsListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsDetailsListItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsOldDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveAssetsOldInBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentReserveConfRoomDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentSecurityPatrolDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentTimelineListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanFragmentTripDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemAuditOpinionBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemBigBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemDelNextPointBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemDelNextPointGoneBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemDocumentBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemFlownodeBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemFlowstaffBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemNormalBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemPostInnerListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemPostListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemPostNewListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemPostNextPointUserChooseBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemPostOpinnionBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemPostProcessBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemRoomBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanItemTimelineBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanMainSimpleActivityBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanMainSimpleHeadBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanMainSimpleTailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanPendFragmentListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanPendItemPostListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardFragmentBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardRecordItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardRecordListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardRecordSelfItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardRecordSelfListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanPunchcardTabFragmentBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanScheduleFragmentCalendarBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanScheduleFragmentCreateBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanScheduleFragmentDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanScheduleItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanScheduleViewCalendarBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleBudgetDetailFragmentBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleDocumentDetailFragmentBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleDocumentInfoFragmentBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleDocumentItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleDocumentListFragmentBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleDocumentTabActivityBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowNextBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowNodeItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowNodeListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowPersonItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFlowPersonListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFragmentBudgetInOutDetailBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFragmentBudgetInfoBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFragmentBudgetItemLabelBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFragmentBudgetItemMoreBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleFragmentBudgetItemSimpleBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleNextPersonBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleRemarkEditBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleRemarkEditTemplateBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleRemarkItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanSimpleRemarkNodeListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanTripPersonItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanTripPersonListBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanTripPersonSelectedItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaHainanTripPersonSelectedListBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengDocumentDetailFragmentBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengDocumentInfoFragmentBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengDocumentItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengDocumentListFragmentBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengDocumentTabActivityBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengFlowNextBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengFlowNodeItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengFlowNodeListBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengFlowPersonItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengFlowPersonListBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengMainFragmentBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengNextPersonBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengRemarkEditBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengRemarkEditTemplateBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengRemarkItemBindingImpl;
import com.calvera.oa.hainan.databinding.OaYanchengRemarkNodeListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits here: a LAYOUT_ constant, a put into layoutIds, a case
 * in the switch that covers its number, and a tag entry in InnerLayoutIdLookup. Without the put,
 * getDataBinder returns null for that layout before it reads the view. Without the case, the id
 * passes through both switches and the result is null. Without the tag entry, getLayoutId answers
 * 0 for that layout's tag. The class has no instance fields, so every instance gives the same
 * answers and none carries state from one call to the next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids serve as switch labels, which Java requires to be constant expressions, and they
   * stay the same whatever values the R.layout fields hold. They run densely from 1 to 133 and 0
   * is never assigned. That matters because layoutIds.get answers 0 for a layout it does not hold,
   * and getDataBinder reads 0 as "not handled here".
   */
  private static final int LAYOUT_BINDBASEACTIVITYTOOLBARSEARCHTAB = 1;
  /**
   * Numbers follow the sorted order of the layout file names, compared character by character,
   * from bind_base_activity_toolbar_search_tab at 1 to oa_yancheng_remark_node_list at 133. That
   * is why bind_base_toolbar_search_history_tab at 2 comes before bind_base_toolbar_search_tab at
   * 3: h sorts before t.
   */
  private static final int LAYOUT_BINDBASETOOLBARSEARCHHISTORYTAB = 2;
  private static final int LAYOUT_BINDBASETOOLBARSEARCHTAB = 3;
  /**
   * Ids 4 to 12 are the dialog_ layouts: dialog_common alone, then four item and recyc pairs for
   * leave type, meeting type, plan meeting type and safety patrol type. Each half of a pair has
   * its own tag, its own binding class and its own case, so a recyc view is never accepted by an
   * item case or the other way round.
   */
  private static final int LAYOUT_DIALOGCOMMON = 4;
  private static final int LAYOUT_DIALOGOALEAVETYPEITEM = 5;
  private static final int LAYOUT_DIALOGOALEAVETYPERECYC = 6;
  private static final int LAYOUT_DIALOGOAMEETINGTYPEITEM = 7;
  private static final int LAYOUT_DIALOGOAMEETINGTYPERECYC = 8;
  private static final int LAYOUT_DIALOGOAPLANMEETINGTYPEITEM = 9;
  private static final int LAYOUT_DIALOGOAPLANMEETINGTYPERECYC = 10;
  /**
   * Named after the safety_patrol layout file, yet the case that uses it builds
   * DialogOaMelleLiaTypeItemBindingImpl. For this id and for id 12, the link between layout and
   * binding class is set only inside the switch case, not by matching names, so a rename on either
   * side has to be carried into that case by hand.
   */
  private static final int LAYOUT_DIALOGOASAFETYPATROLTYPEITEM = 11;
  private static final int LAYOUT_DIALOGOASAFETYPATROLTYPERECYC = 12;
  /**
   * Ids 13 to 29 are the oa_hainan_activity_ layouts. Id 30 is the single oa_hainan_dialog_
   * layout, which falls between them and the fragment layouts in name order.
   */
  private static final int LAYOUT_OAHAINANACTIVITYFLOWNODE = 13;
  private static final int LAYOUT_OAHAINANACTIVITYFLOWSTAFF = 14;
  private static final int LAYOUT_OAHAINANACTIVITYLIST = 15;
  /**
   * official_bussiness (16), official_bussiness_item (17) and official_bussiness_main (18) are
   * three distinct layouts with three distinct tags. A view inflated from one of them never
   * satisfies the case of another, even though the names share a prefix.
   */
  private static final int LAYOUT_OAHAINANACTIVITYOFFICIALBUSSINESS = 16;
  private static final int LAYOUT_OAHAINANACTIVITYOFFICIALBUSSINESSITEM = 17;
  private static final int LAYOUT_OAHAINANACTIVITYOFFICIALBUSSINESSMAIN = 18;
  private static final int LAYOUT_OAHAINANACTIVITYPOSTANDGAINMAIN = 19;
  private static final int LAYOUT_OAHAINANACTIVITYPOSTDETAIL = 20;
  private static final int LAYOUT_OAHAINANACTIVITYPOSTGETNUMBER = 21;
  private static final int LAYOUT_OAHAINANACTIVITYPOSTINFO = 22;
  private static final int LAYOUT_OAHAINANACTIVITYPOSTLIST = 23;
  private static final int LAYOUT_OAHAINANACTIVITYPOSTMAIN = 24;
  private static final int LAYOUT_OAHAINANACTIVITYPOSTNEWLIST = 25;
  /**
   * post_next_point (26) and post_next_point_user_choose (27) differ only by a suffix. Their tag
   * strings differ the same way, since each tag is layout/ plus the full file name plus _0.
   */
  private static final int LAYOUT_OAHAINANACTIVITYPOSTNEXTPOINT = 26;
  private static final int LAYOUT_OAHAINANACTIVITYPOSTNEXTPOINTUSERCHOOSE = 27;
  private static final int LAYOUT_OAHAINANACTIVITYPOSTOPINION = 28;
  private static final int LAYOUT_OAHAINANACTIVITYPOSTPROCESS = 29;
  private static final int LAYOUT_OAHAINANDIALOGCHOOSEFILE = 30;
  /**
   * Ids 31 to 60 are the oa_hainan_fragment_ layouts, from agenda_detail to trip_detail. The
   * budget and contract screens come in several variants (detail, info, in_out_detail, item_label,
   * item_more, item_simple, item_multiline), and each variant is a separate id with its own case.
   */
  private static final int LAYOUT_OAHAINANFRAGMENTAGENDADETAIL = 31;
  private static final int LAYOUT_OAHAINANFRAGMENTASKLEAVECONTAINER = 32;
  private static final int LAYOUT_OAHAINANFRAGMENTASKLEAVEDETAIL = 33;
  private static final int LAYOUT_OAHAINANFRAGMENTAUDITOPINIONLIST = 34;
  private static final int LAYOUT_OAHAINANFRAGMENTBUDGETDETAIL = 35;
  private static final int LAYOUT_OAHAINANFRAGMENTBUDGETINOUTDETAIL = 36;
  private static final int LAYOUT_OAHAINANFRAGMENTBUDGETINFO = 37;
  private static final int LAYOUT_OAHAINANFRAGMENTBUDGETITEMLABEL = 38;
  private static final int LAYOUT_OAHAINANFRAGMENTBUDGETITEMMORE = 39;
  private static final int LAYOUT_OAHAINANFRAGMENTBUDGETITEMSIMPLE = 40;
  private static final int LAYOUT_OAHAINANFRAGMENTCONTRACTDETAIL = 41;
  private static final int LAYOUT_OAHAINANFRAGMENTCONTRACTINFO = 42;
  private static final int LAYOUT_OAHAINANFRAGMENTCONTRACTITEMMULTILINE = 43;
  private static final int LAYOUT_OAHAINANFRAGMENTCONTRACTITEMSIMPLE = 44;
  private static final int LAYOUT_OAHAINANFRAGMENTDRIVERSELECTOR = 45;
  /**
   * oa_hainan_fragment_main at 46 is unrelated to oa_hainan_main_simple_activity at 77 despite the
   * shared word. Each put pairs one exact layout name with one id, and each case checks one exact
   * tag.
   */
  private static final int LAYOUT_OAHAINANFRAGMENTMAIN = 46;
  private static final int LAYOUT_OAHAINANFRAGMENTNEXTSERVICECONDITION = 47;
  private static final int LAYOUT_OAHAINANFRAGMENTOFFICALCARSDETAIL = 48;
  private static final int LAYOUT_OAHAINANFRAGMENTOVERTIMEDETAIL = 49;
  private static final int LAYOUT_OAHAINANFRAGMENTPOSTNEWLIST = 50;
  private static final int LAYOUT_OAHAINANFRAGMENTRENTCARDETAIL = 51;
  private static final int LAYOUT_OAHAINANFRAGMENTRESERVEASSETSDETAIL = 52;
  /**
   * reserve_assets_detail (52) sorts before reserve_assets_details_list (53) because the first
   * name is a prefix of the second. The list item layout follows at 54, and the two old_ layouts
   * come after it at 55 and 56.
   */
  private static final int LAYOUT_OAHAINANFRAGMENTRESERVEASSETSDETAILSLIST = 53;
  private static final int LAYOUT_OAHAINANFRAGMENTRESERVEASSETSDETAILSLISTITEM = 54;
  private static final int LAYOUT_OAHAINANFRAGMENTRESERVEASSETSOLDDETAIL = 55;
  private static final int LAYOUT_OAHAINANFRAGMENTRESERVEASSETSOLDIN = 56;
  private static final int LAYOUT_OAHAINANFRAGMENTRESERVECONFROOMDETAIL = 57;
  private static final int LAYOUT_OAHAINANFRAGMENTSECURITYPATROLDETAIL = 58;
  private static final int LAYOUT_OAHAINANFRAGMENTTIMELINELIST = 59;
  private static final int LAYOUT_OAHAINANFRAGMENTTRIPDETAIL = 60;
  /**
   * Ids 61 to 76 are the oa_hainan_item_ layouts. Id 64, del_next_point_gone, is a layout of its
   * own with its own tag and binding class, not a variant of id 63 chosen at run time.
   */
  private static final int LAYOUT_OAHAINANITEMAUDITOPINION = 61;
  private static final int LAYOUT_OAHAINANITEMBIG = 62;
  private static final int LAYOUT_OAHAINANITEMDELNEXTPOINT = 63;
  private static final int LAYOUT_OAHAINANITEMDELNEXTPOINTGONE = 64;
  private static final int LAYOUT_OAHAINANITEMDOCUMENT = 65;
  private static final int LAYOUT_OAHAINANITEMFLOWNODE = 66;
  private static final int LAYOUT_OAHAINANITEMFLOWSTAFF = 67;
  private static final int LAYOUT_OAHAINANITEMNORMAL = 68;
  private static final int LAYOUT_OAHAINANITEMPOSTINNERLIST = 69;
  private static final int LAYOUT_OAHAINANITEMPOSTLIST = 70;
  private static final int LAYOUT_OAHAINANITEMPOSTNEWLIST = 71;
  private static final int LAYOUT_OAHAINANITEMPOSTNEXTPOINTUSERCHOOSE = 72;
  private static final int LAYOUT_OAHAINANITEMPOSTOPINNION = 73;
  private static final int LAYOUT_OAHAINANITEMPOSTPROCESS = 74;
  private static final int LAYOUT_OAHAINANITEMROOM = 75;
  private static final int LAYOUT_OAHAINANITEMTIMELINE = 76;
  /**
   * Ids 77 to 79 are the main_simple activity, head and tail layouts. Ids 80 and 81 are the two
   * pend layouts, a fragment list and an item post list.
   */
  private static final int LAYOUT_OAHAINANMAINSIMPLEACTIVITY = 77;
  private static final int LAYOUT_OAHAINANMAINSIMPLEHEAD = 78;
  private static final int LAYOUT_OAHAINANMAINSIMPLETAIL = 79;
  private static final int LAYOUT_OAHAINANPENDFRAGMENTLIST = 80;
  private static final int LAYOUT_OAHAINANPENDITEMPOSTLIST = 81;
  /**
   * Ids 82 to 87 are the punchcard layouts: the fragment, the record item and record list, the
   * self record item and self record list, and the tab fragment.
   */
  private static final int LAYOUT_OAHAINANPUNCHCARDFRAGMENT = 82;
  private static final int LAYOUT_OAHAINANPUNCHCARDRECORDITEM = 83;
  private static final int LAYOUT_OAHAINANPUNCHCARDRECORDLIST = 84;
  private static final int LAYOUT_OAHAINANPUNCHCARDRECORDSELFITEM = 85;
  private static final int LAYOUT_OAHAINANPUNCHCARDRECORDSELFLIST = 86;
  private static final int LAYOUT_OAHAINANPUNCHCARDTABFRAGMENT = 87;
  /**
   * Ids 88 to 92 are the schedule layouts: fragment_calendar, fragment_create, fragment_detail,
   * item and view_calendar, in name order.
   */
  private static final int LAYOUT_OAHAINANSCHEDULEFRAGMENTCALENDAR = 88;
  private static final int LAYOUT_OAHAINANSCHEDULEFRAGMENTCREATE = 89;
  private static final int LAYOUT_OAHAINANSCHEDULEFRAGMENTDETAIL = 90;
  private static final int LAYOUT_OAHAINANSCHEDULEITEM = 91;
  private static final int LAYOUT_OAHAINANSCHEDULEVIEWCALENDAR = 92;
  /**
   * Ids 93 to 113 are the oa_hainan_simple_ layouts. The split between the two switches, after
   * 100, falls inside this group, so its cases live in two different methods.
   */
  private static final int LAYOUT_OAHAINANSIMPLEBUDGETDETAILFRAGMENT = 93;
  private static final int LAYOUT_OAHAINANSIMPLEDOCUMENTDETAILFRAGMENT = 94;
  private static final int LAYOUT_OAHAINANSIMPLEDOCUMENTINFOFRAGMENT = 95;
  private static final int LAYOUT_OAHAINANSIMPLEDOCUMENTITEM = 96;
  private static final int LAYOUT_OAHAINANSIMPLEDOCUMENTLISTFRAGMENT = 97;
  private static final int LAYOUT_OAHAINANSIMPLEDOCUMENTTABACTIVITY = 98;
  private static final int LAYOUT_OAHAINANSIMPLEFLOWNEXT = 99;
  /**
   * Id 100 is the highest one that getDataBinder switches on itself, and its case is the last in
   * that switch.
   */
  private static final int LAYOUT_OAHAINANSIMPLEFLOWNODEITEM = 100;
  /**
   * Id 101 is the first one handled in createBindingForTag. getDataBinder's switch has no label
   * for it, so the call carries on past that switch into the helper together with the tag already
   * read.
   */
  private static final int LAYOUT_OAHAINANSIMPLEFLOWNODELIST = 101;
  private static final int LAYOUT_OAHAINANSIMPLEFLOWPERSONITEM = 102;
  private static final int LAYOUT_OAHAINANSIMPLEFLOWPERSONLIST = 103;
  private static final int LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETINOUTDETAIL = 104;
  private static final int LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETINFO = 105;
  private static final int LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETITEMLABEL = 106;
  private static final int LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETITEMMORE = 107;
  private static final int LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETITEMSIMPLE = 108;
  private static final int LAYOUT_OAHAINANSIMPLENEXTPERSON = 109;
  private static final int LAYOUT_OAHAINANSIMPLEREMARKEDIT = 110;
  private static final int LAYOUT_OAHAINANSIMPLEREMARKEDITTEMPLATE = 111;
  private static final int LAYOUT_OAHAINANSIMPLEREMARKITEM = 112;
  private static final int LAYOUT_OAHAINANSIMPLEREMARKNODELIST = 113;
  /**
   * Ids 114 to 117 are the trip_person layouts: item and list, then selected item and selected
   * list, each with its own tag.
   */
  private static final int LAYOUT_OAHAINANTRIPPERSONITEM = 114;
  private static final int LAYOUT_OAHAINANTRIPPERSONLIST = 115;
  private static final int LAYOUT_OAHAINANTRIPPERSONSELECTEDITEM = 116;
  private static final int LAYOUT_OAHAINANTRIPPERSONSELECTEDLIST = 117;
  /**
   * Ids 118 to 133 are the oa_yancheng_ layouts. They are reached through the same
   * com.calvera.oa.hainan.R.layout names as the oa_hainan_ ones, as InnerLayoutIdLookup below
   * shows, and every one of them is built in createBindingForTag.
   */
  private static final int LAYOUT_OAYANCHENGDOCUMENTDETAILFRAGMENT = 118;
  private static final int LAYOUT_OAYANCHENGDOCUMENTINFOFRAGMENT = 119;
  private static final int LAYOUT_OAYANCHENGDOCUMENTITEM = 120;
  private static final int LAYOUT_OAYANCHENGDOCUMENTLISTFRAGMENT = 121;
  private static final int LAYOUT_OAYANCHENGDOCUMENTTABACTIVITY = 122;
  private static final int LAYOUT_OAYANCHENGFLOWNEXT = 123;
  private static final int LAYOUT_OAYANCHENGFLOWNODEITEM = 124;
  private static final int LAYOUT_OAYANCHENGFLOWNODELIST = 125;
  private static final int LAYOUT_OAYANCHENGFLOWPERSONITEM = 126;
  private static final int LAYOUT_OAYANCHENGFLOWPERSONLIST = 127;
  private static final int LAYOUT_OAYANCHENGMAINFRAGMENT = 128;
  private static final int LAYOUT_OAYANCHENGNEXTPERSON = 129;
  private static final int LAYOUT_OAYANCHENGREMARKEDIT = 130;
  private static final int LAYOUT_OAYANCHENGREMARKEDITTEMPLATE = 131;
  private static final int LAYOUT_OAYANCHENGREMARKITEM = 132;
  /**
   * 133, the highest id, equals the number of layouts in this mapper. layoutIds and
   * InnerLayoutIdLookup are both created with 133 as their size, to match.
   */
  private static final int LAYOUT_OAYANCHENGREMARKNODELIST = 133;

  /**
   * Translates a layout id into its local id. SparseIntArray keeps its keys sorted, looks them up
   * by binary search, and returns 0 from get for a missing key. The initial size of 133 equals the
   * number of puts below, so the backing arrays need not grow while the static block fills them.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(133);

  static {
    // Runs once, when the class is first initialized, so the table is complete before any method
    // here can read it. Each put pairs a layout id with its constant. A repeated key would
    // overwrite the earlier value rather than add a second entry.
    layoutIds.put(R.layout.bind_base_activity_toolbar_search_tab, LAYOUT_BINDBASEACTIVITYTOOLBARSEARCHTAB);
    layoutIds.put(R.layout.bind_base_toolbar_search_history_tab, LAYOUT_BINDBASETOOLBARSEARCHHISTORYTAB);
    layoutIds.put(R.layout.bind_base_toolbar_search_tab, LAYOUT_BINDBASETOOLBARSEARCHTAB);
    // Worked example: a call with R.layout.dialog_common finds 4 here and reaches the
    // LAYOUT_DIALOGCOMMON case, which accepts only the tag layout/dialog_common_0 and then builds
    // DialogCommonBindingImpl.
    layoutIds.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    layoutIds.put(R.layout.dialog_oa_leave_type_item, LAYOUT_DIALOGOALEAVETYPEITEM);
    layoutIds.put(R.layout.dialog_oa_leave_type_recyc, LAYOUT_DIALOGOALEAVETYPERECYC);
    layoutIds.put(R.layout.dialog_oa_meeting_type_item, LAYOUT_DIALOGOAMEETINGTYPEITEM);
    layoutIds.put(R.layout.dialog_oa_meeting_type_recyc, LAYOUT_DIALOGOAMEETINGTYPERECYC);
    layoutIds.put(R.layout.dialog_oa_plan_meeting_type_item, LAYOUT_DIALOGOAPLANMEETINGTYPEITEM);
    layoutIds.put(R.layout.dialog_oa_plan_meeting_type_recyc, LAYOUT_DIALOGOAPLANMEETINGTYPERECYC);
    // The safety_patrol layouts are registered under their own file names and ids 11 and 12. Only
    // the switch cases pair them with the DialogOaMelleLiaType binding classes.
    layoutIds.put(R.layout.dialog_oa_safety_patrol_type_item, LAYOUT_DIALOGOASAFETYPATROLTYPEITEM);
    layoutIds.put(R.layout.dialog_oa_safety_patrol_type_recyc, LAYOUT_DIALOGOASAFETYPATROLTYPERECYC);
    layoutIds.put(R.layout.oa_hainan_activity_flownode, LAYOUT_OAHAINANACTIVITYFLOWNODE);
    layoutIds.put(R.layout.oa_hainan_activity_flowstaff, LAYOUT_OAHAINANACTIVITYFLOWSTAFF);
    layoutIds.put(R.layout.oa_hainan_activity_list, LAYOUT_OAHAINANACTIVITYLIST);
    layoutIds.put(R.layout.oa_hainan_activity_official_bussiness, LAYOUT_OAHAINANACTIVITYOFFICIALBUSSINESS);
    layoutIds.put(R.layout.oa_hainan_activity_official_bussiness_item, LAYOUT_OAHAINANACTIVITYOFFICIALBUSSINESSITEM);
    layoutIds.put(R.layout.oa_hainan_activity_official_bussiness_main, LAYOUT_OAHAINANACTIVITYOFFICIALBUSSINESSMAIN);
    layoutIds.put(R.layout.oa_hainan_activity_post_and_gain_main, LAYOUT_OAHAINANACTIVITYPOSTANDGAINMAIN);
    layoutIds.put(R.layout.oa_hainan_activity_post_detail, LAYOUT_OAHAINANACTIVITYPOSTDETAIL);
    layoutIds.put(R.layout.oa_hainan_activity_post_get_number, LAYOUT_OAHAINANACTIVITYPOSTGETNUMBER);
    layoutIds.put(R.layout.oa_hainan_activity_post_info, LAYOUT_OAHAINANACTIVITYPOSTINFO);
    layoutIds.put(R.layout.oa_hainan_activity_post_list, LAYOUT_OAHAINANACTIVITYPOSTLIST);
    layoutIds.put(R.layout.oa_hainan_activity_post_main, LAYOUT_OAHAINANACTIVITYPOSTMAIN);
    layoutIds.put(R.layout.oa_hainan_activity_post_new_list, LAYOUT_OAHAINANACTIVITYPOSTNEWLIST);
    layoutIds.put(R.layout.oa_hainan_activity_post_next_point, LAYOUT_OAHAINANACTIVITYPOSTNEXTPOINT);
    layoutIds.put(R.layout.oa_hainan_activity_post_next_point_user_choose, LAYOUT_OAHAINANACTIVITYPOSTNEXTPOINTUSERCHOOSE);
    layoutIds.put(R.layout.oa_hainan_activity_post_opinion, LAYOUT_OAHAINANACTIVITYPOSTOPINION);
    layoutIds.put(R.layout.oa_hainan_activity_post_process, LAYOUT_OAHAINANACTIVITYPOSTPROCESS);
    // oa_hainan_dialog_choose_file gets 30. Like every id up to 100, it is handled in the main
    // switch of getDataBinder.
    layoutIds.put(R.layout.oa_hainan_dialog_choose_file, LAYOUT_OAHAINANDIALOGCHOOSEFILE);
    layoutIds.put(R.layout.oa_hainan_fragment_agenda_detail, LAYOUT_OAHAINANFRAGMENTAGENDADETAIL);
    layoutIds.put(R.layout.oa_hainan_fragment_ask_leave_container, LAYOUT_OAHAINANFRAGMENTASKLEAVECONTAINER);
    layoutIds.put(R.layout.oa_hainan_fragment_ask_leave_detail, LAYOUT_OAHAINANFRAGMENTASKLEAVEDETAIL);
    layoutIds.put(R.layout.oa_hainan_fragment_audit_opinion_list, LAYOUT_OAHAINANFRAGMENTAUDITOPINIONLIST);
    layoutIds.put(R.layout.oa_hainan_fragment_budget_detail, LAYOUT_OAHAINANFRAGMENTBUDGETDETAIL);
    layoutIds.put(R.layout.oa_hainan_fragment_budget_in_out_detail, LAYOUT_OAHAINANFRAGMENTBUDGETINOUTDETAIL);
    layoutIds.put(R.layout.oa_hainan_fragment_budget_info, LAYOUT_OAHAINANFRAGMENTBUDGETINFO);
    layoutIds.put(R.layout.oa_hainan_fragment_budget_item_label, LAYOUT_OAHAINANFRAGMENTBUDGETITEMLABEL);
    layoutIds.put(R.layout.oa_hainan_fragment_budget_item_more, LAYOUT_OAHAINANFRAGMENTBUDGETITEMMORE);
    layoutIds.put(R.layout.oa_hainan_fragment_budget_item_simple, LAYOUT_OAHAINANFRAGMENTBUDGETITEMSIMPLE);
    layoutIds.put(R.layout.oa_hainan_fragment_contract_detail, LAYOUT_OAHAINANFRAGMENTCONTRACTDETAIL);
    layoutIds.put(R.layout.oa_hainan_fragment_contract_info, LAYOUT_OAHAINANFRAGMENTCONTRACTINFO);
    layoutIds.put(R.layout.oa_hainan_fragment_contract_item_multiline, LAYOUT_OAHAINANFRAGMENTCONTRACTITEMMULTILINE);
    layoutIds.put(R.layout.oa_hainan_fragment_contract_item_simple, LAYOUT_OAHAINANFRAGMENTCONTRACTITEMSIMPLE);
    layoutIds.put(R.layout.oa_hainan_fragment_driver_selector, LAYOUT_OAHAINANFRAGMENTDRIVERSELECTOR);
    layoutIds.put(R.layout.oa_hainan_fragment_main, LAYOUT_OAHAINANFRAGMENTMAIN);
    layoutIds.put(R.layout.oa_hainan_fragment_next_service_condition, LAYOUT_OAHAINANFRAGMENTNEXTSERVICECONDITION);
    layoutIds.put(R.layout.oa_hainan_fragment_offical_cars_detail, LAYOUT_OAHAINANFRAGMENTOFFICALCARSDETAIL);
    layoutIds.put(R.layout.oa_hainan_fragment_overtime_detail, LAYOUT_OAHAINANFRAGMENTOVERTIMEDETAIL);
    layoutIds.put(R.layout.oa_hainan_fragment_post_new_list, LAYOUT_OAHAINANFRAGMENTPOSTNEWLIST);
    layoutIds.put(R.layout.oa_hainan_fragment_rent_car_detail, LAYOUT_OAHAINANFRAGMENTRENTCARDETAIL);
    layoutIds.put(R.layout.oa_hainan_fragment_reserve_assets_detail, LAYOUT_OAHAINANFRAGMENTRESERVEASSETSDETAIL);
    layoutIds.put(R.layout.oa_hainan_fragment_reserve_assets_details_list, LAYOUT_OAHAINANFRAGMENTRESERVEASSETSDETAILSLIST);
    layoutIds.put(R.layout.oa_hainan_fragment_reserve_assets_details_list_item, LAYOUT_OAHAINANFRAGMENTRESERVEASSETSDETAILSLISTITEM);
    layoutIds.put(R.layout.oa_hainan_fragment_reserve_assets_old_detail, LAYOUT_OAHAINANFRAGMENTRESERVEASSETSOLDDETAIL);
    layoutIds.put(R.layout.oa_hainan_fragment_reserve_assets_old_in, LAYOUT_OAHAINANFRAGMENTRESERVEASSETSOLDIN);
    layoutIds.put(R.layout.oa_hainan_fragment_reserve_conf_room_detail, LAYOUT_OAHAINANFRAGMENTRESERVECONFROOMDETAIL);
    layoutIds.put(R.layout.oa_hainan_fragment_security_patrol_detail, LAYOUT_OAHAINANFRAGMENTSECURITYPATROLDETAIL);
    layoutIds.put(R.layout.oa_hainan_fragment_timeline_list, LAYOUT_OAHAINANFRAGMENTTIMELINELIST);
    layoutIds.put(R.layout.oa_hainan_fragment_trip_detail, LAYOUT_OAHAINANFRAGMENTTRIPDETAIL);
    layoutIds.put(R.layout.oa_hainan_item_audit_opinion, LAYOUT_OAHAINANITEMAUDITOPINION);
    layoutIds.put(R.layout.oa_hainan_item_big, LAYOUT_OAHAINANITEMBIG);
    layoutIds.put(R.layout.oa_hainan_item_del_next_point, LAYOUT_OAHAINANITEMDELNEXTPOINT);
    layoutIds.put(R.layout.oa_hainan_item_del_next_point_gone, LAYOUT_OAHAINANITEMDELNEXTPOINTGONE);
    layoutIds.put(R.layout.oa_hainan_item_document, LAYOUT_OAHAINANITEMDOCUMENT);
    layoutIds.put(R.layout.oa_hainan_item_flownode, LAYOUT_OAHAINANITEMFLOWNODE);
    layoutIds.put(R.layout.oa_hainan_item_flowstaff, LAYOUT_OAHAINANITEMFLOWSTAFF);
    layoutIds.put(R.layout.oa_hainan_item_normal, LAYOUT_OAHAINANITEMNORMAL);
    layoutIds.put(R.layout.oa_hainan_item_post_inner_list, LAYOUT_OAHAINANITEMPOSTINNERLIST);
    layoutIds.put(R.layout.oa_hainan_item_post_list, LAYOUT_OAHAINANITEMPOSTLIST);
    layoutIds.put(R.layout.oa_hainan_item_post_new_list, LAYOUT_OAHAINANITEMPOSTNEWLIST);
    layoutIds.put(R.layout.oa_hainan_item_post_next_point_user_choose, LAYOUT_OAHAINANITEMPOSTNEXTPOINTUSERCHOOSE);
    layoutIds.put(R.layout.oa_hainan_item_post_opinnion, LAYOUT_OAHAINANITEMPOSTOPINNION);
    layoutIds.put(R.layout.oa_hainan_item_post_process, LAYOUT_OAHAINANITEMPOSTPROCESS);
    layoutIds.put(R.layout.oa_hainan_item_room, LAYOUT_OAHAINANITEMROOM);
    layoutIds.put(R.layout.oa_hainan_item_timeline, LAYOUT_OAHAINANITEMTIMELINE);
    layoutIds.put(R.layout.oa_hainan_main_simple_activity, LAYOUT_OAHAINANMAINSIMPLEACTIVITY);
    layoutIds.put(R.layout.oa_hainan_main_simple_head, LAYOUT_OAHAINANMAINSIMPLEHEAD);
    layoutIds.put(R.layout.oa_hainan_main_simple_tail, LAYOUT_OAHAINANMAINSIMPLETAIL);
    layoutIds.put(R.layout.oa_hainan_pend_fragment_list, LAYOUT_OAHAINANPENDFRAGMENTLIST);
    layoutIds.put(R.layout.oa_hainan_pend_item_post_list, LAYOUT_OAHAINANPENDITEMPOSTLIST);
    layoutIds.put(R.layout.oa_hainan_punchcard_fragment, LAYOUT_OAHAINANPUNCHCARDFRAGMENT);
    layoutIds.put(R.layout.oa_hainan_punchcard_record_item, LAYOUT_OAHAINANPUNCHCARDRECORDITEM);
    layoutIds.put(R.layout.oa_hainan_punchcard_record_list, LAYOUT_OAHAINANPUNCHCARDRECORDLIST);
    layoutIds.put(R.layout.oa_hainan_punchcard_record_self_item, LAYOUT_OAHAINANPUNCHCARDRECORDSELFITEM);
    layoutIds.put(R.layout.oa_hainan_punchcard_record_self_list, LAYOUT_OAHAINANPUNCHCARDRECORDSELFLIST);
    layoutIds.put(R.layout.oa_hainan_punchcard_tab_fragment, LAYOUT_OAHAINANPUNCHCARDTABFRAGMENT);
    layoutIds.put(R.layout.oa_hainan_schedule_fragment_calendar, LAYOUT_OAHAINANSCHEDULEFRAGMENTCALENDAR);
    layoutIds.put(R.layout.oa_hainan_schedule_fragment_create, LAYOUT_OAHAINANSCHEDULEFRAGMENTCREATE);
    layoutIds.put(R.layout.oa_hainan_schedule_fragment_detail, LAYOUT_OAHAINANSCHEDULEFRAGMENTDETAIL);
    layoutIds.put(R.layout.oa_hainan_schedule_item, LAYOUT_OAHAINANSCHEDULEITEM);
    layoutIds.put(R.layout.oa_hainan_schedule_view_calendar, LAYOUT_OAHAINANSCHEDULEVIEWCALENDAR);
    layoutIds.put(R.layout.oa_hainan_simple_budget_detail_fragment, LAYOUT_OAHAINANSIMPLEBUDGETDETAILFRAGMENT);
    layoutIds.put(R.layout.oa_hainan_simple_document_detail_fragment, LAYOUT_OAHAINANSIMPLEDOCUMENTDETAILFRAGMENT);
    layoutIds.put(R.layout.oa_hainan_simple_document_info_fragment, LAYOUT_OAHAINANSIMPLEDOCUMENTINFOFRAGMENT);
    layoutIds.put(R.layout.oa_hainan_simple_document_item, LAYOUT_OAHAINANSIMPLEDOCUMENTITEM);
    layoutIds.put(R.layout.oa_hainan_simple_document_list_fragment, LAYOUT_OAHAINANSIMPLEDOCUMENTLISTFRAGMENT);
    layoutIds.put(R.layout.oa_hainan_simple_document_tab_activity, LAYOUT_OAHAINANSIMPLEDOCUMENTTABACTIVITY);
    layoutIds.put(R.layout.oa_hainan_simple_flow_next, LAYOUT_OAHAINANSIMPLEFLOWNEXT);
    // oa_hainan_simple_flow_node_item maps to 100, the last id the main switch handles. The next
    // layout, flow_node_list, maps to 101 and is therefore built by createBindingForTag, although
    // both belong to the same simple flow group.
    layoutIds.put(R.layout.oa_hainan_simple_flow_node_item, LAYOUT_OAHAINANSIMPLEFLOWNODEITEM);
    layoutIds.put(R.layout.oa_hainan_simple_flow_node_list, LAYOUT_OAHAINANSIMPLEFLOWNODELIST);
    layoutIds.put(R.layout.oa_hainan_simple_flow_person_item, LAYOUT_OAHAINANSIMPLEFLOWPERSONITEM);
    layoutIds.put(R.layout.oa_hainan_simple_flow_person_list, LAYOUT_OAHAINANSIMPLEFLOWPERSONLIST);
    layoutIds.put(R.layout.oa_hainan_simple_fragment_budget_in_out_detail, LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETINOUTDETAIL);
    layoutIds.put(R.layout.oa_hainan_simple_fragment_budget_info, LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETINFO);
    layoutIds.put(R.layout.oa_hainan_simple_fragment_budget_item_label, LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETITEMLABEL);
    layoutIds.put(R.layout.oa_hainan_simple_fragment_budget_item_more, LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETITEMMORE);
    layoutIds.put(R.layout.oa_hainan_simple_fragment_budget_item_simple, LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETITEMSIMPLE);
    layoutIds.put(R.layout.oa_hainan_simple_next_person, LAYOUT_OAHAINANSIMPLENEXTPERSON);
    layoutIds.put(R.layout.oa_hainan_simple_remark_edit, LAYOUT_OAHAINANSIMPLEREMARKEDIT);
    layoutIds.put(R.layout.oa_hainan_simple_remark_edit_template, LAYOUT_OAHAINANSIMPLEREMARKEDITTEMPLATE);
    layoutIds.put(R.layout.oa_hainan_simple_remark_item, LAYOUT_OAHAINANSIMPLEREMARKITEM);
    layoutIds.put(R.layout.oa_hainan_simple_remark_node_list, LAYOUT_OAHAINANSIMPLEREMARKNODELIST);
    layoutIds.put(R.layout.oa_hainan_trip_person_item, LAYOUT_OAHAINANTRIPPERSONITEM);
    layoutIds.put(R.layout.oa_hainan_trip_person_list, LAYOUT_OAHAINANTRIPPERSONLIST);
    layoutIds.put(R.layout.oa_hainan_trip_person_selected_item, LAYOUT_OAHAINANTRIPPERSONSELECTEDITEM);
    layoutIds.put(R.layout.oa_hainan_trip_person_selected_list, LAYOUT_OAHAINANTRIPPERSONSELECTEDLIST);
    // From here to the end of the block, the yancheng layouts take ids 118 to 133, all of which
    // are built by createBindingForTag.
    layoutIds.put(R.layout.oa_yancheng_document_detail_fragment, LAYOUT_OAYANCHENGDOCUMENTDETAILFRAGMENT);
    layoutIds.put(R.layout.oa_yancheng_document_info_fragment, LAYOUT_OAYANCHENGDOCUMENTINFOFRAGMENT);
    layoutIds.put(R.layout.oa_yancheng_document_item, LAYOUT_OAYANCHENGDOCUMENTITEM);
    layoutIds.put(R.layout.oa_yancheng_document_list_fragment, LAYOUT_OAYANCHENGDOCUMENTLISTFRAGMENT);
    layoutIds.put(R.layout.oa_yancheng_document_tab_activity, LAYOUT_OAYANCHENGDOCUMENTTABACTIVITY);
    layoutIds.put(R.layout.oa_yancheng_flow_next, LAYOUT_OAYANCHENGFLOWNEXT);
    layoutIds.put(R.layout.oa_yancheng_flow_node_item, LAYOUT_OAYANCHENGFLOWNODEITEM);
    layoutIds.put(R.layout.oa_yancheng_flow_node_list, LAYOUT_OAYANCHENGFLOWNODELIST);
    layoutIds.put(R.layout.oa_yancheng_flow_person_item, LAYOUT_OAYANCHENGFLOWPERSONITEM);
    layoutIds.put(R.layout.oa_yancheng_flow_person_list, LAYOUT_OAYANCHENGFLOWPERSONLIST);
    layoutIds.put(R.layout.oa_yancheng_main_fragment, LAYOUT_OAYANCHENGMAINFRAGMENT);
    layoutIds.put(R.layout.oa_yancheng_next_person, LAYOUT_OAYANCHENGNEXTPERSON);
    layoutIds.put(R.layout.oa_yancheng_remark_edit, LAYOUT_OAYANCHENGREMARKEDIT);
    layoutIds.put(R.layout.oa_yancheng_remark_edit_template, LAYOUT_OAYANCHENGREMARKEDITTEMPLATE);
    layoutIds.put(R.layout.oa_yancheng_remark_item, LAYOUT_OAYANCHENGREMARKITEM);
    // After this last put the table holds 133 entries, one for each constant above.
    layoutIds.put(R.layout.oa_yancheng_remark_node_list, LAYOUT_OAYANCHENGREMARKNODELIST);
  }

  /**
   * Finishes the lookup for local ids 101 to 133, which getDataBinder does not switch on itself.
   * It receives the tag that getDataBinder already read and checked for null. Any other id,
   * including 0 or 1 to 100, falls out of the switch and yields null. Called directly rather than
   * through getDataBinder, a null tag is not rejected up front: it fails the equals test and ends
   * in an IllegalArgumentException ending in "Received: null".
   */
  public final ViewDataBinding createBindingForTag(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // Covers local ids 101 to 133 only. Each case either returns a new binding or throws, so for
    // an id in that range control always leaves the method from inside the switch.
    switch(localizedLayoutId) {
      // Trace: getDataBinder called with R.layout.oa_hainan_simple_flow_node_list reads 101 from
      // layoutIds, finds no case of its own for 101, and arrives here with the tag it already
      // fetched.
      case  LAYOUT_OAHAINANSIMPLEFLOWNODELIST: {
        // The literal is the receiver of equals, so a tag that is not a String, or a different
        // string, only makes the test false. The mismatch is then reported by the throw below, not
        // by an exception inside equals.
        if ("layout/oa_hainan_simple_flow_node_list_0".equals(tag)) {
          return new OaHainanSimpleFlowNodeListBindingImpl(bindingComponent, view);
        }
        // Example: passing a view tagged layout/oa_hainan_simple_flow_node_item_0 with this id
        // throws "The tag for oa_hainan_simple_flow_node_list is invalid. Received:
        // layout/oa_hainan_simple_flow_node_item_0". That message means the layout id and the view
        // came from different layouts.
        throw new IllegalArgumentException("The tag for oa_hainan_simple_flow_node_list is invalid. Received: " + tag);
      }
      case  LAYOUT_OAHAINANSIMPLEFLOWPERSONITEM: {
        if ("layout/oa_hainan_simple_flow_person_item_0".equals(tag)) {
          return new OaHainanSimpleFlowPersonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_simple_flow_person_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OAHAINANSIMPLEFLOWPERSONLIST: {
        if ("layout/oa_hainan_simple_flow_person_list_0".equals(tag)) {
          return new OaHainanSimpleFlowPersonListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_simple_flow_person_list is invalid. Received: " + tag);
      }
      // Ids 104 to 108 are the simple_fragment_budget layouts. They are separate from the
      // fragment_budget layouts at 36 to 40, which the main switch handles, and a view from one
      // set carries a tag that the other set's cases reject.
      case  LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETINOUTDETAIL: {
        if ("layout/oa_hainan_simple_fragment_budget_in_out_detail_0".equals(tag)) {
          return new OaHainanSimpleFragmentBudgetInOutDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_simple_fragment_budget_in_out_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETINFO: {
        if ("layout/oa_hainan_simple_fragment_budget_info_0".equals(tag)) {
          return new OaHainanSimpleFragmentBudgetInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_simple_fragment_budget_info is invalid. Received: " + tag);
      }
      case  LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETITEMLABEL: {
        if ("layout/oa_hainan_simple_fragment_budget_item_label_0".equals(tag)) {
          return new OaHainanSimpleFragmentBudgetItemLabelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_simple_fragment_budget_item_label is invalid. Received: " + tag);
      }
      case  LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETITEMMORE: {
        if ("layout/oa_hainan_simple_fragment_budget_item_more_0".equals(tag)) {
          return new OaHainanSimpleFragmentBudgetItemMoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_simple_fragment_budget_item_more is invalid. Received: " + tag);
      }
      case  LAYOUT_OAHAINANSIMPLEFRAGMENTBUDGETITEMSIMPLE: {
        if ("layout/oa_hainan_simple_fragment_budget_item_simple_0".equals(tag)) {
          return new OaHainanSimpleFragmentBudgetItemSimpleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_simple_fragment_budget_item_simple is invalid. Received: " + tag);
      }
      // oa_hainan_simple_next_person (109) and oa_yancheng_next_person (129) are distinct layouts.
      // Each case accepts only its own prefix, so a yancheng view passed with the simple id throws
      // here.
      case  LAYOUT_OAHAINANSIMPLENEXTPERSON: {
        if ("layout/oa_hainan_simple_next_person_0".equals(tag)) {
          return new OaHainanSimpleNextPersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_simple_next_person is invalid. Received: " + tag);
      }
      case  LAYOUT_OAHAINANSIMPLEREMARKEDIT: {
        if ("layout/oa_hainan_simple_remark_edit_0".equals(tag)) {
          return new OaHainanSimpleRemarkEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_simple_remark_edit is invalid. Received: " + tag);
      }
      // remark_edit_template (111) and remark_edit (110) are separate layouts. The tag check is
      // whole-string equality, not a prefix test, so the remark_edit case rejects
      // layout/oa_hainan_simple_remark_edit_template_0 even though it starts with the remark_edit
      // tag's stem.
      case  LAYOUT_OAHAINANSIMPLEREMARKEDITTEMPLATE: {
        if ("layout/oa_hainan_simple_remark_edit_template_0".equals(tag)) {
          return new OaHainanSimpleRemarkEditTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_simple_remark_edit_template is invalid. Received: " + tag);
      }
      case  LAYOUT_OAHAINANSIMPLEREMARKITEM: {
        if ("layout/oa_hainan_simple_remark_item_0".equals(tag)) {
          return new OaHainanSimpleRemarkItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_simple_remark_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OAHAINANSIMPLEREMARKNODELIST: {
        if ("layout/oa_hainan_simple_remark_node_list_0".equals(tag)) {
          return new OaHainanSimpleRemarkNodeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_simple_remark_node_list is invalid. Received: " + tag);
      }
      // Every tag literal in both switches ends in _0. A tag ending in _1 or any other suffix
      // fails whichever case it reaches and throws, whatever the layout name before it.
      case  LAYOUT_OAHAINANTRIPPERSONITEM: {
        if ("layout/oa_hainan_trip_person_item_0".equals(tag)) {
          return new OaHainanTripPersonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_trip_person_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OAHAINANTRIPPERSONLIST: {
        if ("layout/oa_hainan_trip_person_list_0".equals(tag)) {
          return new OaHainanTripPersonListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_trip_person_list is invalid. Received: " + tag);
      }
      case  LAYOUT_OAHAINANTRIPPERSONSELECTEDITEM: {
        if ("layout/oa_hainan_trip_person_selected_item_0".equals(tag)) {
          return new OaHainanTripPersonSelectedItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_trip_person_selected_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OAHAINANTRIPPERSONSELECTEDLIST: {
        if ("layout/oa_hainan_trip_person_selected_list_0".equals(tag)) {
          return new OaHainanTripPersonSelectedListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_hainan_trip_person_selected_list is invalid. Received: " + tag);
      }
      // First yancheng case, at id 118. From here to 133 both the tag strings and the binding
      // class names carry the oa_yancheng_ or OaYancheng prefix.
      case  LAYOUT_OAYANCHENGDOCUMENTDETAILFRAGMENT: {
        if ("layout/oa_yancheng_document_detail_fragment_0".equals(tag)) {
          return new OaYanchengDocumentDetailFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_document_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OAYANCHENGDOCUMENTINFOFRAGMENT: {
        if ("layout/oa_yancheng_document_info_fragment_0".equals(tag)) {
          return new OaYanchengDocumentInfoFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_document_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OAYANCHENGDOCUMENTITEM: {
        if ("layout/oa_yancheng_document_item_0".equals(tag)) {
          return new OaYanchengDocumentItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_document_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OAYANCHENGDOCUMENTLISTFRAGMENT: {
        if ("layout/oa_yancheng_document_list_fragment_0".equals(tag)) {
          return new OaYanchengDocumentListFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_document_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OAYANCHENGDOCUMENTTABACTIVITY: {
        if ("layout/oa_yancheng_document_tab_activity_0".equals(tag)) {
          return new OaYanchengDocumentTabActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_document_tab_activity is invalid. Received: " + tag);
      }
      // oa_yancheng_flow_next (123) has the same shape as oa_hainan_simple_flow_next (99), which
      // the main switch handles. They use different tag strings and different binding classes, so
      // neither accepts the other's view.
      case  LAYOUT_OAYANCHENGFLOWNEXT: {
        if ("layout/oa_yancheng_flow_next_0".equals(tag)) {
          return new OaYanchengFlowNextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_flow_next is invalid. Received: " + tag);
      }
      case  LAYOUT_OAYANCHENGFLOWNODEITEM: {
        if ("layout/oa_yancheng_flow_node_item_0".equals(tag)) {
          return new OaYanchengFlowNodeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_flow_node_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OAYANCHENGFLOWNODELIST: {
        if ("layout/oa_yancheng_flow_node_list_0".equals(tag)) {
          return new OaYanchengFlowNodeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_flow_node_list is invalid. Received: " + tag);
      }
      case  LAYOUT_OAYANCHENGFLOWPERSONITEM: {
        if ("layout/oa_yancheng_flow_person_item_0".equals(tag)) {
          return new OaYanchengFlowPersonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_flow_person_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OAYANCHENGFLOWPERSONLIST: {
        if ("layout/oa_yancheng_flow_person_list_0".equals(tag)) {
          return new OaYanchengFlowPersonListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_flow_person_list is invalid. Received: " + tag);
      }
      case  LAYOUT_OAYANCHENGMAINFRAGMENT: {
        if ("layout/oa_yancheng_main_fragment_0".equals(tag)) {
          return new OaYanchengMainFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_main_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OAYANCHENGNEXTPERSON: {
        if ("layout/oa_yancheng_next_person_0".equals(tag)) {
          return new OaYanchengNextPersonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_next_person is invalid. Received: " + tag);
      }
      // remark_edit (130) and remark_edit_template (131) stand apart in the same way as the simple
      // pair at 110 and 111. The template's tag never matches this case.
      case  LAYOUT_OAYANCHENGREMARKEDIT: {
        if ("layout/oa_yancheng_remark_edit_0".equals(tag)) {
          return new OaYanchengRemarkEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_remark_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_OAYANCHENGREMARKEDITTEMPLATE: {
        if ("layout/oa_yancheng_remark_edit_template_0".equals(tag)) {
          return new OaYanchengRemarkEditTemplateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_remark_edit_template is invalid. Received: " + tag);
      }
      case  LAYOUT_OAYANCHENGREMARKITEM: {
        if ("layout/oa_yancheng_remark_item_0".equals(tag)) {
          return new OaYanchengRemarkItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_remark_item is invalid. Received: " + tag);
      }
      // Id 133 is the last case. An id above it or below 101 drops out of this switch to the null
      // below.
      case  LAYOUT_OAYANCHENGREMARKNODELIST: {
        if ("layout/oa_yancheng_remark_node_list_0".equals(tag)) {
          return new OaYanchengRemarkNodeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for oa_yancheng_remark_node_list is invalid. Received: " + tag);
      }
    }
    // Null means this mapper has no binding for the id. Through getDataBinder this line is not
    // reached for any id stored in layoutIds, since ids 1 to 100 end in the first switch and 101
    // to 133 end in the cases above.
    return null;
  }

  /**
   * Main entry point. It translates the layout id to a local id, returns null if the layout is
   * unknown, requires a tag on the view, then picks the binding class by local id and confirms the
   * tag names the same layout. Example: R.layout.oa_hainan_item_room gives 75; with tag
   * layout/oa_hainan_item_room_0 a new OaHainanItemRoomBindingImpl is returned, and with any other
   * tag the call throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that no put registered gives 0 here, because SparseIntArray.get returns 0 for a
    // missing key.
    int localizedLayoutId = layoutIds.get(layoutId);
    // The > 0 test sends layouts outside this table straight to the final null without touching
    // the view. A view with no tag is therefore an error only when its layout is one of this
    // mapper's.
    if(localizedLayoutId > 0) {
      // getTag returns Object. The equals checks below compare a String literal against whatever
      // was set, so a tag of any other type fails every match and ends in
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout from this table must come with a tagged root view. A missing tag stops here
        // with a RuntimeException before any case runs, so no case in either switch receives a
        // null tag along this path.
        throw new RuntimeException("view must have a tag");
      }
      // Switches on local ids 1 to 100. Each case block ends in a return or a throw, so control
      // never runs on from one case into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_BINDBASEACTIVITYTOOLBARSEARCHTAB: {
          // The expected tag is layout/ followed by the layout file name and _0. The comparison is
          // exact and case-sensitive, so layout/bind_base_activity_toolbar_search_tab_1, or the
          // right name with a trailing space, is rejected.
          if ("layout/bind_base_activity_toolbar_search_tab_0".equals(tag)) {
            // The binding is built only from the given component and view. Nothing is cached here,
            // so each call creates a new instance, even for the same view.
            return new BindBaseActivityToolbarSearchTabBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and echoes the received tag. For example, a
          // dialog_common view passed with this layout's id gives "The tag for
          // bind_base_activity_toolbar_search_tab is invalid. Received: layout/dialog_common_0".
          throw new IllegalArgumentException("The tag for bind_base_activity_toolbar_search_tab is invalid. Received: " + tag);
        }
        // bind_base_toolbar_search_history_tab (2) and bind_base_toolbar_search_tab (3) differ by
        // one word. The whole-string tag check keeps them apart.
        case  LAYOUT_BINDBASETOOLBARSEARCHHISTORYTAB: {
          if ("layout/bind_base_toolbar_search_history_tab_0".equals(tag)) {
            return new BindBaseToolbarSearchHistoryTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bind_base_toolbar_search_history_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_BINDBASETOOLBARSEARCHTAB: {
          if ("layout/bind_base_toolbar_search_tab_0".equals(tag)) {
            return new BindBaseToolbarSearchTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bind_base_toolbar_search_tab is invalid. Received: " + tag);
        }
        // For id 4, a view tagged layout/dialog_common_0 yields a DialogCommonBindingImpl. The
        // same view passed with any other layout id of this table throws at that id's case.
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        // The leave, meeting and plan meeting dialogs each have an item layout and a recyc layout
        // with separate cases. The item case never accepts a recyc tag, and the reverse holds too.
        case  LAYOUT_DIALOGOALEAVETYPEITEM: {
          if ("layout/dialog_oa_leave_type_item_0".equals(tag)) {
            return new DialogOaLeaveTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oa_leave_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOALEAVETYPERECYC: {
          if ("layout/dialog_oa_leave_type_recyc_0".equals(tag)) {
            return new DialogOaLeaveTypeRecycBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oa_leave_type_recyc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOAMEETINGTYPEITEM: {
          if ("layout/dialog_oa_meeting_type_item_0".equals(tag)) {
            return new DialogOaMeetingTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oa_meeting_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOAMEETINGTYPERECYC: {
          if ("layout/dialog_oa_meeting_type_recyc_0".equals(tag)) {
            return new DialogOaMeetingTypeRecycBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oa_meeting_type_recyc is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOAPLANMEETINGTYPEITEM: {
          if ("layout/dialog_oa_plan_meeting_type_item_0".equals(tag)) {
            return new DialogOaPlanMeetingTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oa_plan_meeting_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOAPLANMEETINGTYPERECYC: {
          if ("layout/dialog_oa_plan_meeting_type_recyc_0".equals(tag)) {
            return new DialogOaPlanMeetingTypeRecycBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oa_plan_meeting_type_recyc is invalid. Received: " + tag);
        }
        // The tag and the message keep the safety_patrol layout name, while the object built is
        // DialogOaMelleLiaTypeItemBindingImpl. This case is where the two are tied together, so
        // renaming the layout or the class means editing this block and the matching import.
        case  LAYOUT_DIALOGOASAFETYPATROLTYPEITEM: {
          if ("layout/dialog_oa_safety_patrol_type_item_0".equals(tag)) {
            return new DialogOaMelleLiaTypeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oa_safety_patrol_type_item is invalid. Received: " + tag);
        }
        // Same pairing for the recyc half at id 12: the safety_patrol tag on one side,
        // DialogOaMelleLiaTypeRecycBindingImpl on the other.
        case  LAYOUT_DIALOGOASAFETYPATROLTYPERECYC: {
          if ("layout/dialog_oa_safety_patrol_type_recyc_0".equals(tag)) {
            return new DialogOaMelleLiaTypeRecycBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_oa_safety_patrol_type_recyc is invalid. Received: " + tag);
        }
        // flownode and flowstaff appear twice: as activity layouts at 13 and 14, and as item
        // layouts at 66 and 67. Each of the four has its own tag and class, so the activity and
        // item variants cannot be swapped.
        case  LAYOUT_OAHAINANACTIVITYFLOWNODE: {
          if ("layout/oa_hainan_activity_flownode_0".equals(tag)) {
            return new OaHainanActivityFlownodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_flownode is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYFLOWSTAFF: {
          if ("layout/oa_hainan_activity_flowstaff_0".equals(tag)) {
            return new OaHainanActivityFlowstaffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_flowstaff is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYLIST: {
          if ("layout/oa_hainan_activity_list_0".equals(tag)) {
            return new OaHainanActivityListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYOFFICIALBUSSINESS: {
          if ("layout/oa_hainan_activity_official_bussiness_0".equals(tag)) {
            return new OaHainanActivityOfficialBussinessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_official_bussiness is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYOFFICIALBUSSINESSITEM: {
          if ("layout/oa_hainan_activity_official_bussiness_item_0".equals(tag)) {
            return new OaHainanActivityOfficialBussinessItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_official_bussiness_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYOFFICIALBUSSINESSMAIN: {
          if ("layout/oa_hainan_activity_official_bussiness_main_0".equals(tag)) {
            return new OaHainanActivityOfficialBussinessMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_official_bussiness_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTANDGAINMAIN: {
          if ("layout/oa_hainan_activity_post_and_gain_main_0".equals(tag)) {
            return new OaHainanActivityPostAndGainMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_and_gain_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTDETAIL: {
          if ("layout/oa_hainan_activity_post_detail_0".equals(tag)) {
            return new OaHainanActivityPostDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTGETNUMBER: {
          if ("layout/oa_hainan_activity_post_get_number_0".equals(tag)) {
            return new OaHainanActivityPostGetNumberBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_get_number is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTINFO: {
          if ("layout/oa_hainan_activity_post_info_0".equals(tag)) {
            return new OaHainanActivityPostInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_info is invalid. Received: " + tag);
        }
        // post_list exists as activity_post_list (23), item_post_list (70) and pend_item_post_list
        // (81). The prefix in the tag decides which of these cases accepts a given view.
        case  LAYOUT_OAHAINANACTIVITYPOSTLIST: {
          if ("layout/oa_hainan_activity_post_list_0".equals(tag)) {
            return new OaHainanActivityPostListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTMAIN: {
          if ("layout/oa_hainan_activity_post_main_0".equals(tag)) {
            return new OaHainanActivityPostMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTNEWLIST: {
          if ("layout/oa_hainan_activity_post_new_list_0".equals(tag)) {
            return new OaHainanActivityPostNewListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTNEXTPOINT: {
          if ("layout/oa_hainan_activity_post_next_point_0".equals(tag)) {
            return new OaHainanActivityPostNextPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_next_point is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTNEXTPOINTUSERCHOOSE: {
          if ("layout/oa_hainan_activity_post_next_point_user_choose_0".equals(tag)) {
            return new OaHainanActivityPostNextPointUserChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_next_point_user_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTOPINION: {
          if ("layout/oa_hainan_activity_post_opinion_0".equals(tag)) {
            return new OaHainanActivityPostOpinionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANACTIVITYPOSTPROCESS: {
          if ("layout/oa_hainan_activity_post_process_0".equals(tag)) {
            return new OaHainanActivityPostProcessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_activity_post_process is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANDIALOGCHOOSEFILE: {
          if ("layout/oa_hainan_dialog_choose_file_0".equals(tag)) {
            return new OaHainanDialogChooseFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_dialog_choose_file is invalid. Received: " + tag);
        }
        // Fragment layouts follow the same route as activity layouts. The mapper makes no
        // distinction by kind of screen, only by local id and tag string.
        case  LAYOUT_OAHAINANFRAGMENTAGENDADETAIL: {
          if ("layout/oa_hainan_fragment_agenda_detail_0".equals(tag)) {
            return new OaHainanFragmentAgendaDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_agenda_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTASKLEAVECONTAINER: {
          if ("layout/oa_hainan_fragment_ask_leave_container_0".equals(tag)) {
            return new OaHainanFragmentAskLeaveContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_ask_leave_container is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTASKLEAVEDETAIL: {
          if ("layout/oa_hainan_fragment_ask_leave_detail_0".equals(tag)) {
            return new OaHainanFragmentAskLeaveDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_ask_leave_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTAUDITOPINIONLIST: {
          if ("layout/oa_hainan_fragment_audit_opinion_list_0".equals(tag)) {
            return new OaHainanFragmentAuditOpinionListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_audit_opinion_list is invalid. Received: " + tag);
        }
        // The budget layouts at 35 to 40 and their simple_fragment counterparts at 104 to 108 are
        // split across the two switches. A change to how budget bindings are built therefore
        // touches both this method and createBindingForTag.
        case  LAYOUT_OAHAINANFRAGMENTBUDGETDETAIL: {
          if ("layout/oa_hainan_fragment_budget_detail_0".equals(tag)) {
            return new OaHainanFragmentBudgetDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_budget_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTBUDGETINOUTDETAIL: {
          if ("layout/oa_hainan_fragment_budget_in_out_detail_0".equals(tag)) {
            return new OaHainanFragmentBudgetInOutDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_budget_in_out_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTBUDGETINFO: {
          if ("layout/oa_hainan_fragment_budget_info_0".equals(tag)) {
            return new OaHainanFragmentBudgetInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_budget_info is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTBUDGETITEMLABEL: {
          if ("layout/oa_hainan_fragment_budget_item_label_0".equals(tag)) {
            return new OaHainanFragmentBudgetItemLabelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_budget_item_label is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTBUDGETITEMMORE: {
          if ("layout/oa_hainan_fragment_budget_item_more_0".equals(tag)) {
            return new OaHainanFragmentBudgetItemMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_budget_item_more is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTBUDGETITEMSIMPLE: {
          if ("layout/oa_hainan_fragment_budget_item_simple_0".equals(tag)) {
            return new OaHainanFragmentBudgetItemSimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_budget_item_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTCONTRACTDETAIL: {
          if ("layout/oa_hainan_fragment_contract_detail_0".equals(tag)) {
            return new OaHainanFragmentContractDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_contract_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTCONTRACTINFO: {
          if ("layout/oa_hainan_fragment_contract_info_0".equals(tag)) {
            return new OaHainanFragmentContractInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_contract_info is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTCONTRACTITEMMULTILINE: {
          if ("layout/oa_hainan_fragment_contract_item_multiline_0".equals(tag)) {
            return new OaHainanFragmentContractItemMultilineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_contract_item_multiline is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTCONTRACTITEMSIMPLE: {
          if ("layout/oa_hainan_fragment_contract_item_simple_0".equals(tag)) {
            return new OaHainanFragmentContractItemSimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_contract_item_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTDRIVERSELECTOR: {
          if ("layout/oa_hainan_fragment_driver_selector_0".equals(tag)) {
            return new OaHainanFragmentDriverSelectorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_driver_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTMAIN: {
          if ("layout/oa_hainan_fragment_main_0".equals(tag)) {
            return new OaHainanFragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTNEXTSERVICECONDITION: {
          if ("layout/oa_hainan_fragment_next_service_condition_0".equals(tag)) {
            return new OaHainanFragmentNextServiceConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_next_service_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTOFFICALCARSDETAIL: {
          if ("layout/oa_hainan_fragment_offical_cars_detail_0".equals(tag)) {
            return new OaHainanFragmentOfficalCarsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_offical_cars_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTOVERTIMEDETAIL: {
          if ("layout/oa_hainan_fragment_overtime_detail_0".equals(tag)) {
            return new OaHainanFragmentOvertimeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_overtime_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTPOSTNEWLIST: {
          if ("layout/oa_hainan_fragment_post_new_list_0".equals(tag)) {
            return new OaHainanFragmentPostNewListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_post_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTRENTCARDETAIL: {
          if ("layout/oa_hainan_fragment_rent_car_detail_0".equals(tag)) {
            return new OaHainanFragmentRentCarDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_rent_car_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTRESERVEASSETSDETAIL: {
          if ("layout/oa_hainan_fragment_reserve_assets_detail_0".equals(tag)) {
            return new OaHainanFragmentReserveAssetsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_reserve_assets_detail is invalid. Received: " + tag);
        }
        // reserve_assets_details_list and reserve_assets_details_list_item share everything but
        // the suffix. A list view passed with the item id fails the equality check at the item
        // case and throws.
        case  LAYOUT_OAHAINANFRAGMENTRESERVEASSETSDETAILSLIST: {
          if ("layout/oa_hainan_fragment_reserve_assets_details_list_0".equals(tag)) {
            return new OaHainanFragmentReserveAssetsDetailsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_reserve_assets_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTRESERVEASSETSDETAILSLISTITEM: {
          if ("layout/oa_hainan_fragment_reserve_assets_details_list_item_0".equals(tag)) {
            return new OaHainanFragmentReserveAssetsDetailsListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_reserve_assets_details_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTRESERVEASSETSOLDDETAIL: {
          if ("layout/oa_hainan_fragment_reserve_assets_old_detail_0".equals(tag)) {
            return new OaHainanFragmentReserveAssetsOldDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_reserve_assets_old_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTRESERVEASSETSOLDIN: {
          if ("layout/oa_hainan_fragment_reserve_assets_old_in_0".equals(tag)) {
            return new OaHainanFragmentReserveAssetsOldInBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_reserve_assets_old_in is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTRESERVECONFROOMDETAIL: {
          if ("layout/oa_hainan_fragment_reserve_conf_room_detail_0".equals(tag)) {
            return new OaHainanFragmentReserveConfRoomDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_reserve_conf_room_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTSECURITYPATROLDETAIL: {
          if ("layout/oa_hainan_fragment_security_patrol_detail_0".equals(tag)) {
            return new OaHainanFragmentSecurityPatrolDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_security_patrol_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTTIMELINELIST: {
          if ("layout/oa_hainan_fragment_timeline_list_0".equals(tag)) {
            return new OaHainanFragmentTimelineListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_timeline_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANFRAGMENTTRIPDETAIL: {
          if ("layout/oa_hainan_fragment_trip_detail_0".equals(tag)) {
            return new OaHainanFragmentTripDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_fragment_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMAUDITOPINION: {
          if ("layout/oa_hainan_item_audit_opinion_0".equals(tag)) {
            return new OaHainanItemAuditOpinionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_audit_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMBIG: {
          if ("layout/oa_hainan_item_big_0".equals(tag)) {
            return new OaHainanItemBigBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_big is invalid. Received: " + tag);
        }
        // Worked example: a view tagged layout/oa_hainan_item_del_next_point_gone_0 passed with
        // the id of oa_hainan_item_del_next_point reaches this case, fails the check and throws
        // with that tag in the message. Passed with its own id (64), the same view reaches the
        // case below and binds.
        case  LAYOUT_OAHAINANITEMDELNEXTPOINT: {
          if ("layout/oa_hainan_item_del_next_point_0".equals(tag)) {
            return new OaHainanItemDelNextPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_del_next_point is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMDELNEXTPOINTGONE: {
          if ("layout/oa_hainan_item_del_next_point_gone_0".equals(tag)) {
            return new OaHainanItemDelNextPointGoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_del_next_point_gone is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMDOCUMENT: {
          if ("layout/oa_hainan_item_document_0".equals(tag)) {
            return new OaHainanItemDocumentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_document is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMFLOWNODE: {
          if ("layout/oa_hainan_item_flownode_0".equals(tag)) {
            return new OaHainanItemFlownodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_flownode is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMFLOWSTAFF: {
          if ("layout/oa_hainan_item_flowstaff_0".equals(tag)) {
            return new OaHainanItemFlowstaffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_flowstaff is invalid. Received: " + tag);
        }
        // oa_hainan_item_normal (68) and oa_hainan_item_big (62) are separate layouts. Nothing
        // here chooses between them; the layout id given by the caller decides which case runs.
        case  LAYOUT_OAHAINANITEMNORMAL: {
          if ("layout/oa_hainan_item_normal_0".equals(tag)) {
            return new OaHainanItemNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMPOSTINNERLIST: {
          if ("layout/oa_hainan_item_post_inner_list_0".equals(tag)) {
            return new OaHainanItemPostInnerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_post_inner_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMPOSTLIST: {
          if ("layout/oa_hainan_item_post_list_0".equals(tag)) {
            return new OaHainanItemPostListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMPOSTNEWLIST: {
          if ("layout/oa_hainan_item_post_new_list_0".equals(tag)) {
            return new OaHainanItemPostNewListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_post_new_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMPOSTNEXTPOINTUSERCHOOSE: {
          if ("layout/oa_hainan_item_post_next_point_user_choose_0".equals(tag)) {
            return new OaHainanItemPostNextPointUserChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_post_next_point_user_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMPOSTOPINNION: {
          if ("layout/oa_hainan_item_post_opinnion_0".equals(tag)) {
            return new OaHainanItemPostOpinnionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_post_opinnion is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMPOSTPROCESS: {
          if ("layout/oa_hainan_item_post_process_0".equals(tag)) {
            return new OaHainanItemPostProcessBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_post_process is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMROOM: {
          if ("layout/oa_hainan_item_room_0".equals(tag)) {
            return new OaHainanItemRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_room is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANITEMTIMELINE: {
          if ("layout/oa_hainan_item_timeline_0".equals(tag)) {
            return new OaHainanItemTimelineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_item_timeline is invalid. Received: " + tag);
        }
        // Ids 77 to 79, the main_simple activity, head and tail, are each bound from a single root
        // view here. The array form of getDataBinder further down binds none of this mapper's
        // layouts.
        case  LAYOUT_OAHAINANMAINSIMPLEACTIVITY: {
          if ("layout/oa_hainan_main_simple_activity_0".equals(tag)) {
            return new OaHainanMainSimpleActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_main_simple_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANMAINSIMPLEHEAD: {
          if ("layout/oa_hainan_main_simple_head_0".equals(tag)) {
            return new OaHainanMainSimpleHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_main_simple_head is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANMAINSIMPLETAIL: {
          if ("layout/oa_hainan_main_simple_tail_0".equals(tag)) {
            return new OaHainanMainSimpleTailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_main_simple_tail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANPENDFRAGMENTLIST: {
          if ("layout/oa_hainan_pend_fragment_list_0".equals(tag)) {
            return new OaHainanPendFragmentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_pend_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANPENDITEMPOSTLIST: {
          if ("layout/oa_hainan_pend_item_post_list_0".equals(tag)) {
            return new OaHainanPendItemPostListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_pend_item_post_list is invalid. Received: " + tag);
        }
        // punchcard_record_list (84) and punchcard_record_self_list (86) have different tags. Each
        // case rejects the other's views, even though both names describe record lists.
        case  LAYOUT_OAHAINANPUNCHCARDFRAGMENT: {
          if ("layout/oa_hainan_punchcard_fragment_0".equals(tag)) {
            return new OaHainanPunchcardFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_punchcard_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANPUNCHCARDRECORDITEM: {
          if ("layout/oa_hainan_punchcard_record_item_0".equals(tag)) {
            return new OaHainanPunchcardRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_punchcard_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANPUNCHCARDRECORDLIST: {
          if ("layout/oa_hainan_punchcard_record_list_0".equals(tag)) {
            return new OaHainanPunchcardRecordListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_punchcard_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANPUNCHCARDRECORDSELFITEM: {
          if ("layout/oa_hainan_punchcard_record_self_item_0".equals(tag)) {
            return new OaHainanPunchcardRecordSelfItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_punchcard_record_self_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANPUNCHCARDRECORDSELFLIST: {
          if ("layout/oa_hainan_punchcard_record_self_list_0".equals(tag)) {
            return new OaHainanPunchcardRecordSelfListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_punchcard_record_self_list is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANPUNCHCARDTABFRAGMENT: {
          if ("layout/oa_hainan_punchcard_tab_fragment_0".equals(tag)) {
            return new OaHainanPunchcardTabFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_punchcard_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANSCHEDULEFRAGMENTCALENDAR: {
          if ("layout/oa_hainan_schedule_fragment_calendar_0".equals(tag)) {
            return new OaHainanScheduleFragmentCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_schedule_fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANSCHEDULEFRAGMENTCREATE: {
          if ("layout/oa_hainan_schedule_fragment_create_0".equals(tag)) {
            return new OaHainanScheduleFragmentCreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_schedule_fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANSCHEDULEFRAGMENTDETAIL: {
          if ("layout/oa_hainan_schedule_fragment_detail_0".equals(tag)) {
            return new OaHainanScheduleFragmentDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_schedule_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANSCHEDULEITEM: {
          if ("layout/oa_hainan_schedule_item_0".equals(tag)) {
            return new OaHainanScheduleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_schedule_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANSCHEDULEVIEWCALENDAR: {
          if ("layout/oa_hainan_schedule_view_calendar_0".equals(tag)) {
            return new OaHainanScheduleViewCalendarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_schedule_view_calendar is invalid. Received: " + tag);
        }
        // oa_hainan_simple_budget_detail_fragment (93) opens the simple group in this switch. Ids
        // 93 to 100 of that group are built here, and 101 to 113 are built in createBindingForTag.
        case  LAYOUT_OAHAINANSIMPLEBUDGETDETAILFRAGMENT: {
          if ("layout/oa_hainan_simple_budget_detail_fragment_0".equals(tag)) {
            return new OaHainanSimpleBudgetDetailFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_simple_budget_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANSIMPLEDOCUMENTDETAILFRAGMENT: {
          if ("layout/oa_hainan_simple_document_detail_fragment_0".equals(tag)) {
            return new OaHainanSimpleDocumentDetailFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_simple_document_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANSIMPLEDOCUMENTINFOFRAGMENT: {
          if ("layout/oa_hainan_simple_document_info_fragment_0".equals(tag)) {
            return new OaHainanSimpleDocumentInfoFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_simple_document_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANSIMPLEDOCUMENTITEM: {
          if ("layout/oa_hainan_simple_document_item_0".equals(tag)) {
            return new OaHainanSimpleDocumentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_simple_document_item is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANSIMPLEDOCUMENTLISTFRAGMENT: {
          if ("layout/oa_hainan_simple_document_list_fragment_0".equals(tag)) {
            return new OaHainanSimpleDocumentListFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_simple_document_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANSIMPLEDOCUMENTTABACTIVITY: {
          if ("layout/oa_hainan_simple_document_tab_activity_0".equals(tag)) {
            return new OaHainanSimpleDocumentTabActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_simple_document_tab_activity is invalid. Received: " + tag);
        }
        // flow_next (99) and flow_node_item (100) are the last two simple layouts handled in this
        // switch. flow_node_list, at 101, is built in the helper even though it belongs to the
        // same group.
        case  LAYOUT_OAHAINANSIMPLEFLOWNEXT: {
          if ("layout/oa_hainan_simple_flow_next_0".equals(tag)) {
            return new OaHainanSimpleFlowNextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_simple_flow_next is invalid. Received: " + tag);
        }
        case  LAYOUT_OAHAINANSIMPLEFLOWNODEITEM: {
          if ("layout/oa_hainan_simple_flow_node_item_0".equals(tag)) {
            return new OaHainanSimpleFlowNodeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for oa_hainan_simple_flow_node_item is invalid. Received: " + tag);
        }
      }
      // ids above 100 are resolved by createBindingForTag
      return createBindingForTag(bindingComponent, view, localizedLayoutId, tag);
    }
    // Reached only when the layout id is not in layoutIds. On this path the view and its tag are
    // never inspected, and null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  /**
   * Form of the lookup that takes several root views. It binds none of this mapper's layouts:
   * after the tag check it returns null in every case. Only the first view is checked, and only
   * for a layout in layoutIds. Then, like the single-view method, an untagged view fails with
   * "view must have a tag".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The conditions are evaluated left to right and stop early. A null array is never indexed,
    // views[0] is read only when the array has at least one element, and an unknown layout id (0
    // from layoutIds) skips the tag read entirely.
    if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Whether or not the check above passed quietly, no binding object is created for an array of
    // views.
    return null;
  }

  /**
   * Reverse lookup from a tag to a layout id, so a caller holding only an inflated view can find
   * its layout and then call getDataBinder with that id. Example: layout/oa_hainan_item_room_0
   * gives R.layout.oa_hainan_item_room. The same name without _0, or any tag not in
   * InnerLayoutIdLookup, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here, since no null key is stored. The early
    // return reaches the same 0 without a map lookup.
    if (tag == null) {
      return 0;
    }
    // The Integer type matters: a missing key comes back as null, and unboxing that directly would
    // throw NullPointerException, so the next line tests it before converting.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is the "not found" answer, the same value layoutIds.get gives for an unknown layout, so
    // callers treat 0 alike from both lookups.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name through InnerBrLookup. For example, 14 gives "model" and 28
   * gives "title". Ids outside 0 to 42 are not stored; SparseArray.get then returns null, and this
   * method passes that null back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, filled in a fixed order, for a caller that gathers mappers
   * from several modules. No list is kept in this class, so changes a caller makes to the result
   * do not reach later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // First entry: the base-adapters mapper from the androidx data binding library, created afresh
    // on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvera.oa.hainan.DataBinderMapperImpl());
    result.add(new com.calvera.oa.hainan.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the 43 variable names, keyed 0 to 42, that convertBrIdToString reports. As a nested
   * class its static block runs on first use of the class, not when the outer mapper loads, so the
   * names are only filled in once a lookup needs them.
   */
  public static class InnerBrLookup {
    /**
     * Initial size 43 equals the number of puts in the block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 is "_all". The other names follow in character-code order, which is why "titlecolor",
      // with a lowercase c, comes after "titleRightSize", with an uppercase R. Names are returned
      // exactly as stored.
      sKeys.put(0, "_all");
      sKeys.put(1, "background");
      sKeys.put(2, "btnName");
      // The listener names (centerListener, fixedListener, leftListener, listener,
      // popupFixedListener, popupVariableListener, rightListener, variableListener) are separate
      // entries with separate ids. convertBrIdToString(12) returns plain "listener", not any of
      // the prefixed ones.
      sKeys.put(3, "centerListener");
      sKeys.put(4, "content");
      sKeys.put(5, "count");
      sKeys.put(6, "fixedListener");
      sKeys.put(7, "hideArrow");
      sKeys.put(8, "hint");
      sKeys.put(9, "isBottom");
      sKeys.put(10, "isTop");
      sKeys.put(11, "leftListener");
      sKeys.put(12, "listener");
      sKeys.put(13, "message");
      // Id 14, "model", sits between "message" at 13 and "money" at 15, following the character
      // order of the names.
      sKeys.put(14, "model");
      sKeys.put(15, "money");
      sKeys.put(16, "name");
      sKeys.put(17, "popupFixedListener");
      sKeys.put(18, "popupVariableListener");
      sKeys.put(19, "qrcodeStr");
      sKeys.put(20, "remark");
      sKeys.put(21, "rightListener");
      sKeys.put(22, "showCountersignOpinions");
      sKeys.put(23, "showCurrentUsers");
      sKeys.put(24, "showLeaderOpinions");
      sKeys.put(25, "showMsg");
      sKeys.put(26, "sort");
      sKeys.put(27, "standard");
      sKeys.put(28, "title");
      sKeys.put(29, "titleLeft");
      sKeys.put(30, "titleLeftDrawable");
      sKeys.put(31, "titleLeftDrawableDirection");
      sKeys.put(32, "titleLeftDrawablePadding");
      sKeys.put(33, "titleRight");
      sKeys.put(34, "titleRightColor");
      sKeys.put(35, "titleRightDrawable");
      sKeys.put(36, "titleRightDrawableDirection");
      sKeys.put(37, "titleRightDrawablePadding");
      sKeys.put(38, "titleRightSize");
      // Stored and returned as "titlecolor", all lowercase. Code comparing the result against
      // "titleColor" will not match, because the comparison is case-sensitive.
      sKeys.put(39, "titlecolor");
      sKeys.put(40, "toolunderlinehide");
      sKeys.put(41, "value");
      // Id 42 is the highest key. convertBrIdToString(43) or any larger id finds nothing and
      // returns null.
      sKeys.put(42, "variableListener");
    }
  }

  /**
   * Inverse of what the switch cases check: each tag string maps to the layout id whose case
   * accepts that tag. Like InnerBrLookup, it is filled on first use of the nested class, which
   * within this mapper is the first call to getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial size 133, the number of tags below. HashMap resizes by its load factor, so the size
     * given here is a starting size, not a limit.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(133);

    static {
      // Keys are the same literal strings the switch cases compare against. A tag that getLayoutId
      // resolves is therefore one that the case for the returned id accepts, and a change to a
      // case's string must be repeated here.
      sKeys.put("layout/bind_base_activity_toolbar_search_tab_0", com.calvera.oa.hainan.R.layout.bind_base_activity_toolbar_search_tab);
      sKeys.put("layout/bind_base_toolbar_search_history_tab_0", com.calvera.oa.hainan.R.layout.bind_base_toolbar_search_history_tab);
      sKeys.put("layout/bind_base_toolbar_search_tab_0", com.calvera.oa.hainan.R.layout.bind_base_toolbar_search_tab);
      sKeys.put("layout/dialog_common_0", com.calvera.oa.hainan.R.layout.dialog_common);
      sKeys.put("layout/dialog_oa_leave_type_item_0", com.calvera.oa.hainan.R.layout.dialog_oa_leave_type_item);
      sKeys.put("layout/dialog_oa_leave_type_recyc_0", com.calvera.oa.hainan.R.layout.dialog_oa_leave_type_recyc);
      sKeys.put("layout/dialog_oa_meeting_type_item_0", com.calvera.oa.hainan.R.layout.dialog_oa_meeting_type_item);
      sKeys.put("layout/dialog_oa_meeting_type_recyc_0", com.calvera.oa.hainan.R.layout.dialog_oa_meeting_type_recyc);
      sKeys.put("layout/dialog_oa_plan_meeting_type_item_0", com.calvera.oa.hainan.R.layout.dialog_oa_plan_meeting_type_item);
      sKeys.put("layout/dialog_oa_plan_meeting_type_recyc_0", com.calvera.oa.hainan.R.layout.dialog_oa_plan_meeting_type_recyc);
      // Round trip: layout/dialog_oa_safety_patrol_type_item_0 gives
      // R.layout.dialog_oa_safety_patrol_type_item. getDataBinder turns that into 11, whose case
      // builds DialogOaMelleLiaTypeItemBindingImpl.
      sKeys.put("layout/dialog_oa_safety_patrol_type_item_0", com.calvera.oa.hainan.R.layout.dialog_oa_safety_patrol_type_item);
      sKeys.put("layout/dialog_oa_safety_patrol_type_recyc_0", com.calvera.oa.hainan.R.layout.dialog_oa_safety_patrol_type_recyc);
      sKeys.put("layout/oa_hainan_activity_flownode_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_flownode);
      sKeys.put("layout/oa_hainan_activity_flowstaff_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_flowstaff);
      sKeys.put("layout/oa_hainan_activity_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_list);
      sKeys.put("layout/oa_hainan_activity_official_bussiness_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_official_bussiness);
      sKeys.put("layout/oa_hainan_activity_official_bussiness_item_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_official_bussiness_item);
      sKeys.put("layout/oa_hainan_activity_official_bussiness_main_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_official_bussiness_main);
      sKeys.put("layout/oa_hainan_activity_post_and_gain_main_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_post_and_gain_main);
      sKeys.put("layout/oa_hainan_activity_post_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_post_detail);
      sKeys.put("layout/oa_hainan_activity_post_get_number_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_post_get_number);
      sKeys.put("layout/oa_hainan_activity_post_info_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_post_info);
      sKeys.put("layout/oa_hainan_activity_post_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_post_list);
      sKeys.put("layout/oa_hainan_activity_post_main_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_post_main);
      sKeys.put("layout/oa_hainan_activity_post_new_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_post_new_list);
      sKeys.put("layout/oa_hainan_activity_post_next_point_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_post_next_point);
      sKeys.put("layout/oa_hainan_activity_post_next_point_user_choose_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_post_next_point_user_choose);
      sKeys.put("layout/oa_hainan_activity_post_opinion_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_post_opinion);
      sKeys.put("layout/oa_hainan_activity_post_process_0", com.calvera.oa.hainan.R.layout.oa_hainan_activity_post_process);
      sKeys.put("layout/oa_hainan_dialog_choose_file_0", com.calvera.oa.hainan.R.layout.oa_hainan_dialog_choose_file);
      sKeys.put("layout/oa_hainan_fragment_agenda_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_agenda_detail);
      sKeys.put("layout/oa_hainan_fragment_ask_leave_container_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_ask_leave_container);
      sKeys.put("layout/oa_hainan_fragment_ask_leave_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_ask_leave_detail);
      sKeys.put("layout/oa_hainan_fragment_audit_opinion_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_audit_opinion_list);
      sKeys.put("layout/oa_hainan_fragment_budget_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_budget_detail);
      sKeys.put("layout/oa_hainan_fragment_budget_in_out_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_budget_in_out_detail);
      sKeys.put("layout/oa_hainan_fragment_budget_info_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_budget_info);
      sKeys.put("layout/oa_hainan_fragment_budget_item_label_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_budget_item_label);
      sKeys.put("layout/oa_hainan_fragment_budget_item_more_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_budget_item_more);
      sKeys.put("layout/oa_hainan_fragment_budget_item_simple_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_budget_item_simple);
      sKeys.put("layout/oa_hainan_fragment_contract_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_contract_detail);
      sKeys.put("layout/oa_hainan_fragment_contract_info_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_contract_info);
      sKeys.put("layout/oa_hainan_fragment_contract_item_multiline_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_contract_item_multiline);
      sKeys.put("layout/oa_hainan_fragment_contract_item_simple_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_contract_item_simple);
      sKeys.put("layout/oa_hainan_fragment_driver_selector_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_driver_selector);
      sKeys.put("layout/oa_hainan_fragment_main_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_main);
      sKeys.put("layout/oa_hainan_fragment_next_service_condition_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_next_service_condition);
      sKeys.put("layout/oa_hainan_fragment_offical_cars_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_offical_cars_detail);
      sKeys.put("layout/oa_hainan_fragment_overtime_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_overtime_detail);
      sKeys.put("layout/oa_hainan_fragment_post_new_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_post_new_list);
      sKeys.put("layout/oa_hainan_fragment_rent_car_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_rent_car_detail);
      sKeys.put("layout/oa_hainan_fragment_reserve_assets_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_reserve_assets_detail);
      sKeys.put("layout/oa_hainan_fragment_reserve_assets_details_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_reserve_assets_details_list);
      sKeys.put("layout/oa_hainan_fragment_reserve_assets_details_list_item_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_reserve_assets_details_list_item);
      sKeys.put("layout/oa_hainan_fragment_reserve_assets_old_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_reserve_assets_old_detail);
      sKeys.put("layout/oa_hainan_fragment_reserve_assets_old_in_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_reserve_assets_old_in);
      sKeys.put("layout/oa_hainan_fragment_reserve_conf_room_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_reserve_conf_room_detail);
      sKeys.put("layout/oa_hainan_fragment_security_patrol_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_security_patrol_detail);
      sKeys.put("layout/oa_hainan_fragment_timeline_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_timeline_list);
      sKeys.put("layout/oa_hainan_fragment_trip_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_fragment_trip_detail);
      sKeys.put("layout/oa_hainan_item_audit_opinion_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_audit_opinion);
      sKeys.put("layout/oa_hainan_item_big_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_big);
      sKeys.put("layout/oa_hainan_item_del_next_point_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_del_next_point);
      sKeys.put("layout/oa_hainan_item_del_next_point_gone_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_del_next_point_gone);
      sKeys.put("layout/oa_hainan_item_document_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_document);
      sKeys.put("layout/oa_hainan_item_flownode_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_flownode);
      sKeys.put("layout/oa_hainan_item_flowstaff_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_flowstaff);
      sKeys.put("layout/oa_hainan_item_normal_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_normal);
      sKeys.put("layout/oa_hainan_item_post_inner_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_post_inner_list);
      sKeys.put("layout/oa_hainan_item_post_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_post_list);
      sKeys.put("layout/oa_hainan_item_post_new_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_post_new_list);
      sKeys.put("layout/oa_hainan_item_post_next_point_user_choose_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_post_next_point_user_choose);
      // The key keeps the same spelling as the file name, the constant and the case tag, so lookup
      // and switch agree character for character.
      sKeys.put("layout/oa_hainan_item_post_opinnion_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_post_opinnion);
      sKeys.put("layout/oa_hainan_item_post_process_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_post_process);
      sKeys.put("layout/oa_hainan_item_room_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_room);
      sKeys.put("layout/oa_hainan_item_timeline_0", com.calvera.oa.hainan.R.layout.oa_hainan_item_timeline);
      sKeys.put("layout/oa_hainan_main_simple_activity_0", com.calvera.oa.hainan.R.layout.oa_hainan_main_simple_activity);
      sKeys.put("layout/oa_hainan_main_simple_head_0", com.calvera.oa.hainan.R.layout.oa_hainan_main_simple_head);
      sKeys.put("layout/oa_hainan_main_simple_tail_0", com.calvera.oa.hainan.R.layout.oa_hainan_main_simple_tail);
      sKeys.put("layout/oa_hainan_pend_fragment_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_pend_fragment_list);
      sKeys.put("layout/oa_hainan_pend_item_post_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_pend_item_post_list);
      sKeys.put("layout/oa_hainan_punchcard_fragment_0", com.calvera.oa.hainan.R.layout.oa_hainan_punchcard_fragment);
      sKeys.put("layout/oa_hainan_punchcard_record_item_0", com.calvera.oa.hainan.R.layout.oa_hainan_punchcard_record_item);
      sKeys.put("layout/oa_hainan_punchcard_record_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_punchcard_record_list);
      sKeys.put("layout/oa_hainan_punchcard_record_self_item_0", com.calvera.oa.hainan.R.layout.oa_hainan_punchcard_record_self_item);
      sKeys.put("layout/oa_hainan_punchcard_record_self_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_punchcard_record_self_list);
      sKeys.put("layout/oa_hainan_punchcard_tab_fragment_0", com.calvera.oa.hainan.R.layout.oa_hainan_punchcard_tab_fragment);
      sKeys.put("layout/oa_hainan_schedule_fragment_calendar_0", com.calvera.oa.hainan.R.layout.oa_hainan_schedule_fragment_calendar);
      sKeys.put("layout/oa_hainan_schedule_fragment_create_0", com.calvera.oa.hainan.R.layout.oa_hainan_schedule_fragment_create);
      sKeys.put("layout/oa_hainan_schedule_fragment_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_schedule_fragment_detail);
      sKeys.put("layout/oa_hainan_schedule_item_0", com.calvera.oa.hainan.R.layout.oa_hainan_schedule_item);
      sKeys.put("layout/oa_hainan_schedule_view_calendar_0", com.calvera.oa.hainan.R.layout.oa_hainan_schedule_view_calendar);
      sKeys.put("layout/oa_hainan_simple_budget_detail_fragment_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_budget_detail_fragment);
      sKeys.put("layout/oa_hainan_simple_document_detail_fragment_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_document_detail_fragment);
      sKeys.put("layout/oa_hainan_simple_document_info_fragment_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_document_info_fragment);
      sKeys.put("layout/oa_hainan_simple_document_item_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_document_item);
      sKeys.put("layout/oa_hainan_simple_document_list_fragment_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_document_list_fragment);
      sKeys.put("layout/oa_hainan_simple_document_tab_activity_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_document_tab_activity);
      sKeys.put("layout/oa_hainan_simple_flow_next_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_flow_next);
      sKeys.put("layout/oa_hainan_simple_flow_node_item_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_flow_node_item);
      sKeys.put("layout/oa_hainan_simple_flow_node_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_flow_node_list);
      sKeys.put("layout/oa_hainan_simple_flow_person_item_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_flow_person_item);
      sKeys.put("layout/oa_hainan_simple_flow_person_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_flow_person_list);
      sKeys.put("layout/oa_hainan_simple_fragment_budget_in_out_detail_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_fragment_budget_in_out_detail);
      sKeys.put("layout/oa_hainan_simple_fragment_budget_info_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_fragment_budget_info);
      sKeys.put("layout/oa_hainan_simple_fragment_budget_item_label_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_fragment_budget_item_label);
      sKeys.put("layout/oa_hainan_simple_fragment_budget_item_more_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_fragment_budget_item_more);
      sKeys.put("layout/oa_hainan_simple_fragment_budget_item_simple_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_fragment_budget_item_simple);
      sKeys.put("layout/oa_hainan_simple_next_person_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_next_person);
      sKeys.put("layout/oa_hainan_simple_remark_edit_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_remark_edit);
      sKeys.put("layout/oa_hainan_simple_remark_edit_template_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_remark_edit_template);
      sKeys.put("layout/oa_hainan_simple_remark_item_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_remark_item);
      sKeys.put("layout/oa_hainan_simple_remark_node_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_simple_remark_node_list);
      sKeys.put("layout/oa_hainan_trip_person_item_0", com.calvera.oa.hainan.R.layout.oa_hainan_trip_person_item);
      sKeys.put("layout/oa_hainan_trip_person_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_trip_person_list);
      sKeys.put("layout/oa_hainan_trip_person_selected_item_0", com.calvera.oa.hainan.R.layout.oa_hainan_trip_person_selected_item);
      sKeys.put("layout/oa_hainan_trip_person_selected_list_0", com.calvera.oa.hainan.R.layout.oa_hainan_trip_person_selected_list);
      // The yancheng tags start here. Each resolves to an id that getDataBinder maps into 118 to
      // 133 and passes to createBindingForTag.
      sKeys.put("layout/oa_yancheng_document_detail_fragment_0", com.calvera.oa.hainan.R.layout.oa_yancheng_document_detail_fragment);
      sKeys.put("layout/oa_yancheng_document_info_fragment_0", com.calvera.oa.hainan.R.layout.oa_yancheng_document_info_fragment);
      sKeys.put("layout/oa_yancheng_document_item_0", com.calvera.oa.hainan.R.layout.oa_yancheng_document_item);
      sKeys.put("layout/oa_yancheng_document_list_fragment_0", com.calvera.oa.hainan.R.layout.oa_yancheng_document_list_fragment);
      sKeys.put("layout/oa_yancheng_document_tab_activity_0", com.calvera.oa.hainan.R.layout.oa_yancheng_document_tab_activity);
      sKeys.put("layout/oa_yancheng_flow_next_0", com.calvera.oa.hainan.R.layout.oa_yancheng_flow_next);
      sKeys.put("layout/oa_yancheng_flow_node_item_0", com.calvera.oa.hainan.R.layout.oa_yancheng_flow_node_item);
      sKeys.put("layout/oa_yancheng_flow_node_list_0", com.calvera.oa.hainan.R.layout.oa_yancheng_flow_node_list);
      sKeys.put("layout/oa_yancheng_flow_person_item_0", com.calvera.oa.hainan.R.layout.oa_yancheng_flow_person_item);
      sKeys.put("layout/oa_yancheng_flow_person_list_0", com.calvera.oa.hainan.R.layout.oa_yancheng_flow_person_list);
      sKeys.put("layout/oa_yancheng_main_fragment_0", com.calvera.oa.hainan.R.layout.oa_yancheng_main_fragment);
      sKeys.put("layout/oa_yancheng_next_person_0", com.calvera.oa.hainan.R.layout.oa_yancheng_next_person);
      sKeys.put("layout/oa_yancheng_remark_edit_0", com.calvera.oa.hainan.R.layout.oa_yancheng_remark_edit);
      sKeys.put("layout/oa_yancheng_remark_edit_template_0", com.calvera.oa.hainan.R.layout.oa_yancheng_remark_edit_template);
      sKeys.put("layout/oa_yancheng_remark_item_0", com.calvera.oa.hainan.R.layout.oa_yancheng_remark_item);
      // Last of 133 tags, one for each layout in layoutIds, so every layout this mapper binds can
      // also be found again from its tag.
      sKeys.put("layout/oa_yancheng_remark_node_list_0", com.calvera.oa.hainan.R.layout.oa_yancheng_remark_node_list);
    }
  }
}
