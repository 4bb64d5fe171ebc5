/*
 * Immutable description of one NTRIP mountpoint entry, built either by Gson through the
 * annotations or by MountpointDeserializer through the constructor. isRtcm3Compatible decides from
 * the format string alone, and equals and hashCode cover all five fields, including the selection
 * flag.
 */
package com.rentevik.reachview3.entities.device.mountpoints;

import com.rentevik.reachview3.CsvPatterns;
import com.rentevik.reachview3.Equality2;
import com.google.gson.annotations.SerializedName;
import com.rentevik.reachview3.StringBuilders;
import com.rentevik.reachview3.StringExtensionsKt;
import com.rentevik.reachview3.StringsKt;

public final class Mountpoint {

  /**
   * The mapping is crossed: the JSON "mountpoint" key fills id, and the JSON "id" key fills
   * location.
   */
  @SerializedName("mountpoint")
  public final String id;
  @SerializedName("id")
  public final String location;
  public final String format;
  /**
   * Boxed, so an entry with no distance stays null instead of 0.0.
   */
  public final Double distance;
  /**
   * Part of equality, so the same mountpoint selected and unselected are two unequal values.
   */
  public final boolean isSelected;

  public Mountpoint(String id,
                    String location,
                    String format,
                    Double distance,
                    boolean isSelected) {
    this.id = id;
    this.location = location;
    this.format = format;
    this.distance = distance;
    this.isSelected = isSelected;
  }

  // A missing or blank format counts as compatible.
  public final boolean isRtcm3Compatible() {
    // Otherwise the format is cleansed by formatPattern with an empty replacement before the
    // "RTCM3" prefix test, and true is passed as startsWith's case flag.
    return format == null || StringExtensionsKt.isBlank(format)
        || StringsKt.startsWith(CsvPatterns.formatPattern.cleanse(format, ""), "RTCM3", true);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Mountpoint)) {
      return false;
    }
    Mountpoint mountpoint = (Mountpoint) o;
    return Equality2.equal(id, mountpoint.id)
        && Equality2.equal(location, mountpoint.location)
        && Equality2.equal(format, mountpoint.format)
        && Equality2.equal(distance, mountpoint.distance)
        && isSelected == mountpoint.isSelected;
  }

  @Override
  public int hashCode() {
    int result = id != null ? id.hashCode() : 0;
    result = result * 31 + (location != null ? location.hashCode() : 0);
    result = result * 31 + (format != null ? format.hashCode() : 0);
    result = result * 31 + (distance != null ? distance.hashCode() : 0);
    // The selection flag adds 1 or 0 last, so two otherwise equal mountpoints that differ only in
    // selection differ by exactly 1 in hash.
    result = result * 31 + (isSelected ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return StringBuilders.closeWithBoolean(StringBuilders.builderOf("Mountpoint(id=").append(id)
        .append(", location=").append(location).append(", format=").append(format)
        .append(", distance=").append(distance).append(", isSelected="), isSelected, ")");
  }
}
