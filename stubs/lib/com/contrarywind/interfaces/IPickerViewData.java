// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces), not served: the text an option shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
