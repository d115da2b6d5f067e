package com.zaldedex.tabii.data;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by LocalProfile and its builder. Only download and player have has*
 * checks. updateAlertTime is a 64-bit value and reads 0 when unset. Unset strings read as empty
 * and unset flags as false.
 */
public interface LocalProfileOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The pK.
   */
  java.lang.String getPK();
  /**
   * @return The bytes for pK.
   */
  com.google.protobuf.ByteString
      getPKBytes();

  /**
   * @return The sK.
   */
  java.lang.String getSK();
  /**
   * @return The bytes for sK.
   */
  com.google.protobuf.ByteString
      getSKBytes();

  /**
   * @return The createdAt.
   */
  java.lang.String getCreatedAt();
  /**
   * @return The bytes for createdAt.
   */
  com.google.protobuf.ByteString
      getCreatedAtBytes();

  /**
   * @return The name.
   */
  java.lang.String getName();
  /**
   * @return The bytes for name.
   */
  com.google.protobuf.ByteString
      getNameBytes();

  /**
   * @return The maturityLevel.
   */
  java.lang.String getMaturityLevel();
  /**
   * @return The bytes for maturityLevel.
   */
  com.google.protobuf.ByteString
      getMaturityLevelBytes();

  /**
   * @return The videoQuality.
   */
  int getVideoQuality();

  /**
   * @return The kids.
   */
  boolean getKids();

  /**
   * @return The language.
   */
  java.lang.String getLanguage();
  /**
   * @return The bytes for language.
   */
  com.google.protobuf.ByteString
      getLanguageBytes();

  /**
   * @return The current.
   */
  boolean getCurrent();

  /**
   * @return The updateAlertTime.
   */
  long getUpdateAlertTime();

  /**
   * @return The avatar.
   */
  java.lang.String getAvatar();
  /**
   * @return The bytes for avatar.
   */
  com.google.protobuf.ByteString
      getAvatarBytes();

  /**
   * @return The defaultProfile.
   */
  boolean getDefaultProfile();

  /**
   * @return The modifiedAt.
   */
  java.lang.String getModifiedAt();
  /**
   * @return The bytes for modifiedAt.
   */
  com.google.protobuf.ByteString
      getModifiedAtBytes();

  /**
   * @return Whether the download field is set.
   */
  boolean hasDownload();
  /**
   * @return The download.
   */
  com.zaldedex.tabii.data.LocalProfile.Download getDownload();

  /**
   * @return Whether the player field is set.
   */
  boolean hasPlayer();
  /**
   * @return The player.
   */
  com.zaldedex.tabii.data.LocalProfile.Player getPlayer();
}
