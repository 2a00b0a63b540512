/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.quamedex.shoppingguide.model;

public class CommonDoubleElevenBean {
}
