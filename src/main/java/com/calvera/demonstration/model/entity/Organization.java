/*
 * Plain data holder for an organization's id, name, phone and address, each read and written
 * through a getter and setter with no checks. The address is an Address object that the setter
 * stores and the getter returns as given. Every field stays null until set.
 */
package com.calvera.demonstration.model.entity;

import com.calvera.baselibrary.model.base.entity.Address;

/**
 * 机构（医学会等）
 */
public class Organization {
    private String id;
    private String name;
    private String phone;
    private Address address;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
