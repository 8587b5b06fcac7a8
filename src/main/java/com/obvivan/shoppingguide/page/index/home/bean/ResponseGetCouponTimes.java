/*
 * Models a paged response: a status code, cac_id, page, size and total counts, a server_time, and
 * a DataBean payload. The payload holds a list of TotalSavingBean entries, each pairing a time
 * with a coupon_num, both as longs. Every class here only stores values through getters and
 * setters, with no checks on ranges or on how page, size and total relate.
 */
package com.obvivan.shoppingguide.page.index.home.bean;

import java.util.List;

public class ResponseGetCouponTimes {

    private int status;
    private String cac_id;
    private int page;
    private int size;
    private int total;
    /**
     * Null until set, so callers must check it before reaching total_saving.
     */
    private DataBean data;
    private long server_time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCac_id() {
        return cac_id;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    /**
     * Static nested class, so it can be created without an outer ResponseGetCouponTimes instance.
     */
    public static class DataBean {
        private List<TotalSavingBean> total_saving;

        public List<TotalSavingBean> getTotal_saving() {
            return total_saving;
        }

        public void setTotal_saving(List<TotalSavingBean> total_saving) {
            this.total_saving = total_saving;
        }

        /**
         * Both values are longs and start at 0; nothing here fixes the unit of time.
         */
        public static class TotalSavingBean {
            private long time;
            private long coupon_num;

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public long getCoupon_num() {
                return coupon_num;
            }

            public void setCoupon_num(long coupon_num) {
                this.coupon_num = coupon_num;
            }
        }
    }
}
