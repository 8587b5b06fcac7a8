/*
 * Plain data holder for one entry of DdqNewDataBean's list, with string, int and long values set
 * and read through accessors that do no checks or conversions. It can carry a list of ListBean
 * entries, which repeat most of the same values but have no list or type field of their own, so
 * the nesting stops one level down. Unset strings and lists read back as null and unset numbers as
 * zero.
 */
package com.obvivan.shoppingguide.page.index.ddq.bean;

import java.util.List;

public class DdqNewListBean {
    /**
     * Values such as price, coupon_value and sell_num are kept as String, so any arithmetic on
     * them needs parsing by the caller, which throws on non-numeric text.
     */
    private String coupon_value;
    private String goods_id;
    private String huodong_type;
    private String id;
    private String image;
    /**
     * is_video, overdue, tag and type are ints whose meaning is not defined here; each stays zero
     * if never set.
     */
    private int is_video;
    /**
     * Holds whatever list reference setList was given, with no copy; getList returns that same
     * reference, so changes made through either side show on this entry, and it is null until set.
     */
    private List<ListBean> list;
    private String new_words;
    private int overdue;
    private String price;
    private String quan_num;
    private String quan_over;
    private String sell_num;
    /**
     * start_time is the only long here; this class does not fix its unit.
     */
    private long start_time;
    private int tag;
    private String title;
    private int type;

    public String getCoupon_value() {
        return coupon_value;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getHuodong_type() {
        return huodong_type;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getIs_video() {
        return is_video;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getNew_words() {
        return new_words;
    }

    public int getOverdue() {
        return overdue;
    }

    public String getPrice() {
        return price;
    }

    public String getQuan_num() {
        return quan_num;
    }

    public String getQuan_over() {
        return quan_over;
    }

    public String getSell_num() {
        return sell_num;
    }

    public long getStart_time() {
        return start_time;
    }

    public int getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setHuodong_type(String huodong_type) {
        this.huodong_type = huodong_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    /**
     * Replaces the reference outright, so passing null clears the nested entries.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNew_words(String new_words) {
        this.new_words = new_words;
    }

    public void setOverdue(int overdue) {
        this.overdue = overdue;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuan_num(String quan_num) {
        this.quan_num = quan_num;
    }

    public void setQuan_over(String quan_over) {
        this.quan_over = quan_over;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
    }

    /**
     * Takes a long, so a value wider than int keeps all its digits.
     */
    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared static so it can be built without an outer DdqNewListBean instance; it has the same
     * accessor style but no list or type field, so it cannot nest further.
     */
    public static class ListBean {
        private String id;
        private String title;
        private String price;
        private String coupon_value;
        private String image;
        private String quan_over;
        private String quan_num;
        private String new_words;
        private String sell_num;
        private String goods_id;
        private String huodong_type;
        /**
         * overdue, is_video and tag keep the outer class's int types and start_time stays long, so
         * values copied between the two need no conversion.
         */
        private int overdue;
        private long start_time;
        private int is_video;
        private int tag;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getCoupon_value() {
            return coupon_value;
        }

        public String getImage() {
            return image;
        }

        public String getQuan_over() {
            return quan_over;
        }

        public String getQuan_num() {
            return quan_num;
        }

        public String getNew_words() {
            return new_words;
        }

        public String getSell_num() {
            return sell_num;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getHuodong_type() {
            return huodong_type;
        }

        public int getOverdue() {
            return overdue;
        }

        public long getStart_time() {
            return start_time;
        }

        public int getIs_video() {
            return is_video;
        }

        public int getTag() {
            return tag;
        }

        /**
         * Setters here, like the outer ones, assign straight to the field with no validation, so
         * empty or null strings are stored as given.
         */
        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setCoupon_value(String coupon_value) {
            this.coupon_value = coupon_value;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setQuan_over(String quan_over) {
            this.quan_over = quan_over;
        }

        public void setQuan_num(String quan_num) {
            this.quan_num = quan_num;
        }

        public void setNew_words(String new_words) {
            this.new_words = new_words;
        }

        public void setSell_num(String sell_num) {
            this.sell_num = sell_num;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setHuodong_type(String huodong_type) {
            this.huodong_type = huodong_type;
        }

        public void setOverdue(int overdue) {
            this.overdue = overdue;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
