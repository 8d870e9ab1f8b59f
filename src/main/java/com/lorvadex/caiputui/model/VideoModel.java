/*
 * Plain data holder with public video_url, name and thumb_img fields and no behaviour.
 */
package com.lorvadex.caiputui.model;

public class VideoModel {

  public String video_url;
  public String name;
  public String thumb_img;
}
