/*
 * Wraps a KeyTemplate so wrappers compare by content. Two wrappers are equal when type URL, value
 * and output prefix type all match, and hashCode hashes those same three fields.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

import java.util.Objects;

/** Wrapper for a {@link KeyTemplate}. */
public final class ProtoKeyWrapper extends KeyWrapperBase {
  public final KeyTemplate keyTemplate;

  public ProtoKeyWrapper(KeyTemplate keyTemplate) {
    this.keyTemplate = keyTemplate;
  }

  @Override
  public final boolean isNotRaw() {
    // True for every output prefix type except RAW.
    return keyTemplate.outputPrefixType != OutputPrefixType.RAW;
  }

  @Override
  public boolean equals(Object object) {
    // Prefix types are compared with == while typeUrl and value use equals, so a null typeUrl in
    // this wrapper throws NullPointerException.
    if (object instanceof  ProtoKeyWrapper
            && keyTemplate.outputPrefixType
                    == ((ProtoKeyWrapper) object)
                            .keyTemplate.outputPrefixType
            && keyTemplate.typeUrl.equals(
                    ((ProtoKeyWrapper) object)
                            .keyTemplate.typeUrl)
            && keyTemplate.value.equals(
                    ((ProtoKeyWrapper) object)
                            .keyTemplate.value)){
      return true;
    }
      return false;
  }

  @Override
  public int hashCode() {
    return Objects.hash(
            keyTemplate.typeUrl,
            keyTemplate.value,
            keyTemplate.outputPrefixType);
  }

  @Override
  public String toString() {
    // Leaves the template value out of the text.
    return "(typeUrl="
        + keyTemplate.typeUrl
            + ", outputPrefixType="
            + keyTemplate.outputPrefixType
            + ")";
  }
}
