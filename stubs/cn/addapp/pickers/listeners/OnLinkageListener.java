// Stand-in for the addapp pickers library: receives the province, city and county (null when the
// county is hidden or the city has none) chosen in the address picker.
package cn.addapp.pickers.listeners;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;

public interface OnLinkageListener {
    void onAddressPicked(Province province, City city, County county);
}
