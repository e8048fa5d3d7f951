/*
 * Data holder for one training entry: an image, a title, an exam flag, three nested detail
 * objects, and a list of attached media with a tip text. The nested classes expose public fields.
 * The outer class keeps its fields private behind plain getters and setters that do no checking or
 * copying.
 */
package com.calvera.medicine.nanjing.data.model.entity;

import com.calvera.baselibrary.model.base.entity.AttachFile;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

public class TrainDTO extends StringIdBaseEntity {

    /**
     * The Date fields can each be null; nothing here checks that beginDate is before endDate.
     */
    public static class BasicInfoDTO extends StringIdBaseEntity {
        public Date createDate;
        public Date beginDate;
        public Date endDate;
        public String organizer;
    }

    /**
     * Every field is a boxed Integer, so each can be null when not supplied; unboxing a null into
     * an int throws NullPointerException.
     */
    public static class ExamInfoDTO extends StringIdBaseEntity {
        public Integer examTimes;
        public Integer qualifiedScore;
        public Integer count;
        public String result;
    }

    public static class ButtonInfoDTO extends StringIdBaseEntity {
        public String name;
        public String tip;
        /**
         * canClick is a primitive boolean, so it reads false when it was never set.
         */
        public boolean canClick;
        public String key;
    }

    private Image image;
    private String title;
    /**
     * Boxed Boolean with three states (null, true, false); using getExam() directly as an if
     * condition throws NullPointerException when it is null.
     */
    private Boolean exam;
    private BasicInfoDTO basicInfoDTO;
    private ExamInfoDTO examInfoDTO;
    private ButtonInfoDTO buttonInfoDTO;

    private List<AttachFile> medias;
    private String mediasTip;

    public BasicInfoDTO getBasicInfoDTO() {
        return basicInfoDTO;
    }

    public ButtonInfoDTO getButtonInfoDTO() {
        return buttonInfoDTO;
    }

    public Boolean getExam() {
        return exam;
    }

    public ExamInfoDTO getExamInfoDTO() {
        return examInfoDTO;
    }

    public Image getImage() {
        return image;
    }

    public List<AttachFile> getMedias() {
        return medias;
    }

    public String getMediasTip() {
        return mediasTip;
    }

    public String getTitle() {
        return title;
    }

    public void setBasicInfoDTO(BasicInfoDTO basicInfoDTO) {
        this.basicInfoDTO = basicInfoDTO;
    }

    public void setButtonInfoDTO(ButtonInfoDTO buttonInfoDTO) {
        this.buttonInfoDTO = buttonInfoDTO;
    }

    public void setExam(Boolean exam) {
        this.exam = exam;
    }

    public void setExamInfoDTO(ExamInfoDTO examInfoDTO) {
        this.examInfoDTO = examInfoDTO;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    /**
     * Stores the given list reference as it is, so later changes to that list are visible through
     * getMedias.
     */
    public void setMedias(List<AttachFile> medias) {
        this.medias = medias;
    }

    public void setMediasTip(String mediasTip) {
        this.mediasTip = mediasTip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
