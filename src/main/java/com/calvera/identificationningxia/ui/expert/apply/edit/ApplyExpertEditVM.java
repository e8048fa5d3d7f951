/*
 * Holds the state for the expert application edit form: LiveData results for the saved info, the
 * majors and the current worker's profile, plus option lists for titles, education and degrees.
 * fillFormData merges these into one info map, adding defaults when it is empty and the worker
 * profile when it has no id, then writes each value into the matching text, image or choice field.
 * It reads infoResult, workerInfoResult and majors as they are at call time, so those should be
 * loaded before filling.
 */
package com.calvera.identificationningxia.ui.expert.apply.edit;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.identificationningxia.model.entity.ExpertApplyResultDTO;
import com.calvera.identificationningxia.model.entity.ExpertMajorDTO;
import com.calvera.identificationningxia.model.entity.SelfMedicalWorkerInfoDTO;

import app.data.AppContext;
import app.modules.base.data.model.Resource;
import app.core.base.util.json.JsonUtils;
import app.core.identification.expert.ExpertApplyModel;
import app.expert.apply.field.AuthField;
import app.expert.apply.field.ChoiceField;
import app.expert.apply.field.ImageField;
import app.expert.apply.field.TextField;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请专家编辑
 */
public class ApplyExpertEditVM extends BaseVM<ExpertApplyModel> {

	public final MutableLiveData<Resource<ExpertApplyResultDTO>> applyResult = new MutableLiveData<>();
	public final MutableLiveData<Resource<HashMap<String, Object>>> infoResult = new MutableLiveData<>();
	public final MutableLiveData<Resource<List<ExpertMajorDTO>>> majorsResult = new MutableLiveData<>();
	public final MutableLiveData<Resource<SelfMedicalWorkerInfoDTO>> workerInfoResult = new MutableLiveData<>();

	/**
	 * Controls whether image fields get an empty add slot; a null value counts as disabled.
	 */
	public final MutableLiveData<Boolean> addEnabled = new MutableLiveData<>();

	public final List<ExpertMajorDTO> majors = new ArrayList<>();
	/**
	 * Split on the Chinese enumeration comma; order matters because the first entry of each list
	 * becomes the default for an empty form.
	 */
	public final List<String> technicalTitles = Arrays.asList("副主任医师、副主任技师、副主任中医师、副主任中药师、副主任药师、副主任护师、副教授、主任医师、主任技师、主任中医师、主任中药师、主任药师、主任护师、教授、中级、初级".split("、"));
	public final List<String> educations = Arrays.asList("大专、本科、研究生".split("、"));
	public final List<String> degrees = Arrays.asList("无、学士、硕士、博士".split("、"));
	public String pendingId;

	public ApplyExpertEditVM(AppContext app, ExpertApplyModel repository) {
		super(app, repository);
	}

	public final Map<String, AuthField> itemsMap = new HashMap<>();

	public interface OnCompleteListener{
		public void onComplete();
	}

