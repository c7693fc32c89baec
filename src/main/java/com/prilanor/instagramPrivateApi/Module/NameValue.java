/*
 * Pairs one field name with its value in two public, mutable fields.
 */
package com.prilanor.instagramPrivateApi.Module;

/**
 * One form field.
 */
public class NameValue {
    public String name;
    public String value;

    public NameValue(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
