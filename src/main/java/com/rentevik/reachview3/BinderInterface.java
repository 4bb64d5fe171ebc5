/*
 * A marker type extending Android's IInterface without adding any methods.
 */
package com.rentevik.reachview3;

import android.os.IInterface;

public interface BinderInterface extends IInterface {}
