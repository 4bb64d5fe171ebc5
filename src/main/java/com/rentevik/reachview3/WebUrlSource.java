package com.rentevik.reachview3;

/**
 * The address of a receiver web page: http://<connected receiver>/<route>, plus ?<query> where the
 * page has one (control-panel?settings=name).
 */
public final class WebUrlSource {
    public final ApiClient apiClient;

    public WebUrlSource(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public final String urlOf(SettingsItem2 page) {
        String address = apiClient.device != null ? apiClient.device.address : "";
        String url = "http://" + address + "/" + page.getRoute();
        String query = page.getQuery();
        return query != null ? url + "?" + query : url;
    }
}
