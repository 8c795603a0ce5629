/*
 * Holds the app id, which BelvaZoCore.init fills with the game id from sdk.properties.
 */
package com.belvazo.msdk.api;

public class AppConfig {
	private final String appId;

	public AppConfig(String appId) {
		this.appId = appId;
	}

	public String getAppId() {
		return appId;
	}
}
