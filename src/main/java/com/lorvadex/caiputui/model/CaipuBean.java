package com.lorvadex.caiputui.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room row in CaipuBean; id is generated on insert when left at 0.
 */
@Entity(tableName = "CaipuBean")
public class CaipuBean {

  @PrimaryKey(autoGenerate = true) public int id;
  /**
   * Kept as 0 or 1; the detail presenter flips it.
   */
  public int isShoucang;
  public int isliulan;
  public String name;
  public String tag;
  public String classes;
  public String url;
  public String content;
  public String thumb_img;
  public String extend;
}
