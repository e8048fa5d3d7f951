/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.calvera.conference.model.dto;

public class ImageUploadEnableDTO {
}
