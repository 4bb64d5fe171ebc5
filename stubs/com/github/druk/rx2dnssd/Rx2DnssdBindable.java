/*
 * Stand-in for rx2dnssd's com.github.druk.rx2dnssd.Rx2DnssdBindable (the library is not served;
 * it binds to Android's mDNS daemon). The mDNS work is done for real by JmDNS (org.jmdns:jmdns),
 * on the loopback interface only: the responder is created on 127.0.0.1, so its queries and
 * answers are sent from 127.0.0.1 on "lo" and never leave this machine. Loopback multicast must
 * be on (ip link set lo multicast on).
 */
package com.github.druk.rx2dnssd;

import android.content.Context;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class Rx2DnssdBindable {
    /** How long resolve waits for a service's SRV, TXT and address records. */
    private static final long RESOLVE_TIMEOUT_MS = 6000;

    public Rx2DnssdBindable(Context context) {
    }

    /**
     * Browses for services of regType (e.g. "_reach._tcp") in domain (e.g. "local."): each one
     * found is emitted, and again with the lost flag when it goes away. Cancelling stops the browse.
     */
    public Flowable<BonjourService> browse(final String regType, final String domain) {
        return Flowable.create(new FlowableOnSubscribe<BonjourService>() {
            @Override
            public void subscribe(final FlowableEmitter<BonjourService> emitter) throws IOException {
                final JmDNS dns = JmDNS.create(InetAddress.getByName("127.0.0.1"), "rx2dnssd");
                final String type = regType + "." + domain;
                final ServiceListener listener = new ServiceListener() {
                    @Override
                    public void serviceAdded(ServiceEvent event) {
                        emitter.onNext(new BonjourService(event.getName(), regType, domain, false, null, null, dns, null));
                    }

                    @Override
                    public void serviceRemoved(ServiceEvent event) {
                        emitter.onNext(new BonjourService(event.getName(), regType, domain, true, null, null, dns, null));
                    }

                    @Override
                    public void serviceResolved(ServiceEvent event) {
                    }
                };
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        dns.removeServiceListener(type, listener);
                        // Closing sends goodbyes and waits for JmDNS's threads: not on the
                        // cancelling thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    dns.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }, "rx2dnssd-close").start();
                    }
                });
                dns.addServiceListener(type, listener);
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * Resolves each found service to its host, port and TXT records; lost services pass as they
     * are, and a service that does not answer in time is left out.
     */
    public FlowableTransformer<BonjourService, BonjourService> resolve() {
        return new FlowableTransformer<BonjourService, BonjourService>() {
            @Override
            public Publisher<BonjourService> apply(Flowable<BonjourService> upstream) {
                return upstream.flatMap(new Function<BonjourService, Publisher<BonjourService>>() {
                    @Override
                    public Publisher<BonjourService> apply(final BonjourService service) {
                        if (service.lost) {
                            return Flowable.just(service);
                        }
                        return Flowable.defer(new java.util.concurrent.Callable<Publisher<BonjourService>>() {
                            @Override
                            public Publisher<BonjourService> call() {
                                ServiceInfo info = service.dns.getServiceInfo(service.regType + "." + service.domain,
                                        service.serviceName, RESOLVE_TIMEOUT_MS);
                                if (info == null) {
                                    return Flowable.empty();
                                }
                                Map<String, String> txt = new HashMap<>();
                                for (Enumeration<String> names = info.getPropertyNames(); names.hasMoreElements(); ) {
                                    String name = names.nextElement();
                                    txt.put(name, info.getPropertyString(name));
                                }
                                return Flowable.just(new BonjourService(service.serviceName, service.regType, service.domain,
                                        false, txt, null, service.dns, info));
                            }
                        }).subscribeOn(Schedulers.io());
                    }
                });
            }
        };
    }

    /**
     * Adds the IPv4 address (A record) of each resolved service's host; lost services pass as they
     * are, and a host without an IPv4 address is left out.
     */
    public FlowableTransformer<BonjourService, BonjourService> queryIPV4Records() {
        return new FlowableTransformer<BonjourService, BonjourService>() {
            @Override
            public Publisher<BonjourService> apply(Flowable<BonjourService> upstream) {
                return upstream.flatMap(new Function<BonjourService, Publisher<BonjourService>>() {
                    @Override
                    public Publisher<BonjourService> apply(BonjourService service) {
                        if (service.lost) {
                            return Flowable.just(service);
                        }
                        Inet4Address[] addresses = service.info == null ? new Inet4Address[0] : service.info.getInet4Addresses();
                        if (addresses.length == 0) {
                            return Flowable.empty();
                        }
                        return Flowable.just(new BonjourService(service.serviceName, service.regType, service.domain,
                                false, service.txtRecords, addresses[0], service.dns, service.info));
                    }
                });
            }
        };
    }
}
