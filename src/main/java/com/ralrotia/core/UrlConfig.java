package com.ralrotia.core;

/**
 * The pages the floating menu opens, served on this machine.
 */
public class UrlConfig {
    public static final String BBS_URL = "http://localhost:8080/bbs";
    public static final String SERVICE_URL = "http://localhost:8080/service";
}
