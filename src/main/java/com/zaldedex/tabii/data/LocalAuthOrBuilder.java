package com.zaldedex.tabii.data;

/**
 * Read access shared by LocalAuth and its Builder. Unset string fields read as empty strings and
 * unset int fields as zero, never null. The Bytes getters return the same text encoded as UTF-8.
 */
public interface LocalAuthOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string accessToken = 1;</code>
   * @return The accessToken.
   */
  java.lang.String getAccessToken();
  /**
   * <code>string accessToken = 1;</code>
   * @return The bytes for accessToken.
   */
  com.google.protobuf.ByteString
      getAccessTokenBytes();

  /**
   * <code>int32 expiresIn = 2;</code>
   * @return The expiresIn.
   */
  int getExpiresIn();

  /**
   * <code>int32 refreshExpiresIn = 3;</code>
   * @return The refreshExpiresIn.
   */
  int getRefreshExpiresIn();

  /**
   * <code>string refreshToken = 4;</code>
   * @return The refreshToken.
   */
  java.lang.String getRefreshToken();
  /**
   * <code>string refreshToken = 4;</code>
   * @return The bytes for refreshToken.
   */
  com.google.protobuf.ByteString
      getRefreshTokenBytes();

  /**
   * <code>string sessionState = 5;</code>
   * @return The sessionState.
   */
  java.lang.String getSessionState();
  /**
   * <code>string sessionState = 5;</code>
   * @return The bytes for sessionState.
   */
  com.google.protobuf.ByteString
      getSessionStateBytes();

  /**
   * <code>string tokenType = 6;</code>
   * @return The tokenType.
   */
  java.lang.String getTokenType();
  /**
   * <code>string tokenType = 6;</code>
   * @return The bytes for tokenType.
   */
  com.google.protobuf.ByteString
      getTokenTypeBytes();
}
