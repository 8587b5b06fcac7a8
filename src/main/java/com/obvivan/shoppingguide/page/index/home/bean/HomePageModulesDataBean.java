package com.obvivan.shoppingguide.page.index.home.bean;

/**
 * One entry of a home page module's data. Nothing reads its fields yet.
 */
public class HomePageModulesDataBean {
}
