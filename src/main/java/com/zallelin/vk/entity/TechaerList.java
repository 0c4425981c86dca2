/*
 * Holds one teacher list entry: id, name, number, photo, profile text and focus count. All are
 * Strings passed through getters and setters unchanged. It implements Serializable with a fixed
 * version id, so an instance can be written out as a whole.
 */
package com.zallelin.vk.entity;

import java.io.Serializable;

public class TechaerList implements Serializable {

    /**
     * A fixed id means serialized data still matches after field changes, even incompatible ones.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A teacher is identified here only by ID. TeacherNumber is a separate value, and nothing
     * keeps the two in step.
     */
    private String           ID;                //老师id
    private String           TeacherName;       // String        老师姓名
    private String           TeacherNumber ;    //String        老师编号
    private String           TeacherPhoto;      //String        老师照片
    private String           TeacherPro;        //String        老师简介
    private String           FocusNumber ;      // String        关注人数



    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getTeacherNumber() {
        return TeacherNumber;
    }

    public void setTeacherNumber(String teacherNumber) {
        this.TeacherNumber = teacherNumber;
    }

    public String getTeacherPhoto() {
        return TeacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.TeacherPhoto = teacherPhoto;
    }

    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        this.TeacherName = teacherName;
    }

    public String getTeacherPro() {
        return TeacherPro;
    }

    public void setTeacherPro(String teacherPro) {
        this.TeacherPro = teacherPro;
    }

    public String getFocusNumber() {
        return FocusNumber;
    }

    public void setFocusNumber(String focusNumber) {
        this.FocusNumber = focusNumber;
    }
}
