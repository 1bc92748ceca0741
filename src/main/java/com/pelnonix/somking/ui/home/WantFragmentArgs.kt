/*
 * Carries one required HomeBean navigation argument under the key "smoking_data" and converts it
 * to and from a Bundle or a SavedStateHandle. Each writer and its matching reader use the same
 * key, so a value written by toBundle can be read back by fromBundle, and likewise for the handle
 * pair. Every path checks at runtime whether HomeBean is Parcelable or Serializable and throws
 * UnsupportedOperationException if it is neither. The readers also throw IllegalArgumentException
 * when the key is absent or maps to null.
 */
package com.pelnonix.somking.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.pelnonix.somking.data.HomeBean
import java.io.Serializable

data class WantFragmentArgs(
  public val smokingData: HomeBean,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a HomeBean that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(HomeBean::class.java)) {
      result.putParcelable("smoking_data", this.smokingData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HomeBean::class.java)) {
      result.putSerializable("smoking_data", this.smokingData as Serializable)
    } else {
      throw UnsupportedOperationException(HomeBean::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(HomeBean::class.java)) {
      result.set("smoking_data", this.smokingData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(HomeBean::class.java)) {
      result.set("smoking_data", this.smokingData as Serializable)
    } else {
      throw UnsupportedOperationException(HomeBean::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): WantFragmentArgs {
      // The class loader is set before any read so that the stored HomeBean can be resolved when
      // the bundle is unparceled.
      bundle.setClassLoader(WantFragmentArgs::class.java.classLoader)
      val __smokingData : HomeBean?
      if (bundle.containsKey("smoking_data")) {
        if (Parcelable::class.java.isAssignableFrom(HomeBean::class.java) ||
            Serializable::class.java.isAssignableFrom(HomeBean::class.java)) {
          // One untyped get plus a cast covers both storage forms; a value of another type under
          // this key fails the cast with ClassCastException.
          __smokingData = bundle.get("smoking_data") as HomeBean?
        } else {
          throw UnsupportedOperationException(HomeBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, so a
        // successful read always yields a non-null HomeBean.
        if (__smokingData == null) {
          throw IllegalArgumentException("Argument \"smoking_data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"smoking_data\" is missing and does not have an android:defaultValue")
      }
      return WantFragmentArgs(__smokingData)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WantFragmentArgs {
      val __smokingData : HomeBean?
      if (savedStateHandle.contains("smoking_data")) {
        if (Parcelable::class.java.isAssignableFrom(HomeBean::class.java) ||
            Serializable::class.java.isAssignableFrom(HomeBean::class.java)) {
          // Unlike fromBundle, no class loader is set here; the value is taken from the handle as
          // it was stored.
          __smokingData = savedStateHandle["smoking_data"]
        } else {
          throw UnsupportedOperationException(HomeBean::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__smokingData == null) {
          throw IllegalArgumentException("Argument \"smoking_data\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"smoking_data\" is missing and does not have an android:defaultValue")
      }
      return WantFragmentArgs(__smokingData)
    }
  }
}
