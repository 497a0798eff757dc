// Stand-in for CityPicker's LocatedCity (com.zhuxu.citypicker.model), not served.
package com.zhuxu.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) { super(name, province, code); }
}
