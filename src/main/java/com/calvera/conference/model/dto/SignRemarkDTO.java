package com.calvera.conference.model.dto;

public class SignRemarkDTO {
}
