/*
 * Stand-in for rx2dnssd's com.github.druk.rx2dnssd.BonjourService (the library is not served):
 * one DNS-SD service as found by Rx2DnssdBindable, with the getters the app calls.
 */
package com.github.druk.rx2dnssd;

import java.net.Inet4Address;
import java.util.Collections;
import java.util.Map;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceInfo;

public class BonjourService {
    final String serviceName;
    final String regType;
    final String domain;
    final boolean lost;
    final Map<String, String> txtRecords;
    final Inet4Address inet4Address;
    /** The mDNS responder that found this service, and what resolving it gave (null before). */
    final JmDNS dns;
    final ServiceInfo info;

    BonjourService(String serviceName, String regType, String domain, boolean lost, Map<String, String> txtRecords,
            Inet4Address inet4Address, JmDNS dns, ServiceInfo info) {
        this.serviceName = serviceName;
        this.regType = regType;
        this.domain = domain;
        this.lost = lost;
        this.txtRecords = txtRecords;
        this.inet4Address = inet4Address;
        this.dns = dns;
        this.info = info;
    }

    public String getServiceName() {
        return serviceName;
    }

    /** The IPv4 address queryIPV4Records found; null before that step. */
    public Inet4Address getInet4Address() {
        return inet4Address;
    }

    /** The TXT records resolve found; empty before that step. */
    public Map<String, String> getTxtRecords() {
        return txtRecords == null ? Collections.<String, String>emptyMap() : txtRecords;
    }

    /** True when the service went away (a browse result with the lost flag). */
    public boolean isLost() {
        return lost;
    }
}