	/**
	 * 填充表单数据
	 */
	public void fillFormData(List<Object> items){
		if(items == null || items.isEmpty()){
			return;
		}
		HashMap<String, Object> info = null;
		if(infoResult.getValue() != null && infoResult.getValue().isSucceed()){
			info = infoResult.getValue().getData();
		}
		// A failed or absent info load falls back to an empty map, which then receives the
		// defaults below.
		if(info == null){
			info = new HashMap<>();
		}

		SelfMedicalWorkerInfoDTO workerInfo = null;
		if(workerInfoResult.getValue() != null && workerInfoResult.getValue().isSucceed()){
			workerInfo = workerInfoResult.getValue().getData();
		}
		// Defaults apply only to a completely empty map: the first title, education and degree,
		// and the first major with its first child direction when it has one.
		if(info.isEmpty()){
			info.put("highestTechnicalTitle", technicalTitles.get(0));
			info.put("education", educations.get(0));
			info.put("degree", degrees.get(0));
			// 默认选中第一个方向
			if(!majors.isEmpty()){
				ExpertMajorDTO dto = majors.get(0);

				info.put("recommendedMajorId", dto.getId());
				info.put("recommendedMajors", dto.name);

				if(dto.children != null && !dto.children.isEmpty()){
					ExpertMajorDTO sub_dto = dto.children.get(0);
					info.put("subProfessionalDirectionId", sub_dto.getId());
					info.put("subProfessionalDirection", sub_dto.name);
				}
			}
		}
		// Without an "id" the map is treated as unsaved, so the worker profile fills name,
		// birthday, gender, mobile and unit, replacing any values already there; the birthday uses
		// the full timestamp pattern so the date branch below can parse it.
		if(workerInfo != null && info.get("id") == null){
			info.put("name", workerInfo.name);
			info.put("birthday", workerInfo.birthday == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(workerInfo.birthday));
			info.put("gender", workerInfo.gender);
			info.put("mobile", workerInfo.mobile);
			info.put("unitId", workerInfo.unitId);
			info.put("unitName", workerInfo.unitName);
		}
		for(Object item : items){
			if(!(item instanceof AuthField)){
				continue;
			}
			AuthField field = (AuthField) item;
			String key = field.fieldKey;

			// The type checks are separate ifs rather than else-ifs, so a field of more than one
			// of these types is filled by each matching block.
			if(item instanceof TextField){	// 普通文本框
				TextField textField = (TextField) field;
				String text = getStringValue(key, info);
				textField.text.setValue(text);
			}
			if(item instanceof ImageField){	// 多图
				ImageField field_image = (ImageField) item;
				List<Image> images = new ArrayList<>();
				// Only these two field keys have image lists; any other image field ends up empty.
				if("advancedQualificationIds".equals(key)){
					images = loadImages("qualificationMedias", info);
				}
				else if("medicalExpertApplicationIds".equals(key)){
					images = loadImages("applicationMedias", info);
				}
				field_image.items.clear();
				for(Image image : images){
					field_image.items.add(new ImageField.ImageItem(image));
				}
				// An empty ImageItem acts as the add slot and appears only below nine images:
				// three images give four items, nine give nine.
				if(isAddEnabled() && images.size() < 9){
					field_image.items.add(new ImageField.ImageItem(null));
				}
			}
			if(item instanceof ChoiceField){	// 下拉选择框
				ChoiceField choiceField = (ChoiceField) item;
				// Branches on the label, not the field key; a missing or empty gender defaults to
				// "male", and any value other than "female" shows the male text.
				if("gender".equals(choiceField.label)){
					String key_gender = getStringValue(key, info);
					if(TextUtils.isEmpty(key_gender)){
						key_gender = "male";
					}
					String value_gender = "female".equals(key_gender) ? "女" : "男";
					choiceField.selectedKey = key_gender;
					choiceField.valueLive.setValue(value_gender);
				}
				else if("birthday".equals(choiceField.label) || "titleAcquisitionTime".equals(choiceField.label)){
					String date_str = getStringValue(key, info);
					Date date = null;
					if(!TextUtils.isEmpty(date_str)){
						try {
							date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date_str);
						} catch (ParseException e) {
							// 无法解析时视为未选择
						}
					}
					choiceField.selectedValue = date;
					// Stored timestamps are shown as day only; a missing or unparsable date clears
					// the selection through select(null, null).
					if(date != null){
						date_str = new SimpleDateFormat("yyyy-MM-dd").format(choiceField.selectedValue);
						choiceField.select(date_str, date_str);
					}
					else{
						choiceField.select(null, null);
					}
				}
				else{
					// When label and key match, the stored string is shown directly; otherwise the
					// key entry becomes the selected key and the label entry supplies the text to
					// show.
					if(choiceField.fieldKey.equals(choiceField.label)){
						choiceField.valueLive.setValue(getStringValue(key, info));
					}
					else{
						choiceField.selectedKey = getStringValue(key, info);
						choiceField.valueLive.setValue(getStringValue(choiceField.label, info));
					}
				}
			}
		}
	}

	public final List<Image> loadImages(String key, HashMap<String, Object> info){
		// A missing entry and a parse that returns null both give an empty list, so callers can
		// iterate without checks.
		if(info.get(key) == null){
			return new ArrayList<>();
		}
		// Round-trips through JSON to turn decoded maps into Image objects.
		String json = JsonUtils.toJson(info.get(key));
		List<Image> images = (List<Image>)JsonUtils.parseList(json, Image.class);
		return images == null ? new ArrayList<>() : images;
	}

	public final String getStringValue(String key, HashMap<String, Object> info){
		String text = null;
		// Entries that are not Strings, such as numbers or Booleans, return null rather than being
		// converted.
		if(info.get(key) instanceof String){
			text = (String)info.get(key);
		}
		return text;
	}

	public boolean isAddEnabled(){
		return addEnabled.getValue() != null && addEnabled.getValue();
	}

}
