package com.zaldedex.tabii.data;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

public final class LocalConfig extends
    GeneratedMessageLite<LocalConfig, LocalConfig.Builder> implements
    LocalConfigOrBuilder {
  private LocalConfig() {
    baseURL_ = "";
    imageCdnURL_ = "";
    fileCdnURL_ = "";
    socialLoginList_ = emptyProtobufList();
    adsUrl_ = "";
    baseWebPath_ = "";
    supportMail_ = "";
    prodUserAgreement_ = "";
    prodCommunicationPermissionAgreement_ = "";
    prodPrivacyPolicyAgreement_ = "";
    horizontalBackground_ = "";
    verticalBackground_ = "";
    country_ = "";
    wdWriterPath_ = "";
    corpLobbyHorizontalImage_ = "";
    corpLobbyVerticalImage_ = "";
  }
  public interface GetMeFrequencyOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 expiresIn = 1;</code>
     * @return The expiresIn.
     */
    int getExpiresIn();

    /**
     * <code>int32 interval = 2;</code>
     * @return The interval.
     */
    int getInterval();
  }
  public static final class GetMeFrequency extends
      GeneratedMessageLite<GetMeFrequency, GetMeFrequency.Builder> implements
      GetMeFrequencyOrBuilder {
    private GetMeFrequency() {
    }
    public static final int EXPIRESIN_FIELD_NUMBER = 1;
    private int expiresIn_;
    /**
     * <code>int32 expiresIn = 1;</code>
     * @return The expiresIn.
     */
    @Override
    public int getExpiresIn() {
      return expiresIn_;
    }
    /**
     * <code>int32 expiresIn = 1;</code>
     * @param value The expiresIn to set.
     */
    private void setExpiresIn(int value) {
      
      expiresIn_ = value;
    }
    /**
     * <code>int32 expiresIn = 1;</code>
     */
    private void clearExpiresIn() {
      
      expiresIn_ = 0;
    }

    public static final int INTERVAL_FIELD_NUMBER = 2;
    private int interval_;
    /**
     * <code>int32 interval = 2;</code>
     * @return The interval.
     */
    @Override
    public int getInterval() {
      return interval_;
    }
    /**
     * <code>int32 interval = 2;</code>
     * @param value The interval to set.
     */
    private void setInterval(int value) {
      
      interval_ = value;
    }
    /**
     * <code>int32 interval = 2;</code>
     */
    private void clearInterval() {
      
      interval_ = 0;
    }

    public static GetMeFrequency parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static GetMeFrequency parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static GetMeFrequency parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static GetMeFrequency parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static GetMeFrequency parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static GetMeFrequency parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static GetMeFrequency parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static GetMeFrequency parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static GetMeFrequency parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetMeFrequency parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetMeFrequency parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static GetMeFrequency parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(GetMeFrequency prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code GetMeFrequency}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetMeFrequency, Builder> implements
        GetMeFrequencyOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 expiresIn = 1;</code>
       * @return The expiresIn.
       */
      @Override
      public int getExpiresIn() {
        return instance.getExpiresIn();
      }
      /**
       * <code>int32 expiresIn = 1;</code>
       * @param value The expiresIn to set.
       * @return This builder for chaining.
       */
      public Builder setExpiresIn(int value) {
        copyOnWrite();
        instance.setExpiresIn(value);
        return this;
      }
      /**
       * <code>int32 expiresIn = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearExpiresIn() {
        copyOnWrite();
        instance.clearExpiresIn();
        return this;
      }

      /**
       * <code>int32 interval = 2;</code>
       * @return The interval.
       */
      @Override
      public int getInterval() {
        return instance.getInterval();
      }
      /**
       * <code>int32 interval = 2;</code>
       * @param value The interval to set.
       * @return This builder for chaining.
       */
      public Builder setInterval(int value) {
        copyOnWrite();
        instance.setInterval(value);
        return this;
      }
      /**
       * <code>int32 interval = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearInterval() {
        copyOnWrite();
        instance.clearInterval();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetMeFrequency();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "expiresIn_",
              "interval_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<GetMeFrequency> parser = PARSER;
          if (parser == null) {
            synchronized (GetMeFrequency.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<GetMeFrequency>(
                        DEFAULT_INSTANCE);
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


    private static final GetMeFrequency DEFAULT_INSTANCE;
    static {
      GetMeFrequency defaultInstance = new GetMeFrequency();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GetMeFrequency.class, defaultInstance);
    }

    public static GetMeFrequency getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetMeFrequency> PARSER;

    public static com.google.protobuf.Parser<GetMeFrequency> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface DisasterOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool status = 1;</code>
     * @return The status.
     */
    boolean getStatus();

    /**
     * <code>string url = 2;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <code>string url = 2;</code>
     * @return The bytes for url.
     */
    com.google.protobuf.ByteString
        getUrlBytes();
  }
  public static final class Disaster extends
      GeneratedMessageLite<Disaster, Disaster.Builder> implements
      DisasterOrBuilder {
    private Disaster() {
      url_ = "";
    }
    public static final int STATUS_FIELD_NUMBER = 1;
    private boolean status_;
    /**
     * <code>bool status = 1;</code>
     * @return The status.
     */
    @Override
    public boolean getStatus() {
      return status_;
    }
    /**
     * <code>bool status = 1;</code>
     * @param value The status to set.
     */
    private void setStatus(boolean value) {
      
      status_ = value;
    }
    /**
     * <code>bool status = 1;</code>
     */
    private void clearStatus() {
      
      status_ = false;
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;
    /**
     * <code>string url = 2;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
      return url_;
    }
    /**
     * <code>string url = 2;</code>
     * @return The bytes for url.
     */
    @Override
    public com.google.protobuf.ByteString
        getUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <code>string url = 2;</code>
     * @param value The url to set.
     */
    private void setUrl(
        String value) {
      value.getClass();
  
      url_ = value;
    }
    /**
     * <code>string url = 2;</code>
     */
    private void clearUrl() {
      
      url_ = getDefaultInstance().getUrl();
    }
    /**
     * <code>string url = 2;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      url_ = value.toStringUtf8();
      
    }

    public static Disaster parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static Disaster parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static Disaster parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static Disaster parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static Disaster parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static Disaster parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static Disaster parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static Disaster parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static Disaster parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Disaster parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Disaster parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static Disaster parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Disaster prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Disaster}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Disaster, Builder> implements
        DisasterOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool status = 1;</code>
       * @return The status.
       */
      @Override
      public boolean getStatus() {
        return instance.getStatus();
      }
      /**
       * <code>bool status = 1;</code>
       * @param value The status to set.
       * @return This builder for chaining.
       */
      public Builder setStatus(boolean value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      /**
       * <code>bool status = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      /**
       * <code>string url = 2;</code>
       * @return The url.
       */
      @Override
      public String getUrl() {
        return instance.getUrl();
      }
      /**
       * <code>string url = 2;</code>
       * @return The bytes for url.
       */
      @Override
      public com.google.protobuf.ByteString
          getUrlBytes() {
        return instance.getUrlBytes();
      }
      /**
       * <code>string url = 2;</code>
       * @param value The url to set.
       * @return This builder for chaining.
       */
      public Builder setUrl(
          String value) {
        copyOnWrite();
        instance.setUrl(value);
        return this;
      }
      /**
       * <code>string url = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearUrl() {
        copyOnWrite();
        instance.clearUrl();
        return this;
      }
      /**
       * <code>string url = 2;</code>
       * @param value The bytes for url to set.
       * @return This builder for chaining.
       */
      public Builder setUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUrlBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Disaster();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "status_",
              "url_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Disaster> parser = PARSER;
          if (parser == null) {
            synchronized (Disaster.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Disaster>(
                        DEFAULT_INSTANCE);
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


    private static final Disaster DEFAULT_INSTANCE;
    static {
      Disaster defaultInstance = new Disaster();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Disaster.class, defaultInstance);
    }

    public static Disaster getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Disaster> PARSER;

    public static com.google.protobuf.Parser<Disaster> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SocialLoginOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.SocialType socialType = 1;</code>
     * @return The enum numeric value on the wire for socialType.
     */
    int getSocialTypeValue();
    /**
     * <code>.SocialType socialType = 1;</code>
     * @return The socialType.
     */
    SocialType getSocialType();
  }
  public static final class SocialLogin extends
      GeneratedMessageLite<SocialLogin, SocialLogin.Builder> implements
      SocialLoginOrBuilder {
    private SocialLogin() {
    }
    public static final int SOCIALTYPE_FIELD_NUMBER = 1;
    private int socialType_;
    /**
     * <code>.SocialType socialType = 1;</code>
     * @return The enum numeric value on the wire for socialType.
     */
    @Override
    public int getSocialTypeValue() {
      return socialType_;
    }
    /**
     * <code>.SocialType socialType = 1;</code>
     * @return The socialType.
     */
    @Override
    public SocialType getSocialType() {
      SocialType result = SocialType.forNumber(socialType_);
      return result == null ? SocialType.UNRECOGNIZED : result;
    }
    /**
     * <code>.SocialType socialType = 1;</code>
     * @param value The enum numeric value on the wire for socialType to set.
     */
    private void setSocialTypeValue(int value) {
      socialType_ = value;
    }
    /**
     * <code>.SocialType socialType = 1;</code>
     * @param value The socialType to set.
     */
    private void setSocialType(SocialType value) {
      socialType_ = value.getNumber();
      
    }
    /**
     * <code>.SocialType socialType = 1;</code>
     */
    private void clearSocialType() {
      
      socialType_ = 0;
    }

    public static SocialLogin parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static SocialLogin parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static SocialLogin parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static SocialLogin parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static SocialLogin parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static SocialLogin parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static SocialLogin parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static SocialLogin parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static SocialLogin parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SocialLogin parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SocialLogin parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static SocialLogin parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SocialLogin prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SocialLogin}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SocialLogin, Builder> implements
        SocialLoginOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.SocialType socialType = 1;</code>
       * @return The enum numeric value on the wire for socialType.
       */
      @Override
      public int getSocialTypeValue() {
        return instance.getSocialTypeValue();
      }
      /**
       * <code>.SocialType socialType = 1;</code>
       * @param value The enum numeric value on the wire for socialType to set.
       * @return This builder for chaining.
       */
      public Builder setSocialTypeValue(int value) {
        copyOnWrite();
        instance.setSocialTypeValue(value);
        return this;
      }
      /**
       * <code>.SocialType socialType = 1;</code>
       * @return The socialType.
       */
      @Override
      public SocialType getSocialType() {
        return instance.getSocialType();
      }
      /**
       * <code>.SocialType socialType = 1;</code>
       * @param value The socialType to set.
       * @return This builder for chaining.
       */
      public Builder setSocialType(SocialType value) {
        copyOnWrite();
        instance.setSocialType(value);
        return this;
      }
      /**
       * <code>.SocialType socialType = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSocialType() {
        copyOnWrite();
        instance.clearSocialType();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SocialLogin();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "socialType_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SocialLogin> parser = PARSER;
          if (parser == null) {
            synchronized (SocialLogin.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SocialLogin>(
                        DEFAULT_INSTANCE);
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


    private static final SocialLogin DEFAULT_INSTANCE;
    static {
      SocialLogin defaultInstance = new SocialLogin();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SocialLogin.class, defaultInstance);
    }

    public static SocialLogin getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SocialLogin> PARSER;

    public static com.google.protobuf.Parser<SocialLogin> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ContinueWatchingWriterPathOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string active = 1;</code>
     * @return The active.
     */
    String getActive();
    /**
     * <code>string active = 1;</code>
     * @return The bytes for active.
     */
    com.google.protobuf.ByteString
        getActiveBytes();

    /**
     * <code>string fallback = 2;</code>
     * @return The fallback.
     */
    String getFallback();
    /**
     * <code>string fallback = 2;</code>
     * @return The bytes for fallback.
     */
    com.google.protobuf.ByteString
        getFallbackBytes();
  }
  public static final class ContinueWatchingWriterPath extends
      GeneratedMessageLite<ContinueWatchingWriterPath, ContinueWatchingWriterPath.Builder> implements
      ContinueWatchingWriterPathOrBuilder {
    private ContinueWatchingWriterPath() {
      active_ = "";
      fallback_ = "";
    }
    public static final int ACTIVE_FIELD_NUMBER = 1;
    private String active_;
    /**
     * <code>string active = 1;</code>
     * @return The active.
     */
    @Override
    public String getActive() {
      return active_;
    }
    /**
     * <code>string active = 1;</code>
     * @return The bytes for active.
     */
    @Override
    public com.google.protobuf.ByteString
        getActiveBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(active_);
    }
    /**
     * <code>string active = 1;</code>
     * @param value The active to set.
     */
    private void setActive(
        String value) {
      value.getClass();
  
      active_ = value;
    }
    /**
     * <code>string active = 1;</code>
     */
    private void clearActive() {
      
      active_ = getDefaultInstance().getActive();
    }
    /**
     * <code>string active = 1;</code>
     * @param value The bytes for active to set.
     */
    private void setActiveBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      active_ = value.toStringUtf8();
      
    }

    public static final int FALLBACK_FIELD_NUMBER = 2;
    private String fallback_;
    /**
     * <code>string fallback = 2;</code>
     * @return The fallback.
     */
    @Override
    public String getFallback() {
      return fallback_;
    }
    /**
     * <code>string fallback = 2;</code>
     * @return The bytes for fallback.
     */
    @Override
    public com.google.protobuf.ByteString
        getFallbackBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fallback_);
    }
    /**
     * <code>string fallback = 2;</code>
     * @param value The fallback to set.
     */
    private void setFallback(
        String value) {
      value.getClass();
  
      fallback_ = value;
    }
    /**
     * <code>string fallback = 2;</code>
     */
    private void clearFallback() {
      
      fallback_ = getDefaultInstance().getFallback();
    }
    /**
     * <code>string fallback = 2;</code>
     * @param value The bytes for fallback to set.
     */
    private void setFallbackBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      fallback_ = value.toStringUtf8();
      
    }

    public static ContinueWatchingWriterPath parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static ContinueWatchingWriterPath parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static ContinueWatchingWriterPath parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static ContinueWatchingWriterPath parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static ContinueWatchingWriterPath parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static ContinueWatchingWriterPath parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static ContinueWatchingWriterPath parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static ContinueWatchingWriterPath parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static ContinueWatchingWriterPath parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ContinueWatchingWriterPath parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ContinueWatchingWriterPath parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static ContinueWatchingWriterPath parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ContinueWatchingWriterPath prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ContinueWatchingWriterPath}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ContinueWatchingWriterPath, Builder> implements
        ContinueWatchingWriterPathOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string active = 1;</code>
       * @return The active.
       */
      @Override
      public String getActive() {
        return instance.getActive();
      }
      /**
       * <code>string active = 1;</code>
       * @return The bytes for active.
       */
      @Override
      public com.google.protobuf.ByteString
          getActiveBytes() {
        return instance.getActiveBytes();
      }
      /**
       * <code>string active = 1;</code>
       * @param value The active to set.
       * @return This builder for chaining.
       */
      public Builder setActive(
          String value) {
        copyOnWrite();
        instance.setActive(value);
        return this;
      }
      /**
       * <code>string active = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearActive() {
        copyOnWrite();
        instance.clearActive();
        return this;
      }
      /**
       * <code>string active = 1;</code>
       * @param value The bytes for active to set.
       * @return This builder for chaining.
       */
      public Builder setActiveBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setActiveBytes(value);
        return this;
      }

      /**
       * <code>string fallback = 2;</code>
       * @return The fallback.
       */
      @Override
      public String getFallback() {
        return instance.getFallback();
      }
      /**
       * <code>string fallback = 2;</code>
       * @return The bytes for fallback.
       */
      @Override
      public com.google.protobuf.ByteString
          getFallbackBytes() {
        return instance.getFallbackBytes();
      }
      /**
       * <code>string fallback = 2;</code>
       * @param value The fallback to set.
       * @return This builder for chaining.
       */
      public Builder setFallback(
          String value) {
        copyOnWrite();
        instance.setFallback(value);
        return this;
      }
      /**
       * <code>string fallback = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearFallback() {
        copyOnWrite();
        instance.clearFallback();
        return this;
      }
      /**
       * <code>string fallback = 2;</code>
       * @param value The bytes for fallback to set.
       * @return This builder for chaining.
       */
      public Builder setFallbackBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFallbackBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ContinueWatchingWriterPath();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "active_",
              "fallback_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<ContinueWatchingWriterPath> parser = PARSER;
          if (parser == null) {
            synchronized (ContinueWatchingWriterPath.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<ContinueWatchingWriterPath>(
                        DEFAULT_INSTANCE);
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


    private static final ContinueWatchingWriterPath DEFAULT_INSTANCE;
    static {
      ContinueWatchingWriterPath defaultInstance = new ContinueWatchingWriterPath();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ContinueWatchingWriterPath.class, defaultInstance);
    }

    public static ContinueWatchingWriterPath getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ContinueWatchingWriterPath> PARSER;

    public static com.google.protobuf.Parser<ContinueWatchingWriterPath> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PagesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string communication = 1;</code>
     * @return The communication.
     */
    String getCommunication();
    /**
     * <code>string communication = 1;</code>
     * @return The bytes for communication.
     */
    com.google.protobuf.ByteString
        getCommunicationBytes();

    /**
     * <code>string cookies = 2;</code>
     * @return The cookies.
     */
    String getCookies();
    /**
     * <code>string cookies = 2;</code>
     * @return The bytes for cookies.
     */
    com.google.protobuf.ByteString
        getCookiesBytes();

    /**
     * <code>string faq = 3;</code>
     * @return The faq.
     */
    String getFaq();
    /**
     * <code>string faq = 3;</code>
     * @return The bytes for faq.
     */
    com.google.protobuf.ByteString
        getFaqBytes();

    /**
     * <code>string privacy = 4;</code>
     * @return The privacy.
     */
    String getPrivacy();
    /**
     * <code>string privacy = 4;</code>
     * @return The bytes for privacy.
     */
    com.google.protobuf.ByteString
        getPrivacyBytes();

    /**
     * <code>string terms = 5;</code>
     * @return The terms.
     */
    String getTerms();
    /**
     * <code>string terms = 5;</code>
     * @return The bytes for terms.
     */
    com.google.protobuf.ByteString
        getTermsBytes();
  }
  public static final class Pages extends
      GeneratedMessageLite<Pages, Pages.Builder> implements
      PagesOrBuilder {
    private Pages() {
      communication_ = "";
      cookies_ = "";
      faq_ = "";
      privacy_ = "";
      terms_ = "";
    }
    public static final int COMMUNICATION_FIELD_NUMBER = 1;
    private String communication_;
    /**
     * <code>string communication = 1;</code>
     * @return The communication.
     */
    @Override
    public String getCommunication() {
      return communication_;
    }
    /**
     * <code>string communication = 1;</code>
     * @return The bytes for communication.
     */
    @Override
    public com.google.protobuf.ByteString
        getCommunicationBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(communication_);
    }
    /**
     * <code>string communication = 1;</code>
     * @param value The communication to set.
     */
    private void setCommunication(
        String value) {
      value.getClass();
  
      communication_ = value;
    }
    /**
     * <code>string communication = 1;</code>
     */
    private void clearCommunication() {
      
      communication_ = getDefaultInstance().getCommunication();
    }
    /**
     * <code>string communication = 1;</code>
     * @param value The bytes for communication to set.
     */
    private void setCommunicationBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      communication_ = value.toStringUtf8();
      
    }

    public static final int COOKIES_FIELD_NUMBER = 2;
    private String cookies_;
    /**
     * <code>string cookies = 2;</code>
     * @return The cookies.
     */
    @Override
    public String getCookies() {
      return cookies_;
    }
    /**
     * <code>string cookies = 2;</code>
     * @return The bytes for cookies.
     */
    @Override
    public com.google.protobuf.ByteString
        getCookiesBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(cookies_);
    }
    /**
     * <code>string cookies = 2;</code>
     * @param value The cookies to set.
     */
    private void setCookies(
        String value) {
      value.getClass();
  
      cookies_ = value;
    }
    /**
     * <code>string cookies = 2;</code>
     */
    private void clearCookies() {
      
      cookies_ = getDefaultInstance().getCookies();
    }
    /**
     * <code>string cookies = 2;</code>
     * @param value The bytes for cookies to set.
     */
    private void setCookiesBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      cookies_ = value.toStringUtf8();
      
    }

    public static final int FAQ_FIELD_NUMBER = 3;
    private String faq_;
    /**
     * <code>string faq = 3;</code>
     * @return The faq.
     */
    @Override
    public String getFaq() {
      return faq_;
    }
    /**
     * <code>string faq = 3;</code>
     * @return The bytes for faq.
     */
    @Override
    public com.google.protobuf.ByteString
        getFaqBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(faq_);
    }
    /**
     * <code>string faq = 3;</code>
     * @param value The faq to set.
     */
    private void setFaq(
        String value) {
      value.getClass();
  
      faq_ = value;
    }
    /**
     * <code>string faq = 3;</code>
     */
    private void clearFaq() {
      
      faq_ = getDefaultInstance().getFaq();
    }
    /**
     * <code>string faq = 3;</code>
     * @param value The bytes for faq to set.
     */
    private void setFaqBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      faq_ = value.toStringUtf8();
      
    }

    public static final int PRIVACY_FIELD_NUMBER = 4;
    private String privacy_;
    /**
     * <code>string privacy = 4;</code>
     * @return The privacy.
     */
    @Override
    public String getPrivacy() {
      return privacy_;
    }
    /**
     * <code>string privacy = 4;</code>
     * @return The bytes for privacy.
     */
    @Override
    public com.google.protobuf.ByteString
        getPrivacyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(privacy_);
    }
    /**
     * <code>string privacy = 4;</code>
     * @param value The privacy to set.
     */
    private void setPrivacy(
        String value) {
      value.getClass();
  
      privacy_ = value;
    }
    /**
     * <code>string privacy = 4;</code>
     */
    private void clearPrivacy() {
      
      privacy_ = getDefaultInstance().getPrivacy();
    }
    /**
     * <code>string privacy = 4;</code>
     * @param value The bytes for privacy to set.
     */
    private void setPrivacyBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      privacy_ = value.toStringUtf8();
      
    }

    public static final int TERMS_FIELD_NUMBER = 5;
    private String terms_;
    /**
     * <code>string terms = 5;</code>
     * @return The terms.
     */
    @Override
    public String getTerms() {
      return terms_;
    }
    /**
     * <code>string terms = 5;</code>
     * @return The bytes for terms.
     */
    @Override
    public com.google.protobuf.ByteString
        getTermsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(terms_);
    }
    /**
     * <code>string terms = 5;</code>
     * @param value The terms to set.
     */
    private void setTerms(
        String value) {
      value.getClass();
  
      terms_ = value;
    }
    /**
     * <code>string terms = 5;</code>
     */
    private void clearTerms() {
      
      terms_ = getDefaultInstance().getTerms();
    }
    /**
     * <code>string terms = 5;</code>
     * @param value The bytes for terms to set.
     */
    private void setTermsBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      terms_ = value.toStringUtf8();
      
    }

    public static Pages parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static Pages parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static Pages parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static Pages parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static Pages parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static Pages parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static Pages parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static Pages parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static Pages parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Pages parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Pages parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static Pages parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Pages prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code Pages}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Pages, Builder> implements
        PagesOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string communication = 1;</code>
       * @return The communication.
       */
      @Override
      public String getCommunication() {
        return instance.getCommunication();
      }
      /**
       * <code>string communication = 1;</code>
       * @return The bytes for communication.
       */
      @Override
      public com.google.protobuf.ByteString
          getCommunicationBytes() {
        return instance.getCommunicationBytes();
      }
      /**
       * <code>string communication = 1;</code>
       * @param value The communication to set.
       * @return This builder for chaining.
       */
      public Builder setCommunication(
          String value) {
        copyOnWrite();
        instance.setCommunication(value);
        return this;
      }
      /**
       * <code>string communication = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCommunication() {
        copyOnWrite();
        instance.clearCommunication();
        return this;
      }
      /**
       * <code>string communication = 1;</code>
       * @param value The bytes for communication to set.
       * @return This builder for chaining.
       */
      public Builder setCommunicationBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCommunicationBytes(value);
        return this;
      }

      /**
       * <code>string cookies = 2;</code>
       * @return The cookies.
       */
      @Override
      public String getCookies() {
        return instance.getCookies();
      }
      /**
       * <code>string cookies = 2;</code>
       * @return The bytes for cookies.
       */
      @Override
      public com.google.protobuf.ByteString
          getCookiesBytes() {
        return instance.getCookiesBytes();
      }
      /**
       * <code>string cookies = 2;</code>
       * @param value The cookies to set.
       * @return This builder for chaining.
       */
      public Builder setCookies(
          String value) {
        copyOnWrite();
        instance.setCookies(value);
        return this;
      }
      /**
       * <code>string cookies = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCookies() {
        copyOnWrite();
        instance.clearCookies();
        return this;
      }
      /**
       * <code>string cookies = 2;</code>
       * @param value The bytes for cookies to set.
       * @return This builder for chaining.
       */
      public Builder setCookiesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setCookiesBytes(value);
        return this;
      }

      /**
       * <code>string faq = 3;</code>
       * @return The faq.
       */
      @Override
      public String getFaq() {
        return instance.getFaq();
      }
      /**
       * <code>string faq = 3;</code>
       * @return The bytes for faq.
       */
      @Override
      public com.google.protobuf.ByteString
          getFaqBytes() {
        return instance.getFaqBytes();
      }
      /**
       * <code>string faq = 3;</code>
       * @param value The faq to set.
       * @return This builder for chaining.
       */
      public Builder setFaq(
          String value) {
        copyOnWrite();
        instance.setFaq(value);
        return this;
      }
      /**
       * <code>string faq = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearFaq() {
        copyOnWrite();
        instance.clearFaq();
        return this;
      }
      /**
       * <code>string faq = 3;</code>
       * @param value The bytes for faq to set.
       * @return This builder for chaining.
       */
      public Builder setFaqBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFaqBytes(value);
        return this;
      }

      /**
       * <code>string privacy = 4;</code>
       * @return The privacy.
       */
      @Override
      public String getPrivacy() {
        return instance.getPrivacy();
      }
      /**
       * <code>string privacy = 4;</code>
       * @return The bytes for privacy.
       */
      @Override
      public com.google.protobuf.ByteString
          getPrivacyBytes() {
        return instance.getPrivacyBytes();
      }
      /**
       * <code>string privacy = 4;</code>
       * @param value The privacy to set.
       * @return This builder for chaining.
       */
      public Builder setPrivacy(
          String value) {
        copyOnWrite();
        instance.setPrivacy(value);
        return this;
      }
      /**
       * <code>string privacy = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearPrivacy() {
        copyOnWrite();
        instance.clearPrivacy();
        return this;
      }
      /**
       * <code>string privacy = 4;</code>
       * @param value The bytes for privacy to set.
       * @return This builder for chaining.
       */
      public Builder setPrivacyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPrivacyBytes(value);
        return this;
      }

      /**
       * <code>string terms = 5;</code>
       * @return The terms.
       */
      @Override
      public String getTerms() {
        return instance.getTerms();
      }
      /**
       * <code>string terms = 5;</code>
       * @return The bytes for terms.
       */
      @Override
      public com.google.protobuf.ByteString
          getTermsBytes() {
        return instance.getTermsBytes();
      }
      /**
       * <code>string terms = 5;</code>
       * @param value The terms to set.
       * @return This builder for chaining.
       */
      public Builder setTerms(
          String value) {
        copyOnWrite();
        instance.setTerms(value);
        return this;
      }
      /**
       * <code>string terms = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearTerms() {
        copyOnWrite();
        instance.clearTerms();
        return this;
      }
      /**
       * <code>string terms = 5;</code>
       * @param value The bytes for terms to set.
       * @return This builder for chaining.
       */
      public Builder setTermsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTermsBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Pages();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "communication_",
              "cookies_",
              "faq_",
              "privacy_",
              "terms_",
            };
            String info =
                "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<Pages> parser = PARSER;
          if (parser == null) {
            synchronized (Pages.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<Pages>(
                        DEFAULT_INSTANCE);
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


    private static final Pages DEFAULT_INSTANCE;
    static {
      Pages defaultInstance = new Pages();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Pages.class, defaultInstance);
    }

    public static Pages getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Pages> PARSER;

    public static com.google.protobuf.Parser<Pages> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SocialMediaPathOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string primevideo = 1;</code>
     * @return The primevideo.
     */
    String getPrimevideo();
    /**
     * <code>string primevideo = 1;</code>
     * @return The bytes for primevideo.
     */
    com.google.protobuf.ByteString
        getPrimevideoBytes();

    /**
     * <code>string youtube = 3;</code>
     * @return The youtube.
     */
    String getYoutube();
    /**
     * <code>string youtube = 3;</code>
     * @return The bytes for youtube.
     */
    com.google.protobuf.ByteString
        getYoutubeBytes();
  }
  public static final class SocialMediaPath extends
      GeneratedMessageLite<SocialMediaPath, SocialMediaPath.Builder> implements
      SocialMediaPathOrBuilder {
    private SocialMediaPath() {
      primevideo_ = "";
      youtube_ = "";
    }
    public static final int PRIMEVIDEO_FIELD_NUMBER = 1;
    private String primevideo_;
    /**
     * <code>string primevideo = 1;</code>
     * @return The primevideo.
     */
    @Override
    public String getPrimevideo() {
      return primevideo_;
    }
    /**
     * <code>string primevideo = 1;</code>
     * @return The bytes for primevideo.
     */
    @Override
    public com.google.protobuf.ByteString
        getPrimevideoBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(primevideo_);
    }
    /**
     * <code>string primevideo = 1;</code>
     * @param value The primevideo to set.
     */
    private void setPrimevideo(
        String value) {
      value.getClass();
  
      primevideo_ = value;
    }
    /**
     * <code>string primevideo = 1;</code>
     */
    private void clearPrimevideo() {
      
      primevideo_ = getDefaultInstance().getPrimevideo();
    }
    /**
     * <code>string primevideo = 1;</code>
     * @param value The bytes for primevideo to set.
     */
    private void setPrimevideoBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      primevideo_ = value.toStringUtf8();
      
    }

    public static final int YOUTUBE_FIELD_NUMBER = 3;
    private String youtube_;
    /**
     * <code>string youtube = 3;</code>
     * @return The youtube.
     */
    @Override
    public String getYoutube() {
      return youtube_;
    }
    /**
     * <code>string youtube = 3;</code>
     * @return The bytes for youtube.
     */
    @Override
    public com.google.protobuf.ByteString
        getYoutubeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(youtube_);
    }
    /**
     * <code>string youtube = 3;</code>
     * @param value The youtube to set.
     */
    private void setYoutube(
        String value) {
      value.getClass();
  
      youtube_ = value;
    }
    /**
     * <code>string youtube = 3;</code>
     */
    private void clearYoutube() {
      
      youtube_ = getDefaultInstance().getYoutube();
    }
    /**
     * <code>string youtube = 3;</code>
     * @param value The bytes for youtube to set.
     */
    private void setYoutubeBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      youtube_ = value.toStringUtf8();
      
    }

    public static SocialMediaPath parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static SocialMediaPath parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static SocialMediaPath parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static SocialMediaPath parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static SocialMediaPath parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static SocialMediaPath parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static SocialMediaPath parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static SocialMediaPath parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static SocialMediaPath parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SocialMediaPath parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SocialMediaPath parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static SocialMediaPath parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SocialMediaPath prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SocialMediaPath}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SocialMediaPath, Builder> implements
        SocialMediaPathOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string primevideo = 1;</code>
       * @return The primevideo.
       */
      @Override
      public String getPrimevideo() {
        return instance.getPrimevideo();
      }
      /**
       * <code>string primevideo = 1;</code>
       * @return The bytes for primevideo.
       */
      @Override
      public com.google.protobuf.ByteString
          getPrimevideoBytes() {
        return instance.getPrimevideoBytes();
      }
      /**
       * <code>string primevideo = 1;</code>
       * @param value The primevideo to set.
       * @return This builder for chaining.
       */
      public Builder setPrimevideo(
          String value) {
        copyOnWrite();
        instance.setPrimevideo(value);
        return this;
      }
      /**
       * <code>string primevideo = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPrimevideo() {
        copyOnWrite();
        instance.clearPrimevideo();
        return this;
      }
      /**
       * <code>string primevideo = 1;</code>
       * @param value The bytes for primevideo to set.
       * @return This builder for chaining.
       */
      public Builder setPrimevideoBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPrimevideoBytes(value);
        return this;
      }

      /**
       * <code>string youtube = 3;</code>
       * @return The youtube.
       */
      @Override
      public String getYoutube() {
        return instance.getYoutube();
      }
      /**
       * <code>string youtube = 3;</code>
       * @return The bytes for youtube.
       */
      @Override
      public com.google.protobuf.ByteString
          getYoutubeBytes() {
        return instance.getYoutubeBytes();
      }
      /**
       * <code>string youtube = 3;</code>
       * @param value The youtube to set.
       * @return This builder for chaining.
       */
      public Builder setYoutube(
          String value) {
        copyOnWrite();
        instance.setYoutube(value);
        return this;
      }
      /**
       * <code>string youtube = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearYoutube() {
        copyOnWrite();
        instance.clearYoutube();
        return this;
      }
      /**
       * <code>string youtube = 3;</code>
       * @param value The bytes for youtube to set.
       * @return This builder for chaining.
       */
      public Builder setYoutubeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setYoutubeBytes(value);
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SocialMediaPath();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "primevideo_",
              "youtube_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u0208\u0003\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SocialMediaPath> parser = PARSER;
          if (parser == null) {
            synchronized (SocialMediaPath.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SocialMediaPath>(
                        DEFAULT_INSTANCE);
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


    private static final SocialMediaPath DEFAULT_INSTANCE;
    static {
      SocialMediaPath defaultInstance = new SocialMediaPath();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SocialMediaPath.class, defaultInstance);
    }

    public static SocialMediaPath getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SocialMediaPath> PARSER;

    public static com.google.protobuf.Parser<SocialMediaPath> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface VersionUpdateOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool isForce = 1;</code>
     * @return The isForce.
     */
    boolean getIsForce();

    /**
     * <code>int32 versionCode = 2;</code>
     * @return The versionCode.
     */
    int getVersionCode();
  }
  public static final class VersionUpdate extends
      GeneratedMessageLite<VersionUpdate, VersionUpdate.Builder> implements
      VersionUpdateOrBuilder {
    private VersionUpdate() {
    }
    public static final int ISFORCE_FIELD_NUMBER = 1;
    private boolean isForce_;
    /**
     * <code>bool isForce = 1;</code>
     * @return The isForce.
     */
    @Override
    public boolean getIsForce() {
      return isForce_;
    }
    /**
     * <code>bool isForce = 1;</code>
     * @param value The isForce to set.
     */
    private void setIsForce(boolean value) {
      
      isForce_ = value;
    }
    /**
     * <code>bool isForce = 1;</code>
     */
    private void clearIsForce() {
      
      isForce_ = false;
    }

    public static final int VERSIONCODE_FIELD_NUMBER = 2;
    private int versionCode_;
    /**
     * <code>int32 versionCode = 2;</code>
     * @return The versionCode.
     */
    @Override
    public int getVersionCode() {
      return versionCode_;
    }
    /**
     * <code>int32 versionCode = 2;</code>
     * @param value The versionCode to set.
     */
    private void setVersionCode(int value) {
      
      versionCode_ = value;
    }
    /**
     * <code>int32 versionCode = 2;</code>
     */
    private void clearVersionCode() {
      
      versionCode_ = 0;
    }

    public static VersionUpdate parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static VersionUpdate parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static VersionUpdate parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static VersionUpdate parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static VersionUpdate parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data);
    }
    public static VersionUpdate parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          data,
          extensionRegistry);
    }
    public static VersionUpdate parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static VersionUpdate parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static VersionUpdate parseDelimitedFrom(
        java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VersionUpdate parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VersionUpdate parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input);
    }
    public static VersionUpdate parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE,
          input,
          extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(VersionUpdate prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code VersionUpdate}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          VersionUpdate, Builder> implements
        VersionUpdateOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool isForce = 1;</code>
       * @return The isForce.
       */
      @Override
      public boolean getIsForce() {
        return instance.getIsForce();
      }
      /**
       * <code>bool isForce = 1;</code>
       * @param value The isForce to set.
       * @return This builder for chaining.
       */
      public Builder setIsForce(boolean value) {
        copyOnWrite();
        instance.setIsForce(value);
        return this;
      }
      /**
       * <code>bool isForce = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearIsForce() {
        copyOnWrite();
        instance.clearIsForce();
        return this;
      }

      /**
       * <code>int32 versionCode = 2;</code>
       * @return The versionCode.
       */
      @Override
      public int getVersionCode() {
        return instance.getVersionCode();
      }
      /**
       * <code>int32 versionCode = 2;</code>
       * @param value The versionCode to set.
       * @return This builder for chaining.
       */
      public Builder setVersionCode(int value) {
        copyOnWrite();
        instance.setVersionCode(value);
        return this;
      }
      /**
       * <code>int32 versionCode = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersionCode() {
        copyOnWrite();
        instance.clearVersionCode();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new VersionUpdate();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "isForce_",
              "versionCode_",
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0004";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<VersionUpdate> parser = PARSER;
          if (parser == null) {
            synchronized (VersionUpdate.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<VersionUpdate>(
                        DEFAULT_INSTANCE);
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


    private static final VersionUpdate DEFAULT_INSTANCE;
    static {
      VersionUpdate defaultInstance = new VersionUpdate();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        VersionUpdate.class, defaultInstance);
    }

    public static VersionUpdate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<VersionUpdate> PARSER;

    public static com.google.protobuf.Parser<VersionUpdate> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final int BASEURL_FIELD_NUMBER = 1;
  private String baseURL_;
  /**
   * <code>string baseURL = 1;</code>
   * @return The baseURL.
   */
  @Override
  public String getBaseURL() {
    return baseURL_;
  }
  /**
   * <code>string baseURL = 1;</code>
   * @return The bytes for baseURL.
   */
  @Override
  public com.google.protobuf.ByteString
      getBaseURLBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(baseURL_);
  }
  /**
   * <code>string baseURL = 1;</code>
   * @param value The baseURL to set.
   */
  private void setBaseURL(
      String value) {
    value.getClass();

    baseURL_ = value;
  }
  /**
   * <code>string baseURL = 1;</code>
   */
  private void clearBaseURL() {
    
    baseURL_ = getDefaultInstance().getBaseURL();
  }
  /**
   * <code>string baseURL = 1;</code>
   * @param value The bytes for baseURL to set.
   */
  private void setBaseURLBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    baseURL_ = value.toStringUtf8();
    
  }

  public static final int IMAGECDNURL_FIELD_NUMBER = 2;
  private String imageCdnURL_;
  /**
   * <code>string imageCdnURL = 2;</code>
   * @return The imageCdnURL.
   */
  @Override
  public String getImageCdnURL() {
    return imageCdnURL_;
  }
  /**
   * <code>string imageCdnURL = 2;</code>
   * @return The bytes for imageCdnURL.
   */
  @Override
  public com.google.protobuf.ByteString
      getImageCdnURLBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(imageCdnURL_);
  }
  /**
   * <code>string imageCdnURL = 2;</code>
   * @param value The imageCdnURL to set.
   */
  private void setImageCdnURL(
      String value) {
    value.getClass();

    imageCdnURL_ = value;
  }
  /**
   * <code>string imageCdnURL = 2;</code>
   */
  private void clearImageCdnURL() {
    
    imageCdnURL_ = getDefaultInstance().getImageCdnURL();
  }
  /**
   * <code>string imageCdnURL = 2;</code>
   * @param value The bytes for imageCdnURL to set.
   */
  private void setImageCdnURLBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    imageCdnURL_ = value.toStringUtf8();
    
  }

  public static final int FILECDNURL_FIELD_NUMBER = 3;
  private String fileCdnURL_;
  /**
   * <code>string fileCdnURL = 3;</code>
   * @return The fileCdnURL.
   */
  @Override
  public String getFileCdnURL() {
    return fileCdnURL_;
  }
  /**
   * <code>string fileCdnURL = 3;</code>
   * @return The bytes for fileCdnURL.
   */
  @Override
  public com.google.protobuf.ByteString
      getFileCdnURLBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(fileCdnURL_);
  }
  /**
   * <code>string fileCdnURL = 3;</code>
   * @param value The fileCdnURL to set.
   */
  private void setFileCdnURL(
      String value) {
    value.getClass();

    fileCdnURL_ = value;
  }
  /**
   * <code>string fileCdnURL = 3;</code>
   */
  private void clearFileCdnURL() {
    
    fileCdnURL_ = getDefaultInstance().getFileCdnURL();
  }
  /**
   * <code>string fileCdnURL = 3;</code>
   * @param value The bytes for fileCdnURL to set.
   */
  private void setFileCdnURLBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    fileCdnURL_ = value.toStringUtf8();
    
  }

  public static final int SOCIALLOGINLIST_FIELD_NUMBER = 4;
  private com.google.protobuf.Internal.ProtobufList<SocialLogin> socialLoginList_;
  /**
   * <code>repeated .SocialLogin socialLoginList = 4;</code>
   */
  @Override
  public List<SocialLogin> getSocialLoginListList() {
    return socialLoginList_;
  }
  /**
   * <code>repeated .SocialLogin socialLoginList = 4;</code>
   */
  public List<? extends SocialLoginOrBuilder>
      getSocialLoginListOrBuilderList() {
    return socialLoginList_;
  }
  /**
   * <code>repeated .SocialLogin socialLoginList = 4;</code>
   */
  @Override
  public int getSocialLoginListCount() {
    return socialLoginList_.size();
  }
  /**
   * <code>repeated .SocialLogin socialLoginList = 4;</code>
   */
  @Override
  public SocialLogin getSocialLoginList(int index) {
    return socialLoginList_.get(index);
  }
  /**
   * <code>repeated .SocialLogin socialLoginList = 4;</code>
   */
  public SocialLoginOrBuilder getSocialLoginListOrBuilder(
      int index) {
    return socialLoginList_.get(index);
  }
  private void ensureSocialLoginListIsMutable() {
    com.google.protobuf.Internal.ProtobufList<SocialLogin> tmp = socialLoginList_;
    if (!tmp.isModifiable()) {
      socialLoginList_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .SocialLogin socialLoginList = 4;</code>
   */
  private void setSocialLoginList(
      int index, SocialLogin value) {
    value.getClass();
  ensureSocialLoginListIsMutable();
    socialLoginList_.set(index, value);
  }
  /**
   * <code>repeated .SocialLogin socialLoginList = 4;</code>
   */
  private void addSocialLoginList(SocialLogin value) {
    value.getClass();
  ensureSocialLoginListIsMutable();
    socialLoginList_.add(value);
  }
  /**
   * <code>repeated .SocialLogin socialLoginList = 4;</code>
   */
  private void addSocialLoginList(
      int index, SocialLogin value) {
    value.getClass();
  ensureSocialLoginListIsMutable();
    socialLoginList_.add(index, value);
  }
  /**
   * <code>repeated .SocialLogin socialLoginList = 4;</code>
   */
  private void addAllSocialLoginList(
      Iterable<? extends SocialLogin> values) {
    ensureSocialLoginListIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, socialLoginList_);
  }
  /**
   * <code>repeated .SocialLogin socialLoginList = 4;</code>
   */
  private void clearSocialLoginList() {
    socialLoginList_ = emptyProtobufList();
  }
  /**
   * <code>repeated .SocialLogin socialLoginList = 4;</code>
   */
  private void removeSocialLoginList(
      int index) {
    ensureSocialLoginListIsMutable();
    socialLoginList_.remove(index);
  }

  public static final int WELCOMEPAGEID_FIELD_NUMBER = 5;
  private int welcomePageId_;
  /**
   * <code>int32 welcomePageId = 5;</code>
   * @return The welcomePageId.
   */
  @Override
  public int getWelcomePageId() {
    return welcomePageId_;
  }
  /**
   * <code>int32 welcomePageId = 5;</code>
   * @param value The welcomePageId to set.
   */
  private void setWelcomePageId(int value) {
    
    welcomePageId_ = value;
  }
  /**
   * <code>int32 welcomePageId = 5;</code>
   */
  private void clearWelcomePageId() {
    
    welcomePageId_ = 0;
  }

  public static final int MENUID_FIELD_NUMBER = 6;
  private int menuId_;
  /**
   * <code>int32 menuId = 6;</code>
   * @return The menuId.
   */
  @Override
  public int getMenuId() {
    return menuId_;
  }
  /**
   * <code>int32 menuId = 6;</code>
   * @param value The menuId to set.
   */
  private void setMenuId(int value) {
    
    menuId_ = value;
  }
  /**
   * <code>int32 menuId = 6;</code>
   */
  private void clearMenuId() {
    
    menuId_ = 0;
  }

  public static final int SEARCH_DEFAULT_QUEUE_FIELD_NUMBER = 7;
  private int searchDefaultQueue_;
  /**
   * <code>int32 search_default_queue = 7;</code>
   * @return The searchDefaultQueue.
   */
  @Override
  public int getSearchDefaultQueue() {
    return searchDefaultQueue_;
  }
  /**
   * <code>int32 search_default_queue = 7;</code>
   * @param value The searchDefaultQueue to set.
   */
  private void setSearchDefaultQueue(int value) {
    
    searchDefaultQueue_ = value;
  }
  /**
   * <code>int32 search_default_queue = 7;</code>
   */
  private void clearSearchDefaultQueue() {
    
    searchDefaultQueue_ = 0;
  }

  public static final int SEARCH_FAILED_QUEUE_FIELD_NUMBER = 8;
  private int searchFailedQueue_;
  /**
   * <code>int32 search_failed_queue = 8;</code>
   * @return The searchFailedQueue.
   */
  @Override
  public int getSearchFailedQueue() {
    return searchFailedQueue_;
  }
  /**
   * <code>int32 search_failed_queue = 8;</code>
   * @param value The searchFailedQueue to set.
   */
  private void setSearchFailedQueue(int value) {
    
    searchFailedQueue_ = value;
  }
  /**
   * <code>int32 search_failed_queue = 8;</code>
   */
  private void clearSearchFailedQueue() {
    
    searchFailedQueue_ = 0;
  }

  public static final int CW_WRITER_PATH_FIELD_NUMBER = 9;
  private ContinueWatchingWriterPath cwWriterPath_;
  /**
   * <code>.ContinueWatchingWriterPath cw_writer_path = 9;</code>
   */
  @Override
  public boolean hasCwWriterPath() {
    return cwWriterPath_ != null;
  }
  /**
   * <code>.ContinueWatchingWriterPath cw_writer_path = 9;</code>
   */
  @Override
  public ContinueWatchingWriterPath getCwWriterPath() {
    return cwWriterPath_ == null ? ContinueWatchingWriterPath.getDefaultInstance() : cwWriterPath_;
  }
  /**
   * <code>.ContinueWatchingWriterPath cw_writer_path = 9;</code>
   */
  private void setCwWriterPath(ContinueWatchingWriterPath value) {
    value.getClass();
  cwWriterPath_ = value;
    
    }
  /**
   * <code>.ContinueWatchingWriterPath cw_writer_path = 9;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeCwWriterPath(ContinueWatchingWriterPath value) {
    value.getClass();
  if (cwWriterPath_ != null &&
        cwWriterPath_ != ContinueWatchingWriterPath.getDefaultInstance()) {
      cwWriterPath_ =
        ContinueWatchingWriterPath.newBuilder(cwWriterPath_).mergeFrom(value).buildPartial();
    } else {
      cwWriterPath_ = value;
    }
    
  }
  /**
   * <code>.ContinueWatchingWriterPath cw_writer_path = 9;</code>
   */
  private void clearCwWriterPath() {  cwWriterPath_ = null;
    
  }

  public static final int CWWRITERUPDATEFREQUENCY_FIELD_NUMBER = 10;
  private int cwWriterUpdateFrequency_;
  /**
   * <code>int32 cwWriterUpdateFrequency = 10;</code>
   * @return The cwWriterUpdateFrequency.
   */
  @Override
  public int getCwWriterUpdateFrequency() {
    return cwWriterUpdateFrequency_;
  }
  /**
   * <code>int32 cwWriterUpdateFrequency = 10;</code>
   * @param value The cwWriterUpdateFrequency to set.
   */
  private void setCwWriterUpdateFrequency(int value) {
    
    cwWriterUpdateFrequency_ = value;
  }
  /**
   * <code>int32 cwWriterUpdateFrequency = 10;</code>
   */
  private void clearCwWriterUpdateFrequency() {
    
    cwWriterUpdateFrequency_ = 0;
  }

  public static final int KIDSMENUID_FIELD_NUMBER = 11;
  private int kidsMenuId_;
  /**
   * <code>int32 kidsMenuId = 11;</code>
   * @return The kidsMenuId.
   */
  @Override
  public int getKidsMenuId() {
    return kidsMenuId_;
  }
  /**
   * <code>int32 kidsMenuId = 11;</code>
   * @param value The kidsMenuId to set.
   */
  private void setKidsMenuId(int value) {
    
    kidsMenuId_ = value;
  }
  /**
   * <code>int32 kidsMenuId = 11;</code>
   */
  private void clearKidsMenuId() {
    
    kidsMenuId_ = 0;
  }

  public static final int ADSURL_FIELD_NUMBER = 12;
  private String adsUrl_;
  /**
   * <code>string adsUrl = 12;</code>
   * @return The adsUrl.
   */
  @Override
  public String getAdsUrl() {
    return adsUrl_;
  }
  /**
   * <code>string adsUrl = 12;</code>
   * @return The bytes for adsUrl.
   */
  @Override
  public com.google.protobuf.ByteString
      getAdsUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(adsUrl_);
  }
  /**
   * <code>string adsUrl = 12;</code>
   * @param value The adsUrl to set.
   */
  private void setAdsUrl(
      String value) {
    value.getClass();

    adsUrl_ = value;
  }
  /**
   * <code>string adsUrl = 12;</code>
   */
  private void clearAdsUrl() {
    
    adsUrl_ = getDefaultInstance().getAdsUrl();
  }
  /**
   * <code>string adsUrl = 12;</code>
   * @param value The bytes for adsUrl to set.
   */
  private void setAdsUrlBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    adsUrl_ = value.toStringUtf8();
    
  }

  public static final int LIVE_STREAM_QUEUE_FIELD_NUMBER = 13;
  private int liveStreamQueue_;
  /**
   * <code>int32 live_stream_queue = 13;</code>
   * @return The liveStreamQueue.
   */
  @Override
  public int getLiveStreamQueue() {
    return liveStreamQueue_;
  }
  /**
   * <code>int32 live_stream_queue = 13;</code>
   * @param value The liveStreamQueue to set.
   */
  private void setLiveStreamQueue(int value) {
    
    liveStreamQueue_ = value;
  }
  /**
   * <code>int32 live_stream_queue = 13;</code>
   */
  private void clearLiveStreamQueue() {
    
    liveStreamQueue_ = 0;
  }

  public static final int BASEWEBPATH_FIELD_NUMBER = 14;
  private String baseWebPath_;
  /**
   * <code>string baseWebPath = 14;</code>
   * @return The baseWebPath.
   */
  @Override
  public String getBaseWebPath() {
    return baseWebPath_;
  }
  /**
   * <code>string baseWebPath = 14;</code>
   * @return The bytes for baseWebPath.
   */
  @Override
  public com.google.protobuf.ByteString
      getBaseWebPathBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(baseWebPath_);
  }
  /**
   * <code>string baseWebPath = 14;</code>
   * @param value The baseWebPath to set.
   */
  private void setBaseWebPath(
      String value) {
    value.getClass();

    baseWebPath_ = value;
  }
  /**
   * <code>string baseWebPath = 14;</code>
   */
  private void clearBaseWebPath() {
    
    baseWebPath_ = getDefaultInstance().getBaseWebPath();
  }
  /**
   * <code>string baseWebPath = 14;</code>
   * @param value The bytes for baseWebPath to set.
   */
  private void setBaseWebPathBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    baseWebPath_ = value.toStringUtf8();
    
  }

  public static final int SUPPORTMAIL_FIELD_NUMBER = 15;
  private String supportMail_;
  /**
   * <code>string supportMail = 15;</code>
   * @return The supportMail.
   */
  @Override
  public String getSupportMail() {
    return supportMail_;
  }
  /**
   * <code>string supportMail = 15;</code>
   * @return The bytes for supportMail.
   */
  @Override
  public com.google.protobuf.ByteString
      getSupportMailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(supportMail_);
  }
  /**
   * <code>string supportMail = 15;</code>
   * @param value The supportMail to set.
   */
  private void setSupportMail(
      String value) {
    value.getClass();

    supportMail_ = value;
  }
  /**
   * <code>string supportMail = 15;</code>
   */
  private void clearSupportMail() {
    
    supportMail_ = getDefaultInstance().getSupportMail();
  }
  /**
   * <code>string supportMail = 15;</code>
   * @param value The bytes for supportMail to set.
   */
  private void setSupportMailBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    supportMail_ = value.toStringUtf8();
    
  }

  public static final int DELETE_ACCOUNT_ID_FIELD_NUMBER = 16;
  private int deleteAccountId_;
  /**
   * <code>int32 delete_account_id = 16;</code>
   * @return The deleteAccountId.
   */
  @Override
  public int getDeleteAccountId() {
    return deleteAccountId_;
  }
  /**
   * <code>int32 delete_account_id = 16;</code>
   * @param value The deleteAccountId to set.
   */
  private void setDeleteAccountId(int value) {
    
    deleteAccountId_ = value;
  }
  /**
   * <code>int32 delete_account_id = 16;</code>
   */
  private void clearDeleteAccountId() {
    
    deleteAccountId_ = 0;
  }

  public static final int PAGES_FIELD_NUMBER = 17;
  private Pages pages_;
  /**
   * <code>.Pages pages = 17;</code>
   */
  @Override
  public boolean hasPages() {
    return pages_ != null;
  }
  /**
   * <code>.Pages pages = 17;</code>
   */
  @Override
  public Pages getPages() {
    return pages_ == null ? Pages.getDefaultInstance() : pages_;
  }
  /**
   * <code>.Pages pages = 17;</code>
   */
  private void setPages(Pages value) {
    value.getClass();
  pages_ = value;
    
    }
  /**
   * <code>.Pages pages = 17;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergePages(Pages value) {
    value.getClass();
  if (pages_ != null &&
        pages_ != Pages.getDefaultInstance()) {
      pages_ =
        Pages.newBuilder(pages_).mergeFrom(value).buildPartial();
    } else {
      pages_ = value;
    }
    
  }
  /**
   * <code>.Pages pages = 17;</code>
   */
  private void clearPages() {  pages_ = null;
    
  }

  public static final int KIDS_SEARCH_DEFAULT_QUEUE_FIELD_NUMBER = 18;
  private int kidsSearchDefaultQueue_;
  /**
   * <code>int32 kids_search_default_queue = 18;</code>
   * @return The kidsSearchDefaultQueue.
   */
  @Override
  public int getKidsSearchDefaultQueue() {
    return kidsSearchDefaultQueue_;
  }
  /**
   * <code>int32 kids_search_default_queue = 18;</code>
   * @param value The kidsSearchDefaultQueue to set.
   */
  private void setKidsSearchDefaultQueue(int value) {
    
    kidsSearchDefaultQueue_ = value;
  }
  /**
   * <code>int32 kids_search_default_queue = 18;</code>
   */
  private void clearKidsSearchDefaultQueue() {
    
    kidsSearchDefaultQueue_ = 0;
  }

  public static final int KIDS_SEARCH_FAILED_QUEUE_FIELD_NUMBER = 19;
  private int kidsSearchFailedQueue_;
  /**
   * <code>int32 kids_search_failed_queue = 19;</code>
   * @return The kidsSearchFailedQueue.
   */
  @Override
  public int getKidsSearchFailedQueue() {
    return kidsSearchFailedQueue_;
  }
  /**
   * <code>int32 kids_search_failed_queue = 19;</code>
   * @param value The kidsSearchFailedQueue to set.
   */
  private void setKidsSearchFailedQueue(int value) {
    
    kidsSearchFailedQueue_ = value;
  }
  /**
   * <code>int32 kids_search_failed_queue = 19;</code>
   */
  private void clearKidsSearchFailedQueue() {
    
    kidsSearchFailedQueue_ = 0;
  }

  public static final int SHOW_AD_FIELD_NUMBER = 20;
  private boolean showAd_;
  /**
   * <code>bool show_ad = 20;</code>
   * @return The showAd.
   */
  @Override
  public boolean getShowAd() {
    return showAd_;
  }
  /**
   * <code>bool show_ad = 20;</code>
   * @param value The showAd to set.
   */
  private void setShowAd(boolean value) {
    
    showAd_ = value;
  }
  /**
   * <code>bool show_ad = 20;</code>
   */
  private void clearShowAd() {
    
    showAd_ = false;
  }

  public static final int SOCIALMEDIAPATH_FIELD_NUMBER = 21;
  private SocialMediaPath socialMediaPath_;
  /**
   * <code>.SocialMediaPath socialMediaPath = 21;</code>
   */
  @Override
  public boolean hasSocialMediaPath() {
    return socialMediaPath_ != null;
  }
  /**
   * <code>.SocialMediaPath socialMediaPath = 21;</code>
   */
  @Override
  public SocialMediaPath getSocialMediaPath() {
    return socialMediaPath_ == null ? SocialMediaPath.getDefaultInstance() : socialMediaPath_;
  }
  /**
   * <code>.SocialMediaPath socialMediaPath = 21;</code>
   */
  private void setSocialMediaPath(SocialMediaPath value) {
    value.getClass();
  socialMediaPath_ = value;
    
    }
  /**
   * <code>.SocialMediaPath socialMediaPath = 21;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeSocialMediaPath(SocialMediaPath value) {
    value.getClass();
  if (socialMediaPath_ != null &&
        socialMediaPath_ != SocialMediaPath.getDefaultInstance()) {
      socialMediaPath_ =
        SocialMediaPath.newBuilder(socialMediaPath_).mergeFrom(value).buildPartial();
    } else {
      socialMediaPath_ = value;
    }
    
  }
  /**
   * <code>.SocialMediaPath socialMediaPath = 21;</code>
   */
  private void clearSocialMediaPath() {  socialMediaPath_ = null;
    
  }

  public static final int PROD_USER_AGREEMENT_FIELD_NUMBER = 22;
  private String prodUserAgreement_;
  /**
   * <code>string prod_user_agreement = 22;</code>
   * @return The prodUserAgreement.
   */
  @Override
  public String getProdUserAgreement() {
    return prodUserAgreement_;
  }
  /**
   * <code>string prod_user_agreement = 22;</code>
   * @return The bytes for prodUserAgreement.
   */
  @Override
  public com.google.protobuf.ByteString
      getProdUserAgreementBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(prodUserAgreement_);
  }
  /**
   * <code>string prod_user_agreement = 22;</code>
   * @param value The prodUserAgreement to set.
   */
  private void setProdUserAgreement(
      String value) {
    value.getClass();

    prodUserAgreement_ = value;
  }
  /**
   * <code>string prod_user_agreement = 22;</code>
   */
  private void clearProdUserAgreement() {
    
    prodUserAgreement_ = getDefaultInstance().getProdUserAgreement();
  }
  /**
   * <code>string prod_user_agreement = 22;</code>
   * @param value The bytes for prodUserAgreement to set.
   */
  private void setProdUserAgreementBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    prodUserAgreement_ = value.toStringUtf8();
    
  }

  public static final int PROD_COMMUNICATION_PERMISSION_AGREEMENT_FIELD_NUMBER = 23;
  private String prodCommunicationPermissionAgreement_;
  /**
   * <code>string prod_communication_permission_agreement = 23;</code>
   * @return The prodCommunicationPermissionAgreement.
   */
  @Override
  public String getProdCommunicationPermissionAgreement() {
    return prodCommunicationPermissionAgreement_;
  }
  /**
   * <code>string prod_communication_permission_agreement = 23;</code>
   * @return The bytes for prodCommunicationPermissionAgreement.
   */
  @Override
  public com.google.protobuf.ByteString
      getProdCommunicationPermissionAgreementBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(prodCommunicationPermissionAgreement_);
  }
  /**
   * <code>string prod_communication_permission_agreement = 23;</code>
   * @param value The prodCommunicationPermissionAgreement to set.
   */
  private void setProdCommunicationPermissionAgreement(
      String value) {
    value.getClass();

    prodCommunicationPermissionAgreement_ = value;
  }
  /**
   * <code>string prod_communication_permission_agreement = 23;</code>
   */
  private void clearProdCommunicationPermissionAgreement() {
    
    prodCommunicationPermissionAgreement_ = getDefaultInstance().getProdCommunicationPermissionAgreement();
  }
  /**
   * <code>string prod_communication_permission_agreement = 23;</code>
   * @param value The bytes for prodCommunicationPermissionAgreement to set.
   */
  private void setProdCommunicationPermissionAgreementBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    prodCommunicationPermissionAgreement_ = value.toStringUtf8();
    
  }

  public static final int PROD_PRIVACY_POLICY_AGREEMENT_FIELD_NUMBER = 24;
  private String prodPrivacyPolicyAgreement_;
  /**
   * <code>string prod_privacy_policy_agreement = 24;</code>
   * @return The prodPrivacyPolicyAgreement.
   */
  @Override
  public String getProdPrivacyPolicyAgreement() {
    return prodPrivacyPolicyAgreement_;
  }
  /**
   * <code>string prod_privacy_policy_agreement = 24;</code>
   * @return The bytes for prodPrivacyPolicyAgreement.
   */
  @Override
  public com.google.protobuf.ByteString
      getProdPrivacyPolicyAgreementBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(prodPrivacyPolicyAgreement_);
  }
  /**
   * <code>string prod_privacy_policy_agreement = 24;</code>
   * @param value The prodPrivacyPolicyAgreement to set.
   */
  private void setProdPrivacyPolicyAgreement(
      String value) {
    value.getClass();

    prodPrivacyPolicyAgreement_ = value;
  }
  /**
   * <code>string prod_privacy_policy_agreement = 24;</code>
   */
  private void clearProdPrivacyPolicyAgreement() {
    
    prodPrivacyPolicyAgreement_ = getDefaultInstance().getProdPrivacyPolicyAgreement();
  }
  /**
   * <code>string prod_privacy_policy_agreement = 24;</code>
   * @param value The bytes for prodPrivacyPolicyAgreement to set.
   */
  private void setProdPrivacyPolicyAgreementBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    prodPrivacyPolicyAgreement_ = value.toStringUtf8();
    
  }

  public static final int VERSIONUPDATE_FIELD_NUMBER = 25;
  private VersionUpdate versionUpdate_;
  /**
   * <code>.VersionUpdate versionUpdate = 25;</code>
   */
  @Override
  public boolean hasVersionUpdate() {
    return versionUpdate_ != null;
  }
  /**
   * <code>.VersionUpdate versionUpdate = 25;</code>
   */
  @Override
  public VersionUpdate getVersionUpdate() {
    return versionUpdate_ == null ? VersionUpdate.getDefaultInstance() : versionUpdate_;
  }
  /**
   * <code>.VersionUpdate versionUpdate = 25;</code>
   */
  private void setVersionUpdate(VersionUpdate value) {
    value.getClass();
  versionUpdate_ = value;
    
    }
  /**
   * <code>.VersionUpdate versionUpdate = 25;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeVersionUpdate(VersionUpdate value) {
    value.getClass();
  if (versionUpdate_ != null &&
        versionUpdate_ != VersionUpdate.getDefaultInstance()) {
      versionUpdate_ =
        VersionUpdate.newBuilder(versionUpdate_).mergeFrom(value).buildPartial();
    } else {
      versionUpdate_ = value;
    }
    
  }
  /**
   * <code>.VersionUpdate versionUpdate = 25;</code>
   */
  private void clearVersionUpdate() {  versionUpdate_ = null;
    
  }

  public static final int ROWLIMIT_FIELD_NUMBER = 26;
  private int rowLimit_;
  /**
   * <code>int32 rowLimit = 26;</code>
   * @return The rowLimit.
   */
  @Override
  public int getRowLimit() {
    return rowLimit_;
  }
  /**
   * <code>int32 rowLimit = 26;</code>
   * @param value The rowLimit to set.
   */
  private void setRowLimit(int value) {
    
    rowLimit_ = value;
  }
  /**
   * <code>int32 rowLimit = 26;</code>
   */
  private void clearRowLimit() {
    
    rowLimit_ = 0;
  }

  public static final int LOBBYPAGEID_FIELD_NUMBER = 27;
  private int lobbyPageId_;
  /**
   * <code>int32 lobbyPageId = 27;</code>
   * @return The lobbyPageId.
   */
  @Override
  public int getLobbyPageId() {
    return lobbyPageId_;
  }
  /**
   * <code>int32 lobbyPageId = 27;</code>
   * @param value The lobbyPageId to set.
   */
  private void setLobbyPageId(int value) {
    
    lobbyPageId_ = value;
  }
  /**
   * <code>int32 lobbyPageId = 27;</code>
   */
  private void clearLobbyPageId() {
    
    lobbyPageId_ = 0;
  }

  public static final int HORIZONTAL_BACKGROUND_FIELD_NUMBER = 28;
  private String horizontalBackground_;
  /**
   * <code>string horizontal_background = 28;</code>
   * @return The horizontalBackground.
   */
  @Override
  public String getHorizontalBackground() {
    return horizontalBackground_;
  }
  /**
   * <code>string horizontal_background = 28;</code>
   * @return The bytes for horizontalBackground.
   */
  @Override
  public com.google.protobuf.ByteString
      getHorizontalBackgroundBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(horizontalBackground_);
  }
  /**
   * <code>string horizontal_background = 28;</code>
   * @param value The horizontalBackground to set.
   */
  private void setHorizontalBackground(
      String value) {
    value.getClass();

    horizontalBackground_ = value;
  }
  /**
   * <code>string horizontal_background = 28;</code>
   */
  private void clearHorizontalBackground() {
    
    horizontalBackground_ = getDefaultInstance().getHorizontalBackground();
  }
  /**
   * <code>string horizontal_background = 28;</code>
   * @param value The bytes for horizontalBackground to set.
   */
  private void setHorizontalBackgroundBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    horizontalBackground_ = value.toStringUtf8();
    
  }

  public static final int VERTICAL_BACKGROUND_FIELD_NUMBER = 29;
  private String verticalBackground_;
  /**
   * <code>string vertical_background = 29;</code>
   * @return The verticalBackground.
   */
  @Override
  public String getVerticalBackground() {
    return verticalBackground_;
  }
  /**
   * <code>string vertical_background = 29;</code>
   * @return The bytes for verticalBackground.
   */
  @Override
  public com.google.protobuf.ByteString
      getVerticalBackgroundBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(verticalBackground_);
  }
  /**
   * <code>string vertical_background = 29;</code>
   * @param value The verticalBackground to set.
   */
  private void setVerticalBackground(
      String value) {
    value.getClass();

    verticalBackground_ = value;
  }
  /**
   * <code>string vertical_background = 29;</code>
   */
  private void clearVerticalBackground() {
    
    verticalBackground_ = getDefaultInstance().getVerticalBackground();
  }
  /**
   * <code>string vertical_background = 29;</code>
   * @param value The bytes for verticalBackground to set.
   */
  private void setVerticalBackgroundBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    verticalBackground_ = value.toStringUtf8();
    
  }

  public static final int SHOULDSHUFFLE_FIELD_NUMBER = 30;
  private boolean shouldShuffle_;
  /**
   * <code>bool shouldShuffle = 30;</code>
   * @return The shouldShuffle.
   */
  @Override
  public boolean getShouldShuffle() {
    return shouldShuffle_;
  }
  /**
   * <code>bool shouldShuffle = 30;</code>
   * @param value The shouldShuffle to set.
   */
  private void setShouldShuffle(boolean value) {
    
    shouldShuffle_ = value;
  }
  /**
   * <code>bool shouldShuffle = 30;</code>
   */
  private void clearShouldShuffle() {
    
    shouldShuffle_ = false;
  }

  public static final int DISCOVER_FIELD_NUMBER = 31;
  private boolean discover_;
  /**
   * <code>bool discover = 31;</code>
   * @return The discover.
   */
  @Override
  public boolean getDiscover() {
    return discover_;
  }
  /**
   * <code>bool discover = 31;</code>
   * @param value The discover to set.
   */
  private void setDiscover(boolean value) {
    
    discover_ = value;
  }
  /**
   * <code>bool discover = 31;</code>
   */
  private void clearDiscover() {
    
    discover_ = false;
  }

  public static final int DELETE_ACCOUNT_ID_SUBS_FIELD_NUMBER = 32;
  private int deleteAccountIdSubs_;
  /**
   * <code>int32 delete_account_id_subs = 32;</code>
   * @return The deleteAccountIdSubs.
   */
  @Override
  public int getDeleteAccountIdSubs() {
    return deleteAccountIdSubs_;
  }
  /**
   * <code>int32 delete_account_id_subs = 32;</code>
   * @param value The deleteAccountIdSubs to set.
   */
  private void setDeleteAccountIdSubs(int value) {
    
    deleteAccountIdSubs_ = value;
  }
  /**
   * <code>int32 delete_account_id_subs = 32;</code>
   */
  private void clearDeleteAccountIdSubs() {
    
    deleteAccountIdSubs_ = 0;
  }

  public static final int ACTIVATEPAGEID_FIELD_NUMBER = 33;
  private int activatePageId_;
  /**
   * <code>int32 activatePageId = 33;</code>
   * @return The activatePageId.
   */
  @Override
  public int getActivatePageId() {
    return activatePageId_;
  }
  /**
   * <code>int32 activatePageId = 33;</code>
   * @param value The activatePageId to set.
   */
  private void setActivatePageId(int value) {
    
    activatePageId_ = value;
  }
  /**
   * <code>int32 activatePageId = 33;</code>
   */
  private void clearActivatePageId() {
    
    activatePageId_ = 0;
  }

  public static final int DOWNGRADE_FIRST_TEXT_FIELD_NUMBER = 34;
  private int downgradeFirstText_;
  /**
   * <code>int32 downgrade_first_text = 34;</code>
   * @return The downgradeFirstText.
   */
  @Override
  public int getDowngradeFirstText() {
    return downgradeFirstText_;
  }
  /**
   * <code>int32 downgrade_first_text = 34;</code>
   * @param value The downgradeFirstText to set.
   */
  private void setDowngradeFirstText(int value) {
    
    downgradeFirstText_ = value;
  }
  /**
   * <code>int32 downgrade_first_text = 34;</code>
   */
  private void clearDowngradeFirstText() {
    
    downgradeFirstText_ = 0;
  }

  public static final int DOWNGRADE_SECOND_TEXT_FIELD_NUMBER = 35;
  private int downgradeSecondText_;
  /**
   * <code>int32 downgrade_second_text = 35;</code>
   * @return The downgradeSecondText.
   */
  @Override
  public int getDowngradeSecondText() {
    return downgradeSecondText_;
  }
  /**
   * <code>int32 downgrade_second_text = 35;</code>
   * @param value The downgradeSecondText to set.
   */
  private void setDowngradeSecondText(int value) {
    
    downgradeSecondText_ = value;
  }
  /**
   * <code>int32 downgrade_second_text = 35;</code>
   */
  private void clearDowngradeSecondText() {
    
    downgradeSecondText_ = 0;
  }

  public static final int DOWNLOAD_COUNTRY_AVAILABILITY_FIELD_NUMBER = 36;
  private boolean downloadCountryAvailability_;
  /**
   * <code>bool download_country_availability = 36;</code>
   * @return The downloadCountryAvailability.
   */
  @Override
  public boolean getDownloadCountryAvailability() {
    return downloadCountryAvailability_;
  }
  /**
   * <code>bool download_country_availability = 36;</code>
   * @param value The downloadCountryAvailability to set.
   */
  private void setDownloadCountryAvailability(boolean value) {
    
    downloadCountryAvailability_ = value;
  }
  /**
   * <code>bool download_country_availability = 36;</code>
   */
  private void clearDownloadCountryAvailability() {
    
    downloadCountryAvailability_ = false;
  }

  public static final int GETMEFREQUENCY_FIELD_NUMBER = 37;
  private GetMeFrequency getMeFrequency_;
  /**
   * <code>.GetMeFrequency getMeFrequency = 37;</code>
   */
  @Override
  public boolean hasGetMeFrequency() {
    return getMeFrequency_ != null;
  }
  /**
   * <code>.GetMeFrequency getMeFrequency = 37;</code>
   */
  @Override
  public GetMeFrequency getGetMeFrequency() {
    return getMeFrequency_ == null ? GetMeFrequency.getDefaultInstance() : getMeFrequency_;
  }
  /**
   * <code>.GetMeFrequency getMeFrequency = 37;</code>
   */
  private void setGetMeFrequency(GetMeFrequency value) {
    value.getClass();
  getMeFrequency_ = value;
    
    }
  /**
   * <code>.GetMeFrequency getMeFrequency = 37;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeGetMeFrequency(GetMeFrequency value) {
    value.getClass();
  if (getMeFrequency_ != null &&
        getMeFrequency_ != GetMeFrequency.getDefaultInstance()) {
      getMeFrequency_ =
        GetMeFrequency.newBuilder(getMeFrequency_).mergeFrom(value).buildPartial();
    } else {
      getMeFrequency_ = value;
    }
    
  }
  /**
   * <code>.GetMeFrequency getMeFrequency = 37;</code>
   */
  private void clearGetMeFrequency() {  getMeFrequency_ = null;
    
  }

  public static final int COUNTRY_FIELD_NUMBER = 38;
  private String country_;
  /**
   * <code>string country = 38;</code>
   * @return The country.
   */
  @Override
  public String getCountry() {
    return country_;
  }
  /**
   * <code>string country = 38;</code>
   * @return The bytes for country.
   */
  @Override
  public com.google.protobuf.ByteString
      getCountryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(country_);
  }
  /**
   * <code>string country = 38;</code>
   * @param value The country to set.
   */
  private void setCountry(
      String value) {
    value.getClass();

    country_ = value;
  }
  /**
   * <code>string country = 38;</code>
   */
  private void clearCountry() {
    
    country_ = getDefaultInstance().getCountry();
  }
  /**
   * <code>string country = 38;</code>
   * @param value The bytes for country to set.
   */
  private void setCountryBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    country_ = value.toStringUtf8();
    
  }

  public static final int WD_WRITER_PATH_FIELD_NUMBER = 39;
  private String wdWriterPath_;
  /**
   * <code>string wd_writer_path = 39;</code>
   * @return The wdWriterPath.
   */
  @Override
  public String getWdWriterPath() {
    return wdWriterPath_;
  }
  /**
   * <code>string wd_writer_path = 39;</code>
   * @return The bytes for wdWriterPath.
   */
  @Override
  public com.google.protobuf.ByteString
      getWdWriterPathBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(wdWriterPath_);
  }
  /**
   * <code>string wd_writer_path = 39;</code>
   * @param value The wdWriterPath to set.
   */
  private void setWdWriterPath(
      String value) {
    value.getClass();

    wdWriterPath_ = value;
  }
  /**
   * <code>string wd_writer_path = 39;</code>
   */
  private void clearWdWriterPath() {
    
    wdWriterPath_ = getDefaultInstance().getWdWriterPath();
  }
  /**
   * <code>string wd_writer_path = 39;</code>
   * @param value The bytes for wdWriterPath to set.
   */
  private void setWdWriterPathBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    wdWriterPath_ = value.toStringUtf8();
    
  }

  public static final int DISASTER_FIELD_NUMBER = 40;
  private Disaster disaster_;
  /**
   * <code>.Disaster disaster = 40;</code>
   */
  @Override
  public boolean hasDisaster() {
    return disaster_ != null;
  }
  /**
   * <code>.Disaster disaster = 40;</code>
   */
  @Override
  public Disaster getDisaster() {
    return disaster_ == null ? Disaster.getDefaultInstance() : disaster_;
  }
  /**
   * <code>.Disaster disaster = 40;</code>
   */
  private void setDisaster(Disaster value) {
    value.getClass();
  disaster_ = value;
    
    }
  /**
   * <code>.Disaster disaster = 40;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeDisaster(Disaster value) {
    value.getClass();
  if (disaster_ != null &&
        disaster_ != Disaster.getDefaultInstance()) {
      disaster_ =
        Disaster.newBuilder(disaster_).mergeFrom(value).buildPartial();
    } else {
      disaster_ = value;
    }
    
  }
  /**
   * <code>.Disaster disaster = 40;</code>
   */
  private void clearDisaster() {  disaster_ = null;
    
  }

  public static final int NOTIFICATION_HIDDEN_FIELD_NUMBER = 41;
  private boolean notificationHidden_;
  /**
   * <code>bool notification_hidden = 41;</code>
   * @return The notificationHidden.
   */
  @Override
  public boolean getNotificationHidden() {
    return notificationHidden_;
  }
  /**
   * <code>bool notification_hidden = 41;</code>
   * @param value The notificationHidden to set.
   */
  private void setNotificationHidden(boolean value) {
    
    notificationHidden_ = value;
  }
  /**
   * <code>bool notification_hidden = 41;</code>
   */
  private void clearNotificationHidden() {
    
    notificationHidden_ = false;
  }

  public static final int ENTITLEMENT_UPGRADE_ID_FIELD_NUMBER = 42;
  private int entitlementUpgradeId_;
  /**
   * <code>int32 entitlement_upgrade_id = 42;</code>
   * @return The entitlementUpgradeId.
   */
  @Override
  public int getEntitlementUpgradeId() {
    return entitlementUpgradeId_;
  }
  /**
   * <code>int32 entitlement_upgrade_id = 42;</code>
   * @param value The entitlementUpgradeId to set.
   */
  private void setEntitlementUpgradeId(int value) {
    
    entitlementUpgradeId_ = value;
  }
  /**
   * <code>int32 entitlement_upgrade_id = 42;</code>
   */
  private void clearEntitlementUpgradeId() {
    
    entitlementUpgradeId_ = 0;
  }

  public static final int CORPLOBBYPAGEID_FIELD_NUMBER = 43;
  private int corpLobbyPageId_;
  /**
   * <code>int32 corpLobbyPageId = 43;</code>
   * @return The corpLobbyPageId.
   */
  @Override
  public int getCorpLobbyPageId() {
    return corpLobbyPageId_;
  }
  /**
   * <code>int32 corpLobbyPageId = 43;</code>
   * @param value The corpLobbyPageId to set.
   */
  private void setCorpLobbyPageId(int value) {
    
    corpLobbyPageId_ = value;
  }
  /**
   * <code>int32 corpLobbyPageId = 43;</code>
   */
  private void clearCorpLobbyPageId() {
    
    corpLobbyPageId_ = 0;
  }

  public static final int CORPLOBBYHORIZONTALIMAGE_FIELD_NUMBER = 44;
  private String corpLobbyHorizontalImage_;
  /**
   * <code>string corpLobbyHorizontalImage = 44;</code>
   * @return The corpLobbyHorizontalImage.
   */
  @Override
  public String getCorpLobbyHorizontalImage() {
    return corpLobbyHorizontalImage_;
  }
  /**
   * <code>string corpLobbyHorizontalImage = 44;</code>
   * @return The bytes for corpLobbyHorizontalImage.
   */
  @Override
  public com.google.protobuf.ByteString
      getCorpLobbyHorizontalImageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(corpLobbyHorizontalImage_);
  }
  /**
   * <code>string corpLobbyHorizontalImage = 44;</code>
   * @param value The corpLobbyHorizontalImage to set.
   */
  private void setCorpLobbyHorizontalImage(
      String value) {
    value.getClass();

    corpLobbyHorizontalImage_ = value;
  }
  /**
   * <code>string corpLobbyHorizontalImage = 44;</code>
   */
  private void clearCorpLobbyHorizontalImage() {
    
    corpLobbyHorizontalImage_ = getDefaultInstance().getCorpLobbyHorizontalImage();
  }
  /**
   * <code>string corpLobbyHorizontalImage = 44;</code>
   * @param value The bytes for corpLobbyHorizontalImage to set.
   */
  private void setCorpLobbyHorizontalImageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    corpLobbyHorizontalImage_ = value.toStringUtf8();
    
  }

  public static final int CORPLOBBYVERTICALIMAGE_FIELD_NUMBER = 45;
  private String corpLobbyVerticalImage_;
  /**
   * <code>string corpLobbyVerticalImage = 45;</code>
   * @return The corpLobbyVerticalImage.
   */
  @Override
  public String getCorpLobbyVerticalImage() {
    return corpLobbyVerticalImage_;
  }
  /**
   * <code>string corpLobbyVerticalImage = 45;</code>
   * @return The bytes for corpLobbyVerticalImage.
   */
  @Override
  public com.google.protobuf.ByteString
      getCorpLobbyVerticalImageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(corpLobbyVerticalImage_);
  }
  /**
   * <code>string corpLobbyVerticalImage = 45;</code>
   * @param value The corpLobbyVerticalImage to set.
   */
  private void setCorpLobbyVerticalImage(
      String value) {
    value.getClass();

    corpLobbyVerticalImage_ = value;
  }
  /**
   * <code>string corpLobbyVerticalImage = 45;</code>
   */
  private void clearCorpLobbyVerticalImage() {
    
    corpLobbyVerticalImage_ = getDefaultInstance().getCorpLobbyVerticalImage();
  }
  /**
   * <code>string corpLobbyVerticalImage = 45;</code>
   * @param value The bytes for corpLobbyVerticalImage to set.
   */
  private void setCorpLobbyVerticalImageBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    corpLobbyVerticalImage_ = value.toStringUtf8();
    
  }

  public static final int PREMIUM_UPGRADE_ID_FIELD_NUMBER = 46;
  private int premiumUpgradeId_;
  /**
   * <code>int32 premium_upgrade_id = 46;</code>
   * @return The premiumUpgradeId.
   */
  @Override
  public int getPremiumUpgradeId() {
    return premiumUpgradeId_;
  }
  /**
   * <code>int32 premium_upgrade_id = 46;</code>
   * @param value The premiumUpgradeId to set.
   */
  private void setPremiumUpgradeId(int value) {
    
    premiumUpgradeId_ = value;
  }
  /**
   * <code>int32 premium_upgrade_id = 46;</code>
   */
  private void clearPremiumUpgradeId() {
    
    premiumUpgradeId_ = 0;
  }

  public static LocalConfig parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data);
  }
  public static LocalConfig parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry);
  }
  public static LocalConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data);
  }
  public static LocalConfig parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry);
  }
  public static LocalConfig parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data);
  }
  public static LocalConfig parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        data,
        extensionRegistry);
  }
  public static LocalConfig parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        input);
  }
  public static LocalConfig parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        input,
        extensionRegistry);
  }

  public static LocalConfig parseDelimitedFrom(
      java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static LocalConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static LocalConfig parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        input);
  }
  public static LocalConfig parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE,
        input,
        extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(LocalConfig prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code LocalConfig}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        LocalConfig, Builder> implements
      LocalConfigOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string baseURL = 1;</code>
     * @return The baseURL.
     */
    @Override
    public String getBaseURL() {
      return instance.getBaseURL();
    }
    /**
     * <code>string baseURL = 1;</code>
     * @return The bytes for baseURL.
     */
    @Override
    public com.google.protobuf.ByteString
        getBaseURLBytes() {
      return instance.getBaseURLBytes();
    }
    /**
     * <code>string baseURL = 1;</code>
     * @param value The baseURL to set.
     * @return This builder for chaining.
     */
    public Builder setBaseURL(
        String value) {
      copyOnWrite();
      instance.setBaseURL(value);
      return this;
    }
    /**
     * <code>string baseURL = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearBaseURL() {
      copyOnWrite();
      instance.clearBaseURL();
      return this;
    }
    /**
     * <code>string baseURL = 1;</code>
     * @param value The bytes for baseURL to set.
     * @return This builder for chaining.
     */
    public Builder setBaseURLBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBaseURLBytes(value);
      return this;
    }

    /**
     * <code>string imageCdnURL = 2;</code>
     * @return The imageCdnURL.
     */
    @Override
    public String getImageCdnURL() {
      return instance.getImageCdnURL();
    }
    /**
     * <code>string imageCdnURL = 2;</code>
     * @return The bytes for imageCdnURL.
     */
    @Override
    public com.google.protobuf.ByteString
        getImageCdnURLBytes() {
      return instance.getImageCdnURLBytes();
    }
    /**
     * <code>string imageCdnURL = 2;</code>
     * @param value The imageCdnURL to set.
     * @return This builder for chaining.
     */
    public Builder setImageCdnURL(
        String value) {
      copyOnWrite();
      instance.setImageCdnURL(value);
      return this;
    }
    /**
     * <code>string imageCdnURL = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearImageCdnURL() {
      copyOnWrite();
      instance.clearImageCdnURL();
      return this;
    }
    /**
     * <code>string imageCdnURL = 2;</code>
     * @param value The bytes for imageCdnURL to set.
     * @return This builder for chaining.
     */
    public Builder setImageCdnURLBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setImageCdnURLBytes(value);
      return this;
    }

    /**
     * <code>string fileCdnURL = 3;</code>
     * @return The fileCdnURL.
     */
    @Override
    public String getFileCdnURL() {
      return instance.getFileCdnURL();
    }
    /**
     * <code>string fileCdnURL = 3;</code>
     * @return The bytes for fileCdnURL.
     */
    @Override
    public com.google.protobuf.ByteString
        getFileCdnURLBytes() {
      return instance.getFileCdnURLBytes();
    }
    /**
     * <code>string fileCdnURL = 3;</code>
     * @param value The fileCdnURL to set.
     * @return This builder for chaining.
     */
    public Builder setFileCdnURL(
        String value) {
      copyOnWrite();
      instance.setFileCdnURL(value);
      return this;
    }
    /**
     * <code>string fileCdnURL = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearFileCdnURL() {
      copyOnWrite();
      instance.clearFileCdnURL();
      return this;
    }
    /**
     * <code>string fileCdnURL = 3;</code>
     * @param value The bytes for fileCdnURL to set.
     * @return This builder for chaining.
     */
    public Builder setFileCdnURLBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFileCdnURLBytes(value);
      return this;
    }

    /**
     * <code>repeated .SocialLogin socialLoginList = 4;</code>
     */
    @Override
    public List<SocialLogin> getSocialLoginListList() {
      return java.util.Collections.unmodifiableList(
          instance.getSocialLoginListList());
    }
    /**
     * <code>repeated .SocialLogin socialLoginList = 4;</code>
     */
    @Override
    public int getSocialLoginListCount() {
      return instance.getSocialLoginListCount();
    }/**
     * <code>repeated .SocialLogin socialLoginList = 4;</code>
     */
    @Override
    public SocialLogin getSocialLoginList(int index) {
      return instance.getSocialLoginList(index);
    }
    /**
     * <code>repeated .SocialLogin socialLoginList = 4;</code>
     */
    public Builder setSocialLoginList(
        int index, SocialLogin value) {
      copyOnWrite();
      instance.setSocialLoginList(index, value);
      return this;
    }
    /**
     * <code>repeated .SocialLogin socialLoginList = 4;</code>
     */
    public Builder setSocialLoginList(
        int index, SocialLogin.Builder builderForValue) {
      copyOnWrite();
      instance.setSocialLoginList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .SocialLogin socialLoginList = 4;</code>
     */
    public Builder addSocialLoginList(SocialLogin value) {
      copyOnWrite();
      instance.addSocialLoginList(value);
      return this;
    }
    /**
     * <code>repeated .SocialLogin socialLoginList = 4;</code>
     */
    public Builder addSocialLoginList(
        int index, SocialLogin value) {
      copyOnWrite();
      instance.addSocialLoginList(index, value);
      return this;
    }
    /**
     * <code>repeated .SocialLogin socialLoginList = 4;</code>
     */
    public Builder addSocialLoginList(
        SocialLogin.Builder builderForValue) {
      copyOnWrite();
      instance.addSocialLoginList(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .SocialLogin socialLoginList = 4;</code>
     */
    public Builder addSocialLoginList(
        int index, SocialLogin.Builder builderForValue) {
      copyOnWrite();
      instance.addSocialLoginList(index,
          builderForValue.build());
      return this;
    }
    /**
     * <code>repeated .SocialLogin socialLoginList = 4;</code>
     */
    public Builder addAllSocialLoginList(
        Iterable<? extends SocialLogin> values) {
      copyOnWrite();
      instance.addAllSocialLoginList(values);
      return this;
    }
    /**
     * <code>repeated .SocialLogin socialLoginList = 4;</code>
     */
    public Builder clearSocialLoginList() {
      copyOnWrite();
      instance.clearSocialLoginList();
      return this;
    }
    /**
     * <code>repeated .SocialLogin socialLoginList = 4;</code>
     */
    public Builder removeSocialLoginList(int index) {
      copyOnWrite();
      instance.removeSocialLoginList(index);
      return this;
    }

    /**
     * <code>int32 welcomePageId = 5;</code>
     * @return The welcomePageId.
     */
    @Override
    public int getWelcomePageId() {
      return instance.getWelcomePageId();
    }
    /**
     * <code>int32 welcomePageId = 5;</code>
     * @param value The welcomePageId to set.
     * @return This builder for chaining.
     */
    public Builder setWelcomePageId(int value) {
      copyOnWrite();
      instance.setWelcomePageId(value);
      return this;
    }
    /**
     * <code>int32 welcomePageId = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearWelcomePageId() {
      copyOnWrite();
      instance.clearWelcomePageId();
      return this;
    }

    /**
     * <code>int32 menuId = 6;</code>
     * @return The menuId.
     */
    @Override
    public int getMenuId() {
      return instance.getMenuId();
    }
    /**
     * <code>int32 menuId = 6;</code>
     * @param value The menuId to set.
     * @return This builder for chaining.
     */
    public Builder setMenuId(int value) {
      copyOnWrite();
      instance.setMenuId(value);
      return this;
    }
    /**
     * <code>int32 menuId = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearMenuId() {
      copyOnWrite();
      instance.clearMenuId();
      return this;
    }

    /**
     * <code>int32 search_default_queue = 7;</code>
     * @return The searchDefaultQueue.
     */
    @Override
    public int getSearchDefaultQueue() {
      return instance.getSearchDefaultQueue();
    }
    /**
     * <code>int32 search_default_queue = 7;</code>
     * @param value The searchDefaultQueue to set.
     * @return This builder for chaining.
     */
    public Builder setSearchDefaultQueue(int value) {
      copyOnWrite();
      instance.setSearchDefaultQueue(value);
      return this;
    }
    /**
     * <code>int32 search_default_queue = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearSearchDefaultQueue() {
      copyOnWrite();
      instance.clearSearchDefaultQueue();
      return this;
    }

    /**
     * <code>int32 search_failed_queue = 8;</code>
     * @return The searchFailedQueue.
     */
    @Override
    public int getSearchFailedQueue() {
      return instance.getSearchFailedQueue();
    }
    /**
     * <code>int32 search_failed_queue = 8;</code>
     * @param value The searchFailedQueue to set.
     * @return This builder for chaining.
     */
    public Builder setSearchFailedQueue(int value) {
      copyOnWrite();
      instance.setSearchFailedQueue(value);
      return this;
    }
    /**
     * <code>int32 search_failed_queue = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearSearchFailedQueue() {
      copyOnWrite();
      instance.clearSearchFailedQueue();
      return this;
    }

    /**
     * <code>.ContinueWatchingWriterPath cw_writer_path = 9;</code>
     */
    @Override
    public boolean hasCwWriterPath() {
      return instance.hasCwWriterPath();
    }
    /**
     * <code>.ContinueWatchingWriterPath cw_writer_path = 9;</code>
     */
    @Override
    public ContinueWatchingWriterPath getCwWriterPath() {
      return instance.getCwWriterPath();
    }
    /**
     * <code>.ContinueWatchingWriterPath cw_writer_path = 9;</code>
     */
    public Builder setCwWriterPath(ContinueWatchingWriterPath value) {
      copyOnWrite();
      instance.setCwWriterPath(value);
      return this;
      }
    /**
     * <code>.ContinueWatchingWriterPath cw_writer_path = 9;</code>
     */
    public Builder setCwWriterPath(
        ContinueWatchingWriterPath.Builder builderForValue) {
      copyOnWrite();
      instance.setCwWriterPath(builderForValue.build());
      return this;
    }
    /**
     * <code>.ContinueWatchingWriterPath cw_writer_path = 9;</code>
     */
    public Builder mergeCwWriterPath(ContinueWatchingWriterPath value) {
      copyOnWrite();
      instance.mergeCwWriterPath(value);
      return this;
    }
    /**
     * <code>.ContinueWatchingWriterPath cw_writer_path = 9;</code>
     */
    public Builder clearCwWriterPath() { copyOnWrite();
      instance.clearCwWriterPath();
      return this;
    }

    /**
     * <code>int32 cwWriterUpdateFrequency = 10;</code>
     * @return The cwWriterUpdateFrequency.
     */
    @Override
    public int getCwWriterUpdateFrequency() {
      return instance.getCwWriterUpdateFrequency();
    }
    /**
     * <code>int32 cwWriterUpdateFrequency = 10;</code>
     * @param value The cwWriterUpdateFrequency to set.
     * @return This builder for chaining.
     */
    public Builder setCwWriterUpdateFrequency(int value) {
      copyOnWrite();
      instance.setCwWriterUpdateFrequency(value);
      return this;
    }
    /**
     * <code>int32 cwWriterUpdateFrequency = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearCwWriterUpdateFrequency() {
      copyOnWrite();
      instance.clearCwWriterUpdateFrequency();
      return this;
    }

    /**
     * <code>int32 kidsMenuId = 11;</code>
     * @return The kidsMenuId.
     */
    @Override
    public int getKidsMenuId() {
      return instance.getKidsMenuId();
    }
    /**
     * <code>int32 kidsMenuId = 11;</code>
     * @param value The kidsMenuId to set.
     * @return This builder for chaining.
     */
    public Builder setKidsMenuId(int value) {
      copyOnWrite();
      instance.setKidsMenuId(value);
      return this;
    }
    /**
     * <code>int32 kidsMenuId = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearKidsMenuId() {
      copyOnWrite();
      instance.clearKidsMenuId();
      return this;
    }

    /**
     * <code>string adsUrl = 12;</code>
     * @return The adsUrl.
     */
    @Override
    public String getAdsUrl() {
      return instance.getAdsUrl();
    }
    /**
     * <code>string adsUrl = 12;</code>
     * @return The bytes for adsUrl.
     */
    @Override
    public com.google.protobuf.ByteString
        getAdsUrlBytes() {
      return instance.getAdsUrlBytes();
    }
    /**
     * <code>string adsUrl = 12;</code>
     * @param value The adsUrl to set.
     * @return This builder for chaining.
     */
    public Builder setAdsUrl(
        String value) {
      copyOnWrite();
      instance.setAdsUrl(value);
      return this;
    }
    /**
     * <code>string adsUrl = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdsUrl() {
      copyOnWrite();
      instance.clearAdsUrl();
      return this;
    }
    /**
     * <code>string adsUrl = 12;</code>
     * @param value The bytes for adsUrl to set.
     * @return This builder for chaining.
     */
    public Builder setAdsUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAdsUrlBytes(value);
      return this;
    }

    /**
     * <code>int32 live_stream_queue = 13;</code>
     * @return The liveStreamQueue.
     */
    @Override
    public int getLiveStreamQueue() {
      return instance.getLiveStreamQueue();
    }
    /**
     * <code>int32 live_stream_queue = 13;</code>
     * @param value The liveStreamQueue to set.
     * @return This builder for chaining.
     */
    public Builder setLiveStreamQueue(int value) {
      copyOnWrite();
      instance.setLiveStreamQueue(value);
      return this;
    }
    /**
     * <code>int32 live_stream_queue = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearLiveStreamQueue() {
      copyOnWrite();
      instance.clearLiveStreamQueue();
      return this;
    }

    /**
     * <code>string baseWebPath = 14;</code>
     * @return The baseWebPath.
     */
    @Override
    public String getBaseWebPath() {
      return instance.getBaseWebPath();
    }
    /**
     * <code>string baseWebPath = 14;</code>
     * @return The bytes for baseWebPath.
     */
    @Override
    public com.google.protobuf.ByteString
        getBaseWebPathBytes() {
      return instance.getBaseWebPathBytes();
    }
    /**
     * <code>string baseWebPath = 14;</code>
     * @param value The baseWebPath to set.
     * @return This builder for chaining.
     */
    public Builder setBaseWebPath(
        String value) {
      copyOnWrite();
      instance.setBaseWebPath(value);
      return this;
    }
    /**
     * <code>string baseWebPath = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearBaseWebPath() {
      copyOnWrite();
      instance.clearBaseWebPath();
      return this;
    }
    /**
     * <code>string baseWebPath = 14;</code>
     * @param value The bytes for baseWebPath to set.
     * @return This builder for chaining.
     */
    public Builder setBaseWebPathBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBaseWebPathBytes(value);
      return this;
    }

    /**
     * <code>string supportMail = 15;</code>
     * @return The supportMail.
     */
    @Override
    public String getSupportMail() {
      return instance.getSupportMail();
    }
    /**
     * <code>string supportMail = 15;</code>
     * @return The bytes for supportMail.
     */
    @Override
    public com.google.protobuf.ByteString
        getSupportMailBytes() {
      return instance.getSupportMailBytes();
    }
    /**
     * <code>string supportMail = 15;</code>
     * @param value The supportMail to set.
     * @return This builder for chaining.
     */
    public Builder setSupportMail(
        String value) {
      copyOnWrite();
      instance.setSupportMail(value);
      return this;
    }
    /**
     * <code>string supportMail = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearSupportMail() {
      copyOnWrite();
      instance.clearSupportMail();
      return this;
    }
    /**
     * <code>string supportMail = 15;</code>
     * @param value The bytes for supportMail to set.
     * @return This builder for chaining.
     */
    public Builder setSupportMailBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSupportMailBytes(value);
      return this;
    }

    /**
     * <code>int32 delete_account_id = 16;</code>
     * @return The deleteAccountId.
     */
    @Override
    public int getDeleteAccountId() {
      return instance.getDeleteAccountId();
    }
    /**
     * <code>int32 delete_account_id = 16;</code>
     * @param value The deleteAccountId to set.
     * @return This builder for chaining.
     */
    public Builder setDeleteAccountId(int value) {
      copyOnWrite();
      instance.setDeleteAccountId(value);
      return this;
    }
    /**
     * <code>int32 delete_account_id = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeleteAccountId() {
      copyOnWrite();
      instance.clearDeleteAccountId();
      return this;
    }

    /**
     * <code>.Pages pages = 17;</code>
     */
    @Override
    public boolean hasPages() {
      return instance.hasPages();
    }
    /**
     * <code>.Pages pages = 17;</code>
     */
    @Override
    public Pages getPages() {
      return instance.getPages();
    }
    /**
     * <code>.Pages pages = 17;</code>
     */
    public Builder setPages(Pages value) {
      copyOnWrite();
      instance.setPages(value);
      return this;
      }
    /**
     * <code>.Pages pages = 17;</code>
     */
    public Builder setPages(
        Pages.Builder builderForValue) {
      copyOnWrite();
      instance.setPages(builderForValue.build());
      return this;
    }
    /**
     * <code>.Pages pages = 17;</code>
     */
    public Builder mergePages(Pages value) {
      copyOnWrite();
      instance.mergePages(value);
      return this;
    }
    /**
     * <code>.Pages pages = 17;</code>
     */
    public Builder clearPages() { copyOnWrite();
      instance.clearPages();
      return this;
    }

    /**
     * <code>int32 kids_search_default_queue = 18;</code>
     * @return The kidsSearchDefaultQueue.
     */
    @Override
    public int getKidsSearchDefaultQueue() {
      return instance.getKidsSearchDefaultQueue();
    }
    /**
     * <code>int32 kids_search_default_queue = 18;</code>
     * @param value The kidsSearchDefaultQueue to set.
     * @return This builder for chaining.
     */
    public Builder setKidsSearchDefaultQueue(int value) {
      copyOnWrite();
      instance.setKidsSearchDefaultQueue(value);
      return this;
    }
    /**
     * <code>int32 kids_search_default_queue = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearKidsSearchDefaultQueue() {
      copyOnWrite();
      instance.clearKidsSearchDefaultQueue();
      return this;
    }

    /**
     * <code>int32 kids_search_failed_queue = 19;</code>
     * @return The kidsSearchFailedQueue.
     */
    @Override
    public int getKidsSearchFailedQueue() {
      return instance.getKidsSearchFailedQueue();
    }
    /**
     * <code>int32 kids_search_failed_queue = 19;</code>
     * @param value The kidsSearchFailedQueue to set.
     * @return This builder for chaining.
     */
    public Builder setKidsSearchFailedQueue(int value) {
      copyOnWrite();
      instance.setKidsSearchFailedQueue(value);
      return this;
    }
    /**
     * <code>int32 kids_search_failed_queue = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearKidsSearchFailedQueue() {
      copyOnWrite();
      instance.clearKidsSearchFailedQueue();
      return this;
    }

    /**
     * <code>bool show_ad = 20;</code>
     * @return The showAd.
     */
    @Override
    public boolean getShowAd() {
      return instance.getShowAd();
    }
    /**
     * <code>bool show_ad = 20;</code>
     * @param value The showAd to set.
     * @return This builder for chaining.
     */
    public Builder setShowAd(boolean value) {
      copyOnWrite();
      instance.setShowAd(value);
      return this;
    }
    /**
     * <code>bool show_ad = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearShowAd() {
      copyOnWrite();
      instance.clearShowAd();
      return this;
    }

    /**
     * <code>.SocialMediaPath socialMediaPath = 21;</code>
     */
    @Override
    public boolean hasSocialMediaPath() {
      return instance.hasSocialMediaPath();
    }
    /**
     * <code>.SocialMediaPath socialMediaPath = 21;</code>
     */
    @Override
    public SocialMediaPath getSocialMediaPath() {
      return instance.getSocialMediaPath();
    }
    /**
     * <code>.SocialMediaPath socialMediaPath = 21;</code>
     */
    public Builder setSocialMediaPath(SocialMediaPath value) {
      copyOnWrite();
      instance.setSocialMediaPath(value);
      return this;
      }
    /**
     * <code>.SocialMediaPath socialMediaPath = 21;</code>
     */
    public Builder setSocialMediaPath(
        SocialMediaPath.Builder builderForValue) {
      copyOnWrite();
      instance.setSocialMediaPath(builderForValue.build());
      return this;
    }
    /**
     * <code>.SocialMediaPath socialMediaPath = 21;</code>
     */
    public Builder mergeSocialMediaPath(SocialMediaPath value) {
      copyOnWrite();
      instance.mergeSocialMediaPath(value);
      return this;
    }
    /**
     * <code>.SocialMediaPath socialMediaPath = 21;</code>
     */
    public Builder clearSocialMediaPath() { copyOnWrite();
      instance.clearSocialMediaPath();
      return this;
    }

    /**
     * <code>string prod_user_agreement = 22;</code>
     * @return The prodUserAgreement.
     */
    @Override
    public String getProdUserAgreement() {
      return instance.getProdUserAgreement();
    }
    /**
     * <code>string prod_user_agreement = 22;</code>
     * @return The bytes for prodUserAgreement.
     */
    @Override
    public com.google.protobuf.ByteString
        getProdUserAgreementBytes() {
      return instance.getProdUserAgreementBytes();
    }
    /**
     * <code>string prod_user_agreement = 22;</code>
     * @param value The prodUserAgreement to set.
     * @return This builder for chaining.
     */
    public Builder setProdUserAgreement(
        String value) {
      copyOnWrite();
      instance.setProdUserAgreement(value);
      return this;
    }
    /**
     * <code>string prod_user_agreement = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearProdUserAgreement() {
      copyOnWrite();
      instance.clearProdUserAgreement();
      return this;
    }
    /**
     * <code>string prod_user_agreement = 22;</code>
     * @param value The bytes for prodUserAgreement to set.
     * @return This builder for chaining.
     */
    public Builder setProdUserAgreementBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setProdUserAgreementBytes(value);
      return this;
    }

    /**
     * <code>string prod_communication_permission_agreement = 23;</code>
     * @return The prodCommunicationPermissionAgreement.
     */
    @Override
    public String getProdCommunicationPermissionAgreement() {
      return instance.getProdCommunicationPermissionAgreement();
    }
    /**
     * <code>string prod_communication_permission_agreement = 23;</code>
     * @return The bytes for prodCommunicationPermissionAgreement.
     */
    @Override
    public com.google.protobuf.ByteString
        getProdCommunicationPermissionAgreementBytes() {
      return instance.getProdCommunicationPermissionAgreementBytes();
    }
    /**
     * <code>string prod_communication_permission_agreement = 23;</code>
     * @param value The prodCommunicationPermissionAgreement to set.
     * @return This builder for chaining.
     */
    public Builder setProdCommunicationPermissionAgreement(
        String value) {
      copyOnWrite();
      instance.setProdCommunicationPermissionAgreement(value);
      return this;
    }
    /**
     * <code>string prod_communication_permission_agreement = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearProdCommunicationPermissionAgreement() {
      copyOnWrite();
      instance.clearProdCommunicationPermissionAgreement();
      return this;
    }
    /**
     * <code>string prod_communication_permission_agreement = 23;</code>
     * @param value The bytes for prodCommunicationPermissionAgreement to set.
     * @return This builder for chaining.
     */
    public Builder setProdCommunicationPermissionAgreementBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setProdCommunicationPermissionAgreementBytes(value);
      return this;
    }

    /**
     * <code>string prod_privacy_policy_agreement = 24;</code>
     * @return The prodPrivacyPolicyAgreement.
     */
    @Override
    public String getProdPrivacyPolicyAgreement() {
      return instance.getProdPrivacyPolicyAgreement();
    }
    /**
     * <code>string prod_privacy_policy_agreement = 24;</code>
     * @return The bytes for prodPrivacyPolicyAgreement.
     */
    @Override
    public com.google.protobuf.ByteString
        getProdPrivacyPolicyAgreementBytes() {
      return instance.getProdPrivacyPolicyAgreementBytes();
    }
    /**
     * <code>string prod_privacy_policy_agreement = 24;</code>
     * @param value The prodPrivacyPolicyAgreement to set.
     * @return This builder for chaining.
     */
    public Builder setProdPrivacyPolicyAgreement(
        String value) {
      copyOnWrite();
      instance.setProdPrivacyPolicyAgreement(value);
      return this;
    }
    /**
     * <code>string prod_privacy_policy_agreement = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearProdPrivacyPolicyAgreement() {
      copyOnWrite();
      instance.clearProdPrivacyPolicyAgreement();
      return this;
    }
    /**
     * <code>string prod_privacy_policy_agreement = 24;</code>
     * @param value The bytes for prodPrivacyPolicyAgreement to set.
     * @return This builder for chaining.
     */
    public Builder setProdPrivacyPolicyAgreementBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setProdPrivacyPolicyAgreementBytes(value);
      return this;
    }

    /**
     * <code>.VersionUpdate versionUpdate = 25;</code>
     */
    @Override
    public boolean hasVersionUpdate() {
      return instance.hasVersionUpdate();
    }
    /**
     * <code>.VersionUpdate versionUpdate = 25;</code>
     */
    @Override
    public VersionUpdate getVersionUpdate() {
      return instance.getVersionUpdate();
    }
    /**
     * <code>.VersionUpdate versionUpdate = 25;</code>
     */
    public Builder setVersionUpdate(VersionUpdate value) {
      copyOnWrite();
      instance.setVersionUpdate(value);
      return this;
      }
    /**
     * <code>.VersionUpdate versionUpdate = 25;</code>
     */
    public Builder setVersionUpdate(
        VersionUpdate.Builder builderForValue) {
      copyOnWrite();
      instance.setVersionUpdate(builderForValue.build());
      return this;
    }
    /**
     * <code>.VersionUpdate versionUpdate = 25;</code>
     */
    public Builder mergeVersionUpdate(VersionUpdate value) {
      copyOnWrite();
      instance.mergeVersionUpdate(value);
      return this;
    }
    /**
     * <code>.VersionUpdate versionUpdate = 25;</code>
     */
    public Builder clearVersionUpdate() { copyOnWrite();
      instance.clearVersionUpdate();
      return this;
    }

    /**
     * <code>int32 rowLimit = 26;</code>
     * @return The rowLimit.
     */
    @Override
    public int getRowLimit() {
      return instance.getRowLimit();
    }
    /**
     * <code>int32 rowLimit = 26;</code>
     * @param value The rowLimit to set.
     * @return This builder for chaining.
     */
    public Builder setRowLimit(int value) {
      copyOnWrite();
      instance.setRowLimit(value);
      return this;
    }
    /**
     * <code>int32 rowLimit = 26;</code>
     * @return This builder for chaining.
     */
    public Builder clearRowLimit() {
      copyOnWrite();
      instance.clearRowLimit();
      return this;
    }

    /**
     * <code>int32 lobbyPageId = 27;</code>
     * @return The lobbyPageId.
     */
    @Override
    public int getLobbyPageId() {
      return instance.getLobbyPageId();
    }
    /**
     * <code>int32 lobbyPageId = 27;</code>
     * @param value The lobbyPageId to set.
     * @return This builder for chaining.
     */
    public Builder setLobbyPageId(int value) {
      copyOnWrite();
      instance.setLobbyPageId(value);
      return this;
    }
    /**
     * <code>int32 lobbyPageId = 27;</code>
     * @return This builder for chaining.
     */
    public Builder clearLobbyPageId() {
      copyOnWrite();
      instance.clearLobbyPageId();
      return this;
    }

    /**
     * <code>string horizontal_background = 28;</code>
     * @return The horizontalBackground.
     */
    @Override
    public String getHorizontalBackground() {
      return instance.getHorizontalBackground();
    }
    /**
     * <code>string horizontal_background = 28;</code>
     * @return The bytes for horizontalBackground.
     */
    @Override
    public com.google.protobuf.ByteString
        getHorizontalBackgroundBytes() {
      return instance.getHorizontalBackgroundBytes();
    }
    /**
     * <code>string horizontal_background = 28;</code>
     * @param value The horizontalBackground to set.
     * @return This builder for chaining.
     */
    public Builder setHorizontalBackground(
        String value) {
      copyOnWrite();
      instance.setHorizontalBackground(value);
      return this;
    }
    /**
     * <code>string horizontal_background = 28;</code>
     * @return This builder for chaining.
     */
    public Builder clearHorizontalBackground() {
      copyOnWrite();
      instance.clearHorizontalBackground();
      return this;
    }
    /**
     * <code>string horizontal_background = 28;</code>
     * @param value The bytes for horizontalBackground to set.
     * @return This builder for chaining.
     */
    public Builder setHorizontalBackgroundBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setHorizontalBackgroundBytes(value);
      return this;
    }

    /**
     * <code>string vertical_background = 29;</code>
     * @return The verticalBackground.
     */
    @Override
    public String getVerticalBackground() {
      return instance.getVerticalBackground();
    }
    /**
     * <code>string vertical_background = 29;</code>
     * @return The bytes for verticalBackground.
     */
    @Override
    public com.google.protobuf.ByteString
        getVerticalBackgroundBytes() {
      return instance.getVerticalBackgroundBytes();
    }
    /**
     * <code>string vertical_background = 29;</code>
     * @param value The verticalBackground to set.
     * @return This builder for chaining.
     */
    public Builder setVerticalBackground(
        String value) {
      copyOnWrite();
      instance.setVerticalBackground(value);
      return this;
    }
    /**
     * <code>string vertical_background = 29;</code>
     * @return This builder for chaining.
     */
    public Builder clearVerticalBackground() {
      copyOnWrite();
      instance.clearVerticalBackground();
      return this;
    }
    /**
     * <code>string vertical_background = 29;</code>
     * @param value The bytes for verticalBackground to set.
     * @return This builder for chaining.
     */
    public Builder setVerticalBackgroundBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVerticalBackgroundBytes(value);
      return this;
    }

    /**
     * <code>bool shouldShuffle = 30;</code>
     * @return The shouldShuffle.
     */
    @Override
    public boolean getShouldShuffle() {
      return instance.getShouldShuffle();
    }
    /**
     * <code>bool shouldShuffle = 30;</code>
     * @param value The shouldShuffle to set.
     * @return This builder for chaining.
     */
    public Builder setShouldShuffle(boolean value) {
      copyOnWrite();
      instance.setShouldShuffle(value);
      return this;
    }
    /**
     * <code>bool shouldShuffle = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearShouldShuffle() {
      copyOnWrite();
      instance.clearShouldShuffle();
      return this;
    }

    /**
     * <code>bool discover = 31;</code>
     * @return The discover.
     */
    @Override
    public boolean getDiscover() {
      return instance.getDiscover();
    }
    /**
     * <code>bool discover = 31;</code>
     * @param value The discover to set.
     * @return This builder for chaining.
     */
    public Builder setDiscover(boolean value) {
      copyOnWrite();
      instance.setDiscover(value);
      return this;
    }
    /**
     * <code>bool discover = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearDiscover() {
      copyOnWrite();
      instance.clearDiscover();
      return this;
    }

    /**
     * <code>int32 delete_account_id_subs = 32;</code>
     * @return The deleteAccountIdSubs.
     */
    @Override
    public int getDeleteAccountIdSubs() {
      return instance.getDeleteAccountIdSubs();
    }
    /**
     * <code>int32 delete_account_id_subs = 32;</code>
     * @param value The deleteAccountIdSubs to set.
     * @return This builder for chaining.
     */
    public Builder setDeleteAccountIdSubs(int value) {
      copyOnWrite();
      instance.setDeleteAccountIdSubs(value);
      return this;
    }
    /**
     * <code>int32 delete_account_id_subs = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearDeleteAccountIdSubs() {
      copyOnWrite();
      instance.clearDeleteAccountIdSubs();
      return this;
    }

    /**
     * <code>int32 activatePageId = 33;</code>
     * @return The activatePageId.
     */
    @Override
    public int getActivatePageId() {
      return instance.getActivatePageId();
    }
    /**
     * <code>int32 activatePageId = 33;</code>
     * @param value The activatePageId to set.
     * @return This builder for chaining.
     */
    public Builder setActivatePageId(int value) {
      copyOnWrite();
      instance.setActivatePageId(value);
      return this;
    }
    /**
     * <code>int32 activatePageId = 33;</code>
     * @return This builder for chaining.
     */
    public Builder clearActivatePageId() {
      copyOnWrite();
      instance.clearActivatePageId();
      return this;
    }

    /**
     * <code>int32 downgrade_first_text = 34;</code>
     * @return The downgradeFirstText.
     */
    @Override
    public int getDowngradeFirstText() {
      return instance.getDowngradeFirstText();
    }
    /**
     * <code>int32 downgrade_first_text = 34;</code>
     * @param value The downgradeFirstText to set.
     * @return This builder for chaining.
     */
    public Builder setDowngradeFirstText(int value) {
      copyOnWrite();
      instance.setDowngradeFirstText(value);
      return this;
    }
    /**
     * <code>int32 downgrade_first_text = 34;</code>
     * @return This builder for chaining.
     */
    public Builder clearDowngradeFirstText() {
      copyOnWrite();
      instance.clearDowngradeFirstText();
      return this;
    }

    /**
     * <code>int32 downgrade_second_text = 35;</code>
     * @return The downgradeSecondText.
     */
    @Override
    public int getDowngradeSecondText() {
      return instance.getDowngradeSecondText();
    }
    /**
     * <code>int32 downgrade_second_text = 35;</code>
     * @param value The downgradeSecondText to set.
     * @return This builder for chaining.
     */
    public Builder setDowngradeSecondText(int value) {
      copyOnWrite();
      instance.setDowngradeSecondText(value);
      return this;
    }
    /**
     * <code>int32 downgrade_second_text = 35;</code>
     * @return This builder for chaining.
     */
    public Builder clearDowngradeSecondText() {
      copyOnWrite();
      instance.clearDowngradeSecondText();
      return this;
    }

    /**
     * <code>bool download_country_availability = 36;</code>
     * @return The downloadCountryAvailability.
     */
    @Override
    public boolean getDownloadCountryAvailability() {
      return instance.getDownloadCountryAvailability();
    }
    /**
     * <code>bool download_country_availability = 36;</code>
     * @param value The downloadCountryAvailability to set.
     * @return This builder for chaining.
     */
    public Builder setDownloadCountryAvailability(boolean value) {
      copyOnWrite();
      instance.setDownloadCountryAvailability(value);
      return this;
    }
    /**
     * <code>bool download_country_availability = 36;</code>
     * @return This builder for chaining.
     */
    public Builder clearDownloadCountryAvailability() {
      copyOnWrite();
      instance.clearDownloadCountryAvailability();
      return this;
    }

    /**
     * <code>.GetMeFrequency getMeFrequency = 37;</code>
     */
    @Override
    public boolean hasGetMeFrequency() {
      return instance.hasGetMeFrequency();
    }
    /**
     * <code>.GetMeFrequency getMeFrequency = 37;</code>
     */
    @Override
    public GetMeFrequency getGetMeFrequency() {
      return instance.getGetMeFrequency();
    }
    /**
     * <code>.GetMeFrequency getMeFrequency = 37;</code>
     */
    public Builder setGetMeFrequency(GetMeFrequency value) {
      copyOnWrite();
      instance.setGetMeFrequency(value);
      return this;
      }
    /**
     * <code>.GetMeFrequency getMeFrequency = 37;</code>
     */
    public Builder setGetMeFrequency(
        GetMeFrequency.Builder builderForValue) {
      copyOnWrite();
      instance.setGetMeFrequency(builderForValue.build());
      return this;
    }
    /**
     * <code>.GetMeFrequency getMeFrequency = 37;</code>
     */
    public Builder mergeGetMeFrequency(GetMeFrequency value) {
      copyOnWrite();
      instance.mergeGetMeFrequency(value);
      return this;
    }
    /**
     * <code>.GetMeFrequency getMeFrequency = 37;</code>
     */
    public Builder clearGetMeFrequency() { copyOnWrite();
      instance.clearGetMeFrequency();
      return this;
    }

    /**
     * <code>string country = 38;</code>
     * @return The country.
     */
    @Override
    public String getCountry() {
      return instance.getCountry();
    }
    /**
     * <code>string country = 38;</code>
     * @return The bytes for country.
     */
    @Override
    public com.google.protobuf.ByteString
        getCountryBytes() {
      return instance.getCountryBytes();
    }
    /**
     * <code>string country = 38;</code>
     * @param value The country to set.
     * @return This builder for chaining.
     */
    public Builder setCountry(
        String value) {
      copyOnWrite();
      instance.setCountry(value);
      return this;
    }
    /**
     * <code>string country = 38;</code>
     * @return This builder for chaining.
     */
    public Builder clearCountry() {
      copyOnWrite();
      instance.clearCountry();
      return this;
    }
    /**
     * <code>string country = 38;</code>
     * @param value The bytes for country to set.
     * @return This builder for chaining.
     */
    public Builder setCountryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCountryBytes(value);
      return this;
    }

    /**
     * <code>string wd_writer_path = 39;</code>
     * @return The wdWriterPath.
     */
    @Override
    public String getWdWriterPath() {
      return instance.getWdWriterPath();
    }
    /**
     * <code>string wd_writer_path = 39;</code>
     * @return The bytes for wdWriterPath.
     */
    @Override
    public com.google.protobuf.ByteString
        getWdWriterPathBytes() {
      return instance.getWdWriterPathBytes();
    }
    /**
     * <code>string wd_writer_path = 39;</code>
     * @param value The wdWriterPath to set.
     * @return This builder for chaining.
     */
    public Builder setWdWriterPath(
        String value) {
      copyOnWrite();
      instance.setWdWriterPath(value);
      return this;
    }
    /**
     * <code>string wd_writer_path = 39;</code>
     * @return This builder for chaining.
     */
    public Builder clearWdWriterPath() {
      copyOnWrite();
      instance.clearWdWriterPath();
      return this;
    }
    /**
     * <code>string wd_writer_path = 39;</code>
     * @param value The bytes for wdWriterPath to set.
     * @return This builder for chaining.
     */
    public Builder setWdWriterPathBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWdWriterPathBytes(value);
      return this;
    }

    /**
     * <code>.Disaster disaster = 40;</code>
     */
    @Override
    public boolean hasDisaster() {
      return instance.hasDisaster();
    }
    /**
     * <code>.Disaster disaster = 40;</code>
     */
    @Override
    public Disaster getDisaster() {
      return instance.getDisaster();
    }
    /**
     * <code>.Disaster disaster = 40;</code>
     */
    public Builder setDisaster(Disaster value) {
      copyOnWrite();
      instance.setDisaster(value);
      return this;
      }
    /**
     * <code>.Disaster disaster = 40;</code>
     */
    public Builder setDisaster(
        Disaster.Builder builderForValue) {
      copyOnWrite();
      instance.setDisaster(builderForValue.build());
      return this;
    }
    /**
     * <code>.Disaster disaster = 40;</code>
     */
    public Builder mergeDisaster(Disaster value) {
      copyOnWrite();
      instance.mergeDisaster(value);
      return this;
    }
    /**
     * <code>.Disaster disaster = 40;</code>
     */
    public Builder clearDisaster() { copyOnWrite();
      instance.clearDisaster();
      return this;
    }

    /**
     * <code>bool notification_hidden = 41;</code>
     * @return The notificationHidden.
     */
    @Override
    public boolean getNotificationHidden() {
      return instance.getNotificationHidden();
    }
    /**
     * <code>bool notification_hidden = 41;</code>
     * @param value The notificationHidden to set.
     * @return This builder for chaining.
     */
    public Builder setNotificationHidden(boolean value) {
      copyOnWrite();
      instance.setNotificationHidden(value);
      return this;
    }
    /**
     * <code>bool notification_hidden = 41;</code>
     * @return This builder for chaining.
     */
    public Builder clearNotificationHidden() {
      copyOnWrite();
      instance.clearNotificationHidden();
      return this;
    }

    /**
     * <code>int32 entitlement_upgrade_id = 42;</code>
     * @return The entitlementUpgradeId.
     */
    @Override
    public int getEntitlementUpgradeId() {
      return instance.getEntitlementUpgradeId();
    }
    /**
     * <code>int32 entitlement_upgrade_id = 42;</code>
     * @param value The entitlementUpgradeId to set.
     * @return This builder for chaining.
     */
    public Builder setEntitlementUpgradeId(int value) {
      copyOnWrite();
      instance.setEntitlementUpgradeId(value);
      return this;
    }
    /**
     * <code>int32 entitlement_upgrade_id = 42;</code>
     * @return This builder for chaining.
     */
    public Builder clearEntitlementUpgradeId() {
      copyOnWrite();
      instance.clearEntitlementUpgradeId();
      return this;
    }

    /**
     * <code>int32 corpLobbyPageId = 43;</code>
     * @return The corpLobbyPageId.
     */
    @Override
    public int getCorpLobbyPageId() {
      return instance.getCorpLobbyPageId();
    }
    /**
     * <code>int32 corpLobbyPageId = 43;</code>
     * @param value The corpLobbyPageId to set.
     * @return This builder for chaining.
     */
    public Builder setCorpLobbyPageId(int value) {
      copyOnWrite();
      instance.setCorpLobbyPageId(value);
      return this;
    }
    /**
     * <code>int32 corpLobbyPageId = 43;</code>
     * @return This builder for chaining.
     */
    public Builder clearCorpLobbyPageId() {
      copyOnWrite();
      instance.clearCorpLobbyPageId();
      return this;
    }

    /**
     * <code>string corpLobbyHorizontalImage = 44;</code>
     * @return The corpLobbyHorizontalImage.
     */
    @Override
    public String getCorpLobbyHorizontalImage() {
      return instance.getCorpLobbyHorizontalImage();
    }
    /**
     * <code>string corpLobbyHorizontalImage = 44;</code>
     * @return The bytes for corpLobbyHorizontalImage.
     */
    @Override
    public com.google.protobuf.ByteString
        getCorpLobbyHorizontalImageBytes() {
      return instance.getCorpLobbyHorizontalImageBytes();
    }
    /**
     * <code>string corpLobbyHorizontalImage = 44;</code>
     * @param value The corpLobbyHorizontalImage to set.
     * @return This builder for chaining.
     */
    public Builder setCorpLobbyHorizontalImage(
        String value) {
      copyOnWrite();
      instance.setCorpLobbyHorizontalImage(value);
      return this;
    }
    /**
     * <code>string corpLobbyHorizontalImage = 44;</code>
     * @return This builder for chaining.
     */
    public Builder clearCorpLobbyHorizontalImage() {
      copyOnWrite();
      instance.clearCorpLobbyHorizontalImage();
      return this;
    }
    /**
     * <code>string corpLobbyHorizontalImage = 44;</code>
     * @param value The bytes for corpLobbyHorizontalImage to set.
     * @return This builder for chaining.
     */
    public Builder setCorpLobbyHorizontalImageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCorpLobbyHorizontalImageBytes(value);
      return this;
    }

    /**
     * <code>string corpLobbyVerticalImage = 45;</code>
     * @return The corpLobbyVerticalImage.
     */
    @Override
    public String getCorpLobbyVerticalImage() {
      return instance.getCorpLobbyVerticalImage();
    }
    /**
     * <code>string corpLobbyVerticalImage = 45;</code>
     * @return The bytes for corpLobbyVerticalImage.
     */
    @Override
    public com.google.protobuf.ByteString
        getCorpLobbyVerticalImageBytes() {
      return instance.getCorpLobbyVerticalImageBytes();
    }
    /**
     * <code>string corpLobbyVerticalImage = 45;</code>
     * @param value The corpLobbyVerticalImage to set.
     * @return This builder for chaining.
     */
    public Builder setCorpLobbyVerticalImage(
        String value) {
      copyOnWrite();
      instance.setCorpLobbyVerticalImage(value);
      return this;
    }
    /**
     * <code>string corpLobbyVerticalImage = 45;</code>
     * @return This builder for chaining.
     */
    public Builder clearCorpLobbyVerticalImage() {
      copyOnWrite();
      instance.clearCorpLobbyVerticalImage();
      return this;
    }
    /**
     * <code>string corpLobbyVerticalImage = 45;</code>
     * @param value The bytes for corpLobbyVerticalImage to set.
     * @return This builder for chaining.
     */
    public Builder setCorpLobbyVerticalImageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCorpLobbyVerticalImageBytes(value);
      return this;
    }

    /**
     * <code>int32 premium_upgrade_id = 46;</code>
     * @return The premiumUpgradeId.
     */
    @Override
    public int getPremiumUpgradeId() {
      return instance.getPremiumUpgradeId();
    }
    /**
     * <code>int32 premium_upgrade_id = 46;</code>
     * @param value The premiumUpgradeId to set.
     * @return This builder for chaining.
     */
    public Builder setPremiumUpgradeId(int value) {
      copyOnWrite();
      instance.setPremiumUpgradeId(value);
      return this;
    }
    /**
     * <code>int32 premium_upgrade_id = 46;</code>
     * @return This builder for chaining.
     */
    public Builder clearPremiumUpgradeId() {
      copyOnWrite();
      instance.clearPremiumUpgradeId();
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LocalConfig();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "baseURL_",
            "imageCdnURL_",
            "fileCdnURL_",
            "socialLoginList_",
            SocialLogin.class,
            "welcomePageId_",
            "menuId_",
            "searchDefaultQueue_",
            "searchFailedQueue_",
            "cwWriterPath_",
            "cwWriterUpdateFrequency_",
            "kidsMenuId_",
            "adsUrl_",
            "liveStreamQueue_",
            "baseWebPath_",
            "supportMail_",
            "deleteAccountId_",
            "pages_",
            "kidsSearchDefaultQueue_",
            "kidsSearchFailedQueue_",
            "showAd_",
            "socialMediaPath_",
            "prodUserAgreement_",
            "prodCommunicationPermissionAgreement_",
            "prodPrivacyPolicyAgreement_",
            "versionUpdate_",
            "rowLimit_",
            "lobbyPageId_",
            "horizontalBackground_",
            "verticalBackground_",
            "shouldShuffle_",
            "discover_",
            "deleteAccountIdSubs_",
            "activatePageId_",
            "downgradeFirstText_",
            "downgradeSecondText_",
            "downloadCountryAvailability_",
            "getMeFrequency_",
            "country_",
            "wdWriterPath_",
            "disaster_",
            "notificationHidden_",
            "entitlementUpgradeId_",
            "corpLobbyPageId_",
            "corpLobbyHorizontalImage_",
            "corpLobbyVerticalImage_",
            "premiumUpgradeId_",
          };
          String info =
              "\u0000.\u0000\u0000\u0001..\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003\u0208"
              + "\u0004\u001b\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\t\n\u0004\u000b\u0004"
              + "\f\u0208\r\u0004\u000e\u0208\u000f\u0208\u0010\u0004\u0011\t\u0012\u0004\u0013"
              + "\u0004\u0014\u0007\u0015\t\u0016\u0208\u0017\u0208\u0018\u0208\u0019\t\u001a"
              + "\u0004\u001b\u0004\u001c\u0208\u001d\u0208\u001e\u0007\u001f\u0007 \u0004!\u0004"
              + "\"\u0004#\u0004$\u0007%\t&\u0208\'\u0208(\t)\u0007*\u0004+\u0004,\u0208-\u0208"
              + ".\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<LocalConfig> parser = PARSER;
        if (parser == null) {
          synchronized (LocalConfig.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<LocalConfig>(
                      DEFAULT_INSTANCE);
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


  private static final LocalConfig DEFAULT_INSTANCE;
  static {
    LocalConfig defaultInstance = new LocalConfig();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      LocalConfig.class, defaultInstance);
  }

  public static LocalConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LocalConfig> PARSER;

  public static com.google.protobuf.Parser<LocalConfig> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
