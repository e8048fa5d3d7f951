/*
 * Holds one expert application record, made up of its form, submission time, agency id and
 * submitted info map, and turns single entries of that map into display pairs. getInfoV looks up
 * one key and returns a V carrying both the text to show and a value converted for editing, so
 * callers read valueText for labels and value for form state. The info map has to be set before
 * getInfoV is useful; with no map or no entry for the key it returns empty text and a null value.
 */
package com.calvera.identificationningxia.model.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import app.core.base.util.json.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 专家申请记录
 */
public class ExpertApplyRecord extends ExpertApplyStatusDTO {

    /**
     * 申请表信息
     */
    private ApprovalForm approvalForm;
    /**
     * 申请时间
     */
    private Date createDate;

    /**
     * 申请所填信息
     */
    private Map<String, Object> info;
    private String operatingAgencyId;

    public ApprovalForm getApprovalForm() {
        return approvalForm;
    }

    public Date getCreateDate() {
        return createDate;
    }


    public Map<String, Object> getInfo() {
        return info;
    }

    @NonNull
    public V getInfoV(@NonNull String key) {
        String value = "";
        Object obj = null;
        if(info == null||info.get(key) == null){
            return new V("", null);
        }
        obj = info.get(key);
        switch (key) {
            case "gender":
                // Only the exact strings "male" and "female" get a label; any other string leaves
                // the text empty but keeps the raw string as the value.
                String gender = (String) obj;
                if(TextUtils.equals(gender, "male")){
                    value = "男";
                } else if(TextUtils.equals(gender, "female")){
                    value = "女";
                }
                break;
            case "idCardImages":
            case "highestTechnicalTitleImages":
            case "professionImages":
                if(obj == null) {
                    obj = new ArrayList<Image>();
                    break;
                }
                // Serializes the stored object to JSON and parses it back as Image entries, so
                // maps decoded from the server become typed Image objects.
                obj = JsonUtils.parseList(JsonUtils.toJson(obj), Image.class);
                break;
            case "hasAccreditation":
            case "graduateTeacher":
            case "hasJoind":
                // Text is set only for real Boolean values; a string such as "true" leaves the
                // text empty while the raw object is still returned.
                if(obj instanceof Boolean){
                    boolean isGraduate = (boolean) obj;
                    if(isGraduate){
                        value = "是";
                    } else {
                        value = "否";
                    }
                }
                break;
            case "majorIds":
                // The text shows the names stored under "majorNames", while the value is rebuilt
                // from the stored comma list, so "3,7" becomes a list of "3" and "7".
                if(info.get("majorNames") != null) {
                    value = (String) info.get("majorNames");
                }
                if(obj != null) {
                    List<String> mids = Arrays.asList(((String) obj).split(","));
                    obj = mids;
                }
                break;
            case "graduateTeacherChoose":
                // 不提供显示文本
                value = null;
                break;
            case "nationKey":
                // Each "...Key" case keeps the stored key as the value and shows the name stored
                // under the same key without the "Key" suffix; if that name is missing the text
                // stays empty.
                if(info.get("nation") != null) {
                    value = (String) info.get("nation");
                }
                break;
            case "degreeKey":
                if(info.get("degree") != null) {
                    value = (String) info.get("degree");
                }
                break;
            case "highestTechnicalTitleKey":
                if(info.get("highestTechnicalTitle") != null) {
                    value = (String) info.get("highestTechnicalTitle");
                }
                break;
            case "highestEducationKey":
                if(info.get("highestEducation") != null) {
                    value = (String) info.get("highestEducation");
                }
                break;
            case "professionKey":
                if(info.get("profession") != null) {
                    value = (String) info.get("profession");
                }
                break;
            case "partyKey":
                if(info.get("party") != null) {
                    value = (String) info.get("party");
                }
                break;
            case "technicalTitleGetDate":
                // Stored timestamps carry a time of day; reformatting drops it so only the
                // year-month-day part is shown, and the value becomes the parsed Date.
                SimpleDateFormat fromDmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat toDmt = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    String dateStr = (String)obj;
                    obj = fromDmt.parse(dateStr);
                    value = toDmt.format(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the string does not match the pattern or the entry is not a String, the
                    // value is cleared to null and the text stays empty.
                    obj = null;
                }
                break;
            case "unitId":
                // The unit is kept by id as the value; the text comes from the "unitName" entry.
                if(info.get("unitName") != null) {
                    value = (String) info.get("unitName");
                }
                break;
            default:
                value = (String)obj;
                break;
        }
        return new V(value, obj);
    }

    public String getOperatingAgencyId() {
        return operatingAgencyId;
    }

    public void setApprovalForm(ApprovalForm approvalForm) {
        this.approvalForm = approvalForm;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setInfo(Map<String, Object> info) {
        this.info = info;
    }

    public void setOperatingAgencyId(String operatingAgencyId) {
        this.operatingAgencyId = operatingAgencyId;
    }

    /**
     * 申请表信息
     */
    public static class ApprovalForm extends StringIdBaseEntity {
        public String word;
        public String url;
    }

    /**
     * Pair returned by getInfoV: valueText is what a label shows, and value is the converted
     * object for form widgets.
     */
    public static class V {
        public String valueText = "";
        public Object value = null;
        public V(String valueText, Object value) {
            this.valueText = valueText;
            this.value = value;
        }
    }
}
