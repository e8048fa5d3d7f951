/*
 * Wraps one form field description from an AuthFieldDTO into observable label, required flag, tip
 * and value holders for an application form. The constructor also picks two keys for the field:
 * the key its value is sent under and the key its shown text is read from, which differ for a few
 * fields. Fixed lists name the fields that belong to the basic information section, the ones in it
 * that are filled in, and the fields of the personal introduction section.
 */
package com.calvera.membership.ui.member.apply;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.model.common.AuthFieldDTO;

import java.util.Arrays;
import java.util.List;

public class MemberApplyItemVM extends ViewModel {

    /**
     * 基本信息具体包括哪些API提供的字段
     */
    public List<String> allFields =  Arrays.asList("memberCertificateNumber","idNumber","email","birthday","mobile","nativePlace","gender","titleName"
            ,"administrativeOfficeName","joinDate","age","branchNameWithSelect","belongAreaKey","nursePracticingCertificateNumber","icNumber","professionName"
            ,"education","workPhone","society","politicalId","nation","workerType","memberBranchId","school","unitName","paymentPeriodId"
            ,"professionalTitle","provincialMedicalAssociationServed","technicalTitle","name","homePhone","deadline","specialtyBranchIds","postCode","graduationDate");
    /**
     * 基本信息里需要填写的字段
     */
    public List<String> requiredFields=  Arrays.asList("memberCertificateNumber","idNumber","email","mobile","age"
            ,"nursePracticingCertificateNumber","icNumber","workPhone","school","name","homePhone","postCode");
    /**
     * 个人介绍包含哪些字段
     */
    public List<String> profileFields =  Arrays.asList("administrativeTitle","address","foreignLanguageLevel","cppcc","graduateSupervisor","educationalBackground"
            ,"workExperience","provincialMedicalAssociationPosition","associationPositions","searchAchievementAndPapers","unitAddress","resume","skillIntro","academicAchievement");

    /**
     * 标签
     */
    public Object tag = null;

    /**
     * 提示词
     */
    public String hint = null;
    /**
     * 用途信息
     */
    public  final String requestKey;
    /**
     * For fields that have both an id and a readable name, this points at the name, so the form
     * can show text while requestKey carries the id.
     */
    public  final String displayKey;
    /**
     * Keeps the tip given at construction, so it survives later changes to tipData and can serve
     * as the fallback in getDisplayTip.
     */
    public  final String tip;
    /**
     * 内容信息
     */
    public final MutableLiveData<String> valueData = new MutableLiveData<>();
    /**
     * 标签文字
     */
    public final MutableLiveData<String> labelData = new MutableLiveData<>();
    /**
     * 是否必填
     */
    public final MutableLiveData<Boolean> essentialData = new MutableLiveData<>();
    /**
     * 子标题
     */
    public final MutableLiveData<String> tipData = new MutableLiveData<>();
    /**
     * 是否可选
     */
    public final MutableLiveData<Boolean> enabledData = new MutableLiveData<>();

    /**
     * 原始数据
     */
    public AuthFieldDTO fieldDto ;

    /**
     * fieldDto must not be null, because it is read at once. Every branch below assigns both final
     * keys exactly once.
     */
    public MemberApplyItemVM(AuthFieldDTO fieldDto) {
        this.fieldDto = fieldDto;
        String fieldNameKey = fieldDto.getFieldNameKey();
        labelData.setValue(fieldDto.getFieldNameValue());
        essentialData.setValue(fieldDto.getEssential());
        tipData.setValue(fieldDto.getTip());
        tip = fieldDto.getTip();
        // TextUtils.equals treats null safely, so a null key falls through to the last branch with
        // both keys null. For example, "unitName" is sent under "hospitalId" but shown from
        // "unitName", while "specialtyBranchIds" keeps its request key and is shown from
        // "specialtyBranchNames".
        if (TextUtils.equals (fieldNameKey,"politicalId")){
           requestKey = fieldNameKey;
           displayKey = "political";
       } else if (TextUtils.equals (fieldNameKey,"unitName")){
            requestKey = "hospitalId";
            displayKey = "unitName";
        } else if (TextUtils.equals (fieldNameKey,"titileImageId")){
            requestKey = "image";
            displayKey = "image";
        } else if (TextUtils.equals (fieldNameKey,"specialtyBranchIds")){
            requestKey = fieldNameKey;
            displayKey = "specialtyBranchNames";
        } else if (TextUtils.equals (fieldNameKey,"branchNameWithSelect")){
            requestKey = fieldNameKey;
            displayKey = "branchNameWithSelectStr";
        } else if (TextUtils.equals (fieldNameKey,"paymentPeriodId")){
            requestKey = fieldNameKey;
            displayKey = "paymentPeriodName";
        } else if (TextUtils.equals (fieldNameKey,"belongAreaKey")){
            requestKey = fieldNameKey;
            displayKey = "belongAreaValue";
        } else {
            requestKey = fieldNameKey;
            displayKey = fieldNameKey;
        }
    }

    /**
     * 获取子标题
     */
    public String getDisplayTip() {
        String tipValue = this.tipData.getValue();
        // Falls back to the constructor tip when tipData is null or blank. For instance, tipData
        // set to "  " returns the original tip.
        if (tipValue == null || tipValue.trim().isEmpty()) {
            return this.tip;  // 使用初始的tip
        }
        return tipValue;
    }

    /**
     * Reports a selected item back to whoever holds the callback.
     */
    public interface ItemCallback {
        void onItemSelected(MemberApplyItemVM item);
    }
}
