/*
 * Answers runtime requests by code in dynamicMethod. The answer is a byte 1, message info built
 * from the default instance with user and mode verifiers, a fresh instance, a builder over the
 * default, or the shared default instance registered in the static block.
 */
package com.bridatro.detector.speed.camera.hud.speedometer;

public final class ProtoEnumMessage extends ProtoBase {
  private static final ProtoEnumMessage DEFAULT_INSTANCE = new ProtoEnumMessage();
  private int mode_;
  private int status_;
  private int user_;

  static {
    ProtoBase.registerDefaultInstance(ProtoEnumMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int i) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objArr = {"", "", EnumValues.userVerifier, "", ModeEnumValues.modeVerifier};
        ProtoEnumMessage protoEnumMessage = this.DEFAULT_INSTANCE;
        return new RawMessageInfo(protoEnumMessage, "", objArr);
      case 3:
        return new ProtoEnumMessage();
      case 4:
        return new MessageBuilder(this.DEFAULT_INSTANCE);
      case 5:
        return this.DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
