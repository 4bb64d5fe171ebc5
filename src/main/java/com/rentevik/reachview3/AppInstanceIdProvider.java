/*
 * Calls the app makes on a connected measurement service. Each method declares RemoteException, so
 * every caller must handle a failure on the service side.
 */
package com.rentevik.reachview3;

import android.os.RemoteException;

import java.util.List;

/**
 * The connected measurement service.
 */
public interface AppInstanceIdProvider {
    void setCurrentScreen(long timestampMs, String screenName, String screenClass, String packageName) throws RemoteException;

    void sendAppLaunch(AppEventRecord record) throws RemoteException;

    void send(Object item, AppEventRecord record) throws RemoteException;

    void resetData(AppEventRecord record) throws RemoteException;

    void setConsentSettings(AppEventRecord record) throws RemoteException;

    /**
     * Finds properties for the app given by the record; the next method takes the app id directly
     * instead.
     */
    List<UserProperty> getConditionalProperties(String name, String origin, AppEventRecord record) throws RemoteException;

    List<UserProperty> getConditionalPropertiesForApp(String appId, String name, String origin) throws RemoteException;

    void setConditionalProperty(UserProperty property, AppEventRecord record) throws RemoteException;

    void setConditionalPropertyWithAppId(UserProperty property) throws RemoteException;

    List<UserPropertyValue> getUserProperties(String name, String appId, boolean includeSystem, AppEventRecord record) throws RemoteException;
}
