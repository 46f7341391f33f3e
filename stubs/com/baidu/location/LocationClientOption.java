// Stand-in for the Baidu location SDK (a device location service): the client's options. They are
// kept and have no effect on the plain stand-in.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String serviceName;
    String addrType;
    int priority;
    boolean cacheDisabled;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void disableCache(boolean disable) {
        this.cacheDisabled = disable;
    }
}
