/*
 * Holds the display settings for one home-page module: title and subtitle text, a title visibility
 * flag, background colour and image, four margins, four paddings, a width unit, module width and
 * height, a row count, a logo, and three close-button values. The class only stores values; every
 * getter returns its field and every setter replaces it, with no checks or conversions. Nothing
 * here gives meaning to the int codes, so callers decide how values such as title_visible or
 * width_unit are read.
 */
package com.obvivan.shoppingguide.page.index.home.bean;

public class HomePageModulesInfoBean {
    /**
     * String fields start non-null, so a bean that no setter touched can still be read without a
     * null check on these fields.
     */
    private String title = "";
    private String subtitle = "";
    /**
     * Stored as an int flag rather than a boolean, so any int value is kept as given, not only 0
     * and 1.
     */
    private int title_visible = 0;
    private String bg_color = "";
    private String bg_image = "";
    /**
     * The margins, and the paddings below, all start at 0 and accept any int, including negatives.
     */
    private int margin_top = 0;
    private int margin_bottom = 0;
    private int margin_left = 0;
    private int margin_right = 0;
    private int padding_left = 0;
    private int padding_right = 0;
    private int padding_top = 0;
    private int padding_bottom = 0;
    /**
     * width_unit, module_width and module_height are plain ints with no link between them enforced
     * here.
     */
    private int width_unit = 0;
    private int module_width = 0;
    private int module_height = 0;
    private int row_quantity = 0;
    private String logo = "";
    /**
     * These three have no initializer, so Java's default of 0 applies, the same starting value as
     * the explicitly set int fields.
     */
    private int close_btn;
    private int after_close;
    private int btn_interval;

    public int getAfter_close() {
        return after_close;
    }

    public void setAfter_close(int after_close) {
        this.after_close = after_close;
    }

    public String getBg_color() {
        return bg_color;
    }

    /**
     * Stores the argument as given; passing null replaces the non-null default, so readers can see
     * null afterwards. The same holds for every String setter in this class.
     */
    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public String getBg_image() {
        return bg_image;
    }

    public void setBg_image(String bg_image) {
        this.bg_image = bg_image;
    }

    public int getBtn_interval() {
        return btn_interval;
    }

    public void setBtn_interval(int btn_interval) {
        this.btn_interval = btn_interval;
    }

    public int getClose_btn() {
        return close_btn;
    }

    public void setClose_btn(int close_btn) {
        this.close_btn = close_btn;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getMargin_bottom() {
        return margin_bottom;
    }

    public void setMargin_bottom(int margin_bottom) {
        this.margin_bottom = margin_bottom;
    }

    public int getMargin_left() {
        return margin_left;
    }

    public void setMargin_left(int margin_left) {
        this.margin_left = margin_left;
    }

    public int getMargin_right() {
        return margin_right;
    }

    public void setMargin_right(int margin_right) {
        this.margin_right = margin_right;
    }

    public int getMargin_top() {
        return margin_top;
    }

    public void setMargin_top(int margin_top) {
        this.margin_top = margin_top;
    }

    public int getModule_height() {
        return module_height;
    }

    public void setModule_height(int module_height) {
        this.module_height = module_height;
    }

    public int getModule_width() {
        return module_width;
    }

    public void setModule_width(int module_width) {
        this.module_width = module_width;
    }

    public int getPadding_bottom() {
        return padding_bottom;
    }

    public void setPadding_bottom(int padding_bottom) {
        this.padding_bottom = padding_bottom;
    }

    public int getPadding_left() {
        return padding_left;
    }

    public void setPadding_left(int padding_left) {
        this.padding_left = padding_left;
    }

    public int getPadding_right() {
        return padding_right;
    }

    public void setPadding_right(int padding_right) {
        this.padding_right = padding_right;
    }

    public int getPadding_top() {
        return padding_top;
    }

    public void setPadding_top(int padding_top) {
        this.padding_top = padding_top;
    }

    public int getRow_quantity() {
        return row_quantity;
    }

    public void setRow_quantity(int row_quantity) {
        this.row_quantity = row_quantity;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitle_visible() {
        return title_visible;
    }

    public void setTitle_visible(int title_visible) {
        this.title_visible = title_visible;
    }

    public int getWidth_unit() {
        return width_unit;
    }

    public void setWidth_unit(int width_unit) {
        this.width_unit = width_unit;
    }
}
