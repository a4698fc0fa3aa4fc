/*
 * Feedback media holder. Its image string is rebuilt from a private list of image paths, and its
 * voice path gains a file server prefix when it starts with "/a".
 */
package com.velteria.patrol.vo;

import android.text.TextUtils;

import com.solrelio.ecsp.uibase.contant.Constant;
import com.solrelio.ecsp.uibase.entity.TabDataListVo;

import java.util.ArrayList;
import java.util.List;

public class FeedbackVO extends TabDataListVo {

    public String image;
    public String voice;
    public String remark;
    private ArrayList<String> imgs=new ArrayList<>();

    /**
     * Overwrites image on every call, so a value passed to setImage is lost; ["a.jpg","b.jpg"]
     * yields "a.jpg,b.jpg", and an empty list yields an empty string.
     */
    public String getImage() {
        image="";
        if(imgs!=null && imgs.size()>0){
            for (String img:imgs
                 ) {
                if(image.equalsIgnoreCase("")){
                    image=img;
                }else{
                    image=image+","+img;
                }
            }
        }
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVoice() {
        // Only paths starting with "/a" get Constant.GET_FILE_SERVER in front; null, empty or
        // other values come back unchanged.
        if(!TextUtils.isEmpty(voice) && voice.startsWith("/a")){
            return Constant.GET_FILE_SERVER+voice;
        }
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void addImg(String img){imgs.add(img);}

    public ArrayList<String> getImgs() {
        return imgs;
    }

    /**
     * Copies the elements into the existing list instead of keeping the argument, so the caller's
     * list stays separate.
     */
    public void setImgs(List<String> imgs) {
        this.imgs.clear();
        this.imgs.addAll(imgs);
    }
}
