/*
 * Describes one home-page module by pairing its name and type with the list of data items it shows
 * and the HomePageModulesInfoBean that carries its layout settings; all four fields stay null
 * until their setters run.
 */
package com.obvivan.shoppingguide.page.index.home.bean;

import java.util.List;

public class HomePageModulesListBean {
    private String module_name;
    private String module_type;
    /**
     * The list is stored by reference as passed, so changes made to it by the caller show through
     * this getter.
     */
    private List<HomePageModulesDataBean> module_data;
    private HomePageModulesInfoBean module_info;

    public List<HomePageModulesDataBean> getModule_data() {
        return module_data;
    }

    public void setModule_data(List<HomePageModulesDataBean> module_data) {
        this.module_data = module_data;
    }

    public HomePageModulesInfoBean getModule_info() {
        return module_info;
    }

    public void setModule_info(HomePageModulesInfoBean module_info) {
        this.module_info = module_info;
    }

    public String getModule_name() {
        return module_name;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public String getModule_type() {
        return module_type;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }
}
