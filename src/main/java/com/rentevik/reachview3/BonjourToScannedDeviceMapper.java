/*
 * Converts a discovered Bonjour service into a ScannedDevice, taking its name, its IPv4 host
 * address and a device type read from the "device" TXT record.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.github.druk.rx2dnssd.BonjourService;

public final class BonjourToScannedDeviceMapper<T, R> implements Mapper {
	public static final BonjourToScannedDeviceMapper INSTANCE = new BonjourToScannedDeviceMapper<>();

	@Override
	public Object apply(Object o) {
		BonjourService it = (BonjourService) o;
		String serviceName = it.getServiceName();
		// Expects the service to carry a resolved IPv4 address, since getHostAddress is called on
		// it directly.
		String hostAddress = it.getInet4Address().getHostAddress();
		// A service without a "device" TXT key gets UNKNOWN_DEVICE; otherwise that key's value is
		// looked up through DeviceType.
		DeviceType type = it.getTxtRecords().containsKey("device") ? DeviceType.Companion.getByType((String) it.getTxtRecords().get("device")) : DeviceType.UNKNOWN_DEVICE;
		return new ScannedDevice(serviceName, hostAddress, type, null, null, 24);
	}
}
