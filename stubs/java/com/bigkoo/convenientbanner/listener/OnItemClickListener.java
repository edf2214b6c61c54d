/*
 * Stand-in for the ConvenientBanner library (not served by any registry here): the banner's item
 * click callback, with the one member the app implements.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
