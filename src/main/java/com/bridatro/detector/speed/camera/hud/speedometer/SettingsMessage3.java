/*
 * Holds three enum-like int fields, each stored zero-based and read back one-based. bitField0_
 * records which setters have run, using bits 1, 2 and 4. Builders and the default instance come
 * from the static registration and dynamicMethod.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class SettingsMessage3 extends ProtoMessageBase {
  private static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
  private int bitField0_;
  private int first_;
  private int second_;
  private int third_;

  static {
    ProtoMessageBase.registerDefaultInstance(SettingsMessage3.class, DEFAULT_INSTANCE);
  }

  public static SettingsMessage3Builder newBuilder() {
    return (SettingsMessage3Builder) DEFAULT_INSTANCE.newMutableInstance();
  }

  public static SettingsMessage3 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final int getFirst() {
    int number;
    // Stored values 0 to 4 map to 1 to 5. Anything else becomes 0 and is then reported as 1, so
    // this never returns 0: setFirst(3) stores 2 and reads back 3.
    switch (this.first_) {
      case 0:
        number = 1;
        break;
      case 1:
        number = 2;
        break;
      case 2:
        number = 3;
        break;
      case 3:
        number = 4;
        break;
      case 4:
        number = 5;
        break;
      default:
        number = 0;
        break;
    }
    return number == 0 ? 1 : number;
  }

  public final void setFirst(int i) {
    // The value is shifted down by one without a range check, and bit 1 is set.
    this.first_ = i - 1;
    this.bitField0_ |= 1;
  }

  public final int getSecond() {
    // A converted value of 0 is reported as 1, as for the other two fields.
    int int32ForNumber = ListCopier.toNumber(this.second_);
    return int32ForNumber == 0 ? 1 : int32ForNumber;
  }

  public final void setSecond(int i) {
    this.second_ = ListCopier.fromNumber(i);
    this.bitField0_ |= 2;
  }

  public final int getThird() {
    int number;
    // Same mapping as getFirst but over six values, with stored 0 to 5 giving 1 to 6.
    switch (this.third_) {
      case 0:
        number = 1;
        break;
      case 1:
        number = 2;
        break;
      case 2:
        number = 3;
        break;
      case 3:
        number = 4;
        break;
      case 4:
        number = 5;
        break;
      case 5:
        number = 6;
        break;
      default:
        number = 0;
        break;
    }
    return number == 0 ? 1 : number;
  }

  public final void setThird(int i) {
    this.third_ = i - 1;
    this.bitField0_ |= 4;
  }

  @Override
  public final Object dynamicMethod(int i) {
    // Codes map to message info, a new instance, a builder, the default instance or a created
    // default. Unlisted codes return null.
    switch (i - 1) {
      case 2:
        Object[] objArr = {"", "", SettingsMessage.firstVerifier, "", SettingsMessage.secondVerifier, "", SettingsMessage.thirdVerifier};
        SettingsMessage3 settingsMessage3 = this.DEFAULT_INSTANCE;
        return new RawMessageInfo2(settingsMessage3, "", objArr);
      case 3:
        return new SettingsMessage3();
      case 4:
        return new SettingsMessage3Builder(this.DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return ProtoMessageBase.createDefault(SettingsMessage3.class);
      default:
        return null;
    }
  }
}
