// Stand-in for CityPicker's City (com.zhuxu.citypicker.model), not served.
package com.zhuxu.citypicker.model;

public class City {
    private final String name;

    public City(String name, String province, String code) { this.name = name; }

    public String getName() { return name; }
}
