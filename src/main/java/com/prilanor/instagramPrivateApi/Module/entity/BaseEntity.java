package com.prilanor.instagramPrivateApi.Module.entity;

import java.io.Serializable;

/**
 * Base for these entities, making them Java-serializable with version id 1.
 */
public class BaseEntity implements Serializable{
    private static final long serialVersionUID = 1L;
}
