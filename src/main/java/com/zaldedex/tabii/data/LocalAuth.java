package com.zaldedex.tabii.data;

public final class LocalAuth extends
    com.google.protobuf.GeneratedMessageLite<
        LocalAuth, LocalAuth.Builder> implements
    LocalAuthOrBuilder {
  private LocalAuth() {
    accessToken_ = "";
    refreshToken_ = "";
    sessionState_ = "";
    tokenType_ = "";
  }
  public static final int ACCESSTOKEN_FIELD_NUMBER = 1;
  private java.lang.String accessToken_;
  /**
   * <code>string accessToken = 1;</code>
   * @return The accessToken.
   */
  @java.lang.Override
  public java.lang.String getAccessToken() {
    return accessToken_;
  }
  /**
   * <code>string accessToken = 1;</code>
   * @return The bytes for accessToken.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAccessTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(accessToken_);
  }
  /**
   * <code>string accessToken = 1;</code>
   * @param value The accessToken to set.
   */
  private void setAccessToken(
      java.lang.String value) {
    value.getClass();
    accessToken_ = value;
  }
  /**
   * <code>string accessToken = 1;</code>
   */
  private void clearAccessToken() {
    
    accessToken_ = getDefaultInstance().getAccessToken();
  }
  /**
   * <code>string accessToken = 1;</code>
   * @param value The bytes for accessToken to set.
   */
  private void setAccessTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    accessToken_ = value.toStringUtf8();
  }

  public static final int EXPIRESIN_FIELD_NUMBER = 2;
  private int expiresIn_;
  /**
   * <code>int32 expiresIn = 2;</code>
   * @return The expiresIn.
   */
  @java.lang.Override
  public int getExpiresIn() {
    return expiresIn_;
  }
  /**
   * <code>int32 expiresIn = 2;</code>
   * @param value The expiresIn to set.
   */
  private void setExpiresIn(int value) {
    
    expiresIn_ = value;
  }
  /**
   * <code>int32 expiresIn = 2;</code>
   */
  private void clearExpiresIn() {
    
    expiresIn_ = 0;
  }

  public static final int REFRESHEXPIRESIN_FIELD_NUMBER = 3;
  private int refreshExpiresIn_;
  /**
   * <code>int32 refreshExpiresIn = 3;</code>
   * @return The refreshExpiresIn.
   */
  @java.lang.Override
  public int getRefreshExpiresIn() {
    return refreshExpiresIn_;
  }
  /**
   * <code>int32 refreshExpiresIn = 3;</code>
   * @param value The refreshExpiresIn to set.
   */
  private void setRefreshExpiresIn(int value) {
    
    refreshExpiresIn_ = value;
  }
  /**
   * <code>int32 refreshExpiresIn = 3;</code>
   */
  private void clearRefreshExpiresIn() {
    
    refreshExpiresIn_ = 0;
  }

  public static final int REFRESHTOKEN_FIELD_NUMBER = 4;
  private java.lang.String refreshToken_;
  /**
   * <code>string refreshToken = 4;</code>
   * @return The refreshToken.
   */
  @java.lang.Override
  public java.lang.String getRefreshToken() {
    return refreshToken_;
  }
  /**
   * <code>string refreshToken = 4;</code>
   * @return The bytes for refreshToken.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRefreshTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(refreshToken_);
  }
  /**
   * <code>string refreshToken = 4;</code>
   * @param value The refreshToken to set.
   */
  private void setRefreshToken(
      java.lang.String value) {
    value.getClass();
    refreshToken_ = value;
  }
  /**
   * <code>string refreshToken = 4;</code>
   */
  private void clearRefreshToken() {
    
    refreshToken_ = getDefaultInstance().getRefreshToken();
  }
  /**
   * <code>string refreshToken = 4;</code>
   * @param value The bytes for refreshToken to set.
   */
  private void setRefreshTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    refreshToken_ = value.toStringUtf8();
  }

  public static final int SESSIONSTATE_FIELD_NUMBER = 5;
  private java.lang.String sessionState_;
  /**
   * <code>string sessionState = 5;</code>
   * @return The sessionState.
   */
  @java.lang.Override
  public java.lang.String getSessionState() {
    return sessionState_;
  }
  /**
   * <code>string sessionState = 5;</code>
   * @return The bytes for sessionState.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSessionStateBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sessionState_);
  }
  /**
   * <code>string sessionState = 5;</code>
   * @param value The sessionState to set.
   */
  private void setSessionState(
      java.lang.String value) {
    value.getClass();
    sessionState_ = value;
  }
  /**
   * <code>string sessionState = 5;</code>
   */
  private void clearSessionState() {
    
    sessionState_ = getDefaultInstance().getSessionState();
  }
  /**
   * <code>string sessionState = 5;</code>
   * @param value The bytes for sessionState to set.
   */
  private void setSessionStateBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sessionState_ = value.toStringUtf8();
  }

  public static final int TOKENTYPE_FIELD_NUMBER = 6;
  private java.lang.String tokenType_;
  /**
   * <code>string tokenType = 6;</code>
   * @return The tokenType.
   */
  @java.lang.Override
  public java.lang.String getTokenType() {
    return tokenType_;
  }
  /**
   * <code>string tokenType = 6;</code>
   * @return The bytes for tokenType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTokenTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tokenType_);
  }
  /**
   * <code>string tokenType = 6;</code>
   * @param value The tokenType to set.
   */
  private void setTokenType(
      java.lang.String value) {
    value.getClass();
    tokenType_ = value;
  }
  /**
   * <code>string tokenType = 6;</code>
   */
  private void clearTokenType() {
    
    tokenType_ = getDefaultInstance().getTokenType();
  }
  /**
   * <code>string tokenType = 6;</code>
   * @param value The bytes for tokenType to set.
   */
  private void setTokenTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tokenType_ = value.toStringUtf8();
  }

  public static LocalAuth parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocalAuth parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalAuth parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocalAuth parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalAuth parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static LocalAuth parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static LocalAuth parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LocalAuth parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocalAuth parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LocalAuth parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocalAuth parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static LocalAuth parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LocalAuth prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code LocalAuth}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LocalAuth, Builder> implements
      LocalAuthOrBuilder {
    // Construct using com.zaldedex.tabii.data.LocalAuth.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string accessToken = 1;</code>
     * @return The accessToken.
     */
    @java.lang.Override
    public java.lang.String getAccessToken() {
      return instance.getAccessToken();
    }
    /**
     * <code>string accessToken = 1;</code>
     * @return The bytes for accessToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAccessTokenBytes() {
      return instance.getAccessTokenBytes();
    }
    /**
     * <code>string accessToken = 1;</code>
     * @param value The accessToken to set.
     * @return This builder for chaining.
     */
    public Builder setAccessToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setAccessToken(value);
      return this;
    }
    /**
     * <code>string accessToken = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAccessToken() {
      copyOnWrite();
      instance.clearAccessToken();
      return this;
    }
    /**
     * <code>string accessToken = 1;</code>
     * @param value The bytes for accessToken to set.
     * @return This builder for chaining.
     */
    public Builder setAccessTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAccessTokenBytes(value);
      return this;
    }

    /**
     * <code>int32 expiresIn = 2;</code>
     * @return The expiresIn.
     */
    @java.lang.Override
    public int getExpiresIn() {
      return instance.getExpiresIn();
    }
    /**
     * <code>int32 expiresIn = 2;</code>
     * @param value The expiresIn to set.
     * @return This builder for chaining.
     */
    public Builder setExpiresIn(int value) {
      copyOnWrite();
      instance.setExpiresIn(value);
      return this;
    }
    /**
     * <code>int32 expiresIn = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearExpiresIn() {
      copyOnWrite();
      instance.clearExpiresIn();
      return this;
    }

    /**
     * <code>int32 refreshExpiresIn = 3;</code>
     * @return The refreshExpiresIn.
     */
    @java.lang.Override
    public int getRefreshExpiresIn() {
      return instance.getRefreshExpiresIn();
    }
    /**
     * <code>int32 refreshExpiresIn = 3;</code>
     * @param value The refreshExpiresIn to set.
     * @return This builder for chaining.
     */
    public Builder setRefreshExpiresIn(int value) {
      copyOnWrite();
      instance.setRefreshExpiresIn(value);
      return this;
    }
    /**
     * <code>int32 refreshExpiresIn = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRefreshExpiresIn() {
      copyOnWrite();
      instance.clearRefreshExpiresIn();
      return this;
    }

    /**
     * <code>string refreshToken = 4;</code>
     * @return The refreshToken.
     */
    @java.lang.Override
    public java.lang.String getRefreshToken() {
      return instance.getRefreshToken();
    }
    /**
     * <code>string refreshToken = 4;</code>
     * @return The bytes for refreshToken.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRefreshTokenBytes() {
      return instance.getRefreshTokenBytes();
    }
    /**
     * <code>string refreshToken = 4;</code>
     * @param value The refreshToken to set.
     * @return This builder for chaining.
     */
    public Builder setRefreshToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setRefreshToken(value);
      return this;
    }
    /**
     * <code>string refreshToken = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearRefreshToken() {
      copyOnWrite();
      instance.clearRefreshToken();
      return this;
    }
    /**
     * <code>string refreshToken = 4;</code>
     * @param value The bytes for refreshToken to set.
     * @return This builder for chaining.
     */
    public Builder setRefreshTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRefreshTokenBytes(value);
      return this;
    }

    /**
     * <code>string sessionState = 5;</code>
     * @return The sessionState.
     */
    @java.lang.Override
    public java.lang.String getSessionState() {
      return instance.getSessionState();
    }
    /**
     * <code>string sessionState = 5;</code>
     * @return The bytes for sessionState.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSessionStateBytes() {
      return instance.getSessionStateBytes();
    }
    /**
     * <code>string sessionState = 5;</code>
     * @param value The sessionState to set.
     * @return This builder for chaining.
     */
    public Builder setSessionState(
        java.lang.String value) {
      copyOnWrite();
      instance.setSessionState(value);
      return this;
    }
    /**
     * <code>string sessionState = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSessionState() {
      copyOnWrite();
      instance.clearSessionState();
      return this;
    }
    /**
     * <code>string sessionState = 5;</code>
     * @param value The bytes for sessionState to set.
     * @return This builder for chaining.
     */
    public Builder setSessionStateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSessionStateBytes(value);
      return this;
    }

    /**
     * <code>string tokenType = 6;</code>
     * @return The tokenType.
     */
    @java.lang.Override
    public java.lang.String getTokenType() {
      return instance.getTokenType();
    }
    /**
     * <code>string tokenType = 6;</code>
     * @return The bytes for tokenType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTokenTypeBytes() {
      return instance.getTokenTypeBytes();
    }
    /**
     * <code>string tokenType = 6;</code>
     * @param value The tokenType to set.
     * @return This builder for chaining.
     */
    public Builder setTokenType(
        java.lang.String value) {
      copyOnWrite();
      instance.setTokenType(value);
      return this;
    }
    /**
     * <code>string tokenType = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearTokenType() {
      copyOnWrite();
      instance.clearTokenType();
      return this;
    }
    /**
     * <code>string tokenType = 6;</code>
     * @param value The bytes for tokenType to set.
     * @return This builder for chaining.
     */
    public Builder setTokenTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenTypeBytes(value);
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LocalAuth();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "accessToken_",
            "expiresIn_",
            "refreshExpiresIn_",
            "refreshToken_",
            "sessionState_",
            "tokenType_",
          };
          java.lang.String info =
              "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002" +
              "\u0004\u0003\u0004\u0004\u0208\u0005\u0208\u0006\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LocalAuth> parser = PARSER;
        if (parser == null) {
          synchronized (LocalAuth.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final LocalAuth DEFAULT_INSTANCE;
  static {
    LocalAuth defaultInstance = new LocalAuth();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LocalAuth.class, defaultInstance);
  }

  public static LocalAuth getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LocalAuth> PARSER;

  public static com.google.protobuf.Parser<LocalAuth> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
