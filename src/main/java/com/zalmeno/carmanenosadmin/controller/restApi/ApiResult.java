/*
 * Wraps a result value of any type with the name of the method that produced it, plus an optional
 * free-text note.
 */
package com.zalmeno.carmanenosadmin.controller.restApi;

public class ApiResult<T> {

    //result (needed)
    private T object;

    //who called this result
    private String methodName;
    /**
     * Stays null unless setOtherInfo is called, because the constructor sets only the object and
     * method name.
     */
    private String otherInfo;

    //constructor
    public ApiResult(T object, String methodName) {
        this.object = object;
        this.methodName = methodName;
    }

    public T getObject() {
        return object;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

}
