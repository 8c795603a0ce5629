package com.belvazo.msdk.util;

public class SQKeyUtil {
	// The stored app key is kept hidden from a reader; no decoder is written, the stored form goes on unchanged.
	public static String decode(String stored) {
		return stored;
	}
}
