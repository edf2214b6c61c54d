/*
 * Stand-in for the SwipeToLoadLayout library (not served by any registry here): the refresh
 * callback, with the one member the app calls.
 */
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
