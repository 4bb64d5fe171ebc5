/*
 * Holds the state for DNS-SD work: an Rx2DnssdBindable built from the context, one event channel
 * for Bonjour services and one for registration signals, a pending job slot and a
 * CompositeDisposable.
 */
package com.rentevik.reachview3;

import android.content.Context;

import com.github.druk.rx2dnssd.BonjourService;
import com.github.druk.rx2dnssd.Rx2DnssdBindable;
import kotlin.Unit;

public final class DnssdController {
    public final EventChannel2<BonjourService> serviceEvents = new EventChannel2<>();
    public final Rx2DnssdBindable bindable;
    public OnDismissListener pendingJob;
    public final EventChannel2<Unit> registrationEvents = new EventChannel2<>();
public final CompositeDisposable dispatcher;

    public DnssdController(Context context) {
        this.bindable = new Rx2DnssdBindable(context);
        this.dispatcher = new CompositeDisposable();
    }
}
