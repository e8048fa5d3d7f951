/*
 * Declares Prove, which holds one public name string and nothing else.
 */
package com.calvera.conference.ui.bean;

public class Prove {
    public String name;
}
