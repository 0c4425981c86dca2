/*
 * Exposes five public String fields for direct reading and writing, with no accessors.
 */
package com.zallelin.vk.entity;

public class IndexClassEntity extends BaseEntity {
    public String classname;
    public String imageurl;
    public String classwatch;
    public String teachername;
    public String classcollection;
}
