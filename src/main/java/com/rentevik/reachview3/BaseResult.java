package com.rentevik.reachview3;

/**
 * The handle a call stream gives its observer: dismissing it cancels the call.
 */
public interface BaseResult extends OnDismissListener {
}
