// Stand-in for Android-PickerView's IPickerViewData (not the real library), holding only the members the app calls.
package com.contrarywind.interfaces;

/** An item that gives the picker its own text. */
public interface IPickerViewData {
    String getPickerViewText();
}
