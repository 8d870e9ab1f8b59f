package com.viterbi.basecore;

/**
 * Stand-in for the ad and statistics SDK com.viterbi.basecore: names of the tab pages it counts.
 */
public class EventStatConstant {
    public static final String PAGE_TAB1 = "page_tab1";
    public static final String PAGE_TAB2 = "page_tab2";
}
