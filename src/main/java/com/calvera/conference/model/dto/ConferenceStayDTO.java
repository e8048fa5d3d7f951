/*
 * The flags default to false and stayOptions to null when left unset.
 */
package com.calvera.conference.model.dto;

import java.util.List;

/**
 * 会议住宿：是否需要填写住宿、是否必填及可选的住宿情况
 */
public class ConferenceStayDTO {

    public boolean required;

    public boolean needStay;

    public List<String> stayOptions;
}
