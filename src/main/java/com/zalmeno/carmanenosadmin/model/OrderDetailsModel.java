/*
 * Declares an empty model type with no fields or methods, so an instance carries no data.
 */
package com.zalmeno.carmanenosadmin.model;

public class OrderDetailsModel {
}
