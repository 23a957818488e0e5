/*
 * Message type whose one shared default instance is created and registered with ProtoBase when the
 * class loads; dispatch serves that instance and related objects by index.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ConfigMessage3 extends ProtoBase {
  private static final ConfigMessage3 DEFAULT_INSTANCE;
  private int flags_;
  private ConfigSettings settings_;

  static {
    ConfigMessage3 configMessage3 = new ConfigMessage3();
    DEFAULT_INSTANCE = configMessage3;
    ProtoBase.registerDefault(ConfigMessage3.class, configMessage3);
  }

  // Returns the message part requested by index; unknown indexes throw.
  @Override
  public final Object dispatch(int i) {
    // Indexes are one-based: 1 gives byte 1, 3 the info table, 4 a new instance, 5 a builder and 6
    // the default, while 2 and any other index throw.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", ""};
        ConfigMessage3 configMessage3 = DEFAULT_INSTANCE;
        return new MessageInfoTable(configMessage3, "", objArr);
      case 3:
        return new ConfigMessage3();
      case 4:
        return new ConfigMessage3Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
