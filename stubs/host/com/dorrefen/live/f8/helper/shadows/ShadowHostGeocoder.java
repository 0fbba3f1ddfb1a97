// Robolectric shadow of android.location.Geocoder: the phone's geocoding service, which is a host
// service (Robolectric's own shadow answers per Geocoder object, so the ones the location client
// makes get nothing). It knows the places put on the host with addPlace and answers a query with the
// nearest of them within 50 km, as a geocoder without street data would; elsewhere it finds nothing.
package com.dorrefen.live.f8.helper.shadows;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Implements(Geocoder.class)
public class ShadowHostGeocoder {
  private static final float RANGE_METERS = 50_000f;
  private static final List<Address> sPlaces = new ArrayList<>();

  /** A place the geocoder knows: its latitude and longitude must be set. */
  public static synchronized void addPlace(Address place) {
    sPlaces.add(place);
  }

  @Resetter
  public static synchronized void reset() {
    sPlaces.clear();
  }

  @Implementation
  protected static boolean isPresent() {
    return true;
  }

  @Implementation
  protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
    Address nearest = null;
    float best = RANGE_METERS;
    float[] distance = new float[1];
    synchronized (ShadowHostGeocoder.class) {
      for (Address place : sPlaces) {
        Location.distanceBetween(latitude, longitude, place.getLatitude(), place.getLongitude(), distance);
        if (distance[0] <= best) {
          best = distance[0];
          nearest = place;
        }
      }
    }
    return nearest == null || maxResults < 1 ? new ArrayList<>() : new ArrayList<>(Collections.singletonList(nearest));
  }
}
