// Stand-in for the Baidu location SDK (a device location service): the listener of location fixes.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
