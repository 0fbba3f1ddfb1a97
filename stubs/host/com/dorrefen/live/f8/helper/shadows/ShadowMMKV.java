// Robolectric shadow of Tencent MMKV (com.tencent:mmkv): the served AAR's native library is built for
// Android and cannot load on the JVM. Keeps every value in memory, per root directory (the app's files
// dir, new in each test) and MMKV id; covers the calls the app makes through MMKVUtil and App.
package com.dorrefen.live.f8.helper.shadows;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@Implements(MMKV.class)
public class ShadowMMKV {
  private static final String DEFAULT_ID = "mmkv.default";
  private static final Map<String, Map<String, Object>> sStores = new HashMap<>();
  private static String sRoot;
  private static MMKV sDefault;

  @Implementation
  protected static synchronized String initialize(Context context) {
    sRoot = new File(context.getFilesDir(), "mmkv").getAbsolutePath();
    // the stores of earlier roots (earlier tests' apps) are not reached again
    sStores.keySet().removeIf(key -> !key.startsWith(sRoot + "/"));
    return sRoot;
  }

  @Implementation
  protected static synchronized MMKV defaultMMKV() {
    if (sRoot == null) {
      throw new IllegalStateException("You should Call MMKV.initialize() first.");
    }
    if (sDefault == null) {
      sDefault = ReflectionHelpers.callConstructor(MMKV.class, ClassParameter.from(long.class, 1L));
    }
    return sDefault;
  }

  private Map<String, Object> values() {
    synchronized (ShadowMMKV.class) {
      // Every instance reads and writes the map of the default id, whichever MMKV object it is,
      // whereas real MMKV keeps a separate store for each id.
      String key = sRoot + "/" + DEFAULT_ID;
      Map<String, Object> map = sStores.get(key);
      if (map == null) {
        map = new HashMap<>();
        sStores.put(key, map);
      }
      return map;
    }
  }

  private boolean put(String key, Object value) {
    Map<String, Object> map = values();
    synchronized (map) {
      if (value == null) {
        map.remove(key);
      } else {
        map.put(key, value);
      }
    }
    // Always reports success, while real MMKV returns false when a write fails.
    return true;
  }

  private Object get(String key) {
    Map<String, Object> map = values();
    synchronized (map) {
      return map.get(key);
    }
  }

  @Implementation
  protected boolean encode(String key, boolean value) {
    return put(key, value);
  }

  @Implementation
  protected boolean encode(String key, int value) {
    return put(key, value);
  }

  @Implementation
  protected boolean encode(String key, long value) {
    return put(key, value);
  }

  @Implementation
  protected boolean encode(String key, float value) {
    return put(key, value);
  }

  @Implementation
  protected boolean encode(String key, double value) {
    return put(key, value);
  }

  @Implementation
  protected boolean encode(String key, String value) {
    return put(key, value);
  }

  @Implementation
  protected boolean encode(String key, byte[] value) {
    return put(key, value == null ? null : value.clone());
  }

  @Implementation
  protected boolean encode(String key, Set<String> value) {
    return put(key, value == null ? null : new HashSet<>(value));
  }

  /** Stored flattened, as MMKV does, so a read gives a new object. */
  @Implementation
  protected boolean encode(String key, Parcelable value) {
    if (value == null) {
      return put(key, null);
    }
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writeParcelable(value, 0);
      return put(key, new ParcelBytes(parcel.marshall()));
    } finally {
      parcel.recycle();
    }
  }

  @Implementation
  protected boolean decodeBool(String key, boolean defaultValue) {
    Object v = get(key);
    return v instanceof Boolean ? (Boolean) v : defaultValue;
  }

  @Implementation
  protected int decodeInt(String key, int defaultValue) {
    Object v = get(key);
    // Any stored Number is accepted and cast, so a value saved with encode(key, double) as 3.9
    // reads back here as 3. Real MMKV keeps no type with a value and reads the stored bytes as
    // whatever type is asked for.
    return v instanceof Number ? ((Number) v).intValue() : defaultValue;
  }

  @Implementation
  protected long decodeLong(String key, long defaultValue) {
    Object v = get(key);
    return v instanceof Number ? ((Number) v).longValue() : defaultValue;
  }

  @Implementation
  protected float decodeFloat(String key, float defaultValue) {
    Object v = get(key);
    return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
  }

  @Implementation
  protected double decodeDouble(String key, double defaultValue) {
    Object v = get(key);
    return v instanceof Number ? ((Number) v).doubleValue() : defaultValue;
  }

  @Implementation
  protected String decodeString(String key, String defaultValue) {
    Object v = get(key);
    return v instanceof String ? (String) v : defaultValue;
  }

  @Implementation
  protected byte[] decodeBytes(String key) {
    Object v = get(key);
    return v instanceof byte[] ? ((byte[]) v).clone() : null;
  }

  @Implementation
  protected Set<String> decodeStringSet(String key, Set<String> defaultValue) {
    Object v = get(key);
    if (v instanceof Set) {
      @SuppressWarnings("unchecked")
      Set<String> set = new HashSet<>((Set<String>) v);
      return set;
    }
    return defaultValue;
  }

  @Implementation
  protected <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
    Object v = get(key);
    if (!(v instanceof ParcelBytes)) {
      return null;
    }
    byte[] bytes = ((ParcelBytes) v).bytes;
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      ClassLoader loader = tClass != null ? tClass.getClassLoader() : ShadowMMKV.class.getClassLoader();
      Parcelable value = parcel.readParcelable(loader);
      if (tClass != null && !tClass.isInstance(value)) {
        return null;
      }
      @SuppressWarnings("unchecked")
      T result = (T) value;
      return result;
    } finally {
      parcel.recycle();
    }
  }

  @Implementation
  protected boolean containsKey(String key) {
    Map<String, Object> map = values();
    synchronized (map) {
      return map.containsKey(key);
    }
  }

  @Implementation
  protected void removeValueForKey(String key) {
    put(key, null);
  }

  @Implementation
  protected void clearAll() {
    Map<String, Object> map = values();
    synchronized (map) {
      map.clear();
    }
  }

  private static final class ParcelBytes {
    final byte[] bytes;

    ParcelBytes(byte[] bytes) {
      this.bytes = bytes;
    }
  }
}
