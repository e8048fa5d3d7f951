/*
 * Postal address model: a detail line, three region levels and optional coordinates.
 */
package com.calvera.baselibrary.model.base.entity;

/**
 * 地址：详细地址、省市区与经纬度
 */
public class Address {
    private String detail;
    /**
     * Province, city and area each use Region, so each level carries its own id and name.
     */
    private Region province;
    private Region city;
    private Region area;
    /**
     * Latitude and longitude are boxed Doubles, so an unknown coordinate can stay null rather than
     * 0.0.
     */
    private Double latitude;
    private Double longitude;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Region getProvince() {
        return province;
    }

    public void setProvince(Region province) {
        this.province = province;
    }

    public Region getCity() {
        return city;
    }

    public void setCity(Region city) {
        this.city = city;
    }

    public Region getArea() {
        return area;
    }

    public void setArea(Region area) {
        this.area = area;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * 行政区
     */
    public static class Region {
        /**
         * Every field starts null until set. Callers reading a level's id or name must check that
         * the level itself is non-null.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
