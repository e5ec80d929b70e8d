package com.zalmeno.carmanenosadmin.controller.restApi;

public class BaseUrls {

    static final String BaseUrl = "";
}
