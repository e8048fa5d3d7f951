/*
 * Collects the data-binding mappers of the app's modules and answers layout-id and
 * binding-variable-id lookups for this package. collectDependencies builds a fresh list of 24
 * module mappers on every call. Both getDataBinder overloads consult viewTagRequired only to throw
 * when a flagged layout's view has no tag, and they otherwise return null, so this mapper binds no
 * layout itself. getLayoutId and convertBrIdToString read static tables held in two nested holder
 * classes. Each holder fills its table in a static initializer the first time it is accessed.
 */
package com.calvera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id; a value above 0 marks a layout whose root view needs a tag.
   * SparseIntArray.get returns 0 for absent keys, and this class adds no entries, so as built the
   * tag checks in getDataBinder never fire.
   */
  public static final SparseIntArray viewTagRequired = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 24 equals the number of mappers added below; keep the two in step when adding or
    // removing a module, or the list regrows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    // The list and the mapper instances are new on every call, and their order is the order of the
    // adds below, with the base-adapters mapper first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvera.baselibrary.DataBinderMapperImpl());
    result.add(new com.calvera.baseresource.DataBinderMapperImpl());
    result.add(new com.calvera.certificate.DataBinderMapperImpl());
    result.add(new com.calvera.chequer.DataBinderMapperImpl());
    result.add(new com.calvera.cmpt.pay.DataBinderMapperImpl());
    result.add(new com.calvera.conference.DataBinderMapperImpl());
    result.add(new com.calvera.conferencework.DataBinderMapperImpl());
    result.add(new com.calvera.doctor.DataBinderMapperImpl());
    result.add(new com.calvera.edu.DataBinderMapperImpl());
    result.add(new com.calvera.exam.DataBinderMapperImpl());
    result.add(new com.calvera.examapply.DataBinderMapperImpl());
    result.add(new com.calvera.home.DataBinderMapperImpl());
    result.add(new com.calvera.valrerix.DataBinderMapperImpl());
    result.add(new com.calvera.identificationningxia.DataBinderMapperImpl());
    result.add(new com.calvera.knowledge.DataBinderMapperImpl());
    result.add(new com.calvera.learning.DataBinderMapperImpl());
    result.add(new com.calvera.medicine.nanjing.DataBinderMapperImpl());
    result.add(new com.calvera.membership.DataBinderMapperImpl());
    result.add(new com.calvera.oa.hainan.DataBinderMapperImpl());
    result.add(new com.calvera.paper.DataBinderMapperImpl());
    result.add(new com.calvera.plesson.DataBinderMapperImpl());
    result.add(new com.calvera.setting.DataBinderMapperImpl());
    result.add(new com.calvera.vote.hainan.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown layout id reads as 0 and skips the check. With a positive entry, an untagged view
    // throws, while a tagged one still falls through to null, as does every other layout.
    if((viewTagRequired.get(layoutId)>0)) {
      if(view.getTag()==null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null here, before views[0] is read, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view is checked for a tag; the other views in the array are not inspected.
    if((viewTagRequired.get(layoutId)>0)) {
      if(views[0].getTag()==null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so the lookup alone would also give 0. The early return reaches
    // that result without touching LayoutIdMap, so the class is not initialized.
    if (tag == null) {
      return 0;
    }
    // Unboxing a missing entry would throw, so null maps to 0. layoutIds receives no entries here,
    // so every tag currently yields 0.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes BrIdMap and fills all 159 names. Ids 0 to 158 resolve, for
    // example 51 to "item" and 0 to "_all". SparseArray.get returns null for any other id, such as
    // -1 or 159.
    return BrIdMap.brNames.get(localId);
  }

  /**
   * Holder class whose static block runs once, on the first access to layoutIds. The JVM performs
   * class initialization a single time even when several threads reach it at once.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;

    static {
      // The map is created with capacity 0 and stays empty. The field is final, but the map itself
      // remains mutable.
      layoutIds = new HashMap<String, Integer>(0);
    }
  }

  /**
   * Holds binding-variable names indexed by id and, like LayoutIdMap, is initialized on the first
   * access to its field.
   */
  public static class BrIdMap {
    public static final SparseArray<String> brNames;

    static {
      // Capacity 159 matches the puts below, which cover ids 0 through 158 with no gaps, so the
      // backing arrays never need to grow.
      brNames = new SparseArray<String>(159);
      // Keys are added in ascending order, so each put lands after the current last key and no
      // earlier entry has to shift.
      brNames.put(0, "_all");
      brNames.put(1, "IDNumber");
      brNames.put(2, "approval");
      brNames.put(3, "background");
      brNames.put(4, "btnName");
      brNames.put(5, "canApply");
      brNames.put(6, "canBalanceChannel");
      brNames.put(7, "canEnd");
      brNames.put(8, "canMarksChannel");
      brNames.put(9, "canPauseStart");
      brNames.put(10, "canShowAdmissionTicket");
      brNames.put(11, "canShowPass");
      brNames.put(12, "canShowProgress");
      brNames.put(13, "canStart");
      brNames.put(14, "cardType");
      brNames.put(15, "cardTypeStr");
      brNames.put(16, "centerListener");
      brNames.put(17, "content");
      brNames.put(18, "count");
      brNames.put(19, "data");
      brNames.put(20, "date");
      brNames.put(21, "dateStr");
      brNames.put(22, "editable");
      brNames.put(23, "educationStr");
      brNames.put(24, "error");
      brNames.put(25, "examQualifiedBoolean");
      brNames.put(26, "fixedListener");
      brNames.put(27, "gender");
      brNames.put(28, "genderStr");
      brNames.put(29, "hasAlipayChannel");
      brNames.put(30, "hasBalanceChannel");
      brNames.put(31, "hasBalancePrice");
      brNames.put(32, "hasMarksChannel");
      brNames.put(33, "hasMarksPrice");
      brNames.put(34, "hasOfflinepayChannel");
      brNames.put(35, "hasQualificationStr");
      brNames.put(36, "hasWxpayChannel");
      brNames.put(37, "hideArrow");
      brNames.put(38, "hideTop");
      brNames.put(39, "hint");
      brNames.put(40, "imageUrl");
      brNames.put(41, "img");
      brNames.put(42, "imgListener");
      brNames.put(43, "imgRowModel");
      brNames.put(44, "isBottom");
      brNames.put(45, "isFirst");
      brNames.put(46, "isLast");
      brNames.put(47, "isLastItem");
      brNames.put(48, "isNormalDivider");
      brNames.put(49, "isNormalItem");
      brNames.put(50, "isTop");
      brNames.put(51, "item");
      brNames.put(52, "leftListener");
      brNames.put(53, "listence");
      brNames.put(54, "listener");
      brNames.put(55, "liveStatusStr");
      brNames.put(56, "mainModel");
      brNames.put(57, "makeupCount");
      brNames.put(58, "message");
      brNames.put(59, "model");
      brNames.put(60, "money");
      brNames.put(61, "msgSubjectStr");
      brNames.put(62, "multiSelection");
      brNames.put(63, "name");
      brNames.put(64, "noDataListener");
      brNames.put(65, "noDataModel");
      brNames.put(66, "organization");
      brNames.put(67, "otherStr");
      brNames.put(68, "parentVM");
      brNames.put(69, "pause");
      brNames.put(70, "person");
      brNames.put(71, "personnelNatureStr");
      brNames.put(72, "popupFixedListener");
      brNames.put(73, "popupVariableListener");
      brNames.put(74, "position");
      brNames.put(75, "projectName");
      brNames.put(76, "qrcodeStr");
      brNames.put(77, "remark");
      brNames.put(78, "rightListener");
      brNames.put(79, "score");
      brNames.put(80, "secondInfo");
      brNames.put(81, "showActiveServiceMilitary");
      brNames.put(82, "showApplyNum");
      brNames.put(83, "showArrow");
      brNames.put(84, "showAssistDoctorPracticeRegister");
      brNames.put(85, "showAssistDoctorQualification");
      brNames.put(86, "showBranch");
      brNames.put(87, "showCertificateDate");
      brNames.put(88, "showCertificateEndDate");
      brNames.put(89, "showComment");
      brNames.put(90, "showCompany");
      brNames.put(91, "showCompanyExam");
      brNames.put(92, "showCountersignOpinions");
      brNames.put(93, "showCountry");
      brNames.put(94, "showCurrentQualification");
      brNames.put(95, "showCurrentUsers");
      brNames.put(96, "showDoctorQualification");
      brNames.put(97, "showEntryForm");
      brNames.put(98, "showExamCode");
      brNames.put(99, "showExamInfo");
      brNames.put(100, "showExamLevel");
      brNames.put(101, "showExamMajor");
      brNames.put(102, "showExamProject");
      brNames.put(103, "showExamType");
      brNames.put(104, "showFreeServicePrice");
      brNames.put(105, "showGraduate");
      brNames.put(106, "showGraduateNumber");
      brNames.put(107, "showGraduateOrProve");
      brNames.put(108, "showHire");
      brNames.put(109, "showIDCardBack");
      brNames.put(110, "showIDCardFront");
      brNames.put(111, "showLeaderOpinions");
      brNames.put(112, "showMajor");
      brNames.put(113, "showMajorCode");
      brNames.put(114, "showMsg");
      brNames.put(115, "showPlaceHolder");
      brNames.put(116, "showPracticeAssistDoctorNumber");
      brNames.put(117, "showPracticeAssistDoctorRegisterDate");
      brNames.put(118, "showPracticeAssistQualificationDate");
      brNames.put(119, "showPracticeAssistQualificationNumber");
      brNames.put(120, "showPracticeRegister");
      brNames.put(121, "showPromise");
      brNames.put(122, "showQualification");
      brNames.put(123, "showQualificationDate");
      brNames.put(124, "showStatusCanceled");
      brNames.put(125, "showStatusFailed");
      brNames.put(126, "showStatusSuccess");
      brNames.put(127, "showStatusWait");
      brNames.put(128, "showStudyStyle");
      brNames.put(129, "showVipLabel");
      brNames.put(130, "sort");
      brNames.put(131, "standard");
      brNames.put(132, "starSuffix");
      brNames.put(133, "statusBoolean");
      brNames.put(134, "statusString");
      brNames.put(135, "stepFirst");
      brNames.put(136, "stepSecond");
      brNames.put(137, "subjectStr");
      brNames.put(138, "title");
      brNames.put(139, "titleLeft");
      brNames.put(140, "titleLeftDrawable");
      brNames.put(141, "titleLeftDrawableDirection");
      brNames.put(142, "titleLeftDrawablePadding");
      brNames.put(143, "titleRight");
      brNames.put(144, "titleRightColor");
      brNames.put(145, "titleRightDrawable");
      brNames.put(146, "titleRightDrawableDirection");
      brNames.put(147, "titleRightDrawablePadding");
      brNames.put(148, "titleRightSize");
      brNames.put(149, "titlecolor");
      brNames.put(150, "toolBarListener");
      brNames.put(151, "toolBarModel");
      brNames.put(152, "toolbarTitle");
      brNames.put(153, "toolunderlinehide");
      brNames.put(154, "tuitionFee");
      brNames.put(155, "value");
      brNames.put(156, "variableListener");
      brNames.put(157, "votingName");
      // 158 is the highest id; convertBrIdToString returns null for anything above it.
      brNames.put(158, "year");
    }
  }
}
