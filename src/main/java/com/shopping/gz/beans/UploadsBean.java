/*
 * The data list of strings is public and is read directly rather than through a getter.
 */
package com.shopping.gz.beans;

import java.util.List;

public class UploadsBean extends com.shopping.gz.net.BaseData {
    public List<String> data;
}
