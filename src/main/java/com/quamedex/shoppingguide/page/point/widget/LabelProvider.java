/*
 * Contract for objects that supply a text label through getLabel.
 */
package com.quamedex.shoppingguide.page.point.widget;

public interface LabelProvider {
	public String getLabel();
}
