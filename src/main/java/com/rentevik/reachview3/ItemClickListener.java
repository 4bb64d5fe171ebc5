/*
 * Callback for a click on a list item, given with its position.
 */
package com.rentevik.reachview3;

public interface ItemClickListener {
    void onItemClick(ListItem item, int position);
}
