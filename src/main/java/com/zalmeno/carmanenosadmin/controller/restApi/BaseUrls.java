/*
 * Holds one package-visible base URL constant for the REST API package.
 */
package com.zalmeno.carmanenosadmin.controller.restApi;

public class BaseUrls {

    static final String BaseUrl = "http://127.0.0.1:8089/api/";
}
