// Stand-in for the Baidu location SDK (a device location service): one location fix. The plain
// stand-in knows no place, so city and district are null.
package com.baidu.location;

public class BDLocation {
    private String city;
    private String district;

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
