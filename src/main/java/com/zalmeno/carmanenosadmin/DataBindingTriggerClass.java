/*
 * An empty public class whose only member is a no-argument constructor.
 */
package com.zalmeno.carmanenosadmin;

public class DataBindingTriggerClass {
    public DataBindingTriggerClass(){}
}
