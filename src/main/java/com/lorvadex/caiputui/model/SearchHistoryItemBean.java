/*
 * Room row for table search_history holding one name; id is generated on insert when left at 0.
 */
package com.lorvadex.caiputui.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "search_history")
public class SearchHistoryItemBean {
  @PrimaryKey(autoGenerate = true)
  public int id;
  public String name;

}
