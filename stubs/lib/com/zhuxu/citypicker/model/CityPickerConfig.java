// Stand-in for CityPicker's CityPickerConfig (com.zhuxu.citypicker.model), not served.
package com.zhuxu.citypicker.model;

public class CityPickerConfig {
    public boolean showLocation = true, showHotCities = true;

    public void setShowLocation(boolean show) { showLocation = show; }

    public void setShowHotCities(boolean show) { showHotCities = show; }
}
