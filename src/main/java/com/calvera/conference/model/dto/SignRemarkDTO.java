/*
 * Wraps a single String value, readable through getValue or directly.
 */
package com.calvera.conference.model.dto;

public class SignRemarkDTO {

    public String value;

    public String getValue() {
        return value;
    }
}
