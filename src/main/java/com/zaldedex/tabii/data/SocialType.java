/*
 * Maps the social login kinds to the numbers 0 through 3 and back, in the form the protobuf lite
 * runtime expects. forNumber is the single lookup that valueOf, the value map and the verifier all
 * pass through, so a new constant needs both a constructor number and a new case there.
 * UNRECOGNIZED holds -1 and has no usable number.
 */
package com.zaldedex.tabii.data;

/**
 * Protobuf enum {@code SocialType}
 */
public enum SocialType
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>APPLE = 0;</code>
   */
  APPLE(0),
  /**
   * <code>FACEBOOK = 1;</code>
   */
  FACEBOOK(1),
  /**
   * <code>GOOGLE = 2;</code>
   */
  GOOGLE(2),
  /**
   * <code>HUAWEI = 3;</code>
   */
  HUAWEI(3),
  /**
   * forNumber never returns this constant, so code that checks for unknown numbers must handle
   * null as well as this value.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>APPLE = 0;</code>
   */
  public static final int APPLE_VALUE = 0;
  /**
   * <code>FACEBOOK = 1;</code>
   */
  public static final int FACEBOOK_VALUE = 1;
  /**
   * <code>GOOGLE = 2;</code>
   */
  public static final int GOOGLE_VALUE = 2;
  /**
   * <code>HUAWEI = 3;</code>
   */
  public static final int HUAWEI_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    // Stops -1 from being used as a real number; for example, UNRECOGNIZED.getNumber() throws
    // IllegalArgumentException.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static SocialType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null, not UNRECOGNIZED, for any number outside 0..3; for example, forNumber(4) and
   * forNumber(-1) are both null.
   */
  public static SocialType forNumber(int value) {
    switch (value) {
      case 0: return APPLE;
      case 1: return FACEBOOK;
      case 2: return GOOGLE;
      case 3: return HUAWEI;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<SocialType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup used by the protobuf runtime; it delegates to forNumber, so unknown numbers also give
   * null here.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      SocialType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<SocialType>() {
          @java.lang.Override
          public SocialType findValueByNumber(int number) {
            return SocialType.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return SocialTypeVerifier.INSTANCE;
  }

  /**
   * Reuses forNumber to decide membership: 2 is in range, 7 is not.
   */
  private static final class SocialTypeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SocialTypeVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return SocialType.forNumber(number) != null;
              }
            };

  /**
   * Number passed to the constructor; it is -1 only for UNRECOGNIZED.
   */
  private final int value;

  private SocialType(int value) {
    this.value = value;
  }
}
