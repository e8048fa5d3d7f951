package com.calvera.conference.ui.bean;

public class ProveNew {
}
