package com.calvera.conferencework.model.entity;

public class WorkConfSignInRecord {
}
