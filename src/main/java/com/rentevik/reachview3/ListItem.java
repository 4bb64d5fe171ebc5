package com.rentevik.reachview3;

/**
 * A row of a list that the user can tap (ItemClickListener gets it with its position).
 */
public interface ListItem {
}
