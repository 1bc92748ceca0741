package com.pelnonix.somking.utils.picker

import com.contrarywind.interfaces.IPickerViewData

/**
 * One province name together with its cities; the picker shows the name.
 */
data class ProvinceBean(val name: String, val city: List<CityBean>) : IPickerViewData {
    /**
     * Only the name is shown. The city list plays no part in the row text.
     */
    override fun getPickerViewText() = name
}
