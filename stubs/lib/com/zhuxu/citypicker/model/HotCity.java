// Stand-in for CityPicker's HotCity (com.zhuxu.citypicker.model), not served.
package com.zhuxu.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) { super(name, province, code); }
}
