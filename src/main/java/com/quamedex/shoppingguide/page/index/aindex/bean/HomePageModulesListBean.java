/*
 * An empty type with no fields or methods, so an instance carries no data.
 */
package com.quamedex.shoppingguide.page.index.aindex.bean;

public class HomePageModulesListBean {
}
