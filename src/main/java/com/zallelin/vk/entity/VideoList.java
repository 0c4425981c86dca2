/*
 * Holds one video entry: id, video id, name, profile text, URL, cover image, length, creator name,
 * creation time and play count. It also holds a public cheskState flag. The String fields move
 * only through their getters and setters and are stored unparsed. There is no constructor and no
 * logic, so a new instance has every String null and cheskState false.
 */
package com.zallelin.vk.entity;

public class VideoList {

    /**
     * ID and VideoID are stored separately, and no method copies one into the other.
     */
    private String              ID;                 //String        视频id
    private String              VideoID;            //String        视频Id
    private String              VideoName;          //String        视频名称
    private String              VideoPro;           //String        视频简介
    private String              VideoUrl;           // String       课程视频
    private String              VideoImage;         //String       视频首图
    private String              Videotime;          //String       视频时长
    private String              CreateManName;      //String         视频老师名字
    private String              CreateTime;         //String         时间戳
    private String              PlayNumber;         //String         播放次数
    /**
     * The only public field, read and written directly with no accessor. Each new instance starts
     * false, and the value lasts as long as that instance.
     */
    public boolean cheskState = false;

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getVideoName() {
        return VideoName;
    }

    public void setVideoName(String videoName) {
        this.VideoName = videoName;
    }

    public String getVideoPro() {
        return VideoPro;
    }

    public void setVideoPro(String videoPro) {
        this.VideoPro = videoPro;
    }

    public String getVideoImage() {
        return VideoImage;
    }

    public void setVideoImage(String videoImage) {
        this.VideoImage = videoImage;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.VideoUrl = videoUrl;
    }

    public String getVideoID() {
        return VideoID;
    }

    public void setVideoID(String videoID) {
        this.VideoID = videoID;
    }

    /**
     * The field name is spelled Videotime with a lowercase t, so the accessor names follow that
     * spelling.
     */
    public String getVideotime() {
        return Videotime;
    }

    public void setVideotime(String videotime) {
        this.Videotime = videotime;
    }

    /**
     * The creation time is plain text as given. Nothing here converts or compares it as a time.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public String getCreateManName() {
        return CreateManName;
    }

    public void setCreateManName(String createManName) {
        this.CreateManName = createManName;
    }

    public String getPlayNumber() {
        return PlayNumber;
    }

    public void setPlayNumber(String playNumber) {
        this.PlayNumber = playNumber;
    }

}
